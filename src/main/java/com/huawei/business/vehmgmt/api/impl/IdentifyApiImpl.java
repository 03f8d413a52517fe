/*
 * Identity-verification requests (H5 URL, live code, MNO config, SIM data usage, real-name status,
 * live registration and unbinding) are each sent as one IdentifyApi call. Each call is created
 * from the RetrofitUtils singleton and queued with the caller's ICallback through
 * PageTransactionUtils.enqueueWithCallback. Most methods pass on a request object the caller
 * built. getLiveCode and queryRealNameStatus instead wrap a plain vehicle id in a new request
 * themselves. Only getMnoConfig has an EnvConfig overload, and the form without it forwards null
 * to select the default client.
 */
package com.huawei.business.vehmgmt.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.IIdentifyApi;
import com.huawei.business.vehmgmt.entity.request.identify.GetH5UrlReq;
import com.huawei.business.vehmgmt.entity.request.identify.GetLiveCodeReq;
import com.huawei.business.vehmgmt.entity.request.identify.QueryRealNameStatusReq;
import com.huawei.business.vehmgmt.entity.request.identify.RealNameLiveRegReq;
import com.huawei.business.vehmgmt.entity.request.identify.UnbindVehicleReq;
import com.huawei.business.vehmgmt.entity.response.SimDataUsageResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetH5UrlResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetLiveCodeResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetMnoConfigResp;
import com.huawei.business.vehmgmt.entity.response.identify.QueryRealNameStatusResp;
import com.huawei.business.vehmgmt.entity.response.identify.RealNameLiveRegResp;
import com.huawei.business.vehmgmt.vehicleapi.IdentifyApi;

import app.net.callback.PageTransactionUtils;

/**
 * 身份认证相关
 */
public class IdentifyApiImpl implements IIdentifyApi {

    @Override
    public void getH5Url(GetH5UrlReq getH5UrlReq, ICallback<GetH5UrlResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(IdentifyApi.class)
                .getH5Url(getH5UrlReq));
    }

    @Override
    public void getLiveCode(String vehicleId, ICallback<GetLiveCodeResp, BasicError> callback) {
        // The id is wrapped in a fresh GetLiveCodeReq, so callers never build this request; the id
        // string is set as given, with no check for null or empty.
        GetLiveCodeReq req = new GetLiveCodeReq();
        req.setVehicleId(vehicleId);
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(IdentifyApi.class)
                .getLiveCode(req));
    }

    @Override
    public void getMnoConfig(String vehicleId, ICallback<GetMnoConfigResp, BasicError> callback) {
        // Forwards null for EnvConfig, so the overload at the end of the class uses the default
        // client.
        getMnoConfig(null, vehicleId, callback);
    }

    @Override
    public void getSimDataUsage(long vehicleId, ICallback<SimDataUsageResp, BasicError> iCallback) {
        // Unlike the other identity calls, the vehicle id here is a long, passed straight to
        // getSimDataUsage without a request object.
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance()
                .create(IdentifyApi.class)
                .getSimDataUsage(vehicleId));
    }

    @Override
    public void queryRealNameStatus(String vehicleId, ICallback<QueryRealNameStatusResp, BasicError> callback) {
        // Same wrapping pattern as getLiveCode: a new QueryRealNameStatusReq carries only the
        // vehicle id.
        QueryRealNameStatusReq req = new QueryRealNameStatusReq();
        req.setVehicleId(vehicleId);
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(IdentifyApi.class)
                .queryRealNameStatus(req));
    }

    @Override
    public void realNameLiveReg(RealNameLiveRegReq resetLiveCodeReq, ICallback<RealNameLiveRegResp, BasicError> callback) {
        // The caller's request object goes unchanged to registerRealNameLive.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(IdentifyApi.class)
                .registerRealNameLive(resetLiveCodeReq));
    }

    @Override
    public void unbindVehicle(UnbindVehicleReq unbindVehicleReq, ICallback<Void, BasicError> callback) {
        // Maps to unbindIdentifiedVehicle; the callback gets no body on success.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(IdentifyApi.class)
                .unbindIdentifiedVehicle(unbindVehicleReq));
    }

    @Override
    public void getMnoConfig(EnvConfig envConfig, String vehicleId, ICallback<GetMnoConfigResp, BasicError> callback) {
        // A null envConfig selects create(Class), otherwise create(envConfig, Class); in both
        // cases getMnoConfig receives the vehicle id unchanged.
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(IdentifyApi.class)
                : RetrofitUtils.getInstance().create(envConfig, IdentifyApi.class)).getMnoConfig(vehicleId));
    }
}
