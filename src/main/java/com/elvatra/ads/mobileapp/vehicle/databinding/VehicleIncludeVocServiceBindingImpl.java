/*
 * Concrete binding for the Voc tile that shows a count text and handles taps on its icon.
 * setViewModel marks bit 0x8 and schedules executeBindings, which observes
 * viewModel.dataModel.vocCountText in local slot 0 and copies its value into tvTotal. Later value
 * changes arrive through onFieldChange, set bit 0x1 and trigger another pass. The fragment is kept
 * only for onClick, which opens the Voc screen for the current car or shows a toast when there is
 * none, then reports a KPI event.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseKpiViewModel;
import app.viewmodel.AppDataModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;

import listener.ClickListener;

import app.log.AppLogger;

import handler.ActionHandler;

import kpi.KpiEvent;

@SuppressWarnings("unchecked")
public class VehicleIncludeVocServiceBindingImpl extends VehicleIncludeVocServiceBinding implements ActionHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 6; the constructor uses only slots 0 to 2.
        sViewsWithIds.put(R.id.iv_ic_logi_parking_right, 3);
        sViewsWithIds.put(R.id.tv_voc_title, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.iv_status_disable, 6);
    }

    /**
     * Created with this binding as its handler and attached to the icon on a full rebind.
     */
    public final ClickListener mCallback6;

    // 0x1: voc count live data, 0x4: fragment, 0x8: view model, 0x10: full rebind
    public long mDirtyFlags = -1L;

    public VehicleIncludeVocServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the icon at 1, the total text at 2 and the id-mapped views
        // at 3 to 6.
        this(bindingComponent, root, VehicleIncludeVocServiceBindingImpl.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VehicleIncludeVocServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        this.ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first pass has a listener to attach.
        mCallback6 = new ClickListener(this, 1, 4);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit; the 0x19 mask includes it, so a full rebind also
                // refreshes the text.
                mDirtyFlags = 16L;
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
        // Routes by numeric variable id: 4 goes to setFragment and 5 goes to setViewModel, while
        // an id matching no branch returns false.
        if (1 == variableId) {
            AppCarBo car = (AppCarBo) variable;
        }
        else if (4 == variableId) {
            setFragment((ParkingFragment) variable);
        }
        else if (5 == variableId) {
            setViewModel((VocViewModel) variable);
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
            // Bit 0x4 is outside both masks in executeBindings, so this rebind writes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable VocViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread vocCountText from the new view model and move the
            // observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the count LiveData registered in executeBindings.
                return onChangeViewModelVocCount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVocCount(MutableLiveData<String> ViewModelVocCount, int fieldId) {
        // Only fieldId 0 marks the text dirty and returns true, which requests a rebind; other ids
        // are ignored.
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
        String viewModelVocCount = null;
        // Read into a local so the whole pass works on one view model.
        VocViewModel viewModel = mViewModel;
        synchronized(this) {
            // Take and clear the flags under the lock, so changes made during the pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> viewModelVocCount1 = null;
            // Whenever a view model is set, its dataModel must be non-null, because its
            // vocCountText field is read.
            if (viewModel != null) {
                // read viewModel.vocCount
                viewModelVocCount1 = viewModel.dataModel.vocCountText;
            }
            // Called with null too, which removes the observer from any earlier LiveData.
            updateLiveDataRegistration(0, viewModelVocCount1);
            // A null LiveData or a null value leaves the text variable null.
            if (viewModelVocCount1 != null) {
                // read viewModel.vocCount.getValue()
                viewModelVocCount = viewModelVocCount1.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is constant, so it is set only on a full rebind.
            this.ivIcon.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs when the value, the view model or a full rebind is dirty, so a new count such
            // as "12" reaches tvTotal on the pass after it changes.
            TextViewBindingAdapter.setText(this.tvTotal, viewModelVocCount);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // fragment
        ParkingFragment fragment = mFragment;
        // Ignored when no fragment is set or when AppUtils2.isFastClick(500L) returns true.
        if (fragment != null && !AppUtils2.isFastClick(500L)) {
            AppLogger.log("ParkingFragment", AppLogger.format("onVocClick()"), 'D');
            // fragment.appViewModel, its AppCarBo and the current-car LiveData must all be
            // non-null; only the value may be null.
            CarBo value = fragment.appViewModel.getAppCarBo().getCurrentCar().getValue();
            // With no current car, a toast with vehicle_bind_car_first is shown and no screen
            // opens.
            if (value == null) {
                AppUtils2.showToast(R.string.vehicle_bind_car_first);
            }
            if (value != null) {
                Context context = fragment.hostActivity;
                Intent intent = new Intent(context, VocActivity.class);
                // The car travels under the extra key "CAR", so CarBo must be a type that an
                // Intent extra accepts.
                intent.putExtra("CAR", value);
                context.startActivity(intent);
            }
            // report the click to the KPI statistics
            BaseViewModel baseViewModel = fragment.appViewModel;
            // The KPI report runs whether or not a car was found.
            KpiEvent kpiEvent = new KpiEvent();
            kpiEvent.code = 0;
            BaseKpiViewModel kpiViewModel = baseViewModel.dataModel;
            String successMessage = AppStringUtil.application.getString(
                    com.elvatra.ads.mobileapp.common.R.string.common_kpi_report_success);
            // Reported under the fixed event code "10103" with the shared success text.
            AppDataModel.reportKpi("10103", kpiEvent, successMessage);
        }
    }
}
