/*
 * Binds the orders screen's views to a fragment and three booleans by recording which inputs
 * changed as bits in mDirtyFlags and applying only the affected view updates in executeBindings.
 * Each setter stores its value, ORs in its own bit under the object lock, notifies its property id
 * and requests a rebind. executeBindings then snapshots and clears the bits and derives visibility
 * for the content, container, tab, bottom and collection views. Two click paths are wired: the
 * action text gets a shared OrdersRefreshListener that reloads the first page of orders, and the
 * empty icon gets clickCallback, which dismisses the fragment.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrdersCollectionWidget;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrdersFragment;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.releaseadssdk.R;

/**
 * Implementing IndexedClickCallback lets clickCallback, built with id 1, route empty-icon clicks
 * back to onIndexedClick.
 */
public class FragmentOrdersBindingImpl extends FragmentOrdersBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps four layout view ids to slots 8 to 11 of the bindings array; those views are found by
     * id only and get no binding code here.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * One listener, created in the constructor and attached to the empty icon whenever bit 0x20 is
     * dirty.
     */
    public final IndexedClickListener clickCallback;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Created on the first rebind that has a non-null fragment, then reused with only its fragment
     * field updated.
     */
    public OrdersRefreshListener clickListener;
    /**
     * Pending changes: 0x1 setEditing, 0x4 setLoading, 0x8 setEmptyState, 0x10 setFragment, 0x20
     * full invalidation; 0x40 and 0x80 are added only to a local copy inside executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewIdMap.put(R.id.fl_title_bar, 8);
        sViewIdMap.put(R.id.iv_loading, 9);
        sViewIdMap.put(R.id.textView, 10);
        sViewIdMap.put(R.id.tv_desc, 11);
    }

    public FragmentOrdersBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View view) {
        // Asks mapBindings for a 12-slot array: tagged views fill slots 0 to 7 and sViewIdMap
        // supplies slots 8 to 11.
        this(component, view, mapBindings(component, view, 12, null, sViewIdMap));
    }

    /**
     * Stores nothing and sets no dirty bit, so passing a view model never causes a rebind.
     */
    @Override
    public final void setViewModel(@Nullable BaseUAvpViewModel newViewModel) {
    }

    @Override
    public final void setLoading(boolean newLoading) {
        // Writes the editing field under bit 0x4; executeBindings reads editing as the loading
        // flag that shows the tab layout and hides the collection widget.
        this.editing = newLoading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setEmptyState(boolean newEmptyState) {
        // Writes the loading field under bit 0x8; executeBindings reads that field as
        // bottomVisible for the bottom layout.
        this.loading = newEmptyState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during the update sets fresh bits
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean emptyState = this.emptyState;
        boolean loading = this.editing;
        boolean bottomVisible = this.loading;
        OrdersFragment fragment = this.fragment;
        boolean notEmpty;
        // Bit 0x1 or 0x20 means the emptyState field may have changed; content and container are
        // shown only while it is false.
        if ((dirtyFlags & 0x21L) != 0) {
            notEmpty = !emptyState;
        } else {
            notEmpty = false;
        }

        // 0x2c covers setLoading, setEmptyState and invalidation, the inputs to the collection
        // widget's visibility.
        long loadingFlags = dirtyFlags & 0x2cL;
        boolean notLoading;
        if (loadingFlags != 0) {
            notLoading = !loading;
            if (loadingFlags != 0) {
                // 0x80 marks "not loading", 0x40 marks "loading"
                if (notLoading) {
                    dirtyFlags = dirtyFlags | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L;
                }
            }
        } else {
            notLoading = false;
        }

        long bottomFlags = dirtyFlags & 0x28L;
        long fragmentFlags = dirtyFlags & 0x30L;

        // If the fragment bits are dirty but fragment is null, this stays null and the action
        // text's click listener is cleared.
        OrdersRefreshListener onClickListener_fragment = null;
        if (fragmentFlags != 0 && fragment != null) {
            onClickListener_fragment = this.clickListener;
            if (onClickListener_fragment == null) {
                onClickListener_fragment = new OrdersRefreshListener();
                clickListener = onClickListener_fragment;
            }

            onClickListener_fragment.fragment = fragment;
        }

        // Example: after setLoading(false) with the loading field false, bits are 0x4, notLoading
        // is true, 0x80 is added and collectionVisible is !false, so the widget shows; had editing
        // been true, 0x40 is added and it stays hidden.
        boolean collectionVisible = (0x80L & dirtyFlags) != 0 ? !bottomVisible : false;
        long collectionFlags = 0x2cL & dirtyFlags;
        if (collectionFlags == 0 || !notLoading) {
            collectionVisible = false;
        }

        if (fragmentFlags != 0) {
            actionText.setOnClickListener(onClickListener_fragment);
        }

        if ((0x21L & dirtyFlags) != 0) {
            BindAdapterUtil.setVisibleGone(contentLayout, notEmpty);
            BindAdapterUtil.setVisibleGone(containerLayout, notEmpty);
        }

        if ((0x20L & dirtyFlags) != 0) {
            emptyIcon.setOnClickListener(this.clickCallback);
        }

        // Tab layout visibility follows the editing field directly, which setLoading writes.
        if ((0x24L & dirtyFlags) != 0) {
            BindAdapterUtil.setVisibleGone(tabLayout, loading);
        }

        if (bottomFlags != 0) {
            BindAdapterUtil.setVisibleGone(bottomLayout, bottomVisible);
        }
        if (collectionFlags != 0) {
            BindAdapterUtil.setVisibleGone(collectionWidget, collectionVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is pending exactly when some bit has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x20 is in every mask executeBindings tests, so this
            // single bit reapplies all view updates.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by property id; ids 6, 20 and 21 are cast to Boolean and unboxed, so a null
        // value for them throws NullPointerException, and unknown ids return false.
        boolean handled = true;
        if (6 == variableId) {
            setEditing((Boolean) variable);
        } else if (33 == variableId) {
            setViewModel((BaseUAvpViewModel) variable);
        } else if (20 == variableId) {
            setLoading((Boolean) variable);
        } else if (21 == variableId) {
            setEmptyState((Boolean) variable);
        } else if (32 == variableId) {
            setFragment((OrdersFragment) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public FragmentOrdersBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (DrawableTextView) bindings[5], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[1], (LinearLayout) bindings[7], (ConstraintLayout) bindings[4], (OrdersCollectionWidget) bindings[3]);
        // Marks everything dirty; invalidateAll below then replaces this with 0x20, which still
        // selects every update.
        mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate these views.
        actionText.setTag((Object) null);
        contentLayout.setTag((Object) null);
        emptyIcon.setTag((Object) null);
        tabLayout.setTag((Object) null);
        bottomLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        containerLayout = (LinearLayout) bindings[2];
        containerLayout.setTag((Object) null);
        collectionWidget.setTag((Object) null);
        // Links the root view to this binding so the binding can be recovered from the view.
        setRootTag(view);
        clickCallback = new IndexedClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public final void setEditing(boolean newEditing) {
        this.emptyState = newEditing;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setFragment(@Nullable OrdersFragment newFragment) {
        this.fragment = newFragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        // Only the empty icon uses clickCallback, so sourceId is not checked; with no fragment the
        // click does nothing.
        BaseBindingFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the orders screen to a fresh first-page load when the action text is clicked.
     */
    public static final class OrdersRefreshListener implements View.OnClickListener {

        public OrdersFragment fragment;

        @Override
        public final void onClick(View view) {
            // A listener is only attached to a view after its fragment was set from a non-null
            // value, so this is non-null while attached.
            OrdersFragment fragment = this.fragment;
            // Clears all three flags through the binding; each setter queues its own rebind.
            fragment.binding.setEditing(false);
            fragment.binding.setLoading(false);
            fragment.binding.setEmptyState(false);
            fragment.currentPage = 1;
            // The first argument, 1, matches the currentPage just reset; the second is 10.
            UAvpModule.getParkingOrders(1, 10);
        }
    }
}
