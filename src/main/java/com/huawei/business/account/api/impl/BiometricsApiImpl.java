/*
 * Binds and unbinds biometric credentials and logs in with them. Binding sends rpId, the signed
 * data, the device id and the fixed label "RSAPSS" through AccountInfoApi. Login builds a LoginReq
 * with method "biometric" and a fingerprint credential. On success it stores the returned tokens
 * through AccountApiImpl.saveLoginData, then forwards the response to the caller.
 */
package com.huawei.business.account.api.impl;

import app.net.callback.PageTransactionUtils;
import com.huawei.business.account.api.interfaze.IBiometricsApi;
import com.huawei.business.account.entity.request.BindBiometricsInfoReq;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.net.service.AccountApi;
import com.huawei.business.account.auth.AccountInfoApi;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;


/**
 * Implementation class of IBiometricsApi
 */
class BiometricsApiImpl implements IBiometricsApi {
    @Override
    public void bindBiometricsInfo(String rpId, String data, ICallback<Void, BasicError> callback) {
        final String deviceId = DeviceIdHelper.getDeviceId();
        // The device id is read at call time, and "RSAPSS" is fixed for every binding.
        final BindBiometricsInfoReq req = new BindBiometricsInfoReq(rpId, data, deviceId, "RSAPSS");
        final AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.bindBiometrics(req));
    }

    @Override
    public void unbindBiometricsInfo(ICallback<Void, BasicError> callback) {
        final AccountInfoApi api = RetrofitUtils.getInstance().create(AccountInfoApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.unbindBiometrics());
    }

    @Override
    public void login(String rpId, String data, ICallback<LoginResp, BasicError> callback) {
        final LoginReq loginReq = new LoginReq();
        // Reuses LoginApiImpl's static device builder for the device part of the request.
        loginReq.setDevice(LoginApiImpl.buildDeviceEntity());
        loginReq.setMethod("biometric");
        final LoginReq.BiometricCredential biometricCredential = new LoginReq.BiometricCredential();
        biometricCredential.setType("fingerprint");
        // rpId goes into original and data into signature, the same two values bindBiometricsInfo
        // sends.
        biometricCredential.setOriginal(rpId);
        biometricCredential.setSignature(data);
        loginReq.setBiometricCredential(biometricCredential);

        AccountApi api = RetrofitUtils.getInstance().create(AccountApi.class);
        api.login(loginReq).enqueue(new DefaultCallback(callback) {
            public void handleLoginSuccess(LoginResp loginResp) {
                // saveLoginData stores the tokens and starts its account-info and vehicle requests
                // asynchronously. super.onSuccess runs right after, without waiting for the
                // account id to be cached.
                AccountApiFactory.createAccountApi().saveLoginData(loginResp.getAccessToken(), loginResp.getRefreshToken());
                super.onSuccess(loginResp);
            }

            @Override
            public void onSuccess(Object loginResp) {
                // The cast holds only if DefaultCallback passes the parsed LoginResp to onSuccess.
                handleLoginSuccess((LoginResp) loginResp);
            }
        });
    }
}
