/*
 * Implements ViewBinding without holding any view; getRoot returns null, so no root is exposed.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class VehicleItemLicensePlateKeyBoardBottomBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
