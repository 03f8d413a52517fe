/*
 * Holds the orientation state that PhysicalOrientationListener updates, and turns a sensor angle
 * into a requested screen orientation for the hosting activity.
 */
package com.elvatra.ads.mobileapp.common.utils;

import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.discovery.ui.DiscoverFragmentCallbacks;

public final class OrientationController {
    public PhysicalOrientationListener listener;
    public WindowManager windowManager;

    /**
     * Last snapped angle (0, 90, 180 or 270) seen while the orientation is locked.
     */
    public int orientation = 0;

    @Nullable
    public OrientationChangeListener orientationListener;

    /**
     * Last requested orientation, used to skip repeated requests.
     */
    public int currentRotation = 0;

    public long lastChangeTime = 0;

    public void setOnOrientationChangeListener(OrientationChangeListener listener) {
        this.orientationListener = listener;
    }

    public static void applyOrientationIfChanged(OrientationController controller, int orientation) {
        // Requested screen orientation: 1 portrait, 0 landscape, 8 reverse landscape.
        Integer rotation;
        // Example: 270 falls in 225 to 314 and requests landscape; 100 gives reverse landscape, 0
        // or 350 portrait, and 135 to 224 requests nothing.
        if (orientation < 315 && orientation >= 45) {
            if (orientation >= 135 && orientation < 225) {
                rotation = null;
            } else if (orientation >= 225) {
                rotation = 0;
            } else {
                rotation = 8;
            }
        } else {
            rotation = 1;
        }
        if (rotation != null && rotation != controller.currentRotation) {
            controller.currentRotation = rotation;

            // orientationListener must be a DiscoverFragmentCallbacks, or the cast throws.
            DiscoverFragmentCallbacks callbacks = (DiscoverFragmentCallbacks) controller.orientationListener;
            callbacks.fragment.hostActivity.setRequestedOrientation(rotation);
        }

        // The lock flag is cleared on every call, even when nothing is requested.
        AppUtils2.orientationLocked = false;
    }
}
