/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on an OnGestureListener.
 * onTouchEvent feeds every event to a ScaleGestureDetector first and then to handleTouch.
 * handleTouch tracks one active pointer, its last position, and a VelocityTracker that lives from
 * ACTION_DOWN until ACTION_UP or ACTION_CANCEL. Dragging starts once movement passes the touch
 * slop, and on release a fast enough velocity becomes a fling. activePointerIndex is recomputed
 * after every event, so coordinate reads during an event use the index left by the previous one.
 */
package com.huawei.ads.location.event;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.huawei.ads.location.listener.imageslistener.OnGestureListener;
import com.huawei.ads.location.utils.ImageUtil;

/**
 * gesture
 *
 */
public class CustomGestureDetector {
    private static final int INVALID_POINTER_ID = -1;
    private final ScaleGestureDetector scaleDetector;
    private final float minFlingVelocity;
    private final float touchSlop;
    /**
     * Id of the pointer whose motion drives drags; -1 when none is tracked.
     */
    private int activePointerId = INVALID_POINTER_ID;
    /**
     * Index of the active pointer within the latest event. It is refreshed at the end of every
     * handleTouch and read by getActiveX and getActiveY on the next event.
     */
    private int activePointerIndex = 0;
    private OnGestureListener gestureListener;
    private float lastTouchX;
    private float lastTouchY;
    private VelocityTracker velocityTracker;
    private boolean dragging;

    public CustomGestureDetector(Context context, OnGestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        this.gestureListener = listener;
        ScaleGestureDetector.OnScaleGestureListener mScaleListener =
            new ScaleGestureDetector.OnScaleGestureListener() {
                // Focus from the previous scale callback, so onScale can report how far the pinch
                // centre moved.
                private float lastFocusX;
                private float lastFocusY = 0f;

                @Override
                public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
                    lastFocusX = detector.getFocusX();
                    lastFocusY = detector.getFocusY();
                    return true;
                }

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float scaleFactor = detector.getScaleFactor();
                    // A NaN or infinite factor returns false, which tells ScaleGestureDetector the
                    // event was not handled. A negative factor is skipped but still counts as
                    // handled, and the stored focus is left unchanged.
                    if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
                        if (scaleFactor >= 0.0F) {
                            // noinspection SuspiciousNameCombination
                            gestureListener.onScale(
                                scaleFactor,
                                detector.getFocusX(),
                                detector.getFocusY(),
                                detector.getFocusX() - lastFocusX,
                                detector.getFocusY() - lastFocusY);
                            // Stores the focus so the next shift is measured from here. Example:
                            // focus moving from (100, 200) to (110, 195) gives the listener a
                            // shift of (10, -5).
                            lastFocusX = detector.getFocusX();
                            lastFocusY = detector.getFocusY();
                        }

                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
                }
            };
        this.scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public void actionPointerUp(MotionEvent ev) {
        // Index of the pointer that went up, worked out from the action by
        // ImageUtil.getPointerIndex.
        int pointerIndex = ImageUtil.getPointerIndex(ev.getAction());
        int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == this.activePointerId) {
            // If the tracked finger lifted, tracking passes to another finger: index 0 hands off
            // to index 1, and any other index hands off to 0. The last touch point is reset to
            // that finger so the next move's delta does not jump across the gap between fingers.
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            this.activePointerId = ev.getPointerId(newPointerIndex);
            this.lastTouchX = ev.getX(newPointerIndex);
            this.lastTouchY = ev.getY(newPointerIndex);
        }
    }

    public void actionUp(MotionEvent ev) {
        // The active id is cleared first. The position reads below still use activePointerIndex
        // from the previous event, since it is only recomputed after handleTouch's switch.
        this.activePointerId = -1;
        if (this.dragging && this.velocityTracker != null) {
            this.lastTouchX = this.getActiveX(ev);
            this.lastTouchY = this.getActiveY(ev);
            this.velocityTracker.addMovement(ev);
            // 1000 gives velocities in pixels per second. A fling fires only if the faster axis
            // reaches the platform minimum, and the listener gets the velocities negated. Example:
            // vX = -900, vY = 300 and a minimum of 150 give max(900, 300) >= 150, so onFling(x, y,
            // 900, -300) is called.
            this.velocityTracker.computeCurrentVelocity(1000);
            float vX = this.velocityTracker.getXVelocity();
            float vY = this.velocityTracker.getYVelocity();
            if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                this.gestureListener.onFling(this.lastTouchX, this.lastTouchY, -vX, -vY);
            }
        }
    }

    public boolean isDragging() {
        return this.dragging;
    }

    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }

    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The scale detector sees every event before drag handling. An
            // IllegalArgumentException from either one is swallowed, and the event is still
            // reported as consumed.
            this.scaleDetector.onTouchEvent(event);
            return this.handleTouch(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    /**
     * Reads the active pointer's X. If reading at that index throws, it falls back to getX(), the
     * first pointer's X.
     */
    private float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(this.activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(this.activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    private boolean handleTouch(MotionEvent ev) {
        // 255 masks off the pointer index bits and leaves the bare action code, so
        // ACTION_POINTER_UP matches whichever finger lifted.
        switch (ev.getAction() & 255) {
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = ev.getPointerId(0);
                // A fresh tracker for each gesture; it is recycled and set to null on UP or
                // CANCEL.
                this.velocityTracker = VelocityTracker.obtain();
                if (null != this.velocityTracker) {
                    this.velocityTracker.addMovement(ev);
                }

                this.lastTouchX = this.getActiveX(ev);
                this.lastTouchY = this.getActiveY(ev);
                this.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = this.getActiveX(ev);
                float y = this.getActiveY(ev);
                float dx = x - this.lastTouchX;
                float dy = y - this.lastTouchY;
                // lastTouch stays at the down point until the slop is crossed, so small moves add
                // up. Example: slop 8 and a move of (6, 6) give about 8.49 >= 8, so dragging
                // begins and onDrag(6, 6) fires with the whole offset.
                if (!this.dragging) {
                    this.dragging = Math.sqrt((dx * dx + dy * dy)) >= touchSlop;
                }

                if (this.dragging) {
                    this.gestureListener.onDrag(dx, dy);
                    this.lastTouchX = x;
                    this.lastTouchY = y;
                    // Only moves made while dragging reach the tracker, so the fling velocity
                    // reflects drag motion alone.
                    if (this.velocityTracker != null) {
                        this.velocityTracker.addMovement(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                // actionUp must run before the tracker is recycled, because it reads the velocity
                // from it.
                this.actionUp(ev);
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                this.actionPointerUp(ev);
        }

        // With no active pointer, pointer id 0 is looked up instead. findPointerIndex gives -1
        // when the id is absent, and the next reads then fall back through the catch in getActiveX
        // and getActiveY.
        this.activePointerIndex = ev.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);
        return true;
    }
}
