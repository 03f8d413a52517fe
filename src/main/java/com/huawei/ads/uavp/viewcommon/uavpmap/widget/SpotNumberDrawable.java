/*
 * Draws one line of text as a drawable, with a white outline behind coloured glyphs, sized to the
 * measured text plus padding and stroke width. The constructor fixes the text, paddings and stroke
 * width, sets both paints to 12dp and measures the text once with the fill paint. draw paints the
 * stroke pass first and then the fill pass at the same position, so the outline shows only around
 * the glyph edges. Alpha and colour filter go to both paints, while each colour setter changes one
 * paint and takes effect on the next draw.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;

/**
 * 泊车气泡-名称文本底图
 */
public class SpotNumberDrawable extends Drawable {
    private final String mText;
    private final float mPaddingHorizontal;
    private final float mPaddingVertical;
    private final float mStrokeWidth;
    @NonNull
    private final Paint mFillTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    @NonNull
    private final Paint mStrokeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Measured once in the constructor; only its width and height are used, so colour changes
     * never change the drawable's size.
     */
    @NonNull
    private final Rect mFillTextBound = new Rect();

    /**
     * 构造函数
     *
     * @param text  文本内容
     * @param color 填充颜色
     */
    public SpotNumberDrawable(String text, @ColorInt int color) {
        mPaddingHorizontal = SizeUtil.dp2px(10);
        mPaddingVertical = SizeUtil.dp2px(8);
        mStrokeWidth = SizeUtil.dp2px(2.5f);
        mText = text;
        // 填充色画笔。
        mFillTextPaint.setStyle(Paint.Style.FILL);
        mFillTextPaint.setColor(color);
        mFillTextPaint.setTextSize(SizeUtil.dp2px(12));
        // The text must be non-null, since its length is read before measuring.
        mFillTextPaint.getTextBounds(text, 0, text.length(), mFillTextBound);
        // 描边画笔。
        mStrokeTextPaint.setStyle(Paint.Style.STROKE);
        mStrokeTextPaint.setStrokeWidth(mStrokeWidth);
        mStrokeTextPaint.setColor(Color.WHITE);
        mStrokeTextPaint.setTextSize(SizeUtil.dp2px(12));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Paint.FontMetricsInt fontMetricsInt = mStrokeTextPaint.getFontMetricsInt();
        // Baseline offset that centres the font's top-to-bottom box on a y position: with top -15
        // and bottom 4, (19 / 2) - 4 = 5 in integer arithmetic, so the baseline sits 5px below the
        // vertical middle.
        int needMoveDown = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        int dropHeight = getIntrinsicHeight() / 2 + needMoveDown;
        // 画描边。
        canvas.drawText(mText, mPaddingHorizontal / 2 - mStrokeWidth / 2, dropHeight, mStrokeTextPaint);
        fontMetricsInt = mFillTextPaint.getFontMetricsInt();
        needMoveDown = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        dropHeight = getIntrinsicHeight() / 2 + needMoveDown;
        canvas.drawText(mText, mPaddingHorizontal / 2 - mStrokeWidth / 2, dropHeight, mFillTextPaint);
    }

    @Override
    public int getIntrinsicHeight() {
        // Text bound height plus one stroke width plus the vertical padding, truncated to int.
        return (int) (mFillTextBound.height() + mStrokeWidth + mPaddingVertical);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (mFillTextBound.width() + mStrokeWidth + mPaddingHorizontal);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        mFillTextPaint.setAlpha(alpha);
        mStrokeTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mFillTextPaint.setColorFilter(colorFilter);
        mStrokeTextPaint.setColorFilter(colorFilter);
    }

    /**
     * 设置描边颜色。
     *
     * @param color 颜色值
     */
    public void setStrokeColor(@ColorInt int color) {
        mStrokeTextPaint.setColor(color);
    }

    /**
     * 设置文字颜色。
     *
     * @param color 颜色值
     */
    public void setTextColor(@ColorInt int color) {
        mFillTextPaint.setColor(color);
    }
}
