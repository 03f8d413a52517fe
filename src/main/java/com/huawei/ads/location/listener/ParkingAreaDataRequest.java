/*
 * Request for parking areas given a province, a city, a search radius, an offset and a centre
 * point of the map.
 */
package com.huawei.ads.location.listener;

import com.huawei.ads.location.model.AvpLatLng;

/**
 * Asks the host for the parking areas around a point of the map.
 */
public interface ParkingAreaDataRequest {
    void requestParkingAreas(String province, String city, int searchRadius, int offset, AvpLatLng avpLatLng);
}
