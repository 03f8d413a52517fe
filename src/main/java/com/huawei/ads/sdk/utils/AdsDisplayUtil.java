/*
 * Static helper that makes an activity's window draw edge to edge under a transparent status bar.
 */
package com.huawei.ads.sdk.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers of the SDK's screens.
 */
public class AdsDisplayUtil {
    private AdsDisplayUtil() {
    }

    /**
     * Lets the screen draw under a transparent status bar, on a window of the given colour.
     *
     * @param activity screen
     * @param colorRes colour resource of the window background
     */
    public static void transparencyBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // Translucent status must be cleared for setStatusBarColor to take effect, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lays content out under the status bar with stable insets; LIGHT_STATUS_BAR makes the
        // status icons dark so they show on a light background.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        // This background is what shows through the transparent bar.
        window.setBackgroundDrawableResource(colorRes);
    }
}
