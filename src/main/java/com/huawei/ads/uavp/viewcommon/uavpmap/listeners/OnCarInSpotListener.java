/*
 * Callback that receives a TargetData when a spot update is reported.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

public interface OnCarInSpotListener {
    void onSpotUpdate(TargetData targetData);
}
