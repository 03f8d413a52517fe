/*
 * Declares the data-binding contract for the full-screen image screen. It holds the single
 * RoundCornerImageLayout view and two bindable variables, a BaseUAvpViewModel and the owning
 * FullScreenImageFragment, whose setters a concrete subclass implements.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.FullScreenImageFragment;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerImageLayout;

public abstract class FragmentFullScreenImageBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageLayout imageLayout;

    @Bindable
    public BaseUAvpViewModel viewModel;

    @Bindable
    public FullScreenImageFragment fragment;

    public FragmentFullScreenImageBinding(Object _bindingComponent, View _root, RoundCornerImageLayout imageLayout) {
        // The zero tells ViewDataBinding that this layout observes no LiveData or observable
        // fields, so it registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.imageLayout = imageLayout;
    }

    public abstract void setViewModel(@Nullable BaseUAvpViewModel viewModel);

    public abstract void setFragment(@Nullable FullScreenImageFragment fragment);
}
