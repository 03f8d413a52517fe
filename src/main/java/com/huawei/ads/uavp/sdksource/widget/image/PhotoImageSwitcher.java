/*
 * Shows up to three bitmaps from a list in an image switcher and moves between them with
 * horizontal swipes, reporting each change through SwitchIndexListener. Touches are split between
 * this view and its PhotoImageView children by showFull. Outside full screen this view takes every
 * event; in full screen the down event reaches the child first, and the swipe start is read from
 * it. A GestureDetector watches the same events for single taps, which request full screen when it
 * is not shown and always call onClickCallback.
 */
package com.huawei.ads.uavp.sdksource.widget.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.sdksource.widget.PhotoImageView;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.util.List;

public class PhotoImageSwitcher extends ImageSwitcher {
    public Callback onClickCallback;

    public GestureDetector gestureDetector;

    /**
     * Position of the shown photo, changed only by a swipe in onTouchEvent; it still cycles
     * through three slots when no bitmaps are loaded.
     */
    public int currentIndex = 0;

    public List<Bitmap> pictureBitmaps;

    public float touchDownX;

    public Callback fullScreenClick;

    public SwitchIndexListener switchIndexListener;

    /**
     * Full-screen mode, which changes the scale type in setShowFull and the touch routing in
     * onInterceptTouchEvent and onTouchEvent.
     */
    public boolean showFull;

    public PhotoImageSwitcher(Context context) {
        this(context, null);
    }

    public PhotoImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        gestureDetector = new GestureDetector(context, new PhotoGestureListener());
        // Each child the switcher creates is a PhotoImageView filling this view, which the casts
        // in setImage and the setters rely on.
        setFactory(() -> createPhotoView(context));
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public static View createPhotoView(Context context) {
        PhotoImageView imageView = new PhotoImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        // On ACTION_DOWN the base handler still runs, then the result is !showFull: outside full
        // screen the gesture is taken here, and in full screen the child gets the down first.
        // Every later event returns true, so the rest of the gesture comes to onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            super.onInterceptTouchEvent(event);
            return !showFull;
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event so single taps are recognised alongside swipes; its result
        // is overridden for down and up.
        boolean consumed = gestureDetector.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                // Claiming the down is what lets the later ACTION_UP reach this view.
                consumed = true;
                break;

            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                int tempIndex = currentIndex;

                // In full screen the down may have gone to the child, so the child's recorded down
                // x is used instead.
                float downX = showFull
                        ? ((PhotoImageView) getCurrentView()).getTouchDownX()
                        : touchDownX;
                // A swipe needs more than 100 px of horizontal travel. For example, down at 300
                // and up at 150 moves forward one image. The index wraps over the loaded photos
                // (at most three, or three slots when none are loaded): going back from 0 gives
                // the last index, and going forward from the last index gives 0.
                int lastIndex = pictureBitmaps != null && !pictureBitmaps.isEmpty()
                        ? Math.min(pictureBitmaps.size(), 3) - 1
                        : 2;
                // A rightward swipe steps back. Example with three photos: index 0 gives 2 and
                // index 1 gives 0. The min caps an index left over from a longer list or from
                // cycling with no photos.
                if (upX - downX > 100) {
                    tempIndex = tempIndex == 0 ? lastIndex : Math.min(tempIndex - 1, lastIndex);
                } else if (downX - upX > 100) {
                    tempIndex = tempIndex >= lastIndex ? 0 : tempIndex + 1;
                }

                // Nothing is redrawn or reported when the swipe was 100 px or shorter.
                if (tempIndex != currentIndex) {
                    // With no bitmaps the index still advances, but no image change or listener
                    // call follows.
                    if (pictureBitmaps != null && !pictureBitmaps.isEmpty()) {
                        // tempIndex stays within the loaded photos, so get(tempIndex) is safe.
                        setImage(tempIndex);
                    }
                    currentIndex = tempIndex;
                }
                consumed = true;
                break;

            default:
                break;
        }

        return consumed;
    }

    /**
     * Swaps the bitmap on the view already shown rather than advancing the switcher, then reports
     * the new index to the listener if one is set.
     */
    private void setImage(int index) {
        ((PhotoImageView) getCurrentView()).setImageBitmap(pictureBitmaps.get(index));
        if (switchIndexListener != null) {
            switchIndexListener.onIndexChanged(index);
        }
    }

    /**
     * Only the child currently shown gets the new scale type.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        ((ImageView) getCurrentView()).setScaleType(scaleType);
    }

    public void setSwitchIndex(SwitchIndexListener listener) {
        switchIndexListener = listener;
    }

    public void setOnClickCallback(Callback callback) {
        onClickCallback = callback;
    }

    public void setShowFullScreen(Callback callback) {
        fullScreenClick = callback;
    }

    /**
     * setPictureBitmaps
     *
     * @param pictureBitmaps pictureBitmaps
     */
    public void setPictureBitmaps(List<Bitmap> pictureBitmaps) {
        this.pictureBitmaps = pictureBitmaps;
        // Only a non-empty list changes the display, and it shows the first bitmap.
        if (CheckUtil.isNotEmpty(this.pictureBitmaps)) {
            ((PhotoImageView) getCurrentView()).setImageBitmap(this.pictureBitmaps.get(0));
        }
    }

    /**
     * setPictureIndex
     *
     * @param index index
     */
    public void setPictureIndex(Integer index) {
        // Shows the bitmap at index on the current view without changing currentIndex or calling
        // the listener; a missing or empty list or a null index does nothing.
        if (!CheckUtil.isNotEmpty(pictureBitmaps) || index == null) {
            return;
        }
        ((PhotoImageView) getCurrentView()).setImageBitmap(pictureBitmaps.get(index));
    }

    public void setShowFull(boolean showFull) {
        this.showFull = showFull;
        // Full screen fits the whole photo inside the view; otherwise it is cropped to fill, as
        // set in createPhotoView.
        if (showFull) {
            ((ImageView) getCurrentView()).setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            ((ImageView) getCurrentView()).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Called after a swipe displays a different photo, with that photo's index in pictureBitmaps.
     */
    public interface SwitchIndexListener {
        void onIndexChanged(int index);
    }

    public final class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onSingleTapConfirmed(@NonNull MotionEvent event) {
            // Full screen is only requested when not already shown, while onClickCallback runs on
            // every confirmed single tap.
            if (!showFull && fullScreenClick != null) {
                fullScreenClick.callback();
            }

            if (onClickCallback != null) {
                onClickCallback.callback();
            }
            return false;
        }
    }
}
