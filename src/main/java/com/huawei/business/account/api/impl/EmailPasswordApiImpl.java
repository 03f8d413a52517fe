/*
 * Resets and verifies the account password through AccountInfoApi, sending the device model from
 * DeviceUtils with each request. Both methods fill a request object from their arguments and pass
 * the call to PageTransactionUtils.enqueueWithCallback along with the nullable callback, so
 * results arrive asynchronously. The class keeps no state.
 */
package com.huawei.business.account.api.impl;

import androidx.annotation.Nullable;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.interfaze.IEmailPasswordApi;
import com.huawei.business.account.entity.request.UserResetPasswordRequest;
import com.huawei.business.account.entity.request.VerifyPwdReq;
import com.huawei.business.account.entity.response.EmailPasswordVerifyResponse;
import com.huawei.business.account.auth.AccountInfoApi;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.core.base.utils.DeviceUtils;

import app.net.callback.PageTransactionUtils;

class EmailPasswordApiImpl implements IEmailPasswordApi {

    public EmailPasswordApiImpl() {
    }

    @Override
    public void resetPassword(String email, String password, String operCode, boolean logoutOtherDevices, @Nullable ICallback<Void,
            BasicError> callback) {
        UserResetPasswordRequest req = new UserResetPasswordRequest();
        req.setEmail(email);
        req.setOperCode(operCode);
        // The new password goes into the passwd field, and logoutOtherDevices is sent exactly as
        // the caller gave it.
        req.setPasswd(password);
        req.setLogoutOtherDevices(logoutOtherDevices);

        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(AccountInfoApi.class)
                .resetPassword(DeviceUtils.getModel(), req));
    }

    @Override
    public void verifyPassword(String password, OperType operType,
            @Nullable ICallback<EmailPasswordVerifyResponse, BasicError> callback) {
        VerifyPwdReq req = new VerifyPwdReq();
        req.setPassword(password);
        // Only operType.value() goes into the request, not the enum itself.
        req.setOperType(operType.value());

        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(AccountInfoApi.class)
                .verifyPassword(DeviceUtils.getModel(), req));
    }
}
