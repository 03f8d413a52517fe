/*
 * Binding for a collection item layout that has no variables or expressions; it only locates the
 * views and clears its dirty flag. Any rebind request finds nothing to write, so the views keep
 * whatever values the layout or outside code gave them.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.releaseadssdk.R;

public class ItemCollection0BindingImpl extends ItemCollection0Binding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Six id-only views take slots 1 to 6 in the seven-entry array, with the root
        // ConstraintLayout in slot 0.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_icon, 1);
        VIEWS_WITH_IDS.put(R.id.tv_name, 2);
        VIEWS_WITH_IDS.put(R.id.tv_desc_tag1, 3);
        VIEWS_WITH_IDS.put(R.id.tv_desc_tag2, 4);
        VIEWS_WITH_IDS.put(R.id.textView5, 5);
        VIEWS_WITH_IDS.put(R.id.tv_button, 6);
    }

    /**
     * Starts as -1 so hasPendingBindings reports true until the constructor's invalidateAll sets
     * 0x01.
     */
    public long mDirtyFlags = -1L;

    public ItemCollection0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    public ItemCollection0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id although nothing is stored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written; the pass only clears the flag so hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
