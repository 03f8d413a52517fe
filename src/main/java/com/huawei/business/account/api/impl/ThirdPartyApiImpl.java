/*
 * Performs the client side of third-party account operations: each method builds a request object
 * from the caller's data, enqueues an asynchronous Retrofit call and reports the outcome through
 * the caller's ICallback. The authorization-code logins all build the same LoginReq with method
 * "authorizationcode" and a credential taken from the entity and the ThirdPartyType value. Several
 * success handlers store the returned access and refresh tokens through
 * AccountApiFactory.createAccountApi().saveLoginData before forwarding the result. Login business
 * errors are parsed as PasswordError. The EnvConfig overloads build their service with
 * RetrofitHelper.createWithRefresh when a config is given and with the default RetrofitUtils
 * instance when it is null.
 */
package com.huawei.business.account.api.impl;

import retrofit2.Response;
import app.net.callback.PageTransactionUtils;
import com.huawei.business.account.api.entity.RegisterAndBindThirdPartyEntity;
import com.huawei.business.account.api.entity.ThirdPartyEntity;
import com.huawei.business.account.api.entity.ThirdPartyType;
import com.huawei.business.account.api.interfaze.IThirdPartyApi;
import com.huawei.business.account.auth.AccountInfoApi;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.account.entity.PasswordError;
import com.huawei.business.account.entity.request.BindThirdPartyReq;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.request.Oauth2Request;
import com.huawei.business.account.entity.request.RegisterOrLoginReq;
import com.huawei.business.account.entity.request.UnifiedOfflineBindReq;
import com.huawei.business.account.entity.response.BindThirdPartyResp;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.Oauth2Error;
import com.huawei.business.account.entity.response.Oauth2Resp;
import com.huawei.business.account.entity.response.UnifiedOfflineBindResp;
import com.huawei.business.account.net.service.AccountApi;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;

/**
 * Holds no fields, so each call is independent and results arrive only through the callback passed
 * in.
 */
class ThirdPartyApiImpl implements IThirdPartyApi {

    /**
     * Sends only the platform's string value, so the server reply alone decides what binding data
     * comes back.
     */
    @Override
    public void queryBindInfo(ThirdPartyType thirdPartyType, ICallback<BindThirdPartyResp, BasicError> callback) {
        // Hands the call and the callback to the shared enqueue helper, so success and error
        // mapping follow the helper's default handling.
        PageTransactionUtils.enqueueWithCallback(callback,
                RetrofitUtils.getInstance().create(AccountInfoApi.class).getThirdPartyBinding(
                        thirdPartyType.value()));
    }

