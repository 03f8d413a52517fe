/*
 * Concrete binding for the video component. It maps the inflated views into an 11-slot array,
 * hands the ones it keeps to ComponentVideoBinding, and on its first binding pass checks the front
 * option in the radio group. It has no variables and observes nothing, so after that pass
 * executeBindings finds no dirty bits and does nothing.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.releaseadssdk.R;

public class ComponentVideoBindingImpl extends ComponentVideoBinding {

    /**
     * Maps view ids to binding slots for mapBindings; slots 4, 5, 6 and 10 are filled but never
     * stored by the constructor, and slots 0 and 1 have no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The starting -1 is replaced with 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_stream, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.select_front, 4);
        sViewsWithIds.put(R.id.select_back, 5);
        sViewsWithIds.put(R.id.select_round, 6);
        sViewsWithIds.put(R.id.iv_car, 7);
        sViewsWithIds.put(R.id.ll_loading, 8);
        sViewsWithIds.put(R.id.loading_iv, 9);
        sViewsWithIds.put(R.id.tv_video_loading_tips, 10);
    }

    public ComponentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 0x1, set only by invalidateAll, is the only flag used, so the front option is
        // checked on the first pass and after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            selectGroup.setCheckedId(R.id.select_front);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ComponentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the radio group and slot 0 the root ConstraintLayout; the arguments follow the
        // superclass constructor's order, not the slot order.
        super(bindingComponent, root, (FrameLayout) bindings[2], (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[8], (HwLoadingProgressView) bindings[9], (RadioLayoutGroup) bindings[1],
                (BoarderTextView) bindings[3], (ConstraintLayout) bindings[0]);
        selectGroup.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int dataSetId, Object dataSet, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
