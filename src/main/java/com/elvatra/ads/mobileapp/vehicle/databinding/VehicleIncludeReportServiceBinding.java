/*
 * Abstract binding for the report tile. It holds the root layout, the report icon and the
 * total-count text as final fields, plus a bindable fragment that the implementing class sets.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

public abstract class VehicleIncludeReportServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  /**
   * Read only when the report icon is tapped.
   */
  @Bindable
  public ParkingFragment mFragment;

  public VehicleIncludeReportServiceBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView ivReport,
      AppCompatTextView tvTotalCount) {
    // No local field slots, since the report tile observes no data.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivReport = ivReport;
    this.tvTotalCount = tvTotalCount;
  }

  public abstract void setFragment(@Nullable ParkingFragment fragment);
}
