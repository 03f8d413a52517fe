package com.huawei.business.vehmgmt.bluetoothkey;

import com.huawei.business.vehmgmt.entity.request.QryCaliValReq;
import com.huawei.business.vehmgmt.entity.response.GetPasskeyResp;
import com.huawei.business.vehmgmt.entity.response.SmsCodeResp;

import retrofit2.Call;

import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 车辆数字钥匙
 */
public interface BluetoothKeyService {
    /**
     * 查询BLE标定值
     */
    @POST(value = "vctrl/v1/digital-key/cali-data/value/query")
    Call<String> queryBluetoothCaliValue(@Body QryCaliValReq qryCaliValReq);

    /**
     * 查询BLE Passkey
     *
     * @param vid 车辆id
     * @return BLE Passkey
     */
    @POST(value = "vctrl/v1/digital-key/ble/passkey")
    Call<GetPasskeyResp> getPasskey(@Header("X-Vehicle-Id") long vid);

    /**
     * 获取短信验证码
     *
     * @param vid         vid
     * @param operTypeEnm 操作类型
     * @return 验证
     */
    @POST(value = "vctrl/v1/digital-key/operation/acquire/sms-code")
    Call<SmsCodeResp> querySmsCode(@Header("X-Vehicle-Id") long vid, @Query("operTypeEnum") String operTypeEnm);
}
