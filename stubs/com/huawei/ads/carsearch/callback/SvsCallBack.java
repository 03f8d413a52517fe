// Stand-in for the car-search (SVS) SDK's host callback: vehicle data and service availability.
package com.huawei.ads.carsearch.callback;

import com.huawei.ads.carsearch.data.sd.bean.vehicle.env.VehicleInfo;

public interface SvsCallBack {
    VehicleInfo getVehicleInfo();

    void onServiceAvailable();

    void onServiceUnavailable(String errorCode, String description);
}
