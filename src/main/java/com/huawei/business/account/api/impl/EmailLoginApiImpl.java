/*
 * Signs users in by email, either with a one-time code or with a password plus an optional code,
 * and also registers new accounts and logs out. All of these use asynchronous Retrofit calls
 * wrapped in DefaultCallback subclasses. Both login paths attach a device entity and, on success,
 * save the returned access and refresh tokens through AccountApiFactory.createAccountApi() before
 * passing the response on; logout clears that saved data on success. Registration chains into code
 * login, so its caller receives a LoginResp rather than the RegisterResp. Password login replaces
 * the default business-error handling so that the error body is parsed as PasswordError.
 */
package com.huawei.business.account.api.impl;

import retrofit2.Response;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.business.account.api.entity.EmailRegisterEntity;
import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.interfaze.IEmailLoginApi;
import com.huawei.business.account.entity.PasswordError;
import com.huawei.business.account.entity.request.EmailRegisterReq;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.RegisterResp;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.account.net.service.AccountApi;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;

/**
 * Description: 邮箱登录 impl
 */
public class EmailLoginApiImpl implements IEmailLoginApi {
    /**
     * Log tag, used only on the password-login business-error path.
     */
    private static final String TAG = "EmailLoginApiImpl";

    /**
     * Public and static, so it can be used without an instance. It sets method "logincode", a
     * credential holding the email and code, and the current device entity, and leaves the
     * password credential unset.
     */
    public static LoginReq buildCodeLoginReq(String email, String code) {
        LoginReq loginReq = new LoginReq();

        loginReq.setDevice(buildDeviceEntity());

        LoginReq.CodeCredentialEntity credentialEntity = new LoginReq.CodeCredentialEntity();
        loginReq.setMethod("logincode");
        credentialEntity.setEmail(email);
        credentialEntity.setCode(code);
        loginReq.setLoginCodeCredential(credentialEntity);
        return loginReq;
    }

    @Override
    public void loginWithCode(String email, String code, @NonNull ICallback<LoginResp, BasicError> callback) {
        LoginReq loginReq = buildCodeLoginReq(email, code);
        RetrofitUtils.getInstance().create(AccountApi.class)
                .login(loginReq)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp data) {
                        // Tokens are saved before super.onSuccess, so the session is already
                        // stored by the time the caller's callback runs.
                        AccountApiFactory.createAccountApi().saveLoginData(data.getAccessToken(), data.getRefreshToken());
                        super.onSuccess(data);
                    }
                });
    }

    @Override
    public void loginWithPassword(String account, String password, @NonNull ICallback<LoginResp, BasicError> callback) {
        // Delegates with a null loginCode, so the overload leaves msgType unset.
        loginWithPassword(account, password, null, callback);
    }

    @Override
    public void logout(@NonNull ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(AuthApi.class)
                .logout()
                .enqueue(new DefaultCallback<Void>(callback) {
                    @Override
                    public void onSuccess(Void data) {
                        // Saved login data is cleared only on success; a failed logout leaves the
                        // stored tokens in place.
                        AccountApiFactory.createAccountApi().clearLoginData();
                        super.onSuccess(data);
                    }
                });
    }

    @Override
    public void registerAndLogin(EmailRegisterEntity entity, @NonNull ICallback<LoginResp, BasicError> callback) {
        EmailRegisterReq registerReq = new EmailRegisterReq();
        registerReq.setEmail(entity.getEmail());
        registerReq.setPassword(entity.getPassword());
        registerReq.setOperCode(entity.getOperCode());
        // The operation type is always ACCOUNT_REGISTER, whatever the entity holds.
        registerReq.setOperType(OperType.ACCOUNT_REGISTER.value());
        registerReq.setCountry(entity.getCountry());
        RetrofitUtils.getInstance().create(AccountApi.class)
                .registerByEmail(registerReq)
                .enqueue(new DefaultCallback<RegisterResp>(callback) {
                    // super.onSuccess is not called here. The caller's callback is reached only
                    // through loginWithCode, which saves the tokens on success and also reports a
                    // login failure that follows a successful registration.
                    @Override
                    public void onSuccess(RegisterResp response) {
                        // registration returns a one-time login code used to sign in right away
                        loginWithCode(entity.getEmail(), response.getLoginCode(), callback);
                    }
                });
    }

    /**
     * Builds the device section shared by both login requests from the device model and the id
     * from DeviceIdHelper, with a fixed type value of 1.
     */
    public static LoginReq.DeviceEntity buildDeviceEntity() {
        LoginReq.DeviceEntity deviceEntity = new LoginReq.DeviceEntity();
        deviceEntity.setType(1);
        deviceEntity.setModel(DeviceUtils.getModel());
        deviceEntity.setId(DeviceIdHelper.getDeviceId());
        return deviceEntity;
    }

    @Override
    public void loginWithPassword(String account, String password, String loginCode, @NonNull ICallback<LoginResp, BasicError> callback) {
        LoginReq loginReq = new LoginReq();
        loginReq.setDevice(buildDeviceEntity());

        LoginReq.PasswordCredentialEntity credentialEntity = new LoginReq.PasswordCredentialEntity();
        loginReq.setMethod("password");
        credentialEntity.setAccount(account);
        credentialEntity.setPassword(password);
        credentialEntity.setCode(loginCode);
        credentialEntity.setType("email");
        // TextUtils.isEmpty treats both null and "" as absent, so msgType is sent only when a code
        // was supplied.
        if (!TextUtils.isEmpty(loginCode)) {
            credentialEntity.setMsgType("email");
        }
        loginReq.setPasswordCredential(credentialEntity);

        RetrofitUtils.getInstance().create(AccountApi.class)
                .login(loginReq)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp data) {
                        AccountApiFactory.createAccountApi()
                                .saveLoginData(data.getAccessToken(), data.getRefreshToken());
                        super.onSuccess(data);
                    }

                    @Override
                    public void onBusinessError(Response apiResponse) {
                        Logger.w(TAG, "loginWithPassword failed");
                        // Business errors skip the default handling: the response is parsed as
                        // PasswordError and handed straight to the caller's callback, which must
                        // be non-null here.
                        callback.onBusinessError(ErrorUtils.getError(apiResponse, PasswordError.class));
                    }
                });
    }
}
