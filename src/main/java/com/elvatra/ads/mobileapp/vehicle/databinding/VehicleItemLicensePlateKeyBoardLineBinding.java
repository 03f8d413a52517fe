/*
 * Implements ViewBinding without holding any views, so getRoot always returns null to every
 * caller.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class VehicleItemLicensePlateKeyBoardLineBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
