/*
 * Links VPD reset events to a BaseUAvpViewModel. isInTask reports a task in progress when the real
 * state says so or the copied button state equals 1; a null value counts as not in task for that
 * half. onResetVpd sets the real state to OFF, clears the route and target, and then exits the
 * driving route.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.listener.OnResetVpdListener;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.uavpbase.log.Log;

public final class ViewModelResetListener implements OnResetVpdListener {
    public final BaseUAvpViewModel viewModel;

    public ViewModelResetListener(BaseUAvpViewModel uAvpViewModel) {
        viewModel = uAvpViewModel;
    }

    @Override
    public final boolean isInTask() {
        UAvpRealState state = viewModel.realStateLive.getValue();
        Integer buttonState = viewModel.buttonStateLiveCopy.getValue();
        Log.i("BaseUAvpViewModel", "isInTask() realState = ", state, " commandState = ", buttonState);
        // Either condition is enough: for example, a null real state with button state 1 still
        // returns true.
        return (state != null && state.isInTask()) || (buttonState != null
                && buttonState == 1);
    }

    @Override
    public final void onResetVpd() {
        Log.i("BaseUAvpViewModel", "onResetVpd()");
        MainLiveData.setValueOrPost(viewModel.realStateLive, UAvpRealState.OFF);
        viewModel.clearRouteAndTarget();
        UAvpModule.exitDrivingRoute();
    }
}
