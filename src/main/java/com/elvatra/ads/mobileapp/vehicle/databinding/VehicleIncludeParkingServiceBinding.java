/*
 * Abstract binding for the parking-service tile. It holds the icon, status and arrow images and
 * the title and status texts as final fields. It also holds the bindable fragment and
 * parking-right view model that the implementing class reads. Both setters are abstract; the
 * implementing class stores the value and schedules a rebind.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;

public abstract class VehicleIncludeParkingServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivParkingIcon;

  @NonNull
  public final AppCompatImageView ivParkingStatus;

  @NonNull
  public final AppCompatImageView ivParkingArrow;

  @NonNull
  public final AppCompatTextView tvParkingTitle;

  @NonNull
  public final AppCompatTextView tvParkingStatus;

  /**
   * Read by the implementing class only when the icon is tapped, never while updating views.
   */
  @Bindable
  public ParkingFragment mFragment;

  /**
   * Its free-info LiveData drives which of the status views are visible.
   */
  @Bindable
  public ParkingRightViewModel mViewModel;

  public VehicleIncludeParkingServiceBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivParkingIcon, AppCompatImageView ivParkingStatus,
      AppCompatImageView ivParkingArrow, AppCompatTextView tvParkingTitle,
      AppCompatTextView tvParkingStatus) {
    // One local field slot, used for the observed free-info LiveData.
    super(_bindingComponent, _root, 1);
    this.ivParkingIcon = ivParkingIcon;
    this.ivParkingStatus = ivParkingStatus;
    this.ivParkingArrow = ivParkingArrow;
    this.tvParkingTitle = tvParkingTitle;
    this.tvParkingStatus = tvParkingStatus;
  }

  public abstract void setFragment(@Nullable ParkingFragment fragment);

  public abstract void setViewModel(@Nullable ParkingRightViewModel viewModel);
}
