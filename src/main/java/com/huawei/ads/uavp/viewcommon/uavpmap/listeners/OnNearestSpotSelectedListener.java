/*
 * Lookup contract returning an ElementSpot for either a non-null UAvpPoint or a long target id.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public interface OnNearestSpotSelectedListener {
    ElementSpot findNearestSpot(@NonNull UAvpPoint point);
    ElementSpot findNeatTargetSpot(long targetId);
}
