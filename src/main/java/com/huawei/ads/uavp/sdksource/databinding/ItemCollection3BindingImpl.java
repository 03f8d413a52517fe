/*
 * Binds a list item layout that has a ConstraintLayout root, six child views mapped by id, and no
 * variables or observable fields. The constructors fill a seven-slot bindings array, keep only the
 * root, and call invalidateAll. That sets one dirty bit and requests a rebind. Later,
 * executeBindings only clears the bit, because there are no expressions to apply.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.huawei.releaseadssdk.R;

public class ItemCollection3BindingImpl extends ItemCollection3Binding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; the constructor
     * reads slot 0 as the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_default, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
    }

    /**
     * Pending-change bits, read and written under this object's lock; any nonzero value makes
     * hasPendingBindings report true.
     */
    public long mDirtyFlags;

    public ItemCollection3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ItemCollection3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // the remaining bound views are only type-checked
        AppCompatImageView ivDelete = (AppCompatImageView) bindings[6];
        AppCompatImageView ivEdit = (AppCompatImageView) bindings[5];
        AppCompatImageView ivIcon = (AppCompatImageView) bindings[1];
        TextView textView5 = (TextView) bindings[4];
        TextView tvDefault = (TextView) bindings[3];
        AppCompatTextView tvName = (AppCompatTextView) bindings[2];
        // This all-bits value lasts only until invalidateAll, three lines below, replaces it with
        // 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock, so the scheduled pass can take the lock
        // itself.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value without storing either, so setting a variable never marks
            // anything dirty or schedules a rebind.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a rebind only resets the dirty bits to zero.
            mDirtyFlags = 0;
        }
    }
}
