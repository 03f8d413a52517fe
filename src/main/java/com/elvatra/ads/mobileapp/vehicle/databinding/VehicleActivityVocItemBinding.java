/*
 * Abstract base for a binding with no view fields or variables; it only passes the observed local
 * field count up to ViewDataBinding.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VehicleActivityVocItemBinding extends ViewDataBinding{

    public VehicleActivityVocItemBinding(Object component, View view, int containerSize) {        
        super(component, view, containerSize);
    }
}
