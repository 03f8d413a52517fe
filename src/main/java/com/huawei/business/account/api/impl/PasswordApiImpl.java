/*
 * Sends password setup, change and reset requests through AccountInfoApi, each time passing
 * DeviceUtils.getModel() as the first argument alongside a request body built from the parameters.
 * Setting and resetting hand the call and the caller's callback to
 * PageTransactionUtils.enqueueWithCallback. modifyPassword enqueues its own DefaultCallback so
 * that a failed change is reported as a ModifyPasswordError. The two resetPassword overloads
 * differ in endpoint: with a phone number the request goes to resetPasswordWithToken, without one
 * to resetPassword.
 */
package com.huawei.business.account.api.impl;

import retrofit2.Response;
import android.text.TextUtils;

import com.huawei.business.account.api.interfaze.IPasswordApi;
import com.huawei.business.account.auth.AccountInfoApi;
import com.huawei.business.account.entity.bean.ModifyPasswordError;
import com.huawei.business.account.entity.request.ModifyPasswordReq;
import com.huawei.business.account.entity.request.SetPasswordReq;
import com.huawei.business.account.entity.request.UserResetPasswordRequest;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.core.base.utils.DeviceUtils;

import app.net.callback.PageTransactionUtils;

class PasswordApiImpl implements IPasswordApi {
    @Override
    public void initPassword(String password, ICallback<Void, BasicError> callback) {
        // Only the new password is sent, in a SetPasswordReq; unlike modifyPassword, no old
        // password is involved.
        SetPasswordReq setPasswordReq = new SetPasswordReq();
        setPasswordReq.setPasswd(password);
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance()
                .create(AccountInfoApi.class).setPassword(DeviceUtils.getModel(),setPasswordReq));
    }

    @Override
    public void modifyPassword(String oldPassword, String newPassword, boolean
            isLogoutOthers, ICallback<Void, ModifyPasswordError> callback) {
        ModifyPasswordReq modifyPasswordReq = new ModifyPasswordReq();
        modifyPasswordReq.setOriginPasswd(oldPassword);
        modifyPasswordReq.setNewPasswd(newPassword);
        modifyPasswordReq.setLogoutOtherDevices(isLogoutOthers);
        RetrofitUtils.getInstance().create(AccountInfoApi.class).modifyPassword(DeviceUtils.getModel(),modifyPasswordReq)
                .enqueue(new DefaultCallback<Void>(callback) {

                    // Business errors are parsed into a ModifyPasswordError. For an HTTP 429 with
                    // a parsed body and a non-empty Retry-After header, that header's value is
                    // copied into the error as the remaining rate-limit time before delivery. For
                    // example, a 429 carrying Retry-After: 30 yields an error with rate-limit time
                    // "30", while a 429 without the header passes the error on unchanged.
                    @Override
                    public void onBusinessError(Response<Void> response) {
                        ModifyPasswordError businessErrorEntity =
                                ErrorUtils.getError(response, ModifyPasswordError.class);

                        if (response.code() == 429  && businessErrorEntity != null) {
                            if (!TextUtils.isEmpty(
                                    response.headers().get("Retry-After"))) {
                                businessErrorEntity.setRateLimitRemainingTime(
                                        response.headers().get("Retry-After"));
                            }
                            callback.onBusinessError(businessErrorEntity);
                        } else {
                            callback.onBusinessError(businessErrorEntity);
                        }
                    }
                });
    }

    @Override
    public void resetPassword(String phone, String newPassword, String operCode, boolean isLogoutOthers,
                              ICallback<Void, BasicError> callback) {
        // The phone, operCode, new password and logout flag go into one UserResetPasswordRequest;
        // the overload below leaves the phone unset.
        UserResetPasswordRequest userResetPasswordRequest = new UserResetPasswordRequest();
        userResetPasswordRequest.setPhone(phone);
        userResetPasswordRequest.setOperCode(operCode);
        userResetPasswordRequest.setPasswd(newPassword);
        userResetPasswordRequest.setLogoutOtherDevices(isLogoutOthers);
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance()
                .create(AccountInfoApi.class).resetPasswordWithToken(DeviceUtils.getModel(),userResetPasswordRequest));
    }

    @Override
    public void resetPassword(String newPassword, String operCode, boolean isLogoutOthers,
                              ICallback<Void, BasicError> callback) {
        UserResetPasswordRequest userResetPasswordRequest = new UserResetPasswordRequest();
        userResetPasswordRequest.setOperCode(operCode);
        userResetPasswordRequest.setPasswd(newPassword);
        userResetPasswordRequest.setLogoutOtherDevices(isLogoutOthers);
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance()
                .create(AccountInfoApi.class).resetPassword(DeviceUtils.getModel(), userResetPasswordRequest));
    }
}
