/*
 * Sends and verifies operation SMS codes by building IdentifyApi Retrofit requests and handing
 * each call, together with the caller's callback, to PageTransactionUtils.enqueueWithCallback;
 * nothing is kept between calls.
 */
package com.huawei.business.vehmgmt.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.vehmgmt.api.IVehSmsCodeApi;
import com.huawei.business.vehmgmt.entity.request.smscode.GetOperCodeBySmsCodeReq;
import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.response.identify.GetOperCodeBySmsCodeResp;
import com.huawei.business.vehmgmt.vehicleapi.IdentifyApi;

import app.net.callback.PageTransactionUtils;

/**
 * 短信校验码相关接口实现类
 */
public class SmsCodeApiImpl implements IVehSmsCodeApi {
    @Override
    public void sendSmsCode(SendSmsCodeReq body, ICallback<Void, BasicError> callback) {
        // A new IdentifyApi proxy is created from the shared Retrofit instance on every call, and
        // the send request reports only success or failure, so its result type is Void.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(IdentifyApi.class)
                .sendOperSmsCode(body));
    }

    @Override
    public void verifySmsCode(GetOperCodeBySmsCodeReq body, ICallback<GetOperCodeBySmsCodeResp, BasicError> callback) {
        // Same pattern as sending: build the proxy, create the verify call from the request body,
        // and let the callback receive the typed response or the error.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(IdentifyApi.class)
                .verifyOperSmsCode(body));
    }
}
