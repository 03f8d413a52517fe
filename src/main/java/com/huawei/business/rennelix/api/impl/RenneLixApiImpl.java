/*
 * Maps the RenneLixApi calls onto a Retrofit service created once per instance in the constructor.
 * Each asynchronous method builds the matching Call for the vehicle and passes it, with the
 * caller's callback, to PageTransactionUtils.enqueueWithCallback. The one synchronous query runs
 * its Call on the current thread instead.
 */
package com.huawei.business.rennelix.api.impl;

import retrofit2.Response;
import app.net.callback.PageTransactionUtils;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.rennelix.api.RenneLixApi;
import com.huawei.business.rennelix.bean.RenneLixReadyStateRsp;
import com.huawei.business.rennelix.bean.RenneLixRoomRsp;
import com.huawei.business.rennelix.api.rest.RenneLixService;

import java.io.IOException;

/**
 * 远程关爱api interface实现类
 */
public class RenneLixApiImpl implements RenneLixApi {
    private final RenneLixService service;

    public RenneLixApiImpl() {
        // The service proxy is shared by every method, but each method builds a fresh Call, since
        // a Retrofit Call can run only once.
        service = RetrofitUtils.getInstance().create(RenneLixService.class);
    }

    @Override
    public void startRenneLix(long vehicleId, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, service.startLive(vehicleId));
    }

    @Override
    public void stopRenneLix(long vehicleId, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, service.stopLive(vehicleId));
    }

    @Override
    public void queryReadyState(long vehicleId, ICallback<RenneLixReadyStateRsp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, service.queryReadyState(vehicleId));
    }

    @Override
    public void queryRenneLixRoom(long vehicleId, ICallback<RenneLixRoomRsp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, service.queryRooms(vehicleId));
    }

    @Override
    public Response<RenneLixReadyStateRsp> queryReadyStateSync(long vehicleId) throws IOException {
        // Blocks the calling thread until the response arrives; network failures surface as
        // IOException rather than through a callback.
        return service.queryReadyState(vehicleId).execute();
    }
}
