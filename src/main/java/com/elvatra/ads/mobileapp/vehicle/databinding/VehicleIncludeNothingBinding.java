/*
 * Abstract view binding that keeps final references to an error image and a title text for a
 * layout with no bound variables.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleIncludeNothingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final AppCompatTextView tvTitle;

  public VehicleIncludeNothingBinding(Object _bindingComponent, View _root,
      ImageView ivError, AppCompatTextView tvTitle) {
    // Zero local field slots, since this layout observes nothing.
    super(_bindingComponent, _root, 0);
    this.ivError = ivError;
    this.tvTitle = tvTitle;
  }
}
