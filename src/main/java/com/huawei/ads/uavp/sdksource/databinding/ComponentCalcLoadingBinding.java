/*
 * Declares the abstract data binding for a calculation-loading component. It exposes the progress
 * view and takes a bindable BottomPanelLayout as its data source.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;

public abstract class ComponentCalcLoadingBinding extends ViewDataBinding {
    @NonNull
    public final HwLoadingProgressView loadingView;

    @Bindable
    public BottomPanelLayout bottomPanel;

    public ComponentCalcLoadingBinding(Object _bindingComponent, View _root,
        HwLoadingProgressView loadingView) {
        // One local observable slot, which the implementation uses for the panel's selectElement
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.loadingView = loadingView;
    }

    public abstract void setBottomPanel(@Nullable BottomPanelLayout bottomPanel);
}
