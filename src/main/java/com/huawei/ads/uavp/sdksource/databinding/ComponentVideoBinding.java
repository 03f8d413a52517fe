/*
 * Abstract data-binding base that keeps the component's views as final fields: a stream frame, a
 * car image, a loading row with its spinner, a radio group, a title and the root ConstraintLayout.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;

public abstract class ComponentVideoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flStream;
    @NonNull
    public final AppCompatImageView ivCar;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final HwLoadingProgressView loadingIv;
    @NonNull
    public final RadioLayoutGroup selectGroup;
    @NonNull
    public final BoarderTextView tvTitle;

    /**
     * The root of the bound layout, taken from slot 0 of the implementation's binding array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ComponentVideoBinding(Object bindingComponent, View view, FrameLayout flStream, AppCompatImageView ivCar, LinearLayout llLoading, HwLoadingProgressView loadingIv, RadioLayoutGroup selectGroup, BoarderTextView tvTitle, ConstraintLayout rootLayout) {
        // Passes 0 as the count of observed local fields, so this binding watches no LiveData or
        // observables.
        super(bindingComponent, view, 0);
        this.flStream = flStream;
        this.ivCar = ivCar;
        this.llLoading = llLoading;
        this.loadingIv = loadingIv;
        this.selectGroup = selectGroup;
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
    }
}
