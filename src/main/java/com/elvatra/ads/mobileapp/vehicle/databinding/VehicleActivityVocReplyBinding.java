/*
 * Abstract binding that exposes only the root ConstraintLayout of its layout; it observes no local
 * fields, so the count passed up is 0.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleActivityVocReplyBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;    
    
    public VehicleActivityVocReplyBinding(Object component, View view, ConstraintLayout rootLayout) {        
        super(component, view, 0);        
        this.rootLayout = rootLayout;    
    }
}
