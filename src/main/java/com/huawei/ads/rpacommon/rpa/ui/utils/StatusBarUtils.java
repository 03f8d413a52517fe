/*
 * Pads a screen's navigation bar by the system status bar height, so its content sits below the
 * status bar.
 */
package com.huawei.ads.rpacommon.rpa.ui.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Status bar helpers of the parking screens, which draw under the status bar.
 */
public class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Moves the navigation bar of a screen below the status bar by padding its top.
     *
     * @param activity activity of the screen
     * @param navigationBar navigation bar (nothing is done without one)
     */
    public static void setNavigationPadding(Activity activity, View navigationBar) {
        // A null activity or view makes this a no-op, for example when called after a screen is
        // torn down.
        if (activity == null || navigationBar == null) {
            return;
        }
        Resources resources = activity.getResources();
        // Looks up the platform dimension by name; getIdentifier returns 0 when none exists.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        // Only the top padding changes, so left, right and bottom padding keep their values.
        navigationBar.setPadding(navigationBar.getPaddingLeft(), statusBarHeight,
                navigationBar.getPaddingRight(), navigationBar.getPaddingBottom());
    }
}
