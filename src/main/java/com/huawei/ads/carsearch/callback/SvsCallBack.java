/*
 * Contract between the host and SvsAuthManager: the car is read before every check and by the home
 * page, and each check ends in at most one of the two result calls.
 */
package com.huawei.ads.carsearch.callback;

import com.huawei.ads.carsearch.data.sd.bean.vehicle.env.VehicleInfo;

/**
 * The host's side of the car-search (SVS) service: the car to search for, and where the result of
 * the availability check goes.
 */
public interface SvsCallBack {
    VehicleInfo getVehicleInfo();

    void onServiceAvailable();

    void onServiceUnavailable(String errorCode, String description);
}
