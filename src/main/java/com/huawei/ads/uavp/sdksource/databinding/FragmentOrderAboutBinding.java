/*
 * Declares the views and bindable fragment of the order-about layout, so callers can set its
 * variables without knowing the concrete binding class. The subclass supplies both setters.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderAboutFragment;

public abstract class FragmentOrderAboutBinding extends ViewDataBinding {

    @Bindable
    public OrderAboutFragment mFragment;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public FragmentOrderAboutBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        // Zero local fields are passed, so the base class sets up no observed data objects for
        // this layout.
        super(obj, view, 0);
        this.backButton = appCompatImageView;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    public abstract void setViewModel(@Nullable BaseUAvpViewModel viewModel);

    public abstract void setFragment(@Nullable OrderAboutFragment orderAboutFragment);
}
