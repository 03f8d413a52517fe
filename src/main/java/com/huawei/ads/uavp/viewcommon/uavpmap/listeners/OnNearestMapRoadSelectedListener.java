/*
 * Callback handed a non-null ElementSpot chosen as the nearest map road selection.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;

public interface OnNearestMapRoadSelectedListener {
    void selectNearestMapRoad(@NonNull ElementSpot elementSpot);
}
