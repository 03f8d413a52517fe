/*
 * Chooses which of three included child bindings to show, based on the current element exposed by
 * a bound panel. Setting the panel or invalidating marks dirty bits, and a LiveData change marks
 * another. executeBindings then snapshots and clears those bits, re-subscribes to the panel's
 * LiveData, reads its message, and sets each child root's visibility from the message's success,
 * failure and loading states. The panel is forwarded to all three children, and their own pending
 * bindings run in the same pass. Lifecycle owner, invalidation and pending checks are all passed
 * down to the children.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.releaseadssdk.R;

/**
 * DataBindingImpl
 */
public class LayoutStateBindingImpl extends LayoutStateBinding {
    /**
     * Describes layouts included inside the view at slot 1 (the container). The three names map to
     * binding slots 2, 3 and 4, out of 5 slots in total.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
                , new String[]{"component_state", "component_calc_failure", "component_calc_loading"}
                , new int[]{2, 3, 4}
                , new int[]{R.layout.component_state, R.layout.component_calc_failure, R.layout.component_calc_loading});
    }

    /**
     * Bit 0x1 means the LiveData changed, 0x2 the state child changed, 0x4 the panel variable was
     * set, and 0x8 everything was invalidated. Bits 0x10 and 0x20 are only added to a local copy
     * during executeBindings.
     */
    public long mDirtyFlags;
    @Nullable
    public final ComponentCalcFailureBinding failureComponent;
    @Nullable
    public final ComponentCalcLoadingBinding loadingComponent;

    public LayoutStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are located through the include table rather than an id map, so no id array is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    public LayoutStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.huawei.ads.uavp.sdksource.databinding.ComponentStateBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
        );
        // The child fields must be assigned before invalidateAll at the end of this constructor,
        // because it calls invalidateAll on all three children.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Registers each included binding as contained by this one, so they are linked to this
        // parent binding.
        setContainedBinding(this.stateComponent);
        this.container.setTag(null);
        this.failureComponent = (ComponentCalcFailureBinding) bindings[3];
        setContainedBinding(this.failureComponent);
        this.loadingComponent = (ComponentCalcLoadingBinding) bindings[4];
        setContainedBinding(this.loadingComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x8, which falls within both the 0xd and 0xc masks, so the next pass recomputes
            // visibility and forwards the panel.
            mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their own expressions are re-evaluated when
        // executeBindingsOn runs them.
        this.stateComponent.invalidateAll();
        this.failureComponent.invalidateAll();
        this.loadingComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because this binding's pass runs the children's
        // bindings too.
        if (stateComponent.hasPendingBindings()) {
            return true;
        }
        if (failureComponent.hasPendingBindings()) {
            return true;
        }
        if (loadingComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the children's LiveData observation follows the same lifecycle owner as
        // this binding.
        this.stateComponent.setLifecycleOwner(lifecycleOwner);
        this.failureComponent.setLifecycleOwner(lifecycleOwner);
        this.loadingComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (7 == variableId) {
            mBottomPanel = (BottomPanelLayout) variable;
            synchronized (this) {
                // Bit 0x4 makes the next pass both re-read the LiveData (mask 0xd) and forward the
                // panel (mask 0xc).
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the panel's LiveData registered in executeBindings; a change sets 0x1,
                // which re-runs only the visibility logic.
                LiveData<?> bottomPanelGetSelectElement = (LiveData<?>) object;
                // 0 is BR._all
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // Slot 1 is the included state binding; a change is recorded as 0x2, which neither
                // the 0xd nor the 0xc mask covers.
                ComponentStateBinding stateBinding = (ComponentStateBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomPanelLayout bottomPanel = mBottomPanel;
        // 0xd is 0x1 | 0x4 | 0x8: the LiveData changed, a new panel was set, or everything was
        // invalidated.
        long selectElementDirty = dirtyFlags & 0xdL;
        boolean loading = true;
        TransactionMsg transactionMsg = null;
        boolean transactionNull;
        boolean failure;
        boolean success;
        if (selectElementDirty != 0) {
            LiveData<SelectElement> bottomPanelGetSelectElement;
            if (bottomPanel != null) {
                bottomPanelGetSelectElement = bottomPanel.getSelectElement();
            } else {
                bottomPanelGetSelectElement = null;
            }
            // Re-registers local field 0 on the current LiveData; passing null when there is no
            // panel drops the old observation.
            updateLiveDataRegistration(0, bottomPanelGetSelectElement);
            SelectElement bottomPanelGetSelectElementObj;
            if (bottomPanelGetSelectElement != null) {
                bottomPanelGetSelectElementObj = bottomPanelGetSelectElement.getValue();
            } else {
                bottomPanelGetSelectElementObj = null;
            }
            if (bottomPanelGetSelectElementObj != null) {
                transactionMsg = bottomPanelGetSelectElementObj.calcMsg;
            }
            transactionNull = transactionMsg == null;
            if (selectElementDirty != 0) {
                if (transactionNull) {
                    // Records whether a message exists: 0x20 if it is null, 0x10 if it is present.
                    // Only 0x10 is read again, to gate the loading check.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (transactionMsg != null) {
                failure = transactionMsg.isFailure();
                success = transactionMsg.isSuccess();
            } else {
                failure = false;
                success = false;
            }
        } else {
            failure = false;
            transactionNull = false;
            success = false;
        }
        // Calls isLoading only when a message exists; otherwise the result is false.
        boolean transactionLoading = (dirtyFlags & 0x10L) != 0 && transactionMsg != null
                ? transactionMsg.isLoading() : false;
        long visibilityDirty = dirtyFlags & 0xdL;
        // loading starts as true and stays true when there is no message. For example, a null
        // panel gives a null LiveData and a null message, so success=false, failure=false and
        // loading=true, and only the loading child is shown.
        if (visibilityDirty != 0) {
            if (!transactionNull) {
                loading = transactionLoading;
            }
        } else {
            loading = false;
        }
        if (visibilityDirty != 0) {
            // With a message where isSuccess is true and isLoading is false, the state child gets
            // true and the loading child gets false.
            BindAdapterUtil.setVisibleGone(this.stateComponent.getRoot(), success);
            BindAdapterUtil.setVisibleGone(this.failureComponent.getRoot(), failure);
            BindAdapterUtil.setVisibleGone(this.loadingComponent.getRoot(), loading);
        }
        // 0xc is 0x4 | 0x8, so the panel is passed down only when it was set or on a full
        // invalidate, not on a LiveData change.
        if ((dirtyFlags & 0xcL) != 0) {
            this.stateComponent.setBottomPanel(bottomPanel);
            this.failureComponent.setBottomPanel(bottomPanel);
            this.loadingComponent.setBottomPanel(bottomPanel);
        }
        // Runs each child's pending bindings now, so they pick up the forwarded panel in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.stateComponent);
        ViewDataBinding.executeBindingsOn(this.failureComponent);
        ViewDataBinding.executeBindingsOn(this.loadingComponent);
    }
}
