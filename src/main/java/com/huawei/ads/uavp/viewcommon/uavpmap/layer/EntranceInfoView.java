/*
 * Renders a white rounded label holding an up or down ramp icon, the prompt text followed by a
 * floor name, and a small triangular pointer beneath it. All sizes and the pointer path are
 * computed once in the constructor from the measured text. The view records its own measured size
 * there, so it can be drawn straight into a bitmap without a layout pass; onDraw only paints those
 * precomputed shapes.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;
import com.huawei.releaseadssdk.R;
import com.huawei.uikit.hwwidgetsafeinsets.widget.RequestCallable;

public class EntranceInfoView extends View {
    private LineProperties mLineProperties = new LineProperties();

    private Paint mBgPaint;

    private Path mBasePath;

    private Paint mTextPaint;

    private String mEntranceName;

    private int mPadding;

    private float mTotalHeight;

    private float mTotalWidth;

    private RectF backgroundRect;

    private Bitmap mIconImage;

    private boolean isGoDown;

    public EntranceInfoView(Context context) {
        // Uses a fixed floor name and the downward direction when only a context is given.
        this(context, "B2", true);
    }

    public EntranceInfoView(Context context, @NonNull String toEntryFloorName, boolean isGoDown) {
        super(context);
        this.mEntranceName = getContext().getString(R.string.drive_into_text) + toEntryFloorName;
        this.isGoDown = isGoDown;
        init(context);
    }

    private Paint createBgPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }

    private Paint createTextPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(SizeUtil.dp2px(3f));
        paint.setTextSize(SizeUtil.dp2px(14f));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            paint.setTypeface(RequestCallable.getTypeface(Typeface.DEFAULT));
        }
        return paint;
    }

    private void init(Context context) {
        this.mTextPaint = createTextPaint();
        this.mBgPaint = createBgPaint();
        if (isGoDown) {
            mIconImage = ImageUtil.drawableToBitmap(context, R.drawable.go_downhill);
        } else {
            mIconImage = ImageUtil.drawableToBitmap(context, R.drawable.go_uphill);
        }
        mLineProperties.mTextWidth = mTextPaint.measureText(mEntranceName);
        mLineProperties.mTextHeight = mTextPaint.descent() - mTextPaint.ascent();
        mPadding = SizeUtil.dp2px(8f);
        // With padding p (8dp), the box is the text height plus 2p tall and the text width plus 7p
        // wide, which leaves room for the icon on the left.
        mTotalHeight = mLineProperties.mTextHeight + 2 * mPadding;
        mTotalWidth = mLineProperties.mTextWidth + mPadding * 7;
        backgroundRect = new RectF(0, 0, mTotalWidth, mTotalHeight);
        float arrowHeight = SizeUtil.dp2px(20f);
        mBasePath = new Path();
        // The pointer is a right triangle hanging below the box: for a 300px-wide box it runs down
        // from x=60 by the arrow height, then back up to the bottom edge at x=100.
        mBasePath.moveTo(mTotalWidth / 5, mTotalHeight);
        mBasePath.lineTo(mTotalWidth / 5, mTotalHeight + arrowHeight);
        mBasePath.lineTo(mTotalWidth / 3, mTotalHeight);
        mBasePath.lineTo(mTotalWidth / 5, mTotalHeight);
        // The measured height includes the arrow, so the pointer fits inside the bitmap made from
        // this view.
        setMeasuredDimension((int) backgroundRect.width(), (int) (backgroundRect.height() + arrowHeight));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The corner radius equals the text height, which rounds the short ends of the box.
        canvas.drawRoundRect(backgroundRect, mLineProperties.mTextHeight, mLineProperties.mTextHeight, mBgPaint);
        // The text ends 1.5p from the right edge, so it starts 5.5p from the left, after the icon
        // drawn at 0.5p from the top-left corner.
        float startX = mTotalWidth - 1.5f * mPadding - mLineProperties.mTextWidth;
        float startY = 1.75f * mPadding + (mLineProperties.mTextHeight / 2);
        canvas.drawText(mEntranceName, startX, startY, mTextPaint);
        canvas.drawBitmap(mIconImage, mPadding * 0.5f, mPadding * 0.5f, mBgPaint);
        canvas.drawPath(mBasePath, mBgPaint);
    }

    /**
     * Holds the measured width and height of the label text; its private constructor limits
     * creation to the enclosing view.
     */
    public static class LineProperties {

        // line width, height
        public float mTextWidth = 0f;

        public float mTextHeight = 0f;

        private LineProperties() {}
    }
}
