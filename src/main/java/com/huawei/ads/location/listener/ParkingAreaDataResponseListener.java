/*
 * Takes the found parking areas as one list per answer.
 */
package com.huawei.ads.location.listener;

import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

import java.util.List;

/**
 * Receives the parking areas the host found.
 */
public interface ParkingAreaDataResponseListener {
    void onParkingAreasResponse(List<UAvpParkingAreaInfo> items);
}
