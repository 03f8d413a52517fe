/*
 * Applies search text and two click listeners to the search view and back layout. Each setter
 * stores its value, sets one dirty bit under the lock, notifies property listeners and requests a
 * rebind. executeBindings then clears the bits and touches only views whose own bit or the
 * full-invalidation bit is set. No observable fields are watched, so only the setters and
 * invalidateAll schedule work.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.releaseadssdk.R;

public class ThemeLayoutDestinationBindingImpl extends ThemeLayoutDestinationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 for the back listener, 0x2 for the search listener, 0x4 for the search text, 0x8
     * for full invalidation. The -1 start is replaced by 0x8 in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps view ids to binding slots 3 to 7, so mapBindings collects those views although no
        // expression binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_start_point, 3);
        sViewsWithIds.put(R.id.tv_start_location, 4);
        sViewsWithIds.put(R.id.ll_destination, 5);
        sViewsWithIds.put(R.id.frag_navi_iv_end_point, 6);
        sViewsWithIds.put(R.id.et_desc, 7);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // Ids 12, 17 and 3 go through the typed setters; any other id leaves state alone and
        // returns false.
        if (12 == variableId) {
            setOnBackClick((View.OnClickListener) obj);
        } else if (17 == variableId) {
            setOnSearchClick((View.OnClickListener) obj);
        } else if (3 == variableId) {
            setSearchText((String) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable View.OnClickListener onBackClick) {
        mOnBackClick = onBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setOnSearchClick(@Nullable View.OnClickListener onSearchClick) {
        mOnSearchClick = onSearchClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setSearchText(@Nullable String searchText) {
        mSearchText = searchText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked block keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onBackClick = mOnBackClick;
        View.OnClickListener onSearchClick = mOnSearchClick;
        String searchText = mSearchText;
        // Each mask pairs one bit with 0x8: 0xc for the text, 0xa for the search listener, 0x9 for
        // the back listener. setSearchText alone sets 0x4, so only the text is reapplied.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(searchView, searchText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            searchView.setOnClickListener(onSearchClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            backLayout.setOnClickListener(onBackClick);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ThemeLayoutDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the back layout at 1, the search view at 2, and the id-only
        // views at 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public ThemeLayoutDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (RelativeLayout) bindings[1]);
        // Views that only carry ids; the casts check their types
        AppCompatTextView descView = (AppCompatTextView) bindings[7];
        AppCompatImageView endPointView = (AppCompatImageView) bindings[6];
        AppCompatImageView startPointView = (AppCompatImageView) bindings[3];
        LinearLayout destinationLayout = (LinearLayout) bindings[5];
        AppCompatTextView startLocationView = (AppCompatTextView) bindings[4];
        // Bound views have their tags cleared, the root tag is set, and then a full bind is
        // scheduled.
        searchView.setTag(null);
        backLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
