/*
 * A looping ValueAnimator turns an angle from 0 to 360 each second; every update stores the angle
 * and invalidates, and draw paints a 270-degree stroked arc starting at that angle. start and stop
 * drive the animator, and isRunning reports its state.
 */
package loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * The default spinner of HwLoadingProgressView: an arc that turns once a second while running.
 */
public class LoadingDrawable extends Drawable implements Animatable {
    private static final int SIZE_DP = 24;
    private static final float STROKE_DP = 2.5f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private final int size;
    private float angle;

    public LoadingDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3.0 the intrinsic size is 72 pixels and the stroke 7.5 pixels.
        size = Math.round(SIZE_DP * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_DP * density);
        paint.setColor(0xFF256FFF);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // The listener is the only writer of angle, and each frame's value triggers a redraw
        // through invalidateSelf.
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2f;
        arc.set(getBounds());
        // Insetting by half the stroke keeps the whole stroke inside the bounds: a 7.5-pixel
        // stroke is inset 3.75 pixels on each side, so it is not clipped.
        arc.inset(inset, inset);
        canvas.drawArc(arc, angle, 270f, false, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Calling start again while the animator runs does nothing rather than restarting from 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves angle at its last value, so a later draw shows a still arc.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
