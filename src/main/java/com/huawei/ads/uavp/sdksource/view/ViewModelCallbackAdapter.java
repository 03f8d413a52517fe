/*
 * Lets a single class serve as six different listener types for BaseUAvpViewModel, forwarding each
 * event to a view-model method. Only callback and convertData consult kind. Task info, transaction
 * status, floor switch and map-mode changes always go to the same method whatever kind was given,
 * so one instance may be registered as several of these listeners at once.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.controlcommon.bean.bo.DdiRecordInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.controlcommon.listener.LastPathTransactionStatusListener;
import com.huawei.ads.uavp.controlcommon.listener.OnMapModeStateChangedListener;
import com.huawei.ads.uavp.controlcommon.listener.SwitchFloorCallBack;
import com.huawei.ads.uavp.controlcommon.listener.UAvpTaskInfoListener;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnDataConvertListener;

public final class ViewModelCallbackAdapter implements Callback, UAvpTaskInfoListener, LastPathTransactionStatusListener,
    OnDataConvertListener, SwitchFloorCallBack, OnMapModeStateChangedListener {
    public final BaseUAvpViewModel viewModel;
    /**
     * Read only by callback and convertData, and each of them compares it against a different
     * value.
     */
    public final int kind;

    public ViewModelCallbackAdapter(BaseUAvpViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void callback() {
        // Only kind 4 refreshes records; every other value, 0 included, goes to
        // onRecordUploadAccept.
        switch (kind) {
            case 4:
                viewModel.refreshRecords();
                break;
            default:
                viewModel.onRecordUploadAccept();
                break;
        }
    }

    @Override
    public void onTaskInfoUpdate(VehicleDrivingInfo vehicleDrivingInfo, VehicleStateInfo vehicleStateInfo,
        DdiRecordInfo ddiRecordInfo, FloorInfo floorInfo) {
        viewModel.handleVehicleStateInfo(vehicleDrivingInfo, vehicleStateInfo, ddiRecordInfo, floorInfo);
    }

    @Override
    public void notify(int i, TransactionMsg transactionMsg) {
        viewModel.onTransactionUpdate(i, transactionMsg);
    }

    @Override
    public TargetData convertData(TargetData targetData) {
        // Kind 0 uses convertTargetCopyOf, and every other kind, 4 included, uses convertTargetOf.
        // An instance built with kind 4 for callback therefore also converts through
        // convertTargetOf.
        switch (kind) {
            case 0:
                return BaseUAvpViewModel.convertTargetCopyOf(viewModel, targetData);
            default:
                return BaseUAvpViewModel.convertTargetOf(viewModel, targetData);
        }
    }

    @Override
    public void switchFloor(int index) {
        BaseUAvpViewModel.setButtonStateOf(viewModel, index);
    }

    @Override
    public void onChanged(int state) {
        // The int state is passed on as is, with no range check here.
        BaseUAvpViewModel.setCalcStateOf(viewModel, state);
    }
}
