/*
 * Holds the item layout's root ConstraintLayout; passing 0 to the super constructor means no
 * LiveData or observable fields are watched.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class ItemCollection3Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemCollection3Binding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
