/*
 * Keeps the order details page in step with its view model and sends the page's four clicks to the
 * fragment. Setters and the LiveData observer only set dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the lock, moves the observer to the
 * current view model's order LiveData, copies the order's fields into the texts and, on a full
 * rebind, attaches the click listeners. Clicks come back through onIndexedClick, which reads
 * mFragment when the click happens.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsViewModel;
import com.huawei.releaseadssdk.R;

/**
 * Binds the order details page to OrderDetailsViewModel.orderInfoLiveData (local field 0). Dirty
 * bits: 0x1 the order, 0x2 fragment, 0x4 viewModel, 0x8 uavpViewModel, 0x10 full rebind.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding
        implements IndexedClickListener.IndexedClickCallback {
    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone, so
     * mapBindings finds every view by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * One listener per clickable view, created once with this binding as the callback and a fixed
     * index.
     */
    @Nullable
    public final IndexedClickListener mCallback1;

    @Nullable
    public final IndexedClickListener mCallback2;

    @Nullable
    public final IndexedClickListener mCallback3;

    @Nullable
    public final IndexedClickListener mCallback4;

    /**
     * Bit set of pending changes; it starts as all ones, and the constructor's invalidateAll then
     * replaces it with the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array by binding tag: slot 0 is the root
        // and slots 1 to 10 are the views in the base class's constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (TextView) bindings[2],
            (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
            (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are needed only by mapBindings, so each mapped view's tag is cleared once
        // it has its field; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.backImage.setTag(null);
        this.parkNameText.setTag(null);
        this.orderStatusText.setTag(null);
        this.licensePlateText.setTag(null);
        this.inTimeText.setTag(null);
        this.parkingTimeText.setTag(null);
        this.totalFeeText.setTag(null);
        this.refreshText.setTag(null);
        this.contactText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Click ids: 1 back, 2 refresh, 3 contact, 4 pay or delete.
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback4 = new IndexedClickListener(this, 4);
        // Schedules the first executeBindings, which attaches the listeners and binds whatever
        // variables are set by then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 already enters every branch of executeBindings, so
            // older bits would add nothing.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 is view (the fragment), 33 vm and 8 hostVm.
        if (32 == variableId) {
            setFragment((OrderDetailsFragment) variable);
        } else if (33 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        } else if (8 == variableId) {
            setUavpViewModel((BaseUAvpViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setFragment(@Nullable OrderDetailsFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // The fragment is read only at click time, so its bit 0x2 enters no branch of
        // executeBindings and redraws nothing.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable OrderDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 falls inside the 0x15 mask, so the next pass moves the observer to this view
        // model's order and rebuilds the texts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setUavpViewModel(@Nullable BaseUAvpViewModel uavpViewModel) {
        this.mUavpViewModel = uavpViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the order LiveData, is observed; returning false tells
        // ViewDataBinding that no rebind is needed, and true that one is.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a change that arrives during binding sets
            // fresh bits and gets a pass of its own.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderDetailsViewModel viewModel = this.mViewModel;
        String parkName = null;
        String orderStatus = null;
        String licensePlate = null;
        String inTime = null;
        String parkingTime = null;
        String totalFee = null;
        String actionLabel = null;
        // 0x15 joins the order (0x1), viewModel (0x4) and full-rebind (0x10) bits; a new view
        // model gives 0x4, and 0x4 & 0x15 is nonzero, so the texts are rebuilt.
        if ((dirtyFlags & 0x15L) != 0L) {
            LiveData<OrderInfo> orderInfoLive = viewModel != null ? viewModel.orderInfoLiveData : null;
            // Observes the current LiveData in slot 0 and drops the observer on any earlier one; a
            // null LiveData just stops observing.
            updateLiveDataRegistration(0, orderInfoLive);
            OrderInfo orderInfo = orderInfoLive != null ? orderInfoLive.getValue() : null;
            // With no view model, no LiveData or no order, every text below is set to null, so the
            // page goes blank rather than keep an older order.
            if (orderInfo != null) {
                parkName = orderInfo.getParkName();
                orderStatus = orderInfo.getOrderStatusStr();
                licensePlate = orderInfo.getLicensePlate();
                inTime = orderInfo.getInTime();
                parkingTime = orderInfo.getParkingTime();
                totalFee = orderInfo.getTotalFee();
                // An unpaid order is paid from here; any other order can only be deleted.
                actionLabel = this.actionText.getResources().getString(orderInfo.isUnpaid()
                    ? R.string.uavp_ui_order_pay : R.string.uavp_ui_order_delete);
            }
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.parkNameText, parkName);
            TextViewBindingAdapter.setText(this.orderStatusText, orderStatus);
            TextViewBindingAdapter.setText(this.licensePlateText, licensePlate);
            TextViewBindingAdapter.setText(this.inTimeText, inTime);
            TextViewBindingAdapter.setText(this.parkingTimeText, parkingTime);
            TextViewBindingAdapter.setText(this.totalFeeText, totalFee);
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
        }
        // The listeners are fixed objects, so they are attached only on the full rebind, not on
        // every change.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.backImage.setOnClickListener(this.mCallback1);
            this.refreshText.setOnClickListener(this.mCallback2);
            this.contactText.setOnClickListener(this.mCallback3);
            this.actionText.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        OrderDetailsFragment fragment = this.mFragment;
        // A click before setFragment, or after the fragment is set to null, does nothing.
        if (fragment == null) {
            return;
        }
        switch (index) {
            case 1:
                fragment.dismiss();
                break;
            case 2:
                fragment.refreshOrder();
                break;
            case 3:
                fragment.showContactDialog(view);
                break;
            case 4:
                fragment.onOrderActionClick();
                break;
            default:
                break;
        }
    }
}
