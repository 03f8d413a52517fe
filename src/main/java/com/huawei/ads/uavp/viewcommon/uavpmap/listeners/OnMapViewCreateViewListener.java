/*
 * Callback that receives the non-null UAvpMapView instance when view creation is reported.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;

public interface OnMapViewCreateViewListener {
    void onCreateView(@NonNull UAvpMapView view);
}
