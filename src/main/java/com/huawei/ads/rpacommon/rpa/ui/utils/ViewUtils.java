/*
 * Resizes a screen's views to the laid-out root view, either filling it or fitting the width.
 */
package com.huawei.ads.rpacommon.rpa.ui.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizing helpers of the parking screens.
 */
public class ViewUtils {
    /**
     * Fills the whole root with the view.
     */
    public static final int TYPE_FILL = 0;

    private ViewUtils() {
    }

    /**
     * Sizes a view to the root once the root is laid out: TYPE_FILL (0) gives the view the root's
     * width and height; any other type (1, the car view) gives it the root's width and keeps its
     * aspect ratio.
     *
     * @param view view to size
     * @param root root of the screen
     * @param activity activity of the screen (nothing is done once it is gone)
     * @param isFullScreen whether the screen is laid out full screen
     * @param type TYPE_FILL or the car view type
     */
    public static void matchViewLayoutFullScreen(View view, View root, Activity activity, boolean isFullScreen,
            int type) {
        // Nothing is done unless the screen is full screen and the activity is still running.
        if (view == null || root == null || activity == null || activity.isFinishing() || !isFullScreen) {
            return;
        }
        int rootWidth = root.getWidth();
        int rootHeight = root.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Before layout, getWidth and getHeight are 0, so calls made too early return without
        // change.
        if (params == null || rootWidth <= 0 || rootHeight <= 0) {
            return;
        }
        if (type == TYPE_FILL) {
            params.width = rootWidth;
            params.height = rootHeight;
        } else {
            int width = view.getWidth();
            int height = view.getHeight();
            params.width = rootWidth;
            // Worked example: a root of 1080x2340 and a view of 1000x500 give a width of 1080 and
            // a height of min(2340, 500 * 1080 / 1000) = 540, using integer division. A view not
            // yet measured, with width 0, keeps its old height.
            params.height = width > 0 ? Math.min(rootHeight, height * rootWidth / width) : params.height;
        }
        // Setting the params again makes the view lay out with the new size.
        view.setLayoutParams(params);
    }
}
