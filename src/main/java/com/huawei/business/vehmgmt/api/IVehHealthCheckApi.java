/*
 * Starts, stops and reads a health check for a vehicle id. Start and stop report only success or a
 * BasicError, and the read delivers a GetVhcResultRsp, all through ICallback.
 */
package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.GetVhcResultRsp;

public interface IVehHealthCheckApi {
    void getHealthCheckResult(long vehicleId, ICallback<GetVhcResultRsp, BasicError> callback);

    void startHealthCheck(long vehicleId, ICallback<Void, BasicError> callback);

    void stopHealthCheck(long vehicleId, ICallback<Void, BasicError> callback);
}
