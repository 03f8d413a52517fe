/*
 * Declares the data-binding contract for the license plate editing screen. It holds the back and
 * close icons, the confirm button, the plate editor view, the loading view and several container
 * layouts. It also holds bindable view model, fragment and loading variables, and a concrete
 * subclass supplies the two abstract setters.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateEditingFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;

public abstract class FragmentLicensePlateEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView mBack;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final FrameLayout contentFlListBike;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView mClose;

    @NonNull
    public final LicensePlateView licensePlateView;

    @NonNull
    public final HwLoadingProgressView mLoadingView;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final ConstraintLayout mContentPlate;

    /**
     * The setter stores the view model here for use by the binding; the field is null until it is
     * set.
     */
    @Bindable
    public BaseUAvpViewModel mViewModel;

    @Bindable
    public LicensePlateEditingFragment mFragment;

    /**
     * This field is bindable like the other two, but this class declares no setter for it.
     */
    @Bindable
    public boolean mLoading;

    /**
     * The parameters arrive in their own order, starting with the root layout, which differs from
     * the assignment order below, so callers must pass the views in the order listed here.
     */
    public FragmentLicensePlateEditBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, FrameLayout contentFlListBike, FrameLayout overlayFrame, ConstraintLayout mContentPlate, LicensePlateView licensePlateView, AppCompatImageView mBack, AppCompatImageView mClose, HwLoadingProgressView mLoadingView, AppCompatButton confirmButton) {
        // Two observable slots are reserved for the LiveData the implementation watches.
        super(_bindingComponent, _root, 2);
        this.mBack = mBack;
        this.confirmButton = confirmButton;
        this.contentFlListBike = contentFlListBike;
        this.rootLayout = rootLayout;
        this.mClose = mClose;
        this.licensePlateView = licensePlateView;
        this.mLoadingView = mLoadingView;
        this.overlayFrame = overlayFrame;
        this.mContentPlate = mContentPlate;
    }

    public abstract void setViewModel(@Nullable BaseUAvpViewModel mViewModel);

    public abstract void setFragment(@Nullable LicensePlateEditingFragment mFragment);
}
