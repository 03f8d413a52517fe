/*
 * Binds the permissions layout to PermissionsActivity. Two ClickListeners, for back and for the
 * system-settings row, are attached on a full rebind. Both call onClick, which switches on 1 or 2.
 * Back calls the activity's onBackPressed, and the settings row calls AppUtils2.openAppSettings.
 * Each acts only while an activity is set. setActivity only records the activity and requests a
 * rebind.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.PermissionsActivity;

import listener.ClickListener;

import handler.ClickHandler;

public class MineActivityPermissionsBindingImpl extends MineActivityPermissionsBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slots 0 to 2 are the root, back icon and settings row.
        sViewsWithIds.put(R.id.act_permissions_cl_navi_bar, 3);
        sViewsWithIds.put(R.id.act_permissions_tv_title, 4);
        sViewsWithIds.put(R.id.act_permissions_ll_permissions, 5);
        sViewsWithIds.put(R.id.act_permissions_ll_go_system_settings_iv_privacy, 6);
    }

    @NonNull
    public final ClickListener goSettingsClickListener;
    @NonNull
    public final ClickListener backClickListener;
    // bit 0x1: activity changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public MineActivityPermissionsBindingImpl(@Nullable DataBindingComponent context,
        @NonNull View view) {
        // 7 slots cover indices 0 through 6.
        this(context, view, mapBindings(context, view, 7, null, sViewsWithIds));
    }

    private MineActivityPermissionsBindingImpl(
        DataBindingComponent context,
        View view,
        Object[] objs) {
        // The permission-row container is slot 5 from the id map; slots 3, 4 and 6 are mapped but
        // no field keeps them.
        super(context, view,
            (AppCompatImageView) objs[1],
            (LinearLayoutCompat) objs[2],
            (LinearLayoutCompat) objs[5]);

        ((LinearLayoutCompat) objs[0]).setTag(null);

        this.actPermissionsIvBack.setTag(null);
        this.actPermissionsLlGoSystemSettings.setTag(null);

        setRootTag(view);
        // listeners
        goSettingsClickListener = new ClickListener(this, 2, 2);
        // goSettingsClickListener is built with 2 and backClickListener with 1, the numbers
        // onClick switches on.
        backClickListener = new ClickListener(this, 1, 2);
        invalidateAll();

    }

    @Override
    public final void setActivity(@Nullable PermissionsActivity activity) {

        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();

    }

    @Override
    public final void onClick(int viewID) {

        // Any value other than 1 or 2 does nothing.
        switch (viewID) {
            case 1: {
                PermissionsActivity activity = this.mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // The activity is only checked for null; openAppSettings is called without it.
                if (this.mActivity != null) {
                    AppUtils2.openAppSettings();
                }
                break;
            }

        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is never tested, so listeners change only on a full rebind; onClick reads mActivity
        // itself at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actPermissionsIvBack.setOnClickListener(backClickListener);
            this.actPermissionsLlGoSystemSettings.setOnClickListener(goSettingsClickListener);
        }
    }

    /**
     * @return true if the binding had any pending updates that needed to be applied.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so any pending 0x1 is dropped, which changes nothing because
            // no binding reads it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setActivity((PermissionsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
