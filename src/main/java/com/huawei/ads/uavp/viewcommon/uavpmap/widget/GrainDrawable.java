/*
 * Draws evenly spaced full-width horizontal lines over a fixed width and height, giving a striped
 * texture. The size is fixed in the constructor and reported as the intrinsic size. Alpha and
 * colour filter both go to the single stroke paint.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GrainDrawable extends Drawable {

    /**
     * Flags 5 combine ANTI_ALIAS_FLAG and DITHER_FLAG.
     */
    private final Paint mPaint = new Paint(5);

    private final float mWidth;

    private final float mHeight;

    private final float mSpacing;

    public GrainDrawable(@ColorInt int color, float lineWidth, float space, float width, float height) {
        mWidth = width;
        mHeight = height;
        mSpacing = space;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(lineWidth);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Lines start one spacing down and stop before mHeight: a height of 10 with spacing 3
        // gives lines at 3, 6 and 9. Spacing must be above zero, or y never grows and the loop
        // never ends. Drawing starts at the canvas origin; getBounds is not used.
        float y = mSpacing;
        while (y < mHeight) {
            canvas.drawLine(0, y, mWidth, y, mPaint);
            y += mSpacing;
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) mHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mWidth;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
