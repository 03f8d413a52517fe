package com.huawei.ads.location.listener.imageslistener;

import android.view.MotionEvent;

/**
 * Interface definition for a callback to be invoked when a single fling has been detected.
 *
 */
public interface OnSingleFlingListener {
    /**
     * Returns whether the fling was handled by this listener.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
