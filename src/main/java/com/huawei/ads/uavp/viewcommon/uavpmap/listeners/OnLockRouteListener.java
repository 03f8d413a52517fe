/*
 * Callback handed a non-null ElementRoute when a route is locked.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;

public interface OnLockRouteListener {
    void onLockRoute(@NonNull ElementRoute route);
}
