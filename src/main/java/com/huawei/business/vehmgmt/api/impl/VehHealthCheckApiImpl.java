/*
 * Vehicle health checks are started, stopped and read by vehicle id through a HealthCheckApi proxy
 * from the RetrofitUtils singleton. Each call is queued with its ICallback via
 * PageTransactionUtils.enqueueWithCallback, and only getHealthCheckResult yields a body.
 */
package com.huawei.business.vehmgmt.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.vehmgmt.api.IVehHealthCheckApi;
import com.huawei.business.vehmgmt.entity.response.GetVhcResultRsp;
import com.huawei.business.vehmgmt.vehicleapi.HealthCheckApi;

import app.net.callback.PageTransactionUtils;

/**
 * 车辆体检相关接口的实现
 */
public class VehHealthCheckApiImpl implements IVehHealthCheckApi {
    @Override
    public void getHealthCheckResult(long vehicleId, ICallback<GetVhcResultRsp, BasicError> callback) {
        // Results come from getHealthCheckResults as one GetVhcResultRsp, while start and stop
        // below return no body.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(HealthCheckApi.class)
                .getHealthCheckResults(vehicleId));
    }

    @Override
    public void startHealthCheck(long vehicleId, ICallback<Void, BasicError> callback) {
        // Start and stop take only the vehicle id and always use the default client, with no
        // EnvConfig option.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(HealthCheckApi.class)
                .startHealthCheck(vehicleId));
    }

    @Override
    public void stopHealthCheck(long vehicleId, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(HealthCheckApi.class)
                .stopHealthCheck(vehicleId));
    }
}
