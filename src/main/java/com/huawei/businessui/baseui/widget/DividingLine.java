/*
 * A thin line view coloured from the dl_color attribute, or from baseui_line_color when that
 * attribute is absent. Its height is fixed and exact, and its width follows the parent's measure
 * spec.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.velleria.sdk.R;

import app.log.AppLogger;

/**
 * 分割线
 */
public class DividingLine extends View {
    public DividingLine(Context context) {
        this(context, null);
    }

    public DividingLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividingLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DividingLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividingLine);
        // -1 is the sentinel for a missing value. As a colour int, -1 is opaque white
        // (0xFFFFFFFF), so an explicit white dl_color also ends up as the default line colour.
        int color = typedArray.getColor(R.styleable.DividingLine_dl_color, -1);
        typedArray.recycle();
        setBackgroundColor(
                (color == -1) ? getResources().getColor(R.color.baseui_line_color) : color);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        // An EXACTLY spec from AppLogger.dpToPx(0.5f) sets the height, so layout_height has no
        // effect.
        int height = MeasureSpec.makeMeasureSpec(AppLogger.dpToPx(0.5f), MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }
}
