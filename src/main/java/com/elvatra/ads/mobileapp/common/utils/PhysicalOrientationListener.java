/*
 * Receives device angles from the orientation sensor and passes them to OrientationController.
 * When AppUtils2.orientationLocked is false each angle goes straight through. When it is set, the
 * angle is first snapped to a right angle and combined with the display rotation. It is passed on
 * only if that result is 0 and the last change is over 100 ms old.
 */
package com.elvatra.ads.mobileapp.common.utils;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;

public final class PhysicalOrientationListener extends OrientationEventListener {
    public final OrientationController owner;

    public PhysicalOrientationListener(
            final OrientationController owner,
            final Context context
    ) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies flat.
        if (orientation == -1) return;
        if (!AppUtils2.autoRotateEnabled) return;
        // Continues only when autoRotateEnabled is true, initialized is false and cachedBoolean is
        // exactly Boolean.FALSE.
        if (AppUtils2.initialized) return;
        if (AppUtils2.cachedBoolean == null) return;
        if (Boolean.TRUE.equals(AppUtils2.cachedBoolean)) return;
        Log.i("PhysicalOrientationListener", "PortraitVideo enter");

        if (!AppUtils2.orientationLocked) {
            OrientationController.applyOrientationIfChanged(owner, orientation);
            return;
        }

        // Snap the sensor angle to a right angle; angles outside the snap zones are ignored.
        Integer snapped;
        if (orientation <= 350 && orientation >= 10) {
            if (orientation > 80 && orientation < 100) {
                snapped = 90;
            } else if (orientation > 170 && orientation < 190) {
                snapped = 180;
            } else if (orientation <= 260 || orientation >= 280) {
                snapped = null;
            } else {
                snapped = 270;
            }
        } else {
            snapped = 0;
        }
        if (snapped == null) {
            return;
        }
        if (snapped != owner.orientation) {
            // Stored before the 100 ms check, so a change dropped by that check is not retried
            // until the snapped angle changes again.
            owner.orientation = snapped;
            int rotation = owner.windowManager.getDefaultDisplay().getRotation();
            // Maps 0, 90, 180 and 270 to quadrants 0 to 3; snapped 270 with display rotation 1
            // gives (3+1)%4 = 0, so the angle is applied.
            int quadrant = (snapped + 45) % 360 / 90;
            StringBuilder builder = new StringBuilder("(").append(quadrant).append("+").append(rotation).append(")%4 = ");
            int relative = (quadrant + rotation) % 4;
            Log.i("PhysicalOrientationListener", builder.append(relative).toString());
            if (System.currentTimeMillis() - owner.lastChangeTime > 100L) {
                owner.lastChangeTime = System.currentTimeMillis();
                if (relative == 0) {
                    // The raw angle is passed on, not the snapped one.
                    OrientationController.applyOrientationIfChanged(owner, orientation);
                }
            }
        }
    }
}
