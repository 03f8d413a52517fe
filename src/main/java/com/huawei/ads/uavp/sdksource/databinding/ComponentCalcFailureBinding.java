/*
 * Declares the abstract data binding for a calculation-failure component that has an action
 * button, a title text and a message text. A bindable BottomPanelLayout supplies the data, and the
 * implementation overrides its setter to trigger rebinding.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;

public abstract class ComponentCalcFailureBinding extends ViewDataBinding {
    @NonNull
    public final DrawableTextView actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    @Bindable
    public BottomPanelLayout bottomPanel;

    public ComponentCalcFailureBinding(Object _bindingComponent, View _root,
        DrawableTextView actionButton,
        AppCompatTextView titleText,
        AppCompatTextView messageText) {
        // Reserves one local observable slot. The implementation uses slot 0 to observe the
        // panel's selectElement LiveData.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setBottomPanel(@Nullable BottomPanelLayout bottomPanel);
}
