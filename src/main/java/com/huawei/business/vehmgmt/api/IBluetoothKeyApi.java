package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.request.QryCaliValReq;
import com.huawei.business.vehmgmt.entity.response.GetPasskeyResp;
import com.huawei.business.vehmgmt.entity.response.SmsCodeResp;

/**
 * 车辆数字钥匙
 */
public interface IBluetoothKeyApi {
    /**
     * 获取蓝牙钥匙标定值
     *
     * @param qryParam qryParam
     * @param callback iGetBluetoothCaliValueCallback
     */
    void queryBluetoothCaliValue(QryCaliValReq qryParam, ICallback<String, BasicError> callback);

    /**
     * 获取BLE 配对 Passkey
     *
     * @param vehicleId 车辆 ID
     * @param callback callback
     */
    void getPasskey(long vehicleId, ICallback<GetPasskeyResp, BasicError> callback);

    /**
     * 获取BLE 配对 Passkey
     *
     * @param envConfig env
     * @param vehicleId 车辆 ID
     * @param callback  callback
     */
    void getPasskey(EnvConfig envConfig, long vehicleId, ICallback<GetPasskeyResp, BasicError> callback);

    /**
     * 获取短信验证码
     *
     * @param vehicleId vehicleId
     * @param operTypeEnm 操作类型
     * @param callback iRequestSmsCallback
     */
    void querySmsCode(long vehicleId, String operTypeEnm, ICallback<SmsCodeResp,BasicError> callback);
}
