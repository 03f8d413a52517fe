/*
 * Declares the car-control include's binding: the text view it locates, the three variables its
 * setters fill (fragment, parking view model and app car), and the abstract setters that a
 * subclass implements to store them and mark the binding dirty.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingViewModel;

public abstract class VehicleIncludeCarControlBinding extends ViewDataBinding {
  public ParkingFragment mParkingFragment;

  public ParkingViewModel mParkingViewModel;

  public AppCarBo mAppCar;

  public final AppCompatTextView carControlText;

  public VehicleIncludeCarControlBinding(Object _bindingComponent, View _root,
      AppCompatTextView carControlText) {
    // The 1 passed up is the number of local observer ids; the subclass registers one LiveData, at
    // id 0.
    super(_bindingComponent, _root, 1);
    this.carControlText = carControlText;
  }

  public abstract void setParkingFragment(ParkingFragment parkingFragment);

  public abstract void setParkingViewModel(ParkingViewModel parkingViewModel);

  public abstract void setAppCar(AppCarBo appCar);
}
