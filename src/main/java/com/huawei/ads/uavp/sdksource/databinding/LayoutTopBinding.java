/*
 * Abstract data-binding base for a layout with a FrameLayout root and two included child bindings.
 * It keeps a bindable panel variable and registers five observable local fields with
 * ViewDataBinding, for the subclass's change handling to use.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;

public abstract class LayoutTopBinding extends ViewDataBinding {
    @Bindable
    public TopPanelLayout mTopPanel;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ComponentSelectDestinationBinding destinationComponent;
    @NonNull
    public final ComponentTaskTagBinding taskTagComponent;

    public LayoutTopBinding(Object obj, View view, FrameLayout frameLayout, ComponentSelectDestinationBinding componentSelectDestinationBinding,
        ComponentTaskTagBinding componentTaskTagBinding) {
        // The 5 passed here sets how many local observable field slots ViewDataBinding allocates
        // for this binding.
        super(obj, view, 5);
        this.rootFrame = frameLayout;
        this.destinationComponent = componentSelectDestinationBinding;
        this.taskTagComponent = componentTaskTagBinding;
    }
}
