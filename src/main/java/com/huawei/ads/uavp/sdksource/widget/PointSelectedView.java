/*
 * A page-indicator dot that restyles itself while drawing. On each onDraw it swaps its background
 * drawable and sets its layout width by selected state: 12 dp when selected, 6 dp otherwise.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.releaseadssdk.R;

public class PointSelectedView extends View {

    public PointSelectedView(Context context) {
        super(context);
    }

    public PointSelectedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (isSelected()) {
            setBackgroundResource(R.drawable.drawable_bg_theme_point_selected);
            // Layout params exist once the view sits in a parent. Setting them requests a new
            // layout so the width change takes effect.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = SizeUtil.dp2px(12);
            setLayoutParams(layoutParams);
        } else {
            setBackgroundResource(R.drawable.drawable_bg_full_c3_point_unselected_white);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = SizeUtil.dp2px(6);
            setLayoutParams(layoutParams);
        }

        // Call the draw method of the parent view
        super.onDraw(canvas);
    }
}
