/*
 * Callback reporting a driving state as an int together with its TargetData.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

public interface OnDrivingStateListener {
    void onDrivingStateChanged(int state, TargetData targetData);
}
