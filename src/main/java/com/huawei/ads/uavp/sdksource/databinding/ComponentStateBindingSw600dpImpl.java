/*
 * Lets the sw600dp layout reuse the phone binding unchanged: the constructor only passes the
 * component and root to ComponentStateBindingImpl, whose view mapping, dirty bits and rebind logic
 * then run as they are.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the large-screen variant of component_state (layout-sw600dp). The variant holds the
 * same views with the same binding tags and ids, so the phone binding's mapping and logic apply.
 */
public class ComponentStateBindingSw600dpImpl extends ComponentStateBindingImpl {
    public ComponentStateBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
