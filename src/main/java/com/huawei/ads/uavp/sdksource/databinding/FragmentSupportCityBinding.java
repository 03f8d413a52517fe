/*
 * Declares typed references for the supported-city layout: a container, two image buttons, a
 * loading view, a letter index, a city list and a hint text. It also declares two bindable
 * variables, a view model and a SupportCityFragment, whose setters subclasses must implement.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportCityFragment;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.LetterListView;

public abstract class FragmentSupportCityBinding extends ViewDataBinding {

    @Bindable
    public BaseUAvpViewModel mViewModel;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final ListView cityListView;

    @NonNull
    public final HwLoadingProgressView loadingView;

    @NonNull
    public final LetterListView letterListView;

    @NonNull
    public final TextView hintView;

    @Bindable
    public SupportCityFragment mFragment;

    /**
     * Parameters arrive in a different order from the fields: the first image view becomes
     * backButton and the second becomes clearButton.
     */
    public FragmentSupportCityBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, HwLoadingProgressView hwLoadingProgressView, LetterListView letterListView, ListView listView, TextView textView) {
        // The 2 reserves two observable local field slots for the subclass to register.
        super(obj, view, 2);
        this.containerLayout = frameLayout;
        this.backButton = appCompatImageView;
        this.clearButton = appCompatImageView2;
        this.loadingView = hwLoadingProgressView;
        this.letterListView = letterListView;
        this.cityListView = listView;
        this.hintView = textView;
    }

    public abstract void setFragment(@Nullable SupportCityFragment supportCityFragment);

    public abstract void setViewModel(@Nullable BaseUAvpViewModel baseUAvpViewModel);
}
