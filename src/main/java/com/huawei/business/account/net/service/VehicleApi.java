/*
 * Fetches car info by GET; vehicleId fills the path, so 42 requests vcam/v1/vehicle-infos/42.
 */
package com.huawei.business.account.net.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import com.huawei.business.account.entity.response.esim.CarInfoResponse;

public interface VehicleApi {
    @GET("vcam/v1/vehicle-infos/{vehicleId}")
    Call<CarInfoResponse> getCarInfo(@Path("vehicleId") long vehicleId);

}
