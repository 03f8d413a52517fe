/*
 * Draws a ring progress indicator: a full background circle in one paint, plus a thicker arc that
 * starts at the top in a second paint. setProgress only records a target from 0 to 100 and asks
 * for a redraw. Each onDraw pass then moves the shown progress one step toward that target and
 * invalidates again, so the arc animates one percent per frame. initAttrs must run before init,
 * because init builds both paints from the width and colors it reads; setInfo replaces those
 * values and rebuilds the paints.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.releaseadssdk.R;

/**
 * 环形进度圈
 *
 */
public class CirclePgBar extends View {

    private static final String TAG = "CirclePgBar";
    // 最大进度
    private static final int MAX_PROGRESS = 100;
    // 前景：后景，用于控制圆圈宽度
    private static final float FRONT_SCARE = 1.2F;
    private Paint mBackPaint;
    private Paint mFrontPaint;
    // 轮廓色
    private Integer mBackColor;
    private Integer mFrontColor;
    // 边框宽度
    private float mStrokeWidth;
    // 当前进度
    private int mProgress = 0;
    // 目标进度
    private int mTargetProgress = 0;

    public CirclePgBar(Context context) {
        super(context);
        // 无属性时使用默认宽度和颜色
        initAttrs(context, null);
        init();
    }

    public CirclePgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public CirclePgBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    private void init() {
        mBackPaint = new Paint();
        mBackPaint.setColor(mBackColor);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(mStrokeWidth);
        mFrontPaint = new Paint();
        mFrontPaint.setColor(mFrontColor);
        mFrontPaint.setAntiAlias(true);
        mFrontPaint.setStyle(Paint.Style.STROKE);
        // The front stroke is 1.2 times the background stroke, so a 10 px ring gets a 12 px arc.
        mFrontPaint.setStrokeWidth(mStrokeWidth * FRONT_SCARE);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.huawei.releaseadssdk.R.styleable.CirclePgBar);
        // getDimension returns pixels and falls back to 10 when the attribute is absent.
        mStrokeWidth = typedArray.getDimension(com.huawei.releaseadssdk.R.styleable.CirclePgBar_ringWidth, 10);
        mBackColor = typedArray.getColor(com.huawei.releaseadssdk.R.styleable.CirclePgBar_ringColor,
                getResources().getColor(com.huawei.releaseadssdk.R.color.progress_bg_color_common));
        mFrontColor = typedArray.getColor(com.huawei.releaseadssdk.R.styleable.CirclePgBar_ringProgressColor,
                getResources().getColor(com.huawei.releaseadssdk.R.color.black_common));
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int xCenter = this.getWidth() / 2;
        int yCenter = this.getHeight() / 2;
        // 背景圆半径
        int circleRadius = (int) ((float) xCenter - mStrokeWidth / 2);
        canvas.drawCircle(xCenter, yCenter, circleRadius, mBackPaint);
        // 得出前景：后景
        int diff = (int) (FRONT_SCARE * mStrokeWidth - mStrokeWidth);
        int arcRadius = circleRadius - diff / 2;
        RectF rectF = new RectF(xCenter - arcRadius, yCenter - arcRadius, xCenter + arcRadius, yCenter + arcRadius);
        // 绘制圆弧
        // 顶部开始根据进度绘制
        canvas.drawArc(rectF, -90F, (float) (mProgress * 360 / MAX_PROGRESS), false, mFrontPaint);
        // 更新进度条
        if (mProgress != mTargetProgress) {
            // Steps one unit per frame in either direction; invalidate keeps frames coming until
            // the shown progress equals the target.
            mProgress += (mProgress < mTargetProgress ? 1 : -1);
            invalidate();
        }
    }

    /**
     * 设置边框及颜色
     *
     * @param strokeWidth     轮廓宽度
     * @param backColorLoc    背景色id
     * @param frontColorLoc   前景色id
     */
    public void setInfo(float strokeWidth, int backColorLoc, int frontColorLoc) {
        // strokeWidth is taken in dp here, unlike the pixel value read from attributes.
        mStrokeWidth = DisplayUtil.dp2px(this.getContext(), strokeWidth);
        mBackColor = getResources().getColor(backColorLoc);
        mFrontColor = getResources().getColor(frontColorLoc);
        init();
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param progress 进度值
     */
    public synchronized void setProgress(int progress) {
        // Negative values throw, while values above 100 are ignored and leave the target
        // unchanged.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress <= MAX_PROGRESS) {
            mTargetProgress = progress;
            // postInvalidate lets this be called from a non-UI thread.
            postInvalidate();
        }
    }
}
