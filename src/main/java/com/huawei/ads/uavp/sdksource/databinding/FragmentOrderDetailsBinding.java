/*
 * Declares the views and variables of the order details page, which
 * FragmentOrderDetailsBindingImpl fills and binds. The generated mapping passes the ten views to
 * the constructor, which keeps each in a final field for the binding's life. Callers set the
 * fragment and view models after inflation through the abstract setters, and the subclass reads
 * them when it rebinds or handles a click.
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
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsViewModel;

/**
 * Base binding for the parking order's details (fragment_order_details): the order's lot, plate,
 * times, fees and state, and the back, refresh, contact and pay or delete actions.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final TextView parkNameText;

    @NonNull
    public final TextView orderStatusText;

    @NonNull
    public final TextView licensePlateText;

    @NonNull
    public final TextView inTimeText;

    @NonNull
    public final TextView parkingTimeText;

    @NonNull
    public final TextView totalFeeText;

    @NonNull
    public final TextView refreshText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView actionText;

    /**
     * The receiver of the page's four clicks; while it is null the subclass ignores every click.
     */
    @Bindable
    public OrderDetailsFragment mFragment;

    /**
     * Owner of orderInfoLiveData, the one value all the texts are drawn from.
     */
    @Bindable
    public OrderDetailsViewModel mViewModel;

    @Bindable
    public BaseUAvpViewModel mUavpViewModel;

    /**
     * localFieldCount sizes ViewDataBinding's table of observed values; the subclass passes 1, for
     * the order LiveData.
     */
    public FragmentOrderDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView backImage, TextView parkNameText, TextView orderStatusText, TextView licensePlateText,
            TextView inTimeText, TextView parkingTimeText, TextView totalFeeText, TextView refreshText,
            TextView contactText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.parkNameText = parkNameText;
        this.orderStatusText = orderStatusText;
        this.licensePlateText = licensePlateText;
        this.inTimeText = inTimeText;
        this.parkingTimeText = parkingTimeText;
        this.totalFeeText = totalFeeText;
        this.refreshText = refreshText;
        this.contactText = contactText;
        this.actionText = actionText;
    }

    /**
     * Each setter stores its variable, marks its dirty bit and requests a rebind in the subclass,
     * so the views change at the next pass, not at once.
     */
    public abstract void setFragment(@Nullable OrderDetailsFragment fragment);

    public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

    public abstract void setUavpViewModel(@Nullable BaseUAvpViewModel uavpViewModel);
}
