/*
 * Holds the same label group logic as ThemeLayoutSelectParkLabelgroupBindingImpl. It attaches a
 * tag click listener to the root CancelledRadioGroup, toggles an inner LinearLayout, and switches
 * three CollectTextView tags on or off. Each setter records one dirty bit under the lock and
 * requests a rebind; executeBindings clears the bits and applies only the affected groups.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.uavpbase.widget.CollectTextView;

public class ThemeLayoutSelectParkLabelgroupBindingSw600dpImpl extends ThemeLayoutSelectParkLabelgroupBinding {

    /**
     * Bits: 0x1 for the listener, 0x2 for visibility, 0x4 for the enabled flag, 0x8 for a full
     * rebind. The constructor's invalidateAll overwrites the -1 start with 0x8.
     */
    public long mDirtyFlags = (long) -1;

    @NonNull
    public final CancelledRadioGroup mboundView0;

    @NonNull
    public final LinearLayout mboundView3;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // The Boolean casts for ids 19 and 4 are unboxed into boolean parameters, so those ids
        // need a non-null value. Unrecognised ids return false.
        if (13 == variableId) {
            setOnCollectTagClick((View.OnClickListener) obj);
        } else if (19 == variableId) {
            setContainerVisible((Boolean) obj);
        } else if (4 == variableId) {
            setTagsEnabled((Boolean) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCollectTagClick(@Nullable View.OnClickListener onCollectTagClick) {
        mOnCollectTagClick = onCollectTagClick;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setContainerVisible(boolean containerVisible) {
        mContainerVisible = containerVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setTagsEnabled(boolean tagsEnabled) {
        mTagsEnabled = tagsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then reset inside the lock, so bits raised by a setter during binding wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onCollectTagClick = mOnCollectTagClick;
        boolean containerVisible = mContainerVisible;
        boolean tagsEnabled = mTagsEnabled;
        if ((dirtyFlags & 0x9) != 0) {
            mboundView0.setOnClickChanged(onCollectTagClick);
        }
        if ((dirtyFlags & 0xa) != 0) {
            BindAdapterUtil.setVisibleGone(mboundView3, containerVisible);
        }
        // The integer tags 1, 2 and 3 are written only on a full rebind, after the constructor
        // cleared them; the setters never trigger this.
        if ((dirtyFlags & 0x8) != 0) {
            firstTagView.setTag(1);
            secondTagView.setTag(2);
            thirdTagView.setTag(3);
        }
        // A change to tagsEnabled (0x4), or a full rebind, updates all three tags together.
        if ((dirtyFlags & 0xc) != 0) {
            firstTagView.setEnabled(tagsEnabled);
            secondTagView.setEnabled(tagsEnabled);
            thirdTagView.setEnabled(tagsEnabled);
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
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ThemeLayoutSelectParkLabelgroupBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Five slots are mapped, with no includes and no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    public ThemeLayoutSelectParkLabelgroupBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 4 is the first tag and slots 1 and 2 are the second and third; slot 0 is the radio
        // group and slot 3 the container.
        super(bindingComponent, root, (CollectTextView) bindings[4],

            (CollectTextView) bindings[1],

            (CollectTextView) bindings[2]

        );
        mboundView0 = (CancelledRadioGroup) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        firstTagView.setTag(null);
        secondTagView.setTag(null);
        thirdTagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
