/*
 * Called with the parking area chosen on the map, or with null when the choice is cleared.
 */
package com.huawei.ads.location.listener;

import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

/**
 * Told which parking area was chosen on the map (null clears the choice).
 */
public interface SearchingMapSelectedListener {
    void onMapSelected(UAvpParkingAreaInfo mapInfo);
}
