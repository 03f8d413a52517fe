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

/**
 * Binding for the license plate editing screen, holding nine views and the view model, fragment
 * and loading variables; the generated subclass supplies the setters and the binding logic.
 */
public abstract class FragmentLicensePlateEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final LicensePlateView licensePlateView;

    @NonNull
    public final HwLoadingProgressView loadingView;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    public BaseUAvpViewModel viewModel;

    @Bindable
    public LicensePlateEditingFragment fragment;

    /**
     * A plain boolean variable, so it defaults to false until it is set.
     */
    @Bindable
    public boolean loading;

    public FragmentLicensePlateEditBinding(Object _bindingComponent, View _root, ConstraintLayout containerLayout, FrameLayout contentFrame, FrameLayout overlayFrame, ConstraintLayout rootLayout, LicensePlateView licensePlateView, AppCompatImageView backImage, AppCompatImageView closeImage, HwLoadingProgressView loadingView, AppCompatButton confirmButton) {
        // Two observable local fields are reserved; the subclass decides what is tracked in each
        // slot.
        super(_bindingComponent, _root, 2);
        this.backImage = backImage;
        this.confirmButton = confirmButton;
        this.contentFrame = contentFrame;
        this.containerLayout = containerLayout;
        this.closeImage = closeImage;
        this.licensePlateView = licensePlateView;
        this.loadingView = loadingView;
        this.overlayFrame = overlayFrame;
        this.rootLayout = rootLayout;
    }

    /**
     * The view model may be null; the generated subclass has to handle a missing view model while
     * binding.
     */
    public abstract void setViewModel(@Nullable BaseUAvpViewModel viewModel);

    /**
     * The fragment may be null, for example before it is attached.
     */
    public abstract void setFragment(@Nullable LicensePlateEditingFragment fragment);
}
