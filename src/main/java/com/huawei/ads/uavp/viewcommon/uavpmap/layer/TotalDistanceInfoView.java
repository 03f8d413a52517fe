/*
 * Draws a white bubble label with a pointer triangle below or above it. The bubble holds a
 * localized total-distance title followed by a distance string. onUpdateDynamicInfo measures both
 * texts, works out the bubble size from them plus a padding, and stores the measured size. onDraw
 * then places the rounded background, the two texts and the pointer from those cached values. The
 * measured height always reserves poleHeight, so the pointer fits on either side, and the size is
 * set without a layout pass so the view can be drawn straight into a bitmap.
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
 * 总里程信息view
 */
public class TotalDistanceInfoView extends View implements DynamicInfoView {

    private static final String DEFAULT_DISTANCE = "600m";

    /**
     * Height of the pointer triangle; it is added to the measured height and shifts the bubble and
     * texts down when the pointer sits on top.
     */
    private final float poleHeight = SizeUtil.dp2px(20);

    private final Paint mTitlePaint, mNumPaint, mBgPaint;

    private float mTotalWidth;

    private float mTotalHeight;

    private float mPadding;

    private String mDistanceInfo;

    private TotalDistanceLineProperties mUpperLineProperties =
            new TotalDistanceLineProperties();

    /**
     * 给使用方选择三角形在底部还是顶部
     */
    private boolean isTriangleAtBottom = true;

    public TotalDistanceInfoView(Context context) {
        this(context, DEFAULT_DISTANCE);
    }

    /**
     * 构造器
     *
     * @param context  context
     * @param distance 距离
     */
    public TotalDistanceInfoView(Context context, @NonNull String distance) {
        super(context);
        // Weight 0 skips the typeface step in createTextPaint, so the title keeps the default
        // typeface at alpha 153.
        mTitlePaint = createTextPaint(153, 0);
        mNumPaint = createTextPaint(255, 600);
        mBgPaint = createBgPaint();
        // Sets the measured size at once, so getMeasuredWidth and getMeasuredHeight are usable
        // before any layout; this view ignores the speed argument.
        onUpdateDynamicInfo("", distance);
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
        // The weighted typeface is only applied on API 28 and above, so measured text widths, and
        // with them the bubble width, can differ between API levels.
        if (weight > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            titlePaint.setTypeface(RequestCallable.createTypeface(Typeface.DEFAULT, weight));
        }
        return titlePaint;
    }

    /**
     * The triangle has a vertical side at a fifth of the width and a base reaching to a third of
     * the width, with its tip poleHeight beyond the bubble edge; for a width of 180 the base spans
     * x 36 to 60.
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
            canvas.drawRoundRect(
                    0, 0, mTotalWidth, mTotalHeight, mUpperLineProperties.mTitleHeight,
                    mUpperLineProperties.mTitleHeight, mBgPaint);
        } else {
            // 三角形在顶部
            canvas.drawRoundRect(
                    0, poleHeight, mTotalWidth, mTotalHeight + poleHeight, mUpperLineProperties.mTitleHeight,
                    mUpperLineProperties.mTitleHeight, mBgPaint);
        }
        // Twice the padding serves as both left inset and top offset: baseline = half the title
        // text height + 2 * padding, so a 19 px text height with a 21 px padding gives 51.5.
        float startX = 2 * mPadding;
        float upperInfoStartY = (mTitlePaint.descent() - mTitlePaint.ascent()) / 2 + startX;
        // 三角形在顶部时
        if (!isTriangleAtBottom) {
            upperInfoStartY += poleHeight;
        }
        canvas.drawText(getContext()
                .getString(R.string.total_distance), startX, upperInfoStartY, mTitlePaint);
        canvas.drawText(mDistanceInfo, startX + mUpperLineProperties.mTitleWidth, upperInfoStartY, mNumPaint);
        drawTrianglePart(canvas);
    }

    @Override
    public final void onUpdateDynamicInfo(String speed, String distance) {
        mDistanceInfo = distance;
        String distanceTip = getContext().getString(R.string.total_distance);
        // 先获得宽 每个部分的宽度
        mUpperLineProperties.mNumberWidth = mNumPaint.measureText(mDistanceInfo);

        mUpperLineProperties.mNumberHeight = (mNumPaint.descent() - mNumPaint.ascent());
        // 高度
        mUpperLineProperties.mTitleHeight = mUpperLineProperties
                .mNumberHeight;
        mUpperLineProperties.mTitleWidth = mTitlePaint
                .measureText(distanceTip);
        // padding
        mPadding = SizeUtil.dp2px(7);
        // With a 19 px number height and a 21 px padding, height = 19 + 52.5 = 71.5; width adds
        // four paddings to both text widths, e.g. 84 + 60 + 40 = 184.
        mTotalHeight = mUpperLineProperties.mNumberHeight + 2.5F * mPadding;
        mTotalWidth = 4 * mPadding + (mUpperLineProperties.mTitleWidth + mUpperLineProperties.mNumberWidth);
        // Both sizes are truncated to int, and poleHeight is added so the pointer lies inside the
        // bitmap made from this size.
        setMeasuredDimension((int) mTotalWidth, (int) (mTotalHeight + poleHeight));
    }

    public void setTriangleAtBottom(boolean triangleAtBottom) {
        isTriangleAtBottom = triangleAtBottom;
    }

    /**
     * 总里程屏展示信息标注物，承载某一行信息
     */
    public static class TotalDistanceLineProperties {
        // 标题宽
        public float mTitleWidth = 0f;

        // 数字宽
        public float mNumberWidth = 0f;

        // 标题高
        public float mTitleHeight = 0f;

        // 数字高
        public float mNumberHeight = 0f;

        private TotalDistanceLineProperties() {
        }
    }
}
