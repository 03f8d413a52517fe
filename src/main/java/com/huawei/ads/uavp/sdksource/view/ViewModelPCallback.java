/*
 * Routes values from a PCallback into seven BaseUAvpViewModel updates, with the kind choosing both
 * the method and the cast.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

public final class ViewModelPCallback implements PCallback {
    public final int kind;
    public final BaseUAvpViewModel viewModel;

    public ViewModelPCallback(BaseUAvpViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void callback(Object obj) {
        // Kinds 0 to 5 each have a fixed method; kind 6 and any other value set the bottom panel
        // from a Boolean.
        switch (kind) {
            case 0:
                viewModel.onTaskStateUpdate((TaskState) obj);
                break;
            case 1:
                viewModel.updateLocalCalcType((Integer) obj);
                break;
            case 2:
                viewModel.showTargetOnMap((TargetData) obj);
                break;
            case 3:
                viewModel.onButtonStateUpdate((Integer) obj);
                break;
            case 4:
                viewModel.onNetWorkMsgUpdate((Integer) obj);
                break;
            case 5:
                // This cast unboxes, so a null value throws NullPointerException here, whereas the
                // Integer cases pass null on to the view model.
                viewModel.onVehiclePowerStatus((int) obj);
                break;
            default:
                BaseUAvpViewModel.setBottomPanelOf(viewModel, (Boolean) obj);
                break;
        }
    }
}
