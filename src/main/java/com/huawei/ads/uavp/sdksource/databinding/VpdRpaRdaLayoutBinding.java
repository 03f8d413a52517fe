/*
 * Declares a binding over two buttons and one bindable BottomPanelLayout, which subclasses store
 * and apply in setPanel.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

public abstract class VpdRpaRdaLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @Bindable
    public BottomPanelLayout mPanel;

    public VpdRpaRdaLayoutBinding(Object bindingComponent, View root, Button firstButton,
        Button secondButton) {
        // No observable local fields are tracked, so setPanel is the only source of rebinding.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setPanel(@Nullable BottomPanelLayout panel);

}
