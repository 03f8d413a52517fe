/*
 * Declares view references for a destination-selection panel: three frames, an included theme
 * layout, a close button and a loading view. It also holds one bindable TopPanelLayout variable,
 * set through the abstract setTopPanel.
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

public abstract class ComponentSelectDestinationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final FrameLayout thirdFrame;

    /**
     * This is a nested binding rather than a view, so the included layout's own views are reached
     * through it.
     */
    @NonNull
    public final ThemeLayoutDestinationBinding themeLayout;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final HwLoadingProgressView loadingView;

    /**
     * The field is public and mutable, so a direct write bypasses setTopPanel.
     */
    @Bindable
    public TopPanelLayout topPanel;

    public ComponentSelectDestinationBinding(Object obj, View view,
            FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3,
            ThemeLayoutDestinationBinding themeLayoutDestinationBinding, AppCompatImageView appCompatImageView,
            HwLoadingProgressView hwLoadingProgressView) {
        // The 8 reserves eight observable slots for the implementation's field observers.
        super(obj, view, 8);
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
        this.thirdFrame = frameLayout3;
        this.themeLayout = themeLayoutDestinationBinding;
        this.closeButton = appCompatImageView;
        this.loadingView = hwLoadingProgressView;
    }

    public abstract void setTopPanel(@Nullable TopPanelLayout topPanelLayout);
}
