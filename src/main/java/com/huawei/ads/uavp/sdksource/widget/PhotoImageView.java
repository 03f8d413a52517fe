/*
 * A zoomable, pannable image view that draws its bitmap on the canvas itself, unless the scale
 * type is CENTER_CROP. onDraw picks up the drawable's bitmap and derives a fit scale (minScale)
 * and a fill scale (maxScale) from the bitmap and view sizes. ScaleListener sets currentScale from
 * pinches, and GestureListener changes translateX/translateY from drags, but only while zoomed.
 * dispatchTouchEvent and onScroll decide when the parent may take the touch stream back, for
 * example to swipe to another page.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.ads.uavp.uavpbase.utils.MathUtil;

public class PhotoImageView extends AppCompatImageView {
    public float bitmapHeight;
    public float bitmapWidth;
    public GestureDetector gestureDetector;
    /**
     * X of the previously dispatched event, so dx in dispatchTouchEvent is the movement within one
     * event, not the movement since touch down.
     */
    public int lastTouchX;
    public float maxScale;
    public Bitmap bitmap;
    /**
     * Kept between minScale and maxScale by onScale. Both bounds start at 1, so pinching does
     * nothing until a bitmap sets them apart.
     */
    public float currentScale;
    public float minScale;
    public float translateY;
    public float translateX;
    public Paint paint;
    public ScaleGestureDetector scaleDetector;
    public float offsetX;
    public float offsetY;
    /**
     * Set once a pinch has left minScale. Panning in onScroll only happens while it is set, and it
     * is cleared whenever the scale bounds are recomputed.
     */
    public boolean zoomed;

    public int pointerCount;

    public float touchDownX;

    public PhotoImageView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public PhotoImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        minScale = 1;
        currentScale = minScale;
        maxScale = minScale;
    }

    public final void init(Context context) {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setColor(Color.RED);

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        public float startScale;

        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            // Toggle the zoomed state when leaving or returning to the minimum scale
            if (currentScale > minScale && !zoomed
                    || currentScale == minScale && zoomed) {
                zoomed = !zoomed;
            }
            // Anchors the center of the screen before and after scaling
            translateX = translateY = 0;
            // Calculate the current scaling value, scaling ratio
            currentScale = startScale * detector.getScaleFactor();
            // The zoom ratio cannot be larger than the limit
            currentScale = Math.max(currentScale, minScale);
            // With bounds 1 and 2, a product of 2.4 becomes 2 and a product of 0.7 becomes 1.
            currentScale = Math.min(currentScale, maxScale);

            invalidate();
            // Returning false means the detector never treats the event as handled, so
            // getScaleFactor keeps accumulating from the start of the gesture. Multiplying it by
            // startScale therefore gives the total scale, e.g. 1.5 * 1.2 = 1.8.
            return false;
        }

        @Override
        public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
            // Remember the scale at the start of the gesture
            startScale = currentScale;
            return true;
        }

        @Override
        public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
        }
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            // Claiming ACTION_DOWN makes onTouchEvent return true, so this view keeps receiving
            // the rest of the gesture and onScroll can fire.
            return true;
        }

        @Override
        public boolean onScroll(@NonNull MotionEvent downEvent, @NonNull MotionEvent currentEvent,
                                float distanceX, float distanceY) {
            if (zoomed) {
                // Calculate the drag distance on the x and y axes respectively
                translateX -= distanceX;
                // distanceX/Y are the previous position minus the current one, so subtracting them
                // moves the image with the finger.
                translateY -= distanceY;
                // Let the parent take over once the drag reaches the edge of the scaled image
                final float distanceTimes = Math.abs((bitmapWidth * currentScale - getWidth()) / 2);
                if (translateX >= distanceTimes || translateX <= -distanceTimes) {
                    if (MathUtil.compareToInt(currentScale, minScale) != 0) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                translateX = Math.min(translateX, (bitmapWidth * currentScale - getWidth()) / 2);
                translateX = Math.max(translateX, -(bitmapWidth * currentScale - getWidth()) / 2);
                translateY = Math.min(translateY, (bitmapHeight * currentScale - getHeight()) / 2);
                translateY = Math.max(translateY, -(bitmapHeight * currentScale - getHeight()) / 2);
                invalidate();
            }
            return super.onScroll(downEvent, currentEvent, distanceX, distanceY);
        }
    }

    /**
     * Resets the scale to the minimum when a new image is set
     *
     * @param bitmap Input image
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Only the scale is reset here. The new bitmap's size and scale bounds are picked up in
        // onDraw, once it sees a bitmap that differs from the cached one.
        currentScale = minScale;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int eventX = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                pointerCount = 1;
                // On every touch down the parent is barred from intercepting, so this view gets
                // the gesture first. UP and CANCEL lift that bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pointerCount = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerCount++;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerCount == 1) {
                    // Judging whether it is a horizontal swipe action
                    final int dx = eventX - lastTouchX;
                    float totalDx = Math.abs((bitmapWidth * currentScale - getWidth()) / 2);
                    // A single-finger move hands the gesture back to the parent when, within one
                    // event, it covers both the horizontal overflow and more than 50 px. At scale
                    // 1 with a bitmap as wide as the view the overflow is 0, so any jump over 50
                    // px qualifies.
                    if (Math.abs(dx) >= totalDx && Math.abs(dx) > 50) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            default:
                break;
        }
        lastTouchX = eventX;
        return super.dispatchTouchEvent(event);
    }

    public float getTouchDownX() {
        return touchDownX;
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // The bounds are only recomputed when onDraw has already cached a bitmap. Otherwise the
        // old bounds stay, and only the scale and the zoom flag are reset.
        if (bitmap != null) {
            offsetX = (getWidth() - bitmap.getWidth()) / 2.0f;
            offsetY = (getHeight() - bitmap.getHeight()) / 2.0f;
            translateX = offsetX;
            translateY = offsetY;
            // Comparing the bitmap-to-view ratio on each axis finds the limiting axis. A 500x2000
            // bitmap in a 1000x2000 view gives 1 > 0.5, so minScale = 2000/2000 = 1 (whole height
            // shown) and maxScale = 1000/500 = 2 (width filled).
            if (bitmapHeight / getHeight() > bitmapWidth / getWidth()) {
                minScale = getHeight() / bitmapHeight;
                maxScale = getWidth() / bitmapWidth;
            } else {
                minScale = getWidth() / bitmapWidth;
                maxScale = getHeight() / bitmapHeight;
            }
        }
        currentScale = minScale;
        zoomed = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            // Fill mode does not need custom drawing, return directly to the parent class processing
            super.onDraw(canvas);
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmapInstance = ((BitmapDrawable) drawable).getBitmap();
            // The cache and bounds are refreshed only when the drawable holds a different bitmap,
            // so redrawing the same image keeps the user's zoom.
            if (bitmapInstance != null && !bitmapInstance.equals(bitmap)) {
                bitmap = bitmapInstance;
                bitmapWidth = bitmapInstance.getWidth();
                bitmapHeight = bitmap.getHeight();
                // These offsets center the unscaled bitmap. Scaling about the view center below
                // keeps it centered at any scale.
                offsetX = (getWidth() - bitmap.getWidth()) / 2.0f;
                offsetY = (getHeight() - bitmap.getHeight()) / 2.0f;
                // Judging whether the height is larger than the width
                if (bitmapHeight / getHeight() > bitmapWidth / getWidth()) {
                    minScale = getHeight() / bitmapHeight;
                    maxScale = getWidth() / bitmapWidth;
                } else {
                    minScale = getWidth() / bitmapWidth;
                    maxScale = getHeight() / bitmapHeight;
                }
                currentScale = minScale;
                zoomed = false;
            }
        }
        // Ensure that the Bitmap is not null when drawing
        if (bitmap != null) {
            // Obtain the specific ratio of the expansion ratio that has been achieved
            final float progress = maxScale == minScale ? 0 : (currentScale - minScale) / (maxScale - minScale);
            // Save the canvas state before transforming it
            canvas.save();
            // Apply the drag offset in proportion to the zoom progress
            final float letTranX = progress * translateX;
            // progress runs from 0 at minScale to 1 at maxScale; a scale of 1.5 between 1 and 2
            // gives 0.5. Equal bounds give 0, which avoids dividing by zero. At zero progress the
            // pan has no effect and the image stays centered.
            final float letTranY = progress * translateY;
            canvas.translate(letTranX, letTranY);
            // Zoom the canvas according to the current scaling value
            canvas.scale(currentScale, currentScale, getWidth() / 2.0f, getHeight() / 2.0f);
            canvas.drawBitmap(bitmap, offsetX, offsetY, paint);
            // Restore canvas
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event, so a pinch can start at any time. When the gesture
        // detector also runs, its result replaces the scale detector's as the return value.
        boolean flag = scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            // Let the gesture detector handle scrolling while no scale gesture is running
            flag = gestureDetector.onTouchEvent(event);
        }
        return flag;
    }
}
