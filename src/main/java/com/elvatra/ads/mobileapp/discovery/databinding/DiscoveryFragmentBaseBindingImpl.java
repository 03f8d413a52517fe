/*
 * Builds the shared fragment layout's binding. It maps five views, wraps the included error and
 * loading layouts in their own bindings and binds no expressions, so executeBindings only clears
 * the dirty flags. setVariable accepts the fragment variable id but keeps no reference to it.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.ads.mobileapp.common.databinding.CommonErrorViewBinding;
import com.elvatra.ads.mobileapp.common.databinding.CommonLoadingViewBinding;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;

public class DiscoveryFragmentBaseBindingImpl extends DiscoveryFragmentBaseBinding {

    /**
     * Slots 2 to 4 are found by id. Slots 0 and 1 are the tagged root FrameLayout and the refresh
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.rv_video_play, 4);
    }

    public DiscoveryFragmentBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DiscoveryFragmentBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An include missing from the inflated layout leaves its slot null. The wrapper binding is
        // then null, instead of bind being called on null.
        super(bindingComponent, root
            , bindings[2] != null ? CommonErrorViewBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? CommonLoadingViewBinding.bind((View) bindings[3]) : null
            , (RecyclerView) bindings[4]
            , (HwSwipeRefreshLayout) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clearing the flags is all there is to do, since no view depends on a variable. It also makes
     * hasPendingBindings return false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Setting 2 makes hasPendingBindings return true until the next executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (4 == variableId) {
            // the fragment variable is accepted but not bound to any view
            DiscoveryBaseFragment fragment = (DiscoveryBaseFragment) variable;
            // Returning true tells the caller that id 4 belongs to this layout, even though
            // nothing is stored.
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Always false, since there are no observed fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
