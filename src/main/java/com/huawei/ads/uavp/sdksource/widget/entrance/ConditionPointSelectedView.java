/*
 * Draws a dot indicator whose look follows the view's selected state: a selected dot gets the
 * selected background and a 12 dp width, otherwise the unselected background and a 6 dp width.
 */
package com.huawei.ads.uavp.sdksource.widget.entrance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.releaseadssdk.R;

public class ConditionPointSelectedView extends View {
    public ConditionPointSelectedView(Context context) {
        super(context);
    }

    public ConditionPointSelectedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ViewGroup.LayoutParams layoutParams;
        // Background and width are reapplied on every draw, so a selection change that triggers a
        // redraw also resizes the dot; this needs layout params already set by a parent.
        if (isSelected()) {
            setBackgroundResource(R.drawable.theme_drawable_bg_full_point_selected);
            layoutParams = getLayoutParams();
            layoutParams.width = SizeUtil.dp2px(12f);
            setLayoutParams(layoutParams);
        } else {
            setBackgroundResource(R.drawable.theme_drawable_bg_full_point_unselected);
            layoutParams = getLayoutParams();
            layoutParams.width = SizeUtil.dp2px(6f);
            setLayoutParams(layoutParams);
        }
        super.onDraw(canvas);
    }
}
