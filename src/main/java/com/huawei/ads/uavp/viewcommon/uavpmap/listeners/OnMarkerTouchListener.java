/*
 * Callback for a touch on a marker, passing its non-null MarkerData and the x, y touch
 * coordinates.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;

public interface OnMarkerTouchListener {

    void onTouch(@NonNull MarkerData markerData, float x2, float y2);
}
