package com.huawei.business.vehmgmt.qrlogin;

import com.huawei.business.vehmgmt.entity.request.QrLoginRequest;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 扫码登录接口类
 */
public interface QrLoginService {
    /**
     * 确认扫码登录
     *
     * @param request 扫码参数
     * @return 确认结果
     */
    @POST(value = "viam/v1/auth/qrlogin/confirm")
    Call<Void> confirmQrLogin(@Body QrLoginRequest request);

    /**
     * 取消扫码登录
     *
     * @param request 扫码参数
     * @return 取消结果
     */
    @POST(value = "viam/v1/auth/qrlogin/cancel")
    Call<Void> cancelQrLogin(@Body QrLoginRequest request);
}
