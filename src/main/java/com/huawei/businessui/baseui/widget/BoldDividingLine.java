/*
 * A plain View that paints itself as a solid bar in the baseui_alert_color resource colour. Its
 * height is always replaced by a fixed exact size, while its width follows whatever the parent
 * offers.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.velleria.sdk.R;

import app.log.AppLogger;

public class BoldDividingLine extends View {
    public BoldDividingLine(Context context) {
        this(context, null);
    }

    public BoldDividingLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldDividingLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BoldDividingLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        // Every shorter constructor chains down to this one, so the background colour is set once,
        // however the view is created.
        super(context, attrs, defStyleAttr, defStyleRes);
        setBackgroundColor(getResources().getColor(R.color.baseui_alert_color));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        // heightMeasureSpec is ignored. An EXACTLY spec built from AppLogger.dpToPx(8) gives the
        // bar the same thickness whatever layout_height says.
        int height = MeasureSpec.makeMeasureSpec(AppLogger.dpToPx(8), MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }
}
