/*
 * Sends and verifies SMS codes through AuthApi, choosing between session and non-session endpoints
 * by OperType.isLogin(). Two of the shorter sendSmsCode overloads funnel into the five-argument
 * one, filling a missing country code with null and a missing language with an empty string.
 * Results reach the caller's callback through PageTransactionUtils.enqueueWithCallback.
 */
package com.huawei.business.account.api.impl;

import android.text.TextUtils;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.interfaze.ISmsCodeApi;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.account.entity.request.VerifySmsCodeReq;
import com.huawei.business.account.entity.response.SmsCodeVerifyResponse;
import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.basebiz.bean.SendSmsCodeReqWithOperCode;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

import app.net.callback.PageTransactionUtils;

class SmsCodeApiImpl implements ISmsCodeApi {
    @Override
    public void sendSmsCode(String phone, OperType operType,ICallback<Void, BasicError> callback) {
        // Resolves to the overload that takes a country code, passing null, and that overload in
        // turn passes an empty language.
        sendSmsCode(phone, null, operType, callback);
    }

    @Override
    public void sendSmsCode(String phone, String countryCode, String language, OperType operType, ICallback<Void, BasicError> callback) {
        SendSmsCodeReq req = new SendSmsCodeReq();
        req.setPhone(phone);
        req.setOperType(operType.value());
        req.setCountryCode(countryCode);
        AuthApi authApi = RetrofitUtils.getInstance().create(AuthApi.class);
        // Login types always use sendSessionSmsCode and ignore the language. Otherwise a null or
        // empty language picks plain sendSmsCode, while any other value, such as "en", goes to
        // sendSmsCodeWithLanguage as a separate argument.
        PageTransactionUtils.enqueueWithCallback(callback,operType.isLogin()
                ? authApi.sendSessionSmsCode(req)
                : TextUtils.isEmpty(language) ? authApi.sendSmsCode(req) : authApi.sendSmsCodeWithLanguage(language,req));
    }

    @Override
    public void sendSmsCode(String phone, OperType operType, String operCode,ICallback<Void, BasicError> callback) {
        // Sends an operCode instead of a country code and always uses sendSmsCodeWithOperCode,
        // whatever isLogin returns.
        SendSmsCodeReqWithOperCode req = new SendSmsCodeReqWithOperCode();
        req.setPhone(phone);
        req.setOperType(operType.value());
        req.setOperCode(operCode);
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(AuthApi.class).sendSmsCodeWithOperCode(req));
    }

    @Override
    public void sendSmsCode(String phone, String countryCode, OperType operType, ICallback<Void, BasicError> callback) {
        // The empty language makes non-login types fall through to plain sendSmsCode.
        sendSmsCode(phone,countryCode,"",operType,callback);
    }


    @Override
    public void verifySmsCode(String phone, OperType operType, String smsCode ,ICallback<SmsCodeVerifyResponse, BasicError> callback) {
        VerifySmsCodeReq req = new VerifySmsCodeReq();
        req.setPhone(phone);
        req.setOperType(operType.value());
        req.setCode(smsCode);
        AuthApi authApi = RetrofitUtils.getInstance().create(AuthApi.class);
        // Login types are verified against the session endpoint, matching the session endpoint
        // their codes were sent through.
        PageTransactionUtils.enqueueWithCallback(callback,operType.isLogin()
                ? authApi.verifySessionSmsCode(req)
                : authApi.verifySmsCode(req));
    }


    @Override
    public void sendSmsCode(EnvConfig envConfig, String phone, String countryCode, OperType operType, final ICallback<Void, BasicError> callback) {
        SendSmsCodeReq req = new SendSmsCodeReq();
        req.setPhone(phone);
        req.setOperType(operType.value());
        req.setCountryCode(countryCode);
        // A non-null envConfig builds AuthApi through RetrofitHelper.createWithRefresh for that
        // configuration, and null falls back to the default RetrofitUtils instance. This path
        // always calls plain sendSmsCode, with no isLogin or language branch.
        AuthApi authApi = envConfig != null ? RetrofitHelper.getInstance().createWithRefresh(envConfig, AuthApi.class)
                : RetrofitUtils.getInstance().create(AuthApi.class);
        PageTransactionUtils.enqueueWithCallback(callback,authApi.sendSmsCode(req));
    }

}
