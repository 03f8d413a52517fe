/*
 * Implements the account login flows: each method builds a request body, enqueues a Retrofit call
 * on AccountApi or AuthApi, and wraps the caller's ICallback in a DefaultCallback. Every
 * successful login path saves the returned access and refresh tokens through
 * AccountApiFactory.createAccountApi().saveLoginData before passing the response on. Logout clears
 * that data only after its server call succeeds. Password, verification-code and login-code logins
 * share the login endpoint and differ only in the method string and which credential is filled,
 * with buildDeviceEntity supplying the device block for all three. registerAndLogin chains a
 * register call into a login-code login, so the caller's callback only ever sees the login
 * outcome.
 */
package com.huawei.business.account.api.impl;

import retrofit2.Response;
import com.huawei.business.account.api.entity.AgreementType;
import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.entity.RegisterEntity;
import com.huawei.business.account.api.entity.RegisterOrLoginEntity;
import com.huawei.business.account.api.entity.ThirdPartyLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginResp;
import com.huawei.business.account.api.interfaze.ILoginApi;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.account.entity.PasswordError;
import com.huawei.business.account.entity.bean.AgreementBean;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.request.LoginReq.CodeCredentialEntity;
import com.huawei.business.account.entity.request.LoginReq.DeviceEntity;
import com.huawei.business.account.entity.request.LoginReq.PasswordCredentialEntity;
import com.huawei.business.account.entity.request.RegisterOrLoginReq;
import com.huawei.business.account.entity.request.RegisterReq;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.RegisterResp;
import com.huawei.business.account.net.service.AccountApi;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;

import java.util.ArrayList;
import java.util.List;

class LoginApiImpl implements ILoginApi {


    @Override
    public void loginWithPassword(String phoneNo, String password,
                                  ICallback<LoginResp, BasicError> callback) {
        // Delegates to the four-argument overload with a null verification code, so the password
        // credential goes out with no code set.
        loginWithPassword(phoneNo, password, null, callback);
    }

