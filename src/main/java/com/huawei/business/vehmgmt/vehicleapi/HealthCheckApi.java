package com.huawei.business.vehmgmt.vehicleapi;

import com.huawei.business.vehmgmt.entity.response.GetVhcResultRsp;

import qa.i_2;

import ta.f_2;
import ta.o_2;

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
    @o_2("/vhc/v1/app/health-check/start")
    i_2<Void> startHealthCheck(
        @ta.i_2("X-Vehicle-Id") long vehicleId
    );


    /**
     * 停止健康检查
     *
     * @param vehicleId 车辆Id
     * @return {@link Void}
     */
    @o_2("/vhc/v1/app/health-check/stop")
    i_2<Void> stopHealthCheck(
        @ta.i_2("X-Vehicle-Id") long vehicleId
    );

    /**
     * 获取健康检查结果
     *
     * @param vehicleId 车辆Id
     * @return {@link GetVhcResultRsp}
     */
    @f_2("/vhc/v1/app/health-check/results")
    i_2<GetVhcResultRsp> getHealthCheckResults(
        @ta.i_2("X-Vehicle-Id") long vehicleId
    );

}
