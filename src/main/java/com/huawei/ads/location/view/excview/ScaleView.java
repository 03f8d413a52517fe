/*
 * Feeds every touch to a pinch detector and applies the accumulated pinch factor to the view's own
 * scaleX and scaleY, clamped between 1 and 4. Because the view is scaled rather than the image
 * matrix, zoom pivots on the view's pivot point, which by default is its centre.
 */
package com.huawei.ads.location.view.excview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The enlarged car picture: two fingers zoom it between its fitted size and four times that.
 */
public class ScaleView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by this step's factor and then clamps it: at 3.5 a
                // factor of 1.5 gives 5.25, which is cut to 4; at 1.2 a factor of 0.5 gives 0.6,
                // which is raised to 1.
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                // Returning true lets the detector reset its reference span, so the next factor is
                // relative to this step.
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Every event is consumed so that later moves keep arriving here; since super is not
        // called, click listeners on this view never fire.
        return true;
    }
}
