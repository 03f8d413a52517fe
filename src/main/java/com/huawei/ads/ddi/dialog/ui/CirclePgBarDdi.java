/*
 * Custom view that draws a background ring with a progress arc on top, starting at twelve o'clock.
 * setProgress stores a percentage and requests a redraw. Each onDraw then moves the value one step
 * toward zero and invalidates again, so the arc animates back to empty frame by frame. Ring width
 * and both colors come from styled attributes, with resource defaults.
 */
package com.huawei.ads.ddi.dialog.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.releaseadssdk.R;

public class CirclePgBarDdi extends View {
  private Paint ringPaint;
  private Paint progressPaint;
  private int progress = 0;
  private float ringWidth;
  private Integer ringColor;
  private Integer ringProgressColor;

  /**
   * This constructor has no AttributeSet, so readAttributes supplies the default width and colors.
   */
  public CirclePgBarDdi(Context context) {
    super(context);
    readAttributes(context, null);
    initPaints();
  }

  public CirclePgBarDdi(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
    initPaints();
  }

  public CirclePgBarDdi(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
    initPaints();
  }

  private void readAttributes(Context ctx, AttributeSet attrs) {
    TypedArray ta =
        ctx.obtainStyledAttributes(attrs, R.styleable.CirclePgBarDdi);
    // Falls back to 10 pixels when the attribute is absent, and a null AttributeSet yields all
    // defaults.
    this.ringWidth = ta.getDimension(R.styleable.CirclePgBarDdi_ringWidthDdi, 10);
    this.ringColor =
        ta.getColor(
            R.styleable.CirclePgBarDdi_ringColorDdi,
            getResources().getColor(R.color.progress_bg_color_ddi));
    this.ringProgressColor =
        ta.getColor(
            R.styleable.CirclePgBarDdi_ringProgressColorDdi,
            getResources().getColor(R.color.black_ddi));
    ta.recycle();
  }

  private void initPaints() {
    this.ringPaint = new Paint();
    this.ringPaint.setColor(this.ringColor);
    this.ringPaint.setAntiAlias(true);
    this.ringPaint.setStyle(Paint.Style.STROKE);
    this.ringPaint.setStrokeWidth(this.ringWidth);

    this.progressPaint = new Paint();
    this.progressPaint.setColor(this.ringProgressColor);
    this.progressPaint.setAntiAlias(true);
    this.progressPaint.setStyle(Paint.Style.STROKE);
    // The progress stroke is 1.2 times the ring width, so the arc slightly overlaps the ring on
    // both sides.
    this.progressPaint.setStrokeWidth(this.ringWidth * 1.2f);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // 获取圆心
    int centre_x = getWidth() / 2;
    int centre_y = getHeight() / 2;
    // 画圆环
    int outRadius = (int) (centre_x - ringWidth / 2.0f);
    canvas.drawCircle(centre_x, centre_y, outRadius, ringPaint);
    // 画进度画笔
    int mTmpRingRadius =
        outRadius - (((int) (this.ringWidth * 1.2f - this.ringWidth)) / 2);
    RectF oval =
        new RectF(
                centre_x - mTmpRingRadius,
                centre_y - mTmpRingRadius,
                centre_x + mTmpRingRadius,
                centre_y + mTmpRingRadius);
    // The sweep uses integer math, so progress 50 gives 180 degrees, and a negative progress
    // sweeps counterclockwise.
    canvas.drawArc(oval, -90, progress * 360 / 100, false, progressPaint);
    if (progress == 0) {
      return;
    }
    // Steps toward zero from either sign and redraws, so setProgress(100) takes 100 more frames to
    // reach an empty arc.
    progress += (progress < 0 ? 1 : -1);
    invalidate();
  }

  public void setProgress(int progress) {
    this.progress = progress;
    postInvalidate();
  }
}
