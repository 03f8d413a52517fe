/*
 * Declares SVS info requests, either one-off or as an interval request that can be paused, stopped
 * and picked up on app resume, plus Clearable cleanup.
 */
package com.huawei.ads.uavp.controlcommon.interfaces.management;

import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;

public interface ISvsInfoManagement extends IAvpModule, Clearable {
    void singleRequest();

    void intervalRequestInfo();

    void onAppResume();

    void pauseIntervalRequest();

    void stopIntervalRequest();
}
