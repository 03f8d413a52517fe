/*
 * Abstract binding for the Voc tile. It holds the icon and total text views, plus the bindable
 * fragment and Voc view model that the implementing class uses.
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
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;

public abstract class VehicleIncludeVocServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Read only when the icon is tapped.
   */
  @Bindable
  public ParkingFragment mFragment;

  /**
   * Supplies the count text shown in tvTotal.
   */
  @Bindable
  public VocViewModel mViewModel;

  public VehicleIncludeVocServiceBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivIcon, AppCompatTextView tvTotal) {
    // One local field slot, for the observed count LiveData.
    super(_bindingComponent, _root, 1);
    this.ivIcon = ivIcon;
    this.tvTotal = tvTotal;
  }

  public abstract void setFragment(@Nullable ParkingFragment fragment);

  public abstract void setViewModel(@Nullable VocViewModel viewModel);
}
