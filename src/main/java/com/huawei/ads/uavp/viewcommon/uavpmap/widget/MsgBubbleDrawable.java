/*
 * Draws a message bubble: a rounded pill body with a small triangle pointing down from its bottom
 * centre, outlined in white, filled blue, and holding one line of white text. The text is measured
 * once in the constructor, and the intrinsic size and every drawing coordinate come from that
 * measurement plus fixed paddings and the triangle size. draw rebuilds the outline each time in a
 * reused Path and RectF, then paints stroke, fill and text in that order.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;

public class MsgBubbleDrawable extends Drawable {

    @NonNull
    private final Paint mStrokePaint = new Paint();

    @NonNull
    private final Paint mFillPaint = new Paint();

    @NonNull
    private final Paint mTextPaint = new Paint();

    private final RectF mRectF = new RectF();

    private final Path mPath = new Path();

    @NonNull
    private final Rect mTextBound = new Rect();

    private final String mText;

    private final float mPaddingHorizontal = SizeUtil.dp2px(12);

    private final float mPaddingVertical = SizeUtil.dp2px(8);

    /**
     * Height of the pointer, also used as the width of its base.
     */
    private final float mTriangle = SizeUtil.dp2px(5);

    public MsgBubbleDrawable(String text) {
        mText = text;
        mStrokePaint.setStrokeWidth(SizeUtil.dp2px(2));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.WHITE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.parseColor("#317AF7"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(SizeUtil.dp2px(15));
        // Bounds are taken only once; mText is final, so the size never changes after
        // construction.
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBound);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Path path = mPath;
        path.reset();
        RectF rectF = mRectF;
        // Half the stroke width. Every coordinate is inset by it so the stroke is not cut off at
        // the drawable's edge.
        float offsetX = mStrokePaint.getStrokeWidth() / 2f;
        // The body height without the pointer, halved, so the end caps are full semicircles.
        float radius = (getIntrinsicHeight() - mTriangle) / 2f;
        float diameter = radius * 2f;
        rectF.set(offsetX, offsetX, diameter - offsetX, diameter - offsetX);
        // Left cap: starts at the top and sweeps 180 degrees anticlockwise to the bottom.
        path.arcTo(rectF, 270, -180);
        float centerX = getIntrinsicWidth() / 2f;
        // These three points are the pointer's left base, its tip at the very bottom, and its
        // right base, all around the centre line.
        path.lineTo(centerX - mTriangle / 2f - offsetX, getIntrinsicHeight() - mTriangle - offsetX);
        path.lineTo(centerX - offsetX, getIntrinsicHeight() - offsetX);
        path.lineTo(centerX + mTriangle / 2f - offsetX, getIntrinsicHeight() - mTriangle - offsetX);
        path.lineTo(getIntrinsicWidth() - radius - offsetX,
                getIntrinsicHeight() - mTriangle - offsetX);
        rectF.set(getIntrinsicWidth() - diameter + offsetX,
                offsetX, getIntrinsicWidth() - offsetX,
                getIntrinsicHeight() - mTriangle - offsetX);
        // Right cap: runs from the bottom back up to the top. close then joins it to the left
        // cap's start along the top edge.
        path.arcTo(rectF, 90, -180);
        path.close();
        // The stroke goes down first and the fill on top, so the fill hides the inner half of the
        // stroke and only the outer half shows.
        canvas.drawPath(path, mStrokePaint);
        canvas.drawPath(path, mFillPaint);
        // Centres the text horizontally; mTextBound.width() / 2 is integer division.
        int x = (int) (getIntrinsicWidth() / 2f - mTextBound.width() / 2 - offsetX);
        Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
        int distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // The baseline is measured from the centre of the full height, lifted by half the vertical
        // padding, then moved by the same font-metric offset that TextHelper uses.
        int y = (int) (getIntrinsicHeight() / 2 + distance - mPaddingVertical / 2f + offsetX);
        canvas.drawText(mText, x, y, mTextPaint);
    }

    @Override
    public int getIntrinsicHeight() {
        // Example: with text bounds of 100x20 px, paddings of 24 and 16 px and a 10 px pointer,
        // the size is 148 x 62.
        return (int) (mTextBound.height() + mPaddingVertical * 2 + mTriangle);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (mTextBound.width() + mPaddingHorizontal * 2);
    }

    @Override
    public void setAlpha(int alpha) {
        mStrokePaint.setAlpha(alpha);
        mFillPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Only the fill paint takes the filter; the outline and the text keep their colours.
        mFillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
