/*
 * Builds the publish list binding from the inflated root without binding any data. The constructor
 * maps six view slots, wraps the two included layouts in their own bindings and clears the binding
 * tags. executeBindings only clears the dirty bits, so hasPendingBindings is true only between
 * invalidateAll and the next pass.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.ads.mobileapp.common.databinding.CommonErrorViewBinding;
import com.elvatra.ads.mobileapp.common.databinding.CommonLoadingViewBinding;
import com.elvatra.ads.mobileapp.mine.R;

public class MineFragmentPublishBindingImpl extends MineFragmentPublishBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Slots 2 to 5 are views found by id. Slots 0 and 1 are the root ConstraintLayout and the
        // refresh layout, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.rv_publish_content, 5);
    }

    public MineFragmentPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MineFragmentPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included layout that is absent from the inflated view gives a null slot, and then a
        // null errorView or loadingView field instead of a failed bind.
        super(bindingComponent, root, (AppCompatTextView) bindings[4],
            bindings[2] != null ? CommonErrorViewBinding.bind((View) bindings[2]) : null,
            bindings[3] != null ? CommonLoadingViewBinding.bind((View) bindings[3]) : null,
            (HwRecyclerView) bindings[5],
            (HwSwipeRefreshLayout) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
