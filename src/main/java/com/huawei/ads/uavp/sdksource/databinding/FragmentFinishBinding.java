/*
 * Abstract data-binding base that keeps seventeen views as final fields, together with three
 * @Bindable variables: a BaseUAvpViewModel, a ParkFinishFragment and a ParkFinishViewModel. A
 * concrete subclass must implement the setters for these variables. The constructor only stores
 * the views and forwards the observed-field count to ViewDataBinding.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.sdksource.view.ParkFinishViewModel;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;

public abstract class FragmentFinishBinding extends ViewDataBinding {
    // region Attributes
    @Bindable
    public BaseUAvpViewModel baseViewModel;
    @Bindable
    public ParkFinishFragment fragment;
    @Bindable
    public ParkFinishViewModel viewModel;
    // endregion

    @NonNull
    public final DrawableTextView actionButton;
    @Nullable
    public final AppCompatTextView titleText;
    @Nullable
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView distanceText;
    @NonNull
    public final AppCompatTextView feeText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView parkingNameText;
    @NonNull
    public final AppCompatTextView plateText;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final HwLoadingProgressView loadingView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @Nullable
    public final View divider3;
    @Nullable
    public final View divider4;
    @NonNull
    public final View divider5;

    // region Constructors
    public FragmentFinishBinding(Object initiatedInstance, View attrObjectSettings, int initialCount, DrawableTextView actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView timeText, AppCompatTextView distanceText, AppCompatTextView feeText, AppCompatTextView durationText, AppCompatTextView parkingNameText, AppCompatTextView plateText, AppCompatImageView statusIcon, HwLoadingProgressView loadingView, LinearLayout contentLayout, View divider1, View divider2, View divider3, View divider4, View divider5) {
        // initialCount is passed through as the number of local fields the subclass may observe.
        super(initiatedInstance, attrObjectSettings, initialCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.feeText = feeText;
        this.durationText = durationText;
        this.parkingNameText = parkingNameText;
        this.plateText = plateText;
        this.statusIcon = statusIcon;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }

    // endregion

    public abstract void setBaseViewModel(@Nullable BaseUAvpViewModel baseViewModel);

    public abstract void setFragment(@Nullable ParkFinishFragment fragment);

    public abstract void setViewModel(@Nullable ParkFinishViewModel viewModel);
}
