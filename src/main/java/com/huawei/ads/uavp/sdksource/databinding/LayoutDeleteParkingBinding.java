/*
 * Abstract data-binding base that exposes the root LinearLayout as container and registers zero
 * observable local fields.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDeleteParkingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public LayoutDeleteParkingBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        // Set once from the subclass's slot 0 and never reassigned.
        this.container = linearLayout;
    }
}
