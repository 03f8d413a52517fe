/*
 * Sends and verifies email verification codes through AuthApi. Each method builds a request DTO
 * from the email and the operation type's value, then hands the resulting call to
 * PageTransactionUtils.enqueueWithCallback together with the nullable callback. For send and
 * verify, an operType whose isLogin() is true goes to the session endpoints and any other goes to
 * the plain ones. The overload that also takes an operCode uses sendEmailCodeWithOperCode for
 * every operType. The class holds no state.
 */
package com.huawei.business.account.api.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.interfaze.IEmailCodeApi;
import com.huawei.business.account.entity.request.VerifyEmailCodeReq;
import com.huawei.business.account.entity.response.SmsCodeVerifyResponse;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.basebiz.bean.SendEmailCodeReq;
import com.huawei.business.basebiz.bean.SendEmailCodeReqWithOperCode;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import app.net.callback.PageTransactionUtils;

class EmailCodeApiImpl implements IEmailCodeApi {

    public EmailCodeApiImpl() {
    }

    @Override
    public void sendEmailCode(@NonNull String email, @NonNull OperType operType, @Nullable ICallback<Void,
            BasicError> callback) {
        SendEmailCodeReq dto = new SendEmailCodeReq();
        dto.setEmail(email);
        dto.setOperType(operType.value());
        AuthApi authApi = RetrofitUtils.getInstance().create(AuthApi.class);
        // login operations use a separate endpoint
        PageTransactionUtils.enqueueWithCallback(callback, operType.isLogin() ? authApi.sendSessionEmailCode(dto)
                : authApi.sendEmailCode(dto));
    }

    @Override
    public void verifyEmailCode(@NonNull String email, @NonNull OperType operType,
            @Nullable String code, ICallback<SmsCodeVerifyResponse, BasicError> callBack) {
        VerifyEmailCodeReq dto = new VerifyEmailCodeReq();
        dto.setEmail(email);
        dto.setOperType(operType.value());
        dto.setCode(code);
        AuthApi authApi = RetrofitUtils.getInstance().create(AuthApi.class);
        // Routing mirrors sendEmailCode: a login operType is verified on the session endpoint, so
        // both steps need the same operType. A null code is put into the request as it is.
        PageTransactionUtils.enqueueWithCallback(callBack,
                operType.isLogin() ? authApi.verifySessionEmailCode(dto) : authApi.verifyEmailCode(dto));
    }

    /**
     * Unlike the two-argument overload, this one never consults isLogin(): every operType goes to
     * sendEmailCodeWithOperCode with the operCode attached.
     */
    @Override
    public void sendEmailCode(@NonNull String email, @NonNull OperType operType, @NonNull String operCode,
            @Nullable ICallback<Void, BasicError> callback) {
        SendEmailCodeReqWithOperCode dto = new SendEmailCodeReqWithOperCode();
        dto.setEmail(email);
        dto.setOperType(operType.value());
        dto.setOperCode(operCode);
        PageTransactionUtils.enqueueWithCallback(callback,
                RetrofitUtils.getInstance().create(AuthApi.class).sendEmailCodeWithOperCode(dto));
    }
}
