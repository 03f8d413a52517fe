/*
 * Draws a square ring indicator. onMeasure forces equal width and height that are no larger than
 * the screen or the size offered by the parent. onDraw paints a full circle in firstColor, then an
 * arc from the top in secondColor, then centered text. The constructor sets colors, stroke width
 * and text size from resources and dp conversions. The setters write fields and the shared arc
 * paint, then call invalidate so the next onDraw uses the new values. A registered
 * CountDownListener is called from inside onDraw, so it runs once per redraw rather than on any
 * timer.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.releaseadssdk.R;

public class CountDownProgressBar extends View {
    public int firstColor;
    public int secondColor;
    /**
     * Stroke width in pixels. It sets the arc paint's stroke and also insets the ring radius so
     * the stroke stays inside the view.
     */
    public int circleWidth;
    public final int textSize;
    public int textColor = Color.BLUE;
    public final Paint mArcPaint;
    public final Paint mTextPaint;

    /**
     * Set through setCountDownProgressListener and invoked during every draw pass; null means no
     * callback.
     */
    public CountDownListener mCountDownListener;

    public CountDownProgressBar(Context context) {
        this(context, null);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: circleWidth must be assigned before mArcPaint takes it as its stroke
     * width. textColor ends up black, replacing the field's initial blue.
     */
    public CountDownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Color.parseColor("#2773FF");
        firstColor = getContext().getResources().getColor(R.color.blue_main);
        secondColor = getContext().getResources().getColor(R.color.gray_c1c2c5);
        textSize = SizeUtil.dp2px(16.0F);
        circleWidth = SizeUtil.dp2px(4.0F);
        textColor = Color.BLACK;
        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(true);
        mArcPaint.setDither(true);
        mArcPaint.setStrokeWidth(circleWidth);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The view is measured square, so the horizontal center is used for both axes.
        int mWidth = getWidth() / 2;
        // Ring radius is half the width, minus half the stroke, minus an 8 dp margin. For example,
        // a 200 px view with a 12 px stroke at density 3 gives 100 - 6 - 24 = 70.
        int innerWidth = mWidth - circleWidth / 2 - SizeUtil.dp2px(8.0F);

        // The same paint draws both the circle and the arc, so the shader is cleared and the color
        // is set before each use.
        mArcPaint.setShader(null);
        mArcPaint.setColor(firstColor);
        mArcPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(mWidth, mWidth, innerWidth, mArcPaint);

        // The bounding box of the same circle, so the arc lies exactly over the ring.
        RectF oval = new RectF(mWidth - innerWidth, mWidth - innerWidth, mWidth + innerWidth, mWidth + innerWidth);
        mArcPaint.setColor(secondColor);
        float sweepAngle = (float) (360 * (0) / 200);
        // Canvas measures 0 degrees at three o'clock, so a start of -90 begins the arc at twelve
        // o'clock and sweeps clockwise.
        canvas.drawArc(oval, -90, sweepAngle, false, mArcPaint);

        // Runs on the UI thread during drawing. If the listener calls invalidate on this view,
        // drawing repeats on every frame.
        if (mCountDownListener != null) {
            mCountDownListener.onCountDown();
        }

        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(textColor);
        mTextPaint.setStrokeWidth(0);

        int length = "0".length();
        Rect rect = new Rect();
        mTextPaint.getTextBounds("0", 0, length, rect);
        Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
        // Centers the text vertically by putting the baseline half the font height below the
        // center, less the descent. For example, top -30 and bottom 8 at center 100 give 100 + 19
        // - 8 = 111.
        int baseline = mWidth + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText("0", mWidth, baseline, mTextPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Starts from the display size so the view never measures larger than the screen.
        int maxWidth = getResources().getDisplayMetrics().widthPixels;
        int maxHeight = getResources().getDisplayMetrics().heightPixels;

        // These take the offered sizes; the measure mode is not consulted. An UNSPECIFIED spec
        // whose size is 0 therefore makes the view measure 0 by 0.
        int widthMode = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getSize(heightMeasureSpec);

        maxWidth = Math.min(maxWidth, widthMode);
        maxHeight = Math.min(maxHeight, heightMode);

        // The smaller side wins to keep the view square; an offer of 1080 by 600 gives 600 by 600.
        int maxSize = Math.min(maxWidth, maxHeight);
        setMeasuredDimension(maxSize, maxSize);
    }

    public void setCircleWidth(int circleWidthDp) {
        // The argument is in dp and is converted to pixels with the display density; 4 dp at
        // density 3 is 12 px.
        circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                circleWidthDp, getResources().getDisplayMetrics());
        mArcPaint.setStrokeWidth(circleWidth);
        invalidate();
    }

    public void setColorArray(int[] colorsArray) {
        invalidate();
    }

    public void setCountDownProgressListener(CountDownListener listener) {
        this.mCountDownListener = listener;
    }

    /**
     * onDraw sets the paint color itself before drawing, so for rendering only the stored field
     * matters.
     */
    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        mArcPaint.setColor(firstColor);
        invalidate();
    }

    /**
     * As with setFirstColor, the paint color set here is replaced in onDraw; the field is what
     * drawing uses.
     */
    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        mArcPaint.setColor(secondColor);
        invalidate();
    }

    public void setOnFinishListener(OnFinishListener finishListener) {
    }

    public interface OnFinishListener {
    }

    /**
     * Called from onDraw, so it fires on each redraw of the view.
     */
    public interface CountDownListener {
        void onCountDown();
    }
}
