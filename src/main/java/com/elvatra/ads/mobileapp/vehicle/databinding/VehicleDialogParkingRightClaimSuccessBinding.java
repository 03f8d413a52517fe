/*
 * Provides the parking-right claim success dialog's ViewBinding type, whose getRoot returns null.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class VehicleDialogParkingRightClaimSuccessBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
