/*
 * Binds a dialog layout that has a LinearLayout root, exposed as container, four child text views
 * mapped by id, and no variables. The constructor builds a five-slot bindings array, passes slot 0
 * up as container, and casts the text views only to check their types. It then clears the
 * container's tag and calls invalidateAll, whose rebind pass just resets the dirty bits.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.releaseadssdk.R;

public class LayoutDeleteParkingBindingImpl extends LayoutDeleteParkingBinding {
    /**
     * Text view ids take slots 1 to 4; slot 0 is the root that becomes container.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.tv_tips2, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public long mDirtyFlags;

    public LayoutDeleteParkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public LayoutDeleteParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a LinearLayout, or this cast fails with ClassCastException.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0]
        );
        // the remaining bound views are only type-checked
        TextView tvCancel = (TextView) bindings[3];
        TextView tvConfirm = (TextView) bindings[4];
        TextView tvTips = (TextView) bindings[1];
        TextView tvTips2 = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        // The container is the root, so its layout tag is cleared before setRootTag stores this
        // binding on the same view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables or fields to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id, stores nothing and never requests a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flags so hasPendingBindings returns false after the pass.
            mDirtyFlags = 0;
        }
    }
}
