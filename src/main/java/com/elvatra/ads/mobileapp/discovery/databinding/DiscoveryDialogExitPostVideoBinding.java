/*
 * Satisfies the ViewBinding interface, but getRoot returns null, so no root view is exposed.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DiscoveryDialogExitPostVideoBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
