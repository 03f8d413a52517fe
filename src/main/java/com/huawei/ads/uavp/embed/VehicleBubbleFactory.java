/*
 * Builds a bubble view for a vehicle state off screen and turns it into a bitmap. A transparent
 * wrap-content frame hosts the inflated bubble layout. Its text shows the state's string value,
 * and its arrow is visible only for the anchored state. ImageUtil then converts the frame to a
 * bitmap.
 */
package com.huawei.ads.uavp.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.VehicleState;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;
import com.huawei.releaseadssdk.R;

/**
 * 车辆状态气泡位图工厂
 */
public final class VehicleBubbleFactory {
    /**
     * 将车辆状态气泡绘制为位图
     *
     * @param context 上下文，携带包名，资源信息
     * @param state   车辆的各种状态
     * @return Bitmap
     */
    @NonNull
    public static Bitmap createBubbleBitmap(@NonNull Context context, VehicleState state) {
        FrameLayout bubbleView = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        bubbleView.setLayoutParams(layoutParams);
        bubbleView.setBackgroundColor(ContextUtil.getColor(R.color.translucent));
        bubbleView.setElevation(SizeUtil.dp2px(2.0F));
        // With attachToRoot set to true, the inflater returns the frame itself, so the lookups
        // below search the whole bubble.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_bg_car_summon_bubble, bubbleView, true);
        TextView textView3 = contentView.findViewById(R.id.textView3);
        textView3.setText(state.getStringValue());
        ImageView arrowDetail = contentView.findViewById(R.id.arrow_detail);
        if (state != VehicleState.AT_ANCHOR) {
            // INVISIBLE, unlike GONE, keeps the arrow's space, so the bubbles for every state keep
            // the same layout size.
            arrowDetail.setVisibility(View.INVISIBLE);
        } else {
            arrowDetail.setVisibility(View.VISIBLE);
        }

        return ImageUtil.viewToBitmap(bubbleView);
    }
}