    /**
     * Exchanges a third-party authorization code for account tokens through AccountApi, in
     * contrast to unifiedAccountLogin, which sends the same request through AuthApi.
     */
    @Override
    public void login(ThirdPartyEntity thirdPartyEntity, ThirdPartyType thirdPartyType,
                      ICallback<LoginResp, BasicError> callback) {
        LoginReq request = new LoginReq();
        // The device entity comes from LoginApiImpl, so password logins and code logins describe
        // the device in the same way.
        request.setDevice(LoginApiImpl.buildDeviceEntity());
        LoginReq.AuthCodeCredential credential = new LoginReq.AuthCodeCredential();
        request.setMethod("authorizationcode");
        credential.setCode(thirdPartyEntity.getAuthCode());
        credential.setAppId(thirdPartyEntity.getAppId());
        // The credential type is the platform's string value, so the same code with a different
        // ThirdPartyType reaches a different platform on the server.
        credential.setType(thirdPartyType.value());
        request.setAuthCodeCredential(credential);
        RetrofitUtils.getInstance().create(AccountApi.class).login(request).enqueue(
                new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp data) {
                        // Tokens are saved before super.onSuccess so the caller's success callback
                        // runs with the new session already stored.
                        AccountApiFactory.createAccountApi().saveLoginData(data.getAccessToken(), data.getRefreshToken());
                        super.onSuccess(data);
                    }

                    // Overrides the default error path so the error body is parsed as
                    // PasswordError and given straight to the caller, not a plain BasicError.
                    @Override
                    public void onBusinessError(Response<LoginResp> errResponse) {
                        Logger.w("ThirdPartyApiImpl", "login with authCode failed");
                        callback.onBusinessError(ErrorUtils.getError(errResponse, PasswordError.class));
                    }
                });
    }

    @Override
    public void unbind(ThirdPartyType thirdPartyType, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,
                RetrofitUtils.getInstance().create(AccountInfoApi.class).deleteThirdPartyBinding(
                        thirdPartyType.value()));
    }

    @Override
    public void bind(ThirdPartyEntity thirdPartyEntity, ThirdPartyType thirdPartyType,
                     ICallback<BindThirdPartyResp, BasicError> callback) {
        BindThirdPartyReq request = new BindThirdPartyReq();
        request.setCode(thirdPartyEntity.getAuthCode());
        request.setAppId(thirdPartyEntity.getAppId());
        request.setType(thirdPartyType.value());
        PageTransactionUtils.enqueueWithCallback(callback,
                RetrofitUtils.getInstance().create(AccountInfoApi.class).bindThirdParty(request));
    }

    /**
     * Builds the same authorization-code request as login but posts it to AuthApi.login, and also
     * saves the tokens on success.
     */
    @Override
    public void unifiedAccountLogin(ThirdPartyEntity thirdPartyEntity, ThirdPartyType thirdPartyType,
                                    ICallback<LoginResp, BasicError> callback) {
        LoginReq request = new LoginReq();
        request.setDevice(LoginApiImpl.buildDeviceEntity());

        LoginReq.AuthCodeCredential credential = new LoginReq.AuthCodeCredential();
        request.setMethod("authorizationcode");
        credential.setCode(thirdPartyEntity.getAuthCode());
        credential.setAppId(thirdPartyEntity.getAppId());
        credential.setType(thirdPartyType.value());
        request.setAuthCodeCredential(credential);
        // The service comes from the default RetrofitUtils instance, so this overload always
        // targets the default environment.
        RetrofitUtils.getInstance().create(AuthApi.class).login(request).enqueue(
                new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp data) {
                        AccountApiFactory.createAccountApi().saveLoginData(data.getAccessToken(), data.getRefreshToken());
                        super.onSuccess(data);
                    }

                    @Override
                    public void onBusinessError(Response<LoginResp> errResponse) {
                        Logger.w("ThirdPartyApiImpl", "login with authCode failed");
                        callback.onBusinessError(ErrorUtils.getError(errResponse, PasswordError.class));
                    }
                });
    }

    /**
     * Same request as the two-argument overload, but the target environment can be chosen through
     * config.
     */
    @Override
    public void unifiedAccountLogin(EnvConfig config, ThirdPartyEntity thirdPartyEntity, ThirdPartyType thirdPartyType,
            ICallback<LoginResp, BasicError> callback) {
        LoginReq request = new LoginReq();
        request.setDevice(LoginApiImpl.buildDeviceEntity());

        LoginReq.AuthCodeCredential credential = new LoginReq.AuthCodeCredential();
        request.setMethod("authorizationcode");
        credential.setCode(thirdPartyEntity.getAuthCode());
        credential.setAppId(thirdPartyEntity.getAppId());
        credential.setType(thirdPartyType.value());
        request.setAuthCodeCredential(credential);
        // A null config falls back to the default RetrofitUtils service; any other config builds
        // the service through createWithRefresh for that environment.
        AuthApi authApi = config == null ? RetrofitUtils.getInstance().create(
                AuthApi.class) : RetrofitHelper.getInstance().createWithRefresh(config, AuthApi.class);
        authApi.login(request).enqueue(
                new DefaultCallback<LoginResp>(callback) {
                    // Only forwards the response and does not call saveLoginData, so the caller
                    // receives the tokens and decides whether to store them.
                    @Override
                    public void onSuccess(LoginResp data) {
                        super.onSuccess(data);
                    }

                    @Override
                    public void onBusinessError(Response<LoginResp> errResponse) {
                        Logger.w("ThirdPartyApiImpl", "login with authCode failed");
                        callback.onBusinessError(ErrorUtils.getError(errResponse, PasswordError.class));
                    }
                });
    }

    /**
     * Wraps a bare code in a ThirdPartyEntity with type QIANKUN; the appId stays unset, so the
     * credential carries whatever the entity's default is.
     */
    @Override
    public void unifiedAccountLogin(String authCode, ICallback<LoginResp, BasicError> callback) {
        ThirdPartyEntity thirdPartyEntity = new ThirdPartyEntity();
        thirdPartyEntity.setAuthCode(authCode);
        unifiedAccountLogin(thirdPartyEntity, ThirdPartyType.QIANKUN, callback);
    }

    /**
     * Same wrapping as the overload above, with config passed on, so a null config selects the
     * default environment.
     */
    @Override
    public void unifiedAccountLogin(EnvConfig config, String authCode, ICallback<LoginResp, BasicError> callback) {
        ThirdPartyEntity thirdPartyEntity = new ThirdPartyEntity();
        thirdPartyEntity.setAuthCode(authCode);
        unifiedAccountLogin(config, thirdPartyEntity, ThirdPartyType.QIANKUN, callback);
    }

    /**
     * Changes the caller's request object in place: the type is forced to QIANKUN and any device
     * already set is replaced.
     */
    @Override
    public void unifiedOfflineBind(UnifiedOfflineBindReq unifiedOfflineBindReq,
            ICallback<UnifiedOfflineBindResp, BasicError> callback) {
        unifiedOfflineBindReq.setType(ThirdPartyType.QIANKUN.value());
        // A new DeviceBean is created before the getDevice() calls below, so those calls never
        // work on a device the caller left in the request.
        unifiedOfflineBindReq.setDevice(new RegisterOrLoginReq.DeviceBean());
        unifiedOfflineBindReq.getDevice().setId(DeviceIdHelper.getDeviceId());
        unifiedOfflineBindReq.getDevice().setModel(DeviceUtils.getModel());
        // The device type is fixed at 1, the same value registerBindLogin sends.
        unifiedOfflineBindReq.getDevice().setType(1);

        RetrofitUtils.getInstance().create(AccountInfoApi.class)
                .unifiedOfflineBind(unifiedOfflineBindReq)
                .enqueue(new DefaultCallback<UnifiedOfflineBindResp>(callback) {
                    @Override
                    public void onSuccess(UnifiedOfflineBindResp data) {
                        // On success the returned tokens are saved before the caller is notified;
                        // errors go through DefaultCallback's default handling.
                        AccountApiFactory.createAccountApi().saveLoginData(data.getAccessToken(), data.getRefreshToken());
                        super.onSuccess(data);
                    }
                });
    }

    /**
     * Fills the request exactly as the overload above, but sends it through the shared enqueue
     * helper, so the response is forwarded without saving tokens.
     */
    @Override
    public void unifiedOfflineBind(EnvConfig config, UnifiedOfflineBindReq unifiedOfflineBindReq,
            ICallback<UnifiedOfflineBindResp, BasicError> callback) {
        unifiedOfflineBindReq.setType(ThirdPartyType.QIANKUN.value());
        unifiedOfflineBindReq.setDevice(new RegisterOrLoginReq.DeviceBean());
        unifiedOfflineBindReq.getDevice().setId(DeviceIdHelper.getDeviceId());
        unifiedOfflineBindReq.getDevice().setModel(DeviceUtils.getModel());
        unifiedOfflineBindReq.getDevice().setType(1);
        // A null config selects the default RetrofitUtils service; otherwise the service is built
        // for the given environment through createWithRefresh.
        AccountInfoApi accountInfoApi = config == null ? RetrofitUtils.getInstance().create(
                AccountInfoApi.class) : RetrofitHelper.getInstance().createWithRefresh(config, AccountInfoApi.class);
        PageTransactionUtils.enqueueWithCallback(callback,
                accountInfoApi.unifiedOfflineBind(unifiedOfflineBindReq));
    }

    /**
     * Registers or logs in with a phone number and SMS code while linking a third-party account in
     * the same request, using method "phoneSocial".
     */
    @Override
    public void registerBindLogin(RegisterAndBindThirdPartyEntity thirdPartyEntity,
            ICallback<LoginResp, BasicError> callback) {
        RegisterOrLoginReq registerOrLoginReq = new RegisterOrLoginReq();
        registerOrLoginReq.setDevice(new RegisterOrLoginReq.DeviceBean());
        registerOrLoginReq.getDevice().setId(DeviceIdHelper.getDeviceId());
        registerOrLoginReq.getDevice().setModel(DeviceUtils.getModel());
        registerOrLoginReq.getDevice().setType(1);
        registerOrLoginReq.setMethod("phoneSocial");
        // The phone credential carries the country code, phone number and SMS code exactly as
        // given, with no validation here.
        registerOrLoginReq.setPhoneCredential(new RegisterOrLoginReq.PhoneCredentialBean());
        registerOrLoginReq.getPhoneCredential().setCountryCode(thirdPartyEntity.getCountryCode());
        registerOrLoginReq.getPhoneCredential().setPhone(thirdPartyEntity.getPhoneNo());
        registerOrLoginReq.getPhoneCredential().setSmsCode(thirdPartyEntity.getSmsCode());

        registerOrLoginReq.setSocialCredential(new RegisterOrLoginReq.SocialCredentialBean());
        registerOrLoginReq.getSocialCredential().setAppId(thirdPartyEntity.getAppId());
        registerOrLoginReq.getSocialCredential().setCode(thirdPartyEntity.getAuthCode());
        registerOrLoginReq.getSocialCredential().setOperCode(thirdPartyEntity.getOperCode());
        // The entity's getThirdPartyType() must be non-null, because value() is called on it while
        // the request is built.
        registerOrLoginReq.getSocialCredential().setType(thirdPartyEntity.getThirdPartyType().value());
        RetrofitUtils.getInstance().create(AccountApi.class).registerOrLogin(registerOrLoginReq).enqueue(
                new DefaultCallback<LoginResp>(callback) {
                    @Override
                    public void onSuccess(LoginResp data) {
                        // As in the other logins, tokens are stored before the caller's onSuccess
                        // runs; business errors use DefaultCallback's default handling.
                        AccountApiFactory.createAccountApi().saveLoginData(data.getAccessToken(), data.getRefreshToken());
                        super.onSuccess(data);
                    }
                });
    }

    /**
     * Passes the five Oauth2Request fields as separate arguments to AuthApi.authorizeOauth2 to
     * obtain an OAuth2 authorization code.
     */
    @Override
    public void queryOAuth2Code(Oauth2Request oauth2Request, ICallback<Oauth2Resp, Oauth2Error> callback) {
        RetrofitUtils.getInstance().create(AuthApi.class).authorizeOauth2(
                oauth2Request.getType(),
                oauth2Request.getClientId(),
                oauth2Request.getAccessType(),
                oauth2Request.getScopes(),
                oauth2Request.getState()
        ).enqueue(
                new DefaultCallback<Oauth2Resp>(callback) {
                    @Override
                    public void onBusinessError(Response<Oauth2Resp> errResponse) {
                        Logger.w("ThirdPartyApiImpl", "loginWithPassword failed");
                        // Business errors are parsed as Oauth2Error, matching the callback's error
                        // type, and not as BasicError.
                        callback.onBusinessError(ErrorUtils.getError(errResponse, Oauth2Error.class));
                    }
                });
    }

    /**
     * Takes no arguments and sets no state.
     */
    public ThirdPartyApiImpl() {}
}
