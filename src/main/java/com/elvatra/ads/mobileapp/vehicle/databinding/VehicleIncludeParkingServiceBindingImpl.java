/*
 * Concrete binding for the parking-service tile that shows or hides its status views from the
 * free-info status and handles taps on the parking icon. Setting the view model marks it dirty and
 * schedules executeBindings, which registers an observer on the view model's free-info LiveData
 * under local slot 0. Later LiveData changes come back through onFieldChange, set bit 0x1 and
 * trigger another pass. The fragment is stored only for onClick, which either reloads free info or
 * opens the parking screen and then reports a KPI event. mDirtyFlags is changed under the instance
 * lock.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.viewmodel.BaseKpiViewModel;
import app.viewmodel.AppDataModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;

import listener.ClickListener;

import app.log.AppLogger;

import handler.ActionHandler;

import kpi.KpiEvent;

@SuppressWarnings("unchecked")
public class VehicleIncludeParkingServiceBindingImpl extends VehicleIncludeParkingServiceBinding implements ActionHandler {

    /**
     * Maps three view ids to slots 6 to 8 of the binding array; the constructor only reads slots 0
     * to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ic_logi_parking_right, 6);
        sViewsWithIds.put(R.id.tv_parking_right, 7);
        sViewsWithIds.put(R.id.iv_ic_parking_right, 8);
    }

    /**
     * Created with this binding as its handler and attached to the parking icon on a full rebind.
     */
    public final ClickListener mCallback4;

    // 0x1: free info live data, 0x4: fragment, 0x8: view model, 0x10: full rebind
    public long mDirtyFlags = -1L;

    public VehicleIncludeParkingServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound views at 1 to 5 and the id-mapped views at 6 to 8.
        this(bindingComponent, root, VehicleIncludeParkingServiceBindingImpl.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VehicleIncludeParkingServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the arrow comes from slot 2 and the status
        // image from slot 3.
        super(bindingComponent, root, (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                );
        // Clears the tags that mapBindings read, on every bound view and on the root layout.
        this.ivParkingIcon.setTag(null);
        this.ivParkingStatus.setTag(null);
        this.ivParkingArrow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvParkingTitle.setTag(null);
        this.tvParkingStatus.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll schedules the first pass, which attaches it to the
        // icon.
        mCallback4 = new ClickListener(this, 1, 4);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the visibility mask 0x19 contains 0x10, so a full
                // rebind also reapplies all four visibilities.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by setFragment alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by numeric variable id: 4 goes to setFragment and 5 goes to setViewModel, while
        // an id that matches no branch returns false.
        if (8 == variableId) {
            VocViewModel vocViewModel = (VocViewModel) variable;
        }
        else if (4 == variableId) {
            setFragment((ParkingFragment) variable);
        }
        else if (5 == variableId) {
            setViewModel((ParkingRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(@Nullable ParkingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 lies outside both masks checked in executeBindings, so the rebind it
            // triggers changes no view; the fragment matters only in onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ParkingRightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside the 0x19 mask, so the next pass rereads the new view model's
            // free-info LiveData and moves the observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the free-info LiveData registered during executeBindings.
                return onChangeViewModelFreeInfoLiveData((LiveData<ParkingRightFreeInfoRespBo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFreeInfoLiveData(LiveData<ParkingRightFreeInfoRespBo> ViewModelFreeInfoLiveData, int fieldId) {
        // Only fieldId 0 is handled. Returning true makes the library schedule a rebind, and bit
        // 0x1 makes that pass recompute the visibilities. Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during the pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        ParkingRightViewModel viewModel = mViewModel;
        int statusZeroVisibility = 0;
        int statusPositiveVisibility;
        // Recomputes only when the LiveData value, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x19L) != 0) {
                LiveData<ParkingRightFreeInfoRespBo> viewModelFreeInfoLiveData = null;
                ParkingRightFreeInfoRespBo viewModelFreeInfoLiveDataValue = null;
                // Stays 0 when the view model, its LiveData or the value is null, which selects
                // the status-zero views.
                int viewModelFreeInfoLiveDataStatus = 0;

                if (viewModel != null) {
                    // read viewModel.freeInfoLiveData
                    viewModelFreeInfoLiveData = viewModel.getFreeInfoLiveData();
                }
                // Called even with null, so switching to a null view model or LiveData drops the
                // observer on the previous one.
                updateLiveDataRegistration(0, viewModelFreeInfoLiveData);

                if (viewModelFreeInfoLiveData != null) {
                    // read viewModel.freeInfoLiveData.getValue()
                    viewModelFreeInfoLiveDataValue = viewModelFreeInfoLiveData.getValue();
                }

                if (viewModelFreeInfoLiveDataValue != null) {
                    // read viewModel.freeInfoLiveData.getValue().getStatus()
                    viewModelFreeInfoLiveDataStatus = viewModelFreeInfoLiveDataValue.getStatus();
                }

                // read viewModel.freeInfoLiveData.getValue().getStatus() > 0
                boolean statusPositive = viewModelFreeInfoLiveDataStatus > 0;
                // read viewModel.freeInfoLiveData.getValue().getStatus() == 0
                boolean statusZero = viewModelFreeInfoLiveDataStatus == 0;
            if((dirtyFlags & 0x19L) != 0) {
                if(statusPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(statusZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.freeInfoLiveData.getValue().getStatus() > 0 ? View.VISIBLE : View.GONE
                statusPositiveVisibility = ((statusPositive) ? (0) : (8));
                // read viewModel.freeInfoLiveData.getValue().getStatus() == 0 ? View.VISIBLE : View.GONE
                if (!statusZero) {
                    // With status 3, statusPositive is true and statusZero is false, so the arrow
                    // and status text get VISIBLE (0) and the status image and title get GONE (8).
                    // Status 0 gives the reverse, and a negative status such as -1 hides all four.
                    statusZeroVisibility = 8;
                }
        }
        else {
            // Assigned only so the variable is definitely assigned; the view writes below sit
            // under the same 0x19 mask, so this value never reaches a view.
            statusPositiveVisibility = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is set only on a full rebind.
            this.ivParkingIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The status image and title follow status == 0; the arrow and status text follow
            // status > 0.
            this.ivParkingStatus.setVisibility(statusZeroVisibility);
            this.ivParkingArrow.setVisibility(statusPositiveVisibility);
            this.tvParkingTitle.setVisibility(statusZeroVisibility);
            this.tvParkingStatus.setVisibility(statusPositiveVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // fragment
        ParkingFragment fragment = mFragment;
        // Does nothing when no fragment is set or when AppUtils2.isFastClick(500L) returns true.
        if (fragment != null && !AppUtils2.isFastClick(500L)) {
            ParkingRightViewModel viewModel = fragment.parkingRightViewModel;
            // When free info is already loaded, a fresh request is issued and pendingFlag is
            // set. Otherwise the parking screen is opened directly.
            if (viewModel != null && viewModel.getFreeInfoLiveData() != null
                    && fragment.parkingRightViewModel.getFreeInfoLiveData().getValue() != null) {
                AppLogger.log("ParkingFragment", AppLogger.format("--- onParkingClick ---"), 'I');
                fragment.pendingFlag = true;
                // Passes the car's vehicle identification number and true to loadFreeInfo;
                // fragment.car must be non-null on this path.
                fragment.parkingRightViewModel.loadFreeInfo(fragment.car.getVehicleIdentificationNumber(), true);
            }
            else {
                Context context = fragment.hostActivity;
                // Requires fragment.hostActivity to be non-null.
                context.startActivity(new Intent(context, ParkingActivity.class));
            }
            // report the click to the KPI statistics
            BaseViewModel baseViewModel = fragment.appViewModel;
            // Runs after either branch, so every accepted tap is reported.
            KpiEvent kpiEvent = new KpiEvent();
            kpiEvent.code = 0;
            // fragment.appViewModel must be non-null, because its dataModel field is read here.
            BaseKpiViewModel kpiViewModel = baseViewModel.dataModel;
            // The success text comes from the application context held by AppStringUtil, which
            // must already be set.
            String successMessage = AppStringUtil.application.getString(
                    com.elvatra.ads.mobileapp.common.R.string.common_kpi_report_success);
            // Reported under the fixed event code "10106" together with the success text.
            AppDataModel.reportKpi("10106", kpiEvent, successMessage);
        }
    }
}
