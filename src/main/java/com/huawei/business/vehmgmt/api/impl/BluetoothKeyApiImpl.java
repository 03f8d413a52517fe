/*
 * Bluetooth key requests work by building a call on a BluetoothKeyService proxy from the
 * RetrofitUtils singleton and passing it, with the caller's ICallback, to
 * PageTransactionUtils.enqueueWithCallback. No method returns a value or keeps state between
 * calls.
 */
package com.huawei.business.vehmgmt.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.IBluetoothKeyApi;
import com.huawei.business.vehmgmt.bluetoothkey.BluetoothKeyService;
import com.huawei.business.vehmgmt.entity.request.QryCaliValReq;
import com.huawei.business.vehmgmt.entity.response.GetPasskeyResp;
import com.huawei.business.vehmgmt.entity.response.SmsCodeResp;

import app.net.callback.PageTransactionUtils;

/**
 * 蓝牙钥匙相关接口的实现
 */
public class BluetoothKeyApiImpl implements IBluetoothKeyApi {

    @Override
    public void queryBluetoothCaliValue(QryCaliValReq qryCaliValReq, ICallback<String, BasicError> iCallback) {
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance()
                .create(BluetoothKeyService.class)
                .queryBluetoothCaliValue(qryCaliValReq));
    }

    @Override
    public void getPasskey(long vehicleId, ICallback<GetPasskeyResp, BasicError> callback) {
        // Delegates with a null EnvConfig, so the three-argument overload falls back to the
        // default RetrofitUtils client; both overloads reach the same getPasskey endpoint.
        getPasskey(null, vehicleId, callback);
    }

    @Override
    public void querySmsCode(long vehicleId, String sessionId, ICallback<SmsCodeResp, BasicError> iCallback) {
        PageTransactionUtils.enqueueWithCallback(iCallback, RetrofitUtils.getInstance()
                .create(BluetoothKeyService.class)
                .querySmsCode(vehicleId, sessionId));
    }

    @Override
    public void getPasskey(EnvConfig envConfig, long vehicleId, ICallback<GetPasskeyResp, BasicError> callback) {
        // A null envConfig uses create(Class), and any other value builds the proxy with
        // create(envConfig, Class), so only the client setup differs, not the request sent.
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(BluetoothKeyService.class)
                : RetrofitUtils.getInstance().create(envConfig, BluetoothKeyService.class)).getPasskey(vehicleId));
    }
}
