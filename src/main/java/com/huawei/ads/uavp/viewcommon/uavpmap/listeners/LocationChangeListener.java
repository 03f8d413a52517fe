/*
 * Callback receiving a latitude, longitude and integer floor level together.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

public interface LocationChangeListener {

    void onChange(double lat, double lng, int floorLevel);
}
