/*
 * Concrete binding that pushes variable changes into the RoundCornerImageLayout. Each setter sets
 * a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and applies only what they mark. The binding is also the layout's callback target: position
 * changes go to the view model, and an index selection dismisses the fragment.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.embed.IndexCallback;
import com.huawei.ads.uavp.embed.PhotoSwitchListener;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.FullScreenImageFragment;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerImageLayout;

public class FragmentFullScreenImageBindingImpl extends FragmentFullScreenImageBinding implements IndexCallback.IndexListener, PhotoSwitchListener.PhotoPositionListener {

    // bit 0: view model, bit 1: fragment, bit 2: initial binding
    public long dirtyFlags = -1L;

    @Nullable
    public final IndexCallback backClickListener;

    @Nullable
    public final PhotoSwitchListener switchIndexListener;

    public FragmentFullScreenImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the inflated tree, with no id-keyed extras: slot 0
        // is the root ConstraintLayout and slot 1 is the image layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    @Override
    public final void setViewModel(@Nullable BaseUAvpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 on its own changes no view in executeBindings, because the view model is read
            // only when onPositionChanged fires.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onPositionChanged(int position) {
        // The field is copied into a local so the null check and the call use the same reference.
        BaseUAvpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setCalcTypeValue(position);
        }
    }

    @Override
    public final void executeBindings() {
        long previousFlags;
        synchronized (this) {
            previousFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FullScreenImageFragment fragment = this.fragment;
        // Mask 6 covers the fragment bit and the initial bit. After invalidateAll the flags are 4,
        // and 4 & 6 = 4, so the lifecycle owner is set on the first pass and again after every
        // setFragment.
        long dataMask = previousFlags & 6;
        // Listeners and full-screen mode are applied only on the initial pass, because both
        // listeners are final fields fixed in the constructor.
        if ((previousFlags & 4) != 0) {
            imageLayout.setSwitchIndex(switchIndexListener);
            imageLayout.setOnBackClick(backClickListener);
            imageLayout.setFullScreen(true);
        }
        if (dataMask != 0) {
            imageLayout.setLifecycleOwner(fragment);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean found = false;
        // Id 8 maps to the view model and 31 to the fragment, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (8 == variableId) {
            this.setViewModel((BaseUAvpViewModel) value);
            found = true;
        } else if (31 == variableId) {
            this.setFragment((FullScreenImageFragment) value);
            found = true;
        }
        return found;
    }

    @Override
    public final void setFragment(@Nullable FullScreenImageFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void onIndexSelected(int index) {
        // With no fragment bound the event is ignored, and the index value itself is never
        // inspected.
        BaseBindingFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    public FragmentFullScreenImageBindingImpl(DataBindingComponent bindingComponent, View root, Object boundObject[]) {
        super(bindingComponent, root, boundObject[1] == null ? null : (RoundCornerImageLayout) boundObject[1]);
        ((ConstraintLayout) boundObject[0]).setTag(null);
        imageLayout.setTag(null);
        setRootTag(root);
        // Both callbacks are given this binding, which implements IndexListener and
        // PhotoPositionListener. They are created before invalidateAll, so the first pass has
        // listeners to attach.
        backClickListener = new IndexCallback(this, 2);
        switchIndexListener = new PhotoSwitchListener(this);
        invalidateAll();
    }
}
