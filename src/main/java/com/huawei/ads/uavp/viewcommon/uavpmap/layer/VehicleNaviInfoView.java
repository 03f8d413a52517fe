/*
 * Draws a two-row white bubble label: remaining distance on the top row and speed on the bottom
 * row, each a localized title followed by its value. A pointer triangle sits below or above the
 * bubble. onUpdateDynamicInfo measures each row into its own VehicleNaviLineProperties, sizes the
 * bubble to the wider row plus padding and stores the measured size. onDraw reads those cached
 * values to place background, rows and pointer. The measured height always reserves poleHeight so
 * the pointer fits on either side.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.releaseadssdk.R;
import com.huawei.uikit.hwwidgetsafeinsets.widget.RequestCallable;

/**
 * 展示速度和距离起终点距离的view 背景宽度通过当前展示的内容来动态决定
 **/
public class VehicleNaviInfoView extends View implements DynamicInfoView {
    private static final String DEFAULT_SPEED = "20km/h";

    private static final String DEFAULT_DISTANCE = "600m";

    private final float poleHeight = SizeUtil.dp2px(20);

    private final Paint mTitlePaint, mNumPaint, mBgPaint;

    private float mTotalWidth;

    private float mTotalHeight;

    private float mPadding;

    private String mSpeedInfo;

    private String mDistanceInfo;

    private VehicleNaviLineProperties mUpperLineProperties =
            new VehicleNaviLineProperties();

    private VehicleNaviLineProperties mBottomLineProperties =
            new VehicleNaviLineProperties();

    /**
     * When false, the pointer is drawn above the bubble and the bubble and both rows shift down by
     * poleHeight.
     */
    private boolean isTriangleAtBottom = true;

    public VehicleNaviInfoView(Context context) {
        this(context, DEFAULT_SPEED, DEFAULT_DISTANCE);
    }

    /**
     * 构造器
     *
     * @param context  context
     * @param speed    速度
     * @param distance 距离起点的distance
     */
    public VehicleNaviInfoView(Context context, @NonNull String speed, @NonNull String distance) {
        super(context);
        mTitlePaint = createTextPaint(153, 0);
        mNumPaint = createTextPaint(255, 600);
        mBgPaint = createBgPaint();
        // Runs in the constructor so the measured size exists before a layer draws this view into
        // a bitmap.
        onUpdateDynamicInfo(speed, distance);
    }

