package com.huawei.ads.rpa.net.data.vehicleInfo;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * Response with the car's data.
 */
public class VehicleResponse extends AdsBaseResponse<VehicleData> {
}