    @Override
    public void loginWithSmsCode(String phoneNo, String smsCode,
                                 ICallback<LoginResp, BasicError> callback) {
        // When IvcsConfig reports isEnvAvatar, the SMS code goes to the registerOrLogin endpoint
        // with method "phone" and a fixed "+86" country code; otherwise it goes through the
        // verifycode login. Unlike registerOrLogin below, the caller cannot choose the country
        // code on this path.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            RegisterOrLoginReq registerOrLoginReq = new RegisterOrLoginReq();
            RegisterOrLoginReq.DeviceBean deviceBean = new RegisterOrLoginReq.DeviceBean();
            deviceBean.setId(DeviceIdHelper.getDeviceId());
            deviceBean.setModel(DeviceUtils.getModel());
            // Device type 1 is the same value buildDeviceEntity puts into the DeviceEntity of
            // every LoginReq.
            deviceBean.setType(1);
            registerOrLoginReq.setDevice(deviceBean);
            registerOrLoginReq.setMethod("phone");
            RegisterOrLoginReq.PhoneCredentialBean phoneCredential = new RegisterOrLoginReq.PhoneCredentialBean();
            phoneCredential.setCountryCode("+86");
            phoneCredential.setPhone(phoneNo);
            phoneCredential.setSmsCode(smsCode);
            registerOrLoginReq.setPhoneCredential(phoneCredential);

            RetrofitUtils.getInstance().create(AccountApi.class)
                    .registerOrLogin(registerOrLoginReq)
                    .enqueue(new DefaultCallback<LoginResp>(callback) {
                        @Override
                        public void onSuccess(LoginResp loginResponse) {
                            // Tokens are saved before super.onSuccess, so the session is stored by
                            // the time the success is passed on. Every login callback in this
                            // class keeps this order.
                            AccountApiFactory.createAccountApi()
                                    .saveLoginData(loginResponse.getAccessToken(),
                                            loginResponse.getRefreshToken());
                            super.onSuccess(loginResponse);
                        }
                    });
        } else {
            loginWithVerifyCode(phoneNo, smsCode, callback);
        }
        return;
    }

    /**
     * Login on the shared login endpoint where method "verifycode" pairs with
     * setVerifyCodeCredential. The phone and SMS code go into a CodeCredentialEntity, the same
     * type the login-code path fills through setLoginCodeCredential.
     */
    private void loginWithVerifyCode(String phoneNo, String smsCode,
                                     ICallback<LoginResp, BasicError> callback) {
        LoginReq loginReq = new LoginReq();
        loginReq.setDevice(buildDeviceEntity());
        CodeCredentialEntity verifyCodeCredential = new CodeCredentialEntity();
        loginReq.setMethod("verifycode");
        verifyCodeCredential.setPhone(phoneNo);
        verifyCodeCredential.setCode(smsCode);
        loginReq.setVerifyCodeCredential(verifyCodeCredential);
        RetrofitUtils.getInstance().create(AccountApi.class)
                .login(loginReq)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp loginResponse) {
                        AccountApiFactory.createAccountApi()
                                .saveLoginData(loginResponse.getAccessToken(),
                                        loginResponse.getRefreshToken());
                        super.onSuccess(loginResponse);
                    }
                });
    }

    @Override
    public void loginWithThirdPartyToken(ThirdPartyLoginReq loginReq,
                                         ICallback<LoginResp, BasicError> callback) {
        // The caller's ThirdPartyLoginReq is sent unchanged to thirdPartyLogin; no device data is
        // added here.
        RetrofitUtils.getInstance().create(AccountApi.class)
                .thirdPartyLogin(loginReq)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp loginResponse) {
                        AccountApiFactory.createAccountApi()
                                .saveLoginData(loginResponse.getAccessToken(),
                                        loginResponse.getRefreshToken());
                        super.onSuccess(loginResponse);
                    }
                });
    }

    @Override
    public void loginWithThirdToken(ThirdPartyTokenLoginReq loginReq,
                                    ICallback<ThirdPartyTokenLoginResp, BasicError> callback) {
        // Follows the same token-saving flow as the other logins, but on the huaweiTokenLogin
        // endpoint, with the tokens read from a ThirdPartyTokenLoginResp.
        RetrofitUtils.getInstance().create(AccountApi.class)
                .huaweiTokenLogin(loginReq)
                .enqueue(new DefaultCallback<ThirdPartyTokenLoginResp>(callback) {
                    @Override
                    public void onSuccess(ThirdPartyTokenLoginResp response) {
                        AccountApiFactory.createAccountApi()
                                .saveLoginData(response.getAccessToken(),
                                        response.getRefreshToken());
                        super.onSuccess(response);
                    }
                });
    }

    @Override
    public void logout(ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(AuthApi.class)
                .logout()
                .enqueue(new DefaultCallback<Void>(callback) {

                    @Override
                    public void onSuccess(Void response) {
                        // Local login data is cleared only on success, so if the logout call fails
                        // the stored tokens stay in place.
                        AccountApiFactory.createAccountApi().clearLoginData();
                        super.onSuccess(response);
                    }

                });
    }

    @Override
    public void registerAndLogin(RegisterEntity entity,
                                 ICallback<LoginResp, BasicError> callback) {
        RegisterReq registerReq = new RegisterReq();
        registerReq.setPhone(entity.getPhoneNo());
        registerReq.setSmsCode(entity.getSmsCode());
        // The REGISTER_AND_LOGIN operation type is sent only when isEnvAvatar is set; otherwise
        // operType is left unset.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            registerReq.setOperType(OperType.REGISTER_AND_LOGIN.value());
        }
        String deviceId = DeviceIdHelper.getDeviceId();
        // A null agreement list leaves policySignedModels unset, while an empty list sends an
        // empty one. Each AgreementType becomes one AgreementBean holding its value and the same
        // device id, so two types give two beans that share one id.
        if (entity.getAgreementTypes() != null) {
            List<AgreementBean> policySignedModels = new ArrayList<>();
            for (AgreementType type : entity.getAgreementTypes()) {
                AgreementBean agreementBean = new AgreementBean(type.value(),deviceId);
                policySignedModels.add(agreementBean);
            }
            registerReq.setPolicySignedModels(policySignedModels);
        }
        RetrofitUtils.getInstance().create(AccountApi.class)
                .register(registerReq)
                .enqueue(new DefaultCallback<RegisterResp>(callback) {
                    // super.onSuccess is not called, so the RegisterResp never reaches the caller.
                    // Instead the same callback is handed to loginWithLoginCode, using the
                    // entity's phone and the loginCode the server returned, and the caller
                    // receives that login's success or error.
                    @Override
                    public void onSuccess(RegisterResp response) {
                        //注册完成后自动登陆
                        loginWithLoginCode(entity.getPhoneNo(), response.getLoginCode(),
                                callback);
                    }
                });
    }

    /**
     * This static entry lets code that holds a LoginApiImpl start the private login-code login.
     */
    public static void loginWithCodeHelper(LoginApiImpl loginApi,String phoneNo, String loginCode,
                                           ICallback<LoginResp, BasicError> callback) {
        loginApi.loginWithLoginCode(phoneNo, loginCode, callback);
    }

    @Override
    public void registerOrLogin(RegisterOrLoginEntity entity, ICallback<LoginResp, BasicError> callback) {
        // Builds the same phone-method request as the isEnvAvatar branch of loginWithSmsCode, but
        // takes the country code from the entity.
        RegisterOrLoginReq req = new RegisterOrLoginReq();
        RegisterOrLoginReq.DeviceBean deviceBean = new RegisterOrLoginReq.DeviceBean();
        deviceBean.setId(DeviceIdHelper.getDeviceId());
        deviceBean.setModel(DeviceUtils.getModel());
        deviceBean.setType(1);
        req.setDevice(deviceBean);
        req.setMethod("phone");
        RegisterOrLoginReq.PhoneCredentialBean phoneCredential = new RegisterOrLoginReq.PhoneCredentialBean();
        phoneCredential.setCountryCode(entity.getCountryCode());
        phoneCredential.setPhone(entity.getPhoneNo());
        phoneCredential.setSmsCode(entity.getSmsCode());
        req.setPhoneCredential(phoneCredential);

        RetrofitUtils.getInstance().create(AccountApi.class)
                .registerOrLogin(req)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp loginResponse) {
                        AccountApiFactory.createAccountApi()
                                .saveLoginData(loginResponse.getAccessToken(),
                                        loginResponse.getRefreshToken());
                        super.onSuccess(loginResponse);
                    }
                });
    }

    /**
     * The request comes from buildCodeLoginReq, and on success the tokens are saved as in the
     * other logins.
     */
    private void loginWithLoginCode(String phoneNo, String loginCode,
                                    ICallback<LoginResp, BasicError> callback) {
        LoginReq loginReq = buildCodeLoginReq(phoneNo, loginCode);
        RetrofitUtils.getInstance().create(AccountApi.class)
                .login(loginReq)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp loginResponse) {
                        AccountApiFactory.createAccountApi()
                                .saveLoginData(loginResponse.getAccessToken(),
                                        loginResponse.getRefreshToken());
                        super.onSuccess(loginResponse);
                    }
                });
    }

    /**
     * Password login with method "password": the account, password and an optional code go into
     * the credential. verifyCode is null when called through the three-argument overload.
     */
    @Override
    public void loginWithPassword(String phoneNo, String password, String verifyCode,
                                  ICallback<LoginResp, BasicError> callback) {
        LoginReq loginReq = new LoginReq();
        loginReq.setDevice(buildDeviceEntity());
        PasswordCredentialEntity passwordCredential = new PasswordCredentialEntity();
        loginReq.setMethod("password");
        passwordCredential.setAccount(phoneNo);
        passwordCredential.setPassword(password);
        passwordCredential.setCode(verifyCode);
        loginReq.setPasswordCredential(passwordCredential);
        RetrofitUtils.getInstance().create(AccountApi.class)
                .login(loginReq)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp loginResponse) {
                        AccountApiFactory.createAccountApi()
                                .saveLoginData(loginResponse.getAccessToken(),
                                        loginResponse.getRefreshToken());
                        super.onSuccess(loginResponse);
                    }

                    // Business errors skip DefaultCallback's own handling. The response is parsed
                    // with ErrorUtils.getError into a PasswordError and passed straight to the
                    // caller's callback after a warning log.
                    @Override
                    public void onBusinessError(Response<LoginResp> error) {
                        Logger.w("LoginApiImpl","loginWithPassword failed");
                        callback.onBusinessError(ErrorUtils.getError(error,PasswordError.class));
                    }
                });
    }

    /**
     * Public and static so other code can build a logincode request: method "logincode", a
     * CodeCredentialEntity set through setLoginCodeCredential, and the standard device block.
     */
    public static LoginReq buildCodeLoginReq(String phone, String loginCode) {
        LoginReq loginReq = new LoginReq();
        loginReq.setDevice(buildDeviceEntity());
        CodeCredentialEntity loginCodeCredential = new CodeCredentialEntity();
        loginReq.setMethod("logincode");
        loginCodeCredential.setPhone(phone);
        loginCodeCredential.setCode(loginCode);
        loginReq.setLoginCodeCredential(loginCodeCredential);
        return loginReq;
    }

    /**
     * Device block for every LoginReq built here: type 1, the model from DeviceUtils and the id
     * from DeviceIdHelper, read fresh on each call.
     */
    public static DeviceEntity buildDeviceEntity() {
        DeviceEntity device = new DeviceEntity();
        device.setType(1);
        device.setModel(DeviceUtils.getModel());
        device.setId(DeviceIdHelper.getDeviceId());
        return device;
    }
}
