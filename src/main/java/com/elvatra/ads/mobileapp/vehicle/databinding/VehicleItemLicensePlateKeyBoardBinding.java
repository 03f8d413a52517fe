/*
 * Implements ViewBinding with no fields; getRoot returns null.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class VehicleItemLicensePlateKeyBoardBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
