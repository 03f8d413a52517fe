package com.huawei.business.vehmgmt.vehicleapi;

import retrofit2.http.Header;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import com.huawei.business.vehmgmt.entity.response.GetVhcResultRsp;

/**
 * 车辆健康检查接口
 */
public interface HealthCheckApi {

    /**
     * 启动健康检查
     *
     * @param vehicleId 车辆Id
     * @return {@link Void}
     */
    @POST("/vhc/v1/app/health-check/start")
    Call<Void> startHealthCheck(
        @Header("X-Vehicle-Id") long vehicleId
    );


    /**
     * 停止健康检查
     *
     * @param vehicleId 车辆Id
     * @return {@link Void}
     */
    @POST("/vhc/v1/app/health-check/stop")
    Call<Void> stopHealthCheck(
        @Header("X-Vehicle-Id") long vehicleId
    );

    /**
     * 获取健康检查结果
     *
     * @param vehicleId 车辆Id
     * @return {@link GetVhcResultRsp}
     */
    @GET("/vhc/v1/app/health-check/results")
    Call<GetVhcResultRsp> getHealthCheckResults(
        @Header("X-Vehicle-Id") long vehicleId
    );

}
