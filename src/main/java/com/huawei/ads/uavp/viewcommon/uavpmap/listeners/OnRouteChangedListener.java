/*
 * Route-change callback whose ElementRoute argument is nullable and must be checked.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;

public interface OnRouteChangedListener {
    void onRouteChanged(@Nullable ElementRoute elementRoute);
}
