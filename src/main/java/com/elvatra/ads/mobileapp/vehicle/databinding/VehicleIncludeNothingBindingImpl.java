/*
 * Concrete binding for the error-and-title layout. The constructor maps the inflated views into a
 * three-slot array, hands the image and text to the parent, and forces one initial rebind. There
 * are no variables and nothing is observed, so each executeBindings call only clears the dirty
 * flag. The views keep whatever the layout inflated them with.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elvatra.ads.mobileapp.vehicle.R;

public class VehicleIncludeNothingBindingImpl extends VehicleIncludeNothingBinding {

    /**
     * Maps the two view ids to slots 1 and 2 of the mapBindings array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_iv_error, 1);
        sViewsWithIds.put(R.id.vehicle_tv_title, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public VehicleIncludeNothingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, VehicleIncludeNothingBindingImpl.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VehicleIncludeNothingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for any variable id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false and no view
            // is written.
            mDirtyFlags = 0;
        }
    }
}
