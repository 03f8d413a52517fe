/*
 * Declares the views and bindable state of the orders screen: a fragment plus editing, loading and
 * empty-state flags that the concrete binding turns into view updates. Callers change them through
 * the abstract setters, and the Bindable annotations give each one a property id for change
 * notification.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrdersCollectionWidget;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrdersFragment;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;

public abstract class FragmentOrdersBinding extends ViewDataBinding {

    @NonNull
    public final DrawableTextView actionText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final OrdersCollectionWidget collectionWidget;

    @NonNull
    public final ConstraintLayout contentLayout;

    @Bindable
    public OrdersFragment fragment;

    @NonNull
    public final AppCompatImageView emptyIcon;

    @Bindable
    public boolean editing;

    @Bindable
    public boolean loading;

    @Bindable
    public boolean emptyState;

    @NonNull
    public final LinearLayout tabLayout;

    /**
     * The two ConstraintLayout parameters are assigned by position: the first becomes
     * contentLayout and the second bottomLayout, so callers must keep that order.
     */
    public FragmentOrdersBinding(Object obj, View view, DrawableTextView drawableTextView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, ConstraintLayout constraintLayout2, OrdersCollectionWidget ordersCollectionWidget) {
        // Zero local fields are passed, so the base class sets up no observed data objects here.
        super(obj, view, 0);
        this.actionText = drawableTextView;
        this.contentLayout = constraintLayout;
        this.emptyIcon = appCompatImageView;
        this.tabLayout = linearLayout;
        this.bottomLayout = constraintLayout2;
        this.collectionWidget = ordersCollectionWidget;
    }

    public abstract void setViewModel(@Nullable BaseUAvpViewModel baseUAvpViewModel);

    public abstract void setFragment(@Nullable OrdersFragment ordersFragment);

    public abstract void setEditing(boolean z);

    public abstract void setLoading(boolean z);

    public abstract void setEmptyState(boolean z);
}
