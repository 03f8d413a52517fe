/*
 * Declares the abstract binding for a task-tag component: three frame containers, an icon, a
 * loading view, and a bindable TopPanelLayout variable whose setter a subclass provides.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;

public abstract class ComponentTaskTagBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final HwLoadingProgressView loadingView;
    @NonNull
    public final FrameLayout middleContainer;
    @NonNull
    public final FrameLayout topContainer;

    @Bindable
    public TopPanelLayout mTopPanel;

    public abstract void setTopPanel(@Nullable TopPanelLayout topPanelLayout);

    public ComponentTaskTagBinding(Object obj, View view, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, AppCompatImageView appCompatImageView, HwLoadingProgressView hwLoadingProgressView) {
        // 3 is the number of observable fields a subclass may register; the three FrameLayout
        // arguments fill top, middle and bottom in that order.
        super(obj, view, 3);
        topContainer = frameLayout;
        middleContainer = frameLayout2;
        bottomContainer = frameLayout3;
        iconView = appCompatImageView;
        loadingView = hwLoadingProgressView;
    }
}
