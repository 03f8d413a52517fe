/*
 * Serves several live-data channels with one Observer class, using the type code given at
 * construction to pick which static handler receives the changed value, cast to the type that
 * handler expects. Type 0 is registered by BluetoothManager for Bluetooth status. Any type outside
 * 0 to 4 treats the value as an error-code string and shows a toast for three known codes.
 */
package com.huawei.ads.rpacommon.bluetooth;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatManager;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlCommonFragment;
import com.huawei.ads.rpacommon.rpa.RpaInfo;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;

public final class ObserverDispatcher implements Observer {
    public final /* synthetic */ int type;

    public ObserverDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                BluetoothManager.onBtSignal((BluetoothStatus) value);
                return;
            case 1:
                CommandUtils.onRpaPageStandby((RpaPageState) value);
                return;
            case 2:
                HeartbeatManager.dispatchRpaPageState((RpaPageState) value);
                return;
            case 3:
                HeartbeatManager.dispatchRdaPageState((RdaPageState) value);
                return;
            case 4:
                RdaCtrlCommonFragment.onRpaInfoChanged((RpaInfo) value);
                return;
            default:
                // Under the default type the value must be a String; a null value shows no toast.
                String errorCode = (String) value;
                if (errorCode != null) {
                    if (errorCode.equals("RIGHT_ALREADY_CLAIMED")) {
                        AppUtils2.showStringToast(R.string.vehicle_parking_right_claimed_error);
                    } else if (errorCode.equals("INTERNET_ERROR")) {
                        AppUtils2.showStringToast(R.string.vehicle_parking_right_claim_internet_error);
                    }
                    // Each known code maps to exactly one toast; a code matching none of the three
                    // shows nothing.
                    if (errorCode.equals("UNKNOW_ERROR")) {
                        AppUtils2.showStringToast(R.string.vehicle_parking_right_claim_unknow_error);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
