/*
 * Concrete binding for the report tile whose only view work is attaching a click listener to the
 * report icon on a full rebind. The fragment passed through setVariable or setFragment is read
 * when the icon is tapped. The tap opens the report screen from the fragment's host activity and
 * then reports a KPI event. No LiveData is registered, so onFieldChange returns false, and rebinds
 * are requested only by invalidateAll and setFragment.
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

import app.viewmodel.BaseKpiViewModel;
import app.viewmodel.AppDataModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ADSReportViewModel;

import listener.ClickListener;

import handler.ActionHandler;

import kpi.KpiEvent;

public class VehicleIncludeReportServiceBindingImpl extends VehicleIncludeReportServiceBinding implements ActionHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from view ids; of these the constructor reads only slot 5, for the
        // total-count text.
        sViewsWithIds.put(R.id.iv_ic_report, 2);
        sViewsWithIds.put(R.id.tv_report_title, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.tv_total_count, 5);
    }

    /**
     * Created in the constructor with this binding as its handler and attached to the report icon
     * on a full rebind.
     */
    public final ClickListener mCallback5;

    // 0x4: fragment, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public VehicleIncludeReportServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0, the report icon at 1 and the id-mapped views at 2 to 5.
        this(bindingComponent, root, VehicleIncludeReportServiceBindingImpl.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VehicleIncludeReportServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself fills slot 0 and becomes rootLayout.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[5]
                );
        this.rootLayout.setTag(null);
        this.ivReport.setTag(null);
        setRootTag(root);
        mCallback5 = new ClickListener(this, 1, 4);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that executeBindings checks.
                mDirtyFlags = 8L;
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
        // Routes by numeric variable id: 4 goes to setFragment, and an id matching no branch
        // returns false.
        if (1 == variableId) {
            AppCarBo car = (AppCarBo) variable;
        }
        else if (5 == variableId) {
            ADSReportViewModel viewModel = (ADSReportViewModel) variable;
        }
        else if (4 == variableId) {
            setFragment((ParkingFragment) variable);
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
            // Bit 0x4 is not checked in executeBindings, so the rebind requested here leaves every
            // view unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock so a flag set during the pass triggers a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is constant, so it is attached only on a full rebind.
            this.ivReport.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // fragment
        ParkingFragment fragment = mFragment;
        // Ignored when no fragment is set or when AppUtils2.isFastClick(500L) returns true.
        if (fragment != null && !AppUtils2.isFastClick(500L)) {
            Context context = fragment.hostActivity;
            // Requires fragment.hostActivity to be non-null.
            context.startActivity(new Intent(context, ADSReportActivity.class));
            // report the click to the KPI statistics
            BaseViewModel baseViewModel = fragment.appViewModel;
            KpiEvent kpiEvent = new KpiEvent();
            kpiEvent.code = 0;
            // fragment.appViewModel must be non-null here because its dataModel field is read.
            BaseKpiViewModel kpiViewModel = baseViewModel.dataModel;
            String successMessage = AppStringUtil.application.getString(
                    com.elvatra.ads.mobileapp.common.R.string.common_kpi_report_success);
            // Reported under the fixed event code "10105" with the shared success text, right
            // after the report screen is started.
            AppDataModel.reportKpi("10105", kpiEvent, successMessage);
        }
    }
}
