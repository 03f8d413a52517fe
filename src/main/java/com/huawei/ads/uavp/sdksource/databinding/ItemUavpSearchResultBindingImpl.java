/*
 * Binds an item layout that has a LinearLayout root, six child views mapped by id, no variables
 * and no observable fields. The constructor fills a seven-slot bindings array and casts each child
 * view only as a type check. It then clears the root's tag and calls invalidateAll, which sets a
 * single dirty bit and requests a rebind. executeBindings has nothing to write to the views, so it
 * only resets the bits.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.huawei.releaseadssdk.R;

/**
 * DataBindingImpl
 */
public class ItemUavpSearchResultBindingImpl extends ItemUavpSearchResultBinding {
    /**
     * Assigns each child id a slot from 1 to 6 in the bindings array; slot 0 holds the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_desc_tag, 3);
        sViewsWithIds.put(R.id.tv_desc_tag1, 4);
        sViewsWithIds.put(R.id.tv_desc_tag2, 5);
        sViewsWithIds.put(R.id.tv_button, 6);
    }

    /**
     * Dirty bits guarded by this object's lock; nonzero means a rebind is still pending.
     */
    public long mDirtyFlags;

    public ItemUavpSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ItemUavpSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no root field, so slot 0 is cast to LinearLayout below only
        // to clear its tag.
        super(bindingComponent, root);
        // the bound views are only type-checked
        AppCompatImageView ivIcon = (AppCompatImageView) bindings[1];
        LinearLayout llDescTag = (LinearLayout) bindings[3];
        AppCompatTextView tvButton = (AppCompatTextView) bindings[6];
        AppCompatTextView tvDescTag1 = (AppCompatTextView) bindings[4];
        AppCompatTextView tvDescTag2 = (AppCompatTextView) bindings[5];
        TextView tvTitle = (TextView) bindings[2];
        // Starts as all bits set until invalidateAll narrows it to 0x1. The root's layout tag is
        // then cleared before setRootTag attaches this binding to the root.
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs, so any earlier bits collapse into the single 0x1 bit.
        synchronized (this) {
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
        // Returns true for any id while storing nothing, so callers see every variable as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so running the bindings only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
