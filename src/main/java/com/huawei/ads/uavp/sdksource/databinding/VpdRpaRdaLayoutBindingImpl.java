/*
 * Data binding for a layout with two buttons, where the first button calls the panel's RPA
 * callback and the second calls its RDA callback. The constructor maps four views, clears their
 * tags, creates two indexed click listeners and calls invalidateAll, which sets flag 0x2 so the
 * first executeBindings attaches the listeners. Clicks come back through onIndexedClick with
 * source id 1 or 2. That method reads the current panel at click time, so a new panel takes effect
 * without any listener rebinding.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.releaseadssdk.R;

public class VpdRpaRdaLayoutBindingImpl extends VpdRpaRdaLayoutBinding implements
        IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 3 of the mapBindings array is the view with id svs_remote_parking; no field keeps
        // it, so it is only located during mapping.
        sViewsWithIds.put(R.id.svs_remote_parking, 3);
    }

    @Nullable
    public final IndexedClickListener mCallback1;
    @Nullable
    public final IndexedClickListener mCallback2;

    public VpdRpaRdaLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: index 0 is the root LinearLayout, 1 and 2 are the buttons cast in the
        // next constructor, and 3 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public VpdRpaRdaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[1]
                , (Button) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // The numbers 1 and 2 are the source ids passed back to onIndexedClick, so they must match
        // its switch cases.
        mCallback2 = new IndexedClickListener(this, 2);
        // run bean data invalidate
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops the panel flag 0x1; nothing is lost,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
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
        // 7 is the binding variable id for panel; any other id leaves everything unchanged and
        // returns false.
        if (7 == variableId) {
            setPanel((BottomPanelLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPanel(@Nullable BottomPanelLayout panel) {
        this.mPanel = panel;
        synchronized(this) {
            // Flag 0x1 marks the panel changed, but executeBindings checks only 0x2, so this
            // rebind does no work; clicks read mPanel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock setPanel uses, so a flag set during
            // this pass is kept for the next one rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidate (0x2); a panel change alone (0x1)
        // leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // panel
                BottomPanelLayout panel = mPanel;
                // panel != null
                boolean panelNotNull = false;



                // mPanel is read once into a local, so a panel cleared on another thread cannot
                // cause a null call; with no panel the click does nothing.
                panelNotNull = (panel) != (null);
                if (panelNotNull) {



                    panel.onRpaCallback();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // panel
                BottomPanelLayout panel = mPanel;
                // panel != null
                boolean panelNotNull = false;



                panelNotNull = (panel) != (null);
                if (panelNotNull) {



                    // Second button: the same null guard as case 1, but it calls the RDA callback.
                    panel.onRdaCallback();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panel
        flag 1 (0x2L): null
    flag mapping end*/
}
