/*
 * Declares start, exit, pause and continue commands, a separate handleStartCommand step, and a
 * notifyRealStateUpdate hook taking a non-null UAvpRealState; the module is also Clearable.
 */
package com.huawei.ads.uavp.controlcommon.interfaces.management;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;

public interface IVehicleCommandManagement extends IAvpModule, Clearable {
    void sendStartCommand();

    void sendExitCommand();

    void sendPauseCommand();

    void sendContinueCommand();

    void notifyRealStateUpdate(@NonNull UAvpRealState realState);

    void handleStartCommand();
}
