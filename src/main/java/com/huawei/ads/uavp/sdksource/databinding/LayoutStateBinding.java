/*
 * Abstract data-binding base for a layout with a ConstraintLayout root, a FrameLayout container
 * and one included child binding. It declares two observable local fields and a bindable panel
 * variable that the subclass reads during its binding pass.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

public abstract class LayoutStateBinding extends ViewDataBinding {
    @Bindable
    public BottomPanelLayout mBottomPanel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ComponentStateBinding stateComponent;
    @NonNull
    public final FrameLayout container;

    public LayoutStateBinding(Object obj, View view, ConstraintLayout constraintLayout,
                                 ComponentStateBinding componentStateBinding, FrameLayout frameLayout) {
        // Two local fields, which the subclass uses as slot 0 for a LiveData and slot 1 for the
        // included state binding.
        super(obj, view, 2);
        this.rootLayout = constraintLayout;
        this.stateComponent = componentStateBinding;
        this.container = frameLayout;
    }
}
