/*
 * Shows a drawable through an image matrix that the user can pinch-zoom, double-tap-zoom and drag.
 * On the first global layout where the view has a size and a drawable, the image is centered and
 * scaled to fit; that fit scale, initScale, sets the middle and maximum scales. Each touch goes
 * first to a GestureDetector for taps and long presses, then to a ScaleGestureDetector for
 * pinches, then to a one-finger drag handler. Every scale change runs through scaleImage, which
 * limits the ratio to initScale and refits the image. Animated zooms post a ZoomAnimator that
 * re-posts itself every 16 ms, and the animating flag stops a double tap from starting a second
 * one meanwhile.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

/**
 * ZoomImageView
 *
 */
public class ZoomImageView extends AppCompatImageView
        implements ViewTreeObserver.OnGlobalLayoutListener, ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
    private static final String TAG = "ZoomImageView";

    /**
     * The single transform shared by scaling, fitting and dragging; it is changed in place and
     * then pushed to the view with setImageMatrix.
     */
    private Matrix matrix;

    /**
     * Set once the fit has been applied, so later layout passes keep the user's zoom; it stays
     * false while the view has no size or no drawable.
     */
    private boolean initialized = false;

    // Scale at which the drawable fits the view
    private float initScale;

    /**
     * Upper scale for pinches, equal to maxScaleRatio times initScale.
     */
    private float maxScale;

    // Scale a double tap zooms to
    private float midScale;

    private ScaleGestureDetector scaleDetector;

    // Limits relative to initScale, read from the layout attributes
    private float maxScaleRatio;

    private float minScaleRatio;

    private GestureDetector gestureDetector;

    // True while a ZoomAnimator is running
    private boolean animating;

    private ClickListener clickListener;

    /**
     * Together with lastFocusY, the pointer focus of the previous event; each drag move translates
     * by the difference from it.
     */
    private float lastFocusX;

    private float lastFocusY;

    /**
     * When this differs from the current pointer count, the focus is reset, so adding or lifting a
     * finger does not make the image jump.
     */
    private int lastPointerCount;

    /**
     * Set on each drag move and read by clampToEdges, which pulls the image back only along an
     * axis where it overflows the view.
     */
    private boolean canDragX;

    private boolean canDragY;

    /**
     * True only when the pointer count last changed to one, so dragging is ignored during
     * multi-finger gestures.
     */
    private boolean singleTouch;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // If the attributes are missing, the ratios default to 4 and 0.5 of the fit scale.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZoomImageView);
        if (typedArray != null) {
            this.maxScaleRatio = typedArray.getFloat(R.styleable.ZoomImageView_max_scale, 4.0F);
            this.minScaleRatio = typedArray.getFloat(R.styleable.ZoomImageView_min_scale, 0.5F);
            typedArray.recycle();
        }
        matrix = new Matrix();
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
        // The view is its own touch listener, so another setOnTouchListener call would replace all
        // zoom and drag handling.
        setOnTouchListener(this);
        gestureDetector = new GestureDetector(context, getSimpleOnGestureListener());
    }

    /**
     * Bounds of the drawable after the current matrix is applied.
     *
     * @return mapped bounds, empty if there is no drawable
     */
    private RectF getMatrixRectF() {
        Matrix m = matrix;
        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            m.mapRect(rectF);
        }
        return rectF;
    }

    public void setOnScaleListener(ScaleListener onScaleListener) {}

    public void setOnImageClickListener(ClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public void setOnImageLongClickListener(LongClickListener onLongClickListener) {}

    private GestureDetector.SimpleOnGestureListener getSimpleOnGestureListener() {
        return new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                Logger.i(TAG, "setOnDoubleTapListener  onDoubleTap");
                if (animating) {
                    return true;
                }
                float x = event.getX();
                float y = event.getY();
                // Below midScale the image zooms in to it, otherwise it zooms back to the fit;
                // with the default ratio of 4, midScale is twice initScale.
                if (getScale() < midScale) {
                    postDelayed(new ZoomAnimator(midScale, x, y), 16);
                    animating = true;
                } else {
                    postDelayed(new ZoomAnimator(initScale, x, y), 16);
                    animating = true;
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
                super.onLongPress(motionEvent);
                Logger.i(TAG, "SimpleOnGestureListener  onLongPress");
                // Scales within 0.01 of initScale count as not zoomed.
                if (Math.abs(getScale() - initScale) <= 0.01f) {
                    // A long press at the initial scale does nothing
                } else {
                    postDelayed(new ZoomAnimator(initScale, motionEvent.getX(), motionEvent.getY()), 16);
                    animating = true;
                }
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                Logger.i(TAG, "SimpleOnGestureListener  onSingleTapConfirmed");
                // A single tap is reported as a click only when the image is not zoomed; otherwise
                // it animates back to the fit scale.
                if (Math.abs(getScale() - initScale) <= 0.01f) {
                    if (clickListener != null) {
                        clickListener.onClick(ZoomImageView.this);
                    }
                } else {
                    postDelayed(new ZoomAnimator(initScale, event.getX(), event.getY()), 16);
                    animating = true;
                }
                return true;
            }
        };
    }

    /**
     * Only the X scale is read; every postScale here uses the same factor on both axes, so it
     * stands for both.
     */
    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Current scale relative to the initial fit scale.
     *
     * @return ratio of the current scale to the initial one
     */
    public float getScaleOfInit() {
        // Meaningful only after onGlobalLayout has set initScale.
        return getScale() / initScale;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The layout listener is registered only while the view is attached and is removed on
        // detach.
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (!initialized) {
            float currentWidth = getWidth();
            float currentHeight = getHeight();
            Drawable d = getDrawable();
            if (d == null || currentWidth == 0 || currentHeight == 0) {
                return;
            }
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            Logger.i(TAG, "width = " + currentWidth + "---height=" + currentHeight + "---dw=" + dw + "---dh=" + dh);
            // 0.1 is replaced by one of the branches below for every drawable size, e.g. a
            // 500x300 drawable in a 500x800 view gets 1.0.
            float scale = 0.1f;
            // Picks the fit scale: if only one side is too large, that side sets it. A 1000x400
            // drawable in a 500x800 view gets 0.5. If both sides are larger or both smaller, the
            // smaller ratio is used, so a 250x100 drawable gets min(2, 8) = 2.
            if (dw > currentWidth && dh <= currentHeight) {
                scale = currentWidth * 1.0f / dw;
            }
            if (dh > currentHeight && dw <= currentWidth) {
                scale = currentHeight * 1.0f / dh;
            }
            if ((dw > currentWidth && dh > currentHeight) || (dw <= currentWidth && dh <= currentHeight)) {
                scale = Math.min(currentWidth * 1.0f / dw, currentHeight * 1.0f / dh);
            }
            initScale = scale;
            // For example, with maxScaleRatio 4 and initScale 0.5, midScale is 1 and maxScale is
            // 2.
            midScale = (maxScaleRatio / 2) * initScale;
            maxScale = maxScaleRatio * initScale;
            Logger.i(TAG, "mInitScale = " + initScale + "--- mMaxScale = " + maxScale);
            // The unscaled drawable is centered first, and scaling about the view center then
            // keeps it centered. Because the matrix scale is still 1, scaleImage sees a ratio of 1
            // and, with the default ratios, applies initScale unchanged.
            float dx = getWidth() / 2f - dw / 2f;
            float dy = getHeight() / 2f - dh / 2f;
            if (matrix != null) {
                matrix.postTranslate(dx, dy);
                scaleImage(initScale, initScale, getWidth() / 2f, getHeight() / 2f);
            }
            initialized = true;
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = getScale();
        Logger.i(TAG, "onScale scale = " + scale);
        float scaleFactor = detector.getScaleFactor();
        if (getDrawable() == null) {
            return true;
        }
        // The factor is trimmed only when the pinch moves toward a bound. For example, a scale of
        // 1.8 with maxScale 2 and factor 1.2 becomes 2/1.8. A pinch that crosses initScale stops
        // exactly at it for that event. After that, the raw factor goes to scaleImage, whose ratio
        // limit is the only lower bound.
        if ((scale < maxScale && scaleFactor > 1.0f) || (scale > initScale && scaleFactor < 1.0f)) {
            if (scale * scaleFactor < initScale) {
                scaleFactor = initScale / scale;
            }
            if (scale * scaleFactor > maxScale) {
                scaleFactor = maxScale / scale;
            }
        }
        scaleImage(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {}

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // When the tap detector reports the event as handled, pinch and drag processing is skipped
        // for it.
        if (gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        scaleDetector.onTouchEvent(motionEvent);
        // The focus is the mean of all pointers; two fingers at x 100 and 300 give 200.
        int pointerCount = motionEvent.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < pointerCount; i++) {
            x += motionEvent.getX(i);
            y += motionEvent.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        if (lastPointerCount != pointerCount) {
            singleTouch = pointerCount == 1;
            lastFocusX = x;
            lastFocusY = y;
        }
        lastPointerCount = pointerCount;
        RectF matrixRectF = getMatrixRectF();
        handleTouch(motionEvent, x, y, matrixRectF);
        return true;
    }

    /**
     * Scales the image around (px, py), keeping the scale relative to the initial one
     * between the configured ratios, then refits it to the view.
     *
     * @param scaleX scale factor, used for both axes
     * @param scaleY unused
     * @param px pivot x
     * @param py pivot y
     */
    private void scaleImage(float scaleX, float scaleY, float px, float py) {
        float sc = scaleX;
        float newScaleOfInit = getScaleOfInit() * scaleX;
        // Scales are limited as ratios of initScale. With ratio 4 and initScale 0.5, a scale of
        // 1.8 times 1.2 gives a ratio of 4.32, so the factor becomes 2/1.8 and the scale ends at
        // 2.
        if (newScaleOfInit >= maxScaleRatio) {
            float limitScale = maxScaleRatio * initScale;
            sc = limitScale / getScale();
        } else if (newScaleOfInit <= minScaleRatio) {
            float limitScale = minScaleRatio * initScale;
            sc = limitScale / getScale();
        }
        matrix.postScale(sc, sc, px, py);
        // The refit runs after every scale step, so zooming out never leaves a gap on one side.
        fitImageInView();
        setImageMatrix(matrix);
    }

    /**
     * Removes gaps at the edges when the image is larger than the view and centers it
     * along each axis where it is smaller.
     */
    private void fitImageInView() {
        RectF rectF = getMatrixRectF();
        int width = this.getWidth();
        int height = this.getHeight();
        float dx = 0f;
        float dy = 0f;
        // Along an axis where the image covers the view, any gap at an edge is closed by shifting
        // that edge back to the border.
        if (rectF.width() >= width) {
            if (rectF.left > 0.0f) {
                dx = -rectF.left;
            }
            if (rectF.right < width) {
                dx = width - rectF.right;
            }
        }
        if (rectF.height() >= height) {
            if (rectF.top > 0.0f) {
                dy = -rectF.top;
            }
            if (rectF.bottom < height) {
                dy = height - rectF.bottom;
            }
        }
        // Along an axis where the image is smaller, it is centered instead. With width 500 and the
        // image from 100 to 300, a is -50 and dx is 50, giving 150 to 350.
        if (rectF.width() < width) {
            float a = width / 2f - rectF.right;
            dx = a + rectF.width() / 2f;
        }
        if (rectF.height() < height) {
            float b = height / 2f - rectF.bottom;
            dy = b + rectF.height() / 2f;
        }
        matrix.postTranslate(dx, dy);
    }

    /**
     * Drags the image with a single pointer and keeps a ViewPager parent from
     * intercepting while the image is larger than the view.
     *
     * @param event MotionEvent
     * @param x focus x of all pointers
     * @param y focus y of all pointers
     * @param matrixRectF current image bounds
     */
    private void handleTouch(MotionEvent event, float x, float y, RectF matrixRectF) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The 0.01 margin keeps an image that exactly fills the view, up to float
                // rounding, from counting as overflowing; only an overflowing image stops a
                // ViewPager parent from taking the swipe.
                if (matrixRectF.height() > getHeight() + 0.01 || matrixRectF.width() > getWidth() + 0.01) {
                    if (getParent() instanceof ViewPager) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (matrixRectF.height() > getHeight() + 0.01 || matrixRectF.width() > getWidth() + 0.01) {
                    if (getParent() instanceof ViewPager) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Along an axis where the image is smaller than the view, the drag is set to 0
                // there, because fitImageInView has already centered the image on that axis.
                if (singleTouch && getDrawable() != null) {
                    float dx = x - lastFocusX;
                    float dy = y - lastFocusY;
                    canDragY = true;
                    canDragX = true;
                    if (matrixRectF.width() < getWidth()) {
                        canDragX = false;
                        dx = 0.0f;
                    }
                    if (matrixRectF.height() < getHeight()) {
                        canDragY = false;
                        dy = 0.0f;
                    }
                    matrix.postTranslate(dx, dy);
                    clampToEdges();
                    setImageMatrix(matrix);
                }
                // The focus is updated even when no drag happens, so the next move measures from
                // the current point.
                lastFocusX = x;
                lastFocusY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the count makes the next gesture re-initialize the focus and
                // singleTouch.
                lastPointerCount = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the dragged image against the view edges along the axes that can be dragged.
     */
    private void clampToEdges() {
        // Unlike fitImageInView, this does no centering and acts only on the axes marked draggable
        // by the current move.
        RectF rect = getMatrixRectF();
        float width = getWidth();
        float height = getHeight();
        float deltaX = 0;
        float deltaY = 0;
        if (rect.top > 0 && canDragY) {
            deltaY = -rect.top;
        }
        if (rect.bottom < height && canDragY) {
            deltaY = height - rect.bottom;
        }
        if (rect.left > 0 && canDragX) {
            deltaX = -rect.left;
        }
        if (rect.right < width && canDragX) {
            deltaX = width - rect.right;
        }
        matrix.postTranslate(deltaX, deltaY);
    }

    // Steps the scale toward the target every 16 ms, then snaps to it exactly
    public class ZoomAnimator implements Runnable {
        private float targetScale;

        private float scaleStep;

        private float focusX;

        private float focusY;

        /**
         * The step grows by 4% or shrinks by 7% per frame. If the current scale already equals the
         * target, scaleStep stays 0: the first scaleImage then drops to the minimum ratio, and the
         * final snap restores the target.
         */
        public ZoomAnimator(float targetScale, float focusX, float focusY) {
            this.targetScale = targetScale;
            this.focusX = focusX;
            this.focusY = focusY;
            if (getScale() < this.targetScale) {
                scaleStep = 1.04f;
            }
            if (getScale() > this.targetScale) {
                scaleStep = 0.93f;
            }
        }

        @Override
        public void run() {
            scaleImage(scaleStep, scaleStep, focusX, focusY);
            final float currentScale = getScale();

            // From scale 1 to 2 at 1.04 per frame, it takes about 18 frames (around 0.3 s), ending
            // slightly past the target unless clamped. The else branch then corrects by the exact
            // ratio.
            if ((scaleStep > 1.0f && currentScale < targetScale) || (scaleStep < 1.0f && currentScale > targetScale)) {
                postDelayed(this, 16);
            } else {
                final float deltaScale = targetScale / currentScale;
                scaleImage(deltaScale, deltaScale, focusX, focusY);
                // The animating flag is cleared only here, after the snap, so double taps stay
                // blocked for the whole animation.
                animating = false;
            }
        }
    }

    public interface ClickListener {
        void onClick(View view);
    }

    public interface LongClickListener {
    }

    public interface ScaleListener {
    }
}
