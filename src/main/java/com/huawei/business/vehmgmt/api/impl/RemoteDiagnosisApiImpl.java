/*
 * Remote diagnosis authorization and wake-up status are read and written through a
 * RemoteDiagnosisAuthApi proxy from the RetrofitUtils singleton. Each call is queued with the
 * caller's ICallback via PageTransactionUtils.enqueueWithCallback. getAuthorizationInfo and
 * submitAuthorizationInfo each have an EnvConfig overload, and their short forms pass null, which
 * selects the default client. The remaining methods always use the default client.
 */
package com.huawei.business.vehmgmt.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.IRemoteDiagnosisApi;
import com.huawei.business.vehmgmt.entity.bean.RemoteAwakeStatusInfo;
import com.huawei.business.vehmgmt.entity.bean.RemoteDiagnosisAuthInfo;
import com.huawei.business.vehmgmt.entity.request.SubmitAwakeStatusReq;
import com.huawei.business.vehmgmt.entity.response.RemoteDiagnosisAuthListResp;
import com.huawei.business.vehmgmt.remoteauth.RemoteDiagnosisAuthApi;

import app.net.callback.PageTransactionUtils;

/**
 * 远程诊断相关接口的实现
 */
public class RemoteDiagnosisApiImpl implements IRemoteDiagnosisApi {
    @Override
    public void cancelAuthorization(long vehicleId, ICallback<Void, BasicError> iCallback) {
        // Cancels by vehicle id alone, and no body is returned.
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance()
                .create(RemoteDiagnosisAuthApi.class)
                .cancelAuthorization(vehicleId));
    }

    @Override
    public void getAuthorizationInfo(long vehicleId, ICallback<RemoteDiagnosisAuthInfo, BasicError> callback) {
        // A null EnvConfig means the default client in the overload below.
        getAuthorizationInfo(null, vehicleId, callback);
    }

    @Override
    public void getAuthorizations(long vehicleId, ICallback<RemoteDiagnosisAuthListResp, BasicError> iCallback) {
        // Calls listAuthorizations and delivers the whole list response, whereas
        // getAuthorizationInfo reads a single authorization.
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance()
                .create(RemoteDiagnosisAuthApi.class)
                .listAuthorizations(vehicleId));
    }

    @Override
    public void getRemoteAwakeStatusInfo(long vehicleId, ICallback<RemoteAwakeStatusInfo, BasicError> iCallback) {
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance()
                .create(RemoteDiagnosisAuthApi.class)
                .getAwakeStatus(vehicleId));
    }

    @Override
    public void submitAuthorizationInfo(RemoteDiagnosisAuthInfo remoteDiagnosisAuthInfo, ICallback<Void, BasicError> callback) {
        // Delegates with a null EnvConfig, so the request goes through the default client.
        submitAuthorizationInfo(null, remoteDiagnosisAuthInfo, callback);
    }

    @Override
    public void submitAwakeStatus(long vehicleId, SubmitAwakeStatusReq submitAwakeStatusReq, ICallback<Void, BasicError> iCallback) {
        // vehicleId travels separately from the request body to submitAwakeStatus.
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance()
                .create(RemoteDiagnosisAuthApi.class)
                .submitAwakeStatus(vehicleId, submitAwakeStatusReq));
    }

    @Override
    public void getAuthorizationInfo(EnvConfig envConfig, long vehicleId, ICallback<RemoteDiagnosisAuthInfo, BasicError> callback) {
        // A null envConfig uses create(Class), any other value create(envConfig, Class);
        // getAuthorization then fetches the single record for the vehicle.
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(RemoteDiagnosisAuthApi.class)
                : RetrofitUtils.getInstance().create(envConfig, RemoteDiagnosisAuthApi.class)).getAuthorization(vehicleId));
    }

    @Override
    public void submitAuthorizationInfo(EnvConfig envConfig, RemoteDiagnosisAuthInfo remoteDiagnosisAuthInfo, ICallback<Void, BasicError> callback) {
        // The vehicle id is read from the auth info itself, so that object must not be null and
        // its vehicleId must be set; it is sent both as the id and as the body of
        // createAuthorization.
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(RemoteDiagnosisAuthApi.class)
                : RetrofitUtils.getInstance().create(envConfig, RemoteDiagnosisAuthApi.class)).createAuthorization(remoteDiagnosisAuthInfo.getVehicleId(), remoteDiagnosisAuthInfo));
    }
}
