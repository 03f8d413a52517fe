/*
 * Binds the error layout to the report screen. executeBindings reads vocCount from the view
 * model's ReportViewModel data model and shows errorContainer for 1, retryLayout for 2, and hides
 * both otherwise. The setters and LiveData changes mark bits in dirtyFlags and request a rebind,
 * and executeBindings consumes those bits. Clicks on retryLayout reach onClick, which asks the
 * activity to restore or load the report.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import listener.ClickListener;

import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ADSReportViewModel;

import handler.ActionHandler;

import app.parking.ReportViewModel;

public class VehicleLayoutErrorViewBindingImpl extends VehicleLayoutErrorViewBinding implements ActionHandler {
    /**
     * Views found by id rather than by binding tag: comm_loading goes to slot 3 and err_loading to
     * slot 4 of the mapViews array.
     */
    public static final SparseIntArray childViewIdMap;
    /**
     * Bits are 1 for a vocCount LiveData change, 2 for reportActivity set, 4 for reportViewModel
     * set, and 8 for full invalidation. Every read and write is inside synchronized(this).
     */
    public long dirtyFlags;
    public final ClickListener retryClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        childViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.comm_loading, 3);
        childViewIdMap.put(R.id.err_loading, 4);
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root FrameLayout, 1 is errorContainer, 2 is retryLayout, and 3 and
        // 4 come from childViewIdMap.
        return mapBindings(bindingComponent, root, 5, null, childViewIdMap);
    }

    public VehicleLayoutErrorViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private VehicleLayoutErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapViews) {
        super(bindingComponent, root, (LinearLayout) mapViews[1], (LinearLayout) mapViews[2]);
        HwProgressBar commLoading = (HwProgressBar) mapViews[3];
        AppCompatImageView errLoading = (AppCompatImageView) mapViews[4];
        this.dirtyFlags = -1L;
        // The binding tags are cleared once the views are mapped, and setRootTag then ties the
        // root to this binding.
        this.errorContainer.setTag(null);
        ((FrameLayout) mapViews[0]).setTag(null);
        this.retryLayout.setTag(null);
        setRootTag(root);
        // Handler id 1 routes clicks on retryLayout to onClick.
        this.retryClickListener = new ClickListener(this, 1, 4);
        // invalidateAll replaces the -1 set above with 8, so the first executeBindings runs every
        // branch, including attaching the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits. Bit 8 alone still passes
            // the 13 mask, so visibility and the listener are both rebound.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 5 match the notifyPropertyChanged ids used in the setters. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setReportActivity((ADSReportActivity) variable);
        } else if (5 != variableId) {
            return false;
        } else {
            setReportViewModel((ADSReportViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setReportActivity(ADSReportActivity reportActivity) {
        this.reportActivity = reportActivity;
        synchronized (this) {
            // Bit 2 only affects the click target; executeBindings reads reportActivity lazily in
            // onClick.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setReportViewModel(ADSReportViewModel reportViewModel) {
        this.reportViewModel = reportViewModel;
        synchronized (this) {
            // Bit 4 is inside the 13 mask, so a new view model makes executeBindings re-read
            // vocCount and re-register its LiveData.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the vocCount LiveData registered in executeBindings) with field id 0
        // marks bit 1. Returning true lets the framework schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData vocCount = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override // handler.ActionHandler
    public final void onClick(int handlerId) {
        // handlerId is ignored. With no activity set, the click does nothing.
        ADSReportActivity aDSReportActivity = this.reportActivity;
        if (aDSReportActivity != null) {
            aDSReportActivity.restoreOrLoadReport(null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int retryLayoutVisibility;
        int errorContainerVisibility = 0;
        long flags;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so a setter running meanwhile
            // marks bits for the next pass instead of losing them.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel baseViewModel = this.reportViewModel;
        // 13 is 1|4|8, meaning a LiveData change, a new view model or a full invalidation. Bit 2
        // on its own skips both the visibility and listener updates.
        long viewModelFlags = flags & 13;
        if (viewModelFlags != 0) {
            LiveData<Integer> liveData = (baseViewModel != null ? ((ReportViewModel) baseViewModel.dataModel).vocCount : null);
            // Moves the slot-0 observer to the current LiveData. A null view model passes null, so
            // nothing is observed.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox maps null to 0. For example, vocCount 2 gives retryLayout VISIBLE (0) and
            // errorContainer GONE (8), while 1 gives the reverse. A value of 0, null or anything
            // else leaves both GONE.
            int vocCountValue = safeUnbox(liveData != null ? liveData.getValue() : null);
            boolean showRetryLayout = vocCountValue == 2;
            boolean showErrorContainer = vocCountValue == 1;
            if (viewModelFlags != 0) {
                flags |= showRetryLayout ? 128 : 64;
            }
            if ((13 & flags) != 0) {
                flags |= showErrorContainer ? 32 : 16;
            }
            retryLayoutVisibility = showRetryLayout ? 0 : 8;
            if (!showErrorContainer) {
                errorContainerVisibility = 8;
            }
        } else {
            retryLayoutVisibility = 0;
        }
        if ((13 & flags) != 0) {
            this.errorContainer.setVisibility(errorContainerVisibility);
            this.retryLayout.setVisibility(retryLayoutVisibility);
        }
        if ((flags & 8) != 0) {
            // Runs only when bit 8 is set, that is after construction or invalidateAll.
            this.retryLayout.setOnClickListener(this.retryClickListener);
        }
    }
}
