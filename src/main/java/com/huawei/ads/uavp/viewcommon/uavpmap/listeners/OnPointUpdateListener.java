/*
 * Point update callbacks where only onPointPostUpdate must be implemented, while match point and
 * match state updates default to empty no-ops.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public interface OnPointUpdateListener {
    void onPointPostUpdate(@NonNull UAvpPoint point);

    default void onMatchPointUpdate(@NonNull UAvpPoint point) {
    }

    default void onMatchStateUpdate(int state) {
    }
}
