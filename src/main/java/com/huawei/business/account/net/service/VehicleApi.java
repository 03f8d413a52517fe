package com.huawei.business.account.net.service;

import com.huawei.business.account.entity.response.esim.CarInfoResponse;

import qa.i_2;

import ta.f_2;
import ta.s_2;

public interface VehicleApi {
    /**
     * The {vehicleId} placeholder must match the name "vehicleId" given to the parameter, or the
     * path cannot be filled.
     */
    @f_2("vcam/v1/vehicle-infos/{vehicleId}")
    i_2<CarInfoResponse> getCarInfo(@s_2("vehicleId") long vehicleId);

}