    // 背景画笔
    private Paint createBgPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }

    private Paint createTextPaint(int alpha, int weight) {
        Paint titlePaint = new Paint();
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setAntiAlias(true);
        titlePaint.setDither(true);
        // 居左对齐
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setAlpha(alpha);
        titlePaint.setStrokeWidth(SizeUtil.dp2px(3));
        titlePaint.setTextSize(SizeUtil.dp2px(14));
        // A weighted typeface only applies on API 28 and above; below that the values use the
        // default typeface, which changes their measured widths.
        if (weight > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            titlePaint.setTypeface(RequestCallable.createTypeface(Typeface.DEFAULT, weight));
        }
        return titlePaint;
    }

    /**
     * The triangle has a vertical side at a fifth of the width and a base reaching to a third of
     * it, with its tip poleHeight beyond the bubble edge; a width of 209 gives a base from about x
     * 41.8 to 69.7.
     */
    private void drawTrianglePart(Canvas canvas) {
        Path path = new Path();
        if (isTriangleAtBottom) {
            path.moveTo(mTotalWidth / 5, mTotalHeight);
            path.lineTo(mTotalWidth / 5, mTotalHeight + poleHeight);
            path.lineTo(mTotalWidth / 3, mTotalHeight);
            path.lineTo(mTotalWidth / 5, mTotalHeight);
        } else {
            // 三角形在顶部
            path.moveTo(mTotalWidth / 5, poleHeight);
            path.lineTo(mTotalWidth / 5, 0);
            path.lineTo(mTotalWidth / 3, poleHeight);
            path.lineTo(mTotalWidth / 5, poleHeight);
        }
        canvas.drawPath(path, mBgPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isTriangleAtBottom) {
            // The corner radius equals the top row's number height.
            canvas.drawRoundRect(
                    0, 0, mTotalWidth, mTotalHeight, mUpperLineProperties.mTitleHeight,
                    mUpperLineProperties.mTitleHeight, mBgPaint);
        } else {
            // 三角形在顶部
            canvas.drawRoundRect(
                    0, poleHeight, mTotalWidth, mTotalHeight + poleHeight, mUpperLineProperties.mTitleHeight,
                    mUpperLineProperties.mTitleHeight, mBgPaint);
        }
        float startX = 2 * mPadding;
        float upperInfoStartY = (mTitlePaint.descent() - mTitlePaint.ascent()) / 2 + startX;
        // 三角形在顶部
        if (!isTriangleAtBottom) {
            upperInfoStartY += poleHeight;
        }
        canvas.drawText(getContext()
                .getString(R.string.remain_distance), startX, upperInfoStartY, mTitlePaint);
        canvas.drawText(mDistanceInfo, startX + mUpperLineProperties.mTitleWidth, upperInfoStartY, mNumPaint);

        startX = 2 * mPadding;
        // Bottom baseline = padding + half the bubble height + half the title text height. With 19
        // px texts and a 21 px padding the bubble is 101 high, the top baseline is 9.5 + 42 = 51.5
        // and the bottom one is 21 + 50.5 + 9.5 = 81.
        float bottomInfoStartY = mPadding + mTotalHeight / 2
                + (mTitlePaint.descent() - mTitlePaint.ascent()) / 2;
        // 如果三角形在顶部
        if (!isTriangleAtBottom) {
            bottomInfoStartY += poleHeight;
        }
        canvas.drawText(getContext()
                .getString(R.string.speed_per_hour), startX, bottomInfoStartY, mTitlePaint);
        // Each value starts after its own row's title width, so the two values line up only when
        // both titles measure the same.
        canvas.drawText(mSpeedInfo, startX + mBottomLineProperties.mTitleWidth, bottomInfoStartY, mNumPaint);
        drawTrianglePart(canvas);
    }

    @Override
    public final void onUpdateDynamicInfo(String speed, String distance) {
        mSpeedInfo = speed;
        mDistanceInfo = distance;
        String distanceTip = getContext().getString(R.string.remain_distance);
        String speedTip = getContext().getString(R.string.speed_per_hour);
        // 先获得宽 每个部分的宽度
        mUpperLineProperties.mNumberWidth = mNumPaint.measureText(mDistanceInfo);

        mUpperLineProperties.mNumberHeight = (mNumPaint.descent() - mNumPaint.ascent());
        // 高度
        mUpperLineProperties.mTitleHeight = mUpperLineProperties
                .mNumberHeight;
        mUpperLineProperties.mTitleWidth = mTitlePaint
                .measureText(distanceTip);
        mBottomLineProperties.mNumberWidth = mNumPaint.measureText(mSpeedInfo);

        mBottomLineProperties.mNumberHeight = (mNumPaint.descent() - mNumPaint.ascent());
        // 高度
        mBottomLineProperties.mTitleHeight = mBottomLineProperties
                .mNumberHeight;
        mBottomLineProperties.mTitleWidth = mTitlePaint
                .measureText(speedTip);
        // padding
        mPadding = SizeUtil.dp2px(7);
        // Three paddings span the top, middle and bottom gaps around the two rows.
        mTotalHeight = mUpperLineProperties.mNumberHeight + mBottomLineProperties.mNumberHeight + mPadding * 3;
        float upperLineLen = mUpperLineProperties.mTitleWidth + mUpperLineProperties.mNumberWidth;
        float bottomLineLen = mBottomLineProperties.mTitleWidth + mBottomLineProperties.mNumberWidth;
        // Four paddings plus the longer row: upper 60 + 50 = 110, bottom 55 + 70 = 125, padding 21
        // gives 84 + 125 = 209.
        mTotalWidth = 2 * mPadding + 2 * mPadding + Math.max(upperLineLen, bottomLineLen);
        // Truncated to int, with poleHeight added so the pointer fits inside a bitmap of this
        // size.
        setMeasuredDimension((int) mTotalWidth, (int) (mTotalHeight + poleHeight));
    }

    public void setTriangleAtBottom(boolean triangleAtBottom) {
        isTriangleAtBottom = triangleAtBottom;
    }

    /**
     * 虚拟引导屏展示信息标注物，承载某一行信息
     */
    public static class VehicleNaviLineProperties {
        // 标题宽
        public float mTitleWidth = 0f;

        // 数字宽
        public float mNumberWidth = 0f;

        // 标题高
        public float mTitleHeight = 0f;

        // 数字高
        public float mNumberHeight = 0f;

        private VehicleNaviLineProperties() {
        }
    }
}
