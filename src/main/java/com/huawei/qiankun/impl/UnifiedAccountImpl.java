/*
 * Implements the unified account API. Each call builds a Retrofit service (V1, V2 or privacy) from
 * the shared RetrofitHelper instance and queues the request through PageTransactionUtils with the
 * caller's callback. Login, register-and-login and token-refresh calls also write the access
 * token, refresh token and account id to encrypted shared preferences and set the new access token
 * on the env config before the caller hears of success. clearLoginData wipes the cached user and
 * stored tokens, then posts a clear-login-data intent on LiveDataBus for receivers registered
 * here. Token refresh reads what saveLoginData or an earlier refresh stored, so it needs a prior
 * login.
 */
package com.huawei.qiankun.impl;

import okhttp3.ResponseBody;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.net.callback.PageTransactionUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.qiankun.api.PrivacyApi;
import com.huawei.qiankun.api.UnifiedAccountV1Api;
import com.huawei.qiankun.api.UnifiedAccountV2Api;
import com.huawei.qiankun.account.RetrofitConfigManager;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.qiankun.bean.BaseInfoForModify;
import com.huawei.qiankun.bean.Oauth2Req;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.bean.PrivacyUpdateReq;
import com.huawei.qiankun.bean.PrivacyUpdateRsp;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.bean.UnifiedLoginResp;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;
import com.huawei.qiankun.bean.UnifiedRegisterOrLoginEntity;
import com.huawei.qiankun.bean.UnifiedRegisterOrLoginReq;
import com.huawei.qiankun.interfaze.UnifiedAccountApi;
import com.huawei.qiankun.unifiedbean.BindCertReq;
import com.huawei.qiankun.unifiedbean.BindCertRsp;
import com.huawei.qiankun.unifiedbean.CheckRegisterReq;
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp;
import com.huawei.qiankun.unifiedbean.DeregisterReq;
import com.huawei.qiankun.unifiedbean.ExistPwdRsp;
import com.huawei.qiankun.unifiedbean.GetCaptchaRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.RegisterV2Req;
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp;
import com.huawei.qiankun.unifiedbean.ResetPwdReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;
import com.huawei.qiankun.unifiedbean.VerifyCaptchaRsp;
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginReq;
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp;
import com.huawei.qiankun.unifiedbean.VerifyOperCodeReq;
import com.huawei.qiankun.unifiedbean.VerifyOperCodeRsp;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * 统一登录帐号实现类
 */
public class UnifiedAccountImpl implements UnifiedAccountApi {
    /**
     * 清除登录数据
     */
    public static final String UNIFIED_ACTION_CLEAR_LOGIN_DATA = "com.huawei.action.UNIFIED_ACTION_CLEAR_LOGIN_DATA";

    /**
     * Creates a V2 service for this single call; enqueueWithCallback delivers the typed result or
     * error to the callback.
     */
    @Override
    public void bindCert(BindCertReq req, ICallback<BindCertRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.bindCert(req));
    }

    /**
     * Uses the V2 verifyRegisterCode endpoint to report whether the account in the request is
     * registered.
     */
    @Override
    public void checkRegisterStatus(CheckRegisterReq req, ICallback<CheckRegisterRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.verifyRegisterCode(req));
    }

    /**
     * Clears the in-memory user cache and removes the access and refresh token keys. The
     * unified_accountId key is not removed here.
     */
    @Override
    public void clearLoginData() {
        UserInfoCache.getInstance().clear();
        EncryptedSharedPrefsHelper.remove("unified_accessToken");
        EncryptedSharedPrefsHelper.remove("unified_refreshToken");
        // Posted after storage is cleared, so receivers registered through
        // registerClearLoginDataReceiver find no stored tokens when they react.
        LiveDataBus.getInstance().postValue(new Intent(UNIFIED_ACTION_CLEAR_LOGIN_DATA));
    }

    @Override
    public void deregister(DeregisterReq deregisterReq, ICallback<Void, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(
                RetrofitHelper.getInstance(), UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.deregister(deregisterReq));
    }

    @Override
    public String getAccessToken() {
        // Returns the token stored by saveLoginData or a refresh, or the empty-string default when
        // the key is absent.
        return EncryptedSharedPrefsHelper.getString("unified_accessToken", "");
    }

    /**
     * Requests a captcha for the given country code and phone; verifyCaptcha then submits the
     * user's answer for the same pair.
     */
    @Override
    public void getCaptcha(String countryCode, String phone, ICallback<GetCaptchaRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.getCaptcha(countryCode, phone));
    }

    @Override
    public void verifyCaptcha(String countryCode, String phone, String captcha,
            ICallback<VerifyCaptchaRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.verifyCaptcha(countryCode, phone, captcha));
    }

    /**
     * Asks the V2 service to send a verification code described by the request.
     */
    @Override
    public void getVerifyCode(GetVerifyCodeReq req, ICallback<GetVerifyCodeRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.getVerifyCode(req));
    }

    /**
     * Queries whether the current account has a password set; takes no request body.
     */
    @Override
    public void isExistPwd(ICallback<ExistPwdRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(
                RetrofitHelper.getInstance(), UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.checkPasswordExists());
    }

    /**
     * Calls only the V1 logout endpoint and leaves stored tokens untouched; local data goes
     * through clearLoginData.
     */
    @Override
    public void logout(ICallback<Void, BasicError> callback) {
        UnifiedAccountV1Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV1Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.logout());
    }

    /**
     * Same as logout but against the V2 endpoint; stored tokens are likewise left in place.
     */
    @Override
    public void logoutV2(ICallback<Void, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(
                RetrofitHelper.getInstance(), UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.logout());
    }

    /**
     * Fetches account info from the V1 endpoint. queryAccountInfoV2 fills the same
     * UnifiedAccountInfo type from the V2 base-info endpoint.
     */
    @Override
    public void queryAccountInfo(ICallback<UnifiedAccountInfo, BasicError> callback) {
        UnifiedAccountV1Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV1Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.getUnifiedAccountInfo());
    }

    @Override
    public void queryAccountInfoV2(ICallback<UnifiedAccountInfo, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.getBaseInfo());
    }

    /**
     * Builds an authorization-code request with the social app id from the unified account config,
     * response type "code", two scopes and a fixed state value.
     */
    @Override
    public void queryOAuth2Code(ICallback<Oauth2Resp, BasicError> callback) {
        Oauth2Req req = new Oauth2Req();
        req.setClientId(RetrofitConfigManager.getInstance().getUnifiedAccountConfig().getSocialAppId());
        req.setResponseType("code");
        req.setScopes("viam_oauth2_account_query,viam_ua_oauth2_identity");
        req.setState("ias");

        UnifiedAccountV1Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV1Api.class);
        // A Gson round trip turns the request bean into a flat string map keyed by its serialized
        // field names, which is what authorizeOauth2 accepts. Fields left null are left out of the
        // map, since Gson skips nulls by default.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(req);
        Map<String, String> map = gson.fromJson(jsonStr, new TypeToken<Map<String, String>>() {
        }.getType());
        PageTransactionUtils.enqueueWithCallback(callback, api.authorizeOauth2(map));
    }

    @Override
    public void queryPrivacy(PrivacyQueryReq req, ICallback<PrivacyQueryRsp, BasicError> callback) {
        PrivacyApi api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(), PrivacyApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.queryPrivacy(req));
    }

    /**
     * Sends the stored refresh token and account id (empty strings if none are stored) to the V1
     * endpoint. It reads the raw body and parses it by hand instead of getting a typed result.
     * Outcomes other than success are left to DefaultCallback, built with the same callback.
     */
    @Override
    public void refreshToken(ICallback<RefreshTokenResponse, BasicError> callback) {
        UnifiedAccountV1Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV1Api.class);
        UnifiedRefreshTokenRequest request = new UnifiedRefreshTokenRequest();
        request.setGrantType("refresh_token");
        request.setScopes(Arrays.asList("viam_ua_auth_token"));
        request.setRefreshToken(EncryptedSharedPrefsHelper.getString("unified_refreshToken", ""));
        request.setAccountId(EncryptedSharedPrefsHelper.getString("unified_accountId", ""));
        api.refreshToken(request).enqueue(new DefaultCallback<ResponseBody>(callback) {

            @Override
            public void onSuccess(ResponseBody result) {
                try {
                    // bytes() can throw IOException and Gson can throw JsonSyntaxException; both
                    // land in the catch below. The body is decoded with the platform default
                    // charset.
                    RefreshTokenResponse refreshTokenResponse = new Gson()
                            .fromJson(new String(result.bytes()), RefreshTokenResponse.class);
                    // The new tokens are persisted and set on the env config before the caller is
                    // told, so later requests use the refreshed access token.
                    EncryptedSharedPrefsHelper.putString("unified_accessToken",
                            refreshTokenResponse.getAccessToken());
                    EncryptedSharedPrefsHelper.putString("unified_refreshToken",
                            refreshTokenResponse.getRefreshToken());
                    RetrofitConfigManager.getInstance().getEnvConfig()
                            .setAccessToken(refreshTokenResponse.getAccessToken());
                    // The callback may be null, so each notification is guarded.
                    if (callback != null) {
                        callback.onSuccess(refreshTokenResponse);
                    }
                } catch (JsonSyntaxException | IOException e) {
                    Logger.e("AccountApiImpl", "[refreshToken] parse response fail " + e);
                    if (callback != null) {
                        // A body that cannot be read or parsed is reported as a business error
                        // with a null error object.
                        callback.onBusinessError(null);
                    }
                }
            }
        });
    }

    /**
     * Same flow as refreshToken but on the V2 endpoint. Because the callback type is Void, success
     * is reported with null after the tokens are saved.
     */
    @Override
    public void refreshTokenV2(ICallback<Void, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        UnifiedRefreshTokenRequest request = new UnifiedRefreshTokenRequest();
        request.setGrantType("refresh_token");
        request.setScopes(Arrays.asList("viam_ua_auth_token"));
        request.setRefreshToken(EncryptedSharedPrefsHelper.getString("unified_refreshToken", ""));
        request.setAccountId(EncryptedSharedPrefsHelper.getString("unified_accountId", ""));
        api.refreshToken(request).enqueue(new DefaultCallback<ResponseBody>(callback) {

            @Override
            public void onSuccess(ResponseBody result) {
                try {
                    RefreshTokenResponse refreshTokenResponse = new Gson()
                            .fromJson(new String(result.bytes()), RefreshTokenResponse.class);
                    EncryptedSharedPrefsHelper.putString("unified_accessToken",
                            refreshTokenResponse.getAccessToken());
                    EncryptedSharedPrefsHelper.putString("unified_refreshToken",
                            refreshTokenResponse.getRefreshToken());
                    RetrofitConfigManager.getInstance().getEnvConfig()
                            .setAccessToken(refreshTokenResponse.getAccessToken());
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                } catch (JsonSyntaxException | IOException e) {
                    Logger.e("AccountApiImpl", "[refreshToken] parse response fail " + e);
                    if (callback != null) {
                        callback.onBusinessError(null);
                    }
                }
            }
        });
    }

    /**
     * Subscribes the receiver, with the application context, to the action that clearLoginData
     * posts. Pair with unregisterClearLoginDataReceiver to remove it.
     */
    @Override
    public void registerClearLoginDataReceiver(BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter(UNIFIED_ACTION_CLEAR_LOGIN_DATA);
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), receiver, intentFilter);
    }

    /**
     * Builds a phone register-and-login request from the entity's country code, phone and SMS
     * code, with operation type REGISTER_AND_LOGIN (32), method "phone", device type 1, and the
     * device id and model from the helpers.
     */
    @Override
    public void registerOrLogin(UnifiedRegisterOrLoginEntity req,
        ICallback<UnifiedLoginResp, BasicError> callback) {
        UnifiedRegisterOrLoginReq unifiedRegisterOrLoginReq = new UnifiedRegisterOrLoginReq();
        unifiedRegisterOrLoginReq.setOperType(UnifiedOperType.REGISTER_AND_LOGIN);
        unifiedRegisterOrLoginReq.setDevice(new UnifiedRegisterOrLoginReq.DeviceBean());
        unifiedRegisterOrLoginReq.getDevice().setId(DeviceIdHelper.getDeviceId());
        unifiedRegisterOrLoginReq.getDevice().setModel(DeviceUtils.getModel());
        unifiedRegisterOrLoginReq.getDevice().setType(1);
        unifiedRegisterOrLoginReq.setMethod("phone");
        unifiedRegisterOrLoginReq.setPhoneRegisterCredential(new UnifiedRegisterOrLoginReq.
            PhoneRegisterCredentialBean());
        unifiedRegisterOrLoginReq.getPhoneRegisterCredential().setCountryCode(req.getCountryCode());
        unifiedRegisterOrLoginReq.getPhoneRegisterCredential().setPhone(req.getPhoneNo());
        unifiedRegisterOrLoginReq.getPhoneRegisterCredential().setSmsCode(req.getSmsCode());

        UnifiedAccountV1Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
            UnifiedAccountV1Api.class);
        // On success, stores the tokens and account id and sets the access token on the env config
        // first. super.onSuccess then forwards the result, so the caller already sees the saved
        // state.
        api.registerOrLogin(unifiedRegisterOrLoginReq).enqueue(new DefaultCallback<UnifiedLoginResp>(callback) {
            @Override
            public void onSuccess(UnifiedLoginResp result) {
                saveLoginData(result.getAccessToken(), result.getRefreshToken(), result.getAccountId());
                RetrofitConfigManager.getInstance().getEnvConfig().setAccessToken(result.getAccessToken());
                super.onSuccess(result);
            }
        });
    }

    /**
     * Subscribes the receiver to the unified token-invalid action on LiveDataBus with the
     * application context; remove it through unregisterTokenInvalidReceiver.
     */
    @Override
    public void registerTokenInvalidReceiver(BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter("com.huawei.action.UNIFIED_TOKEN_INVALID");
        LiveDataBus.getInstance().observeReceiver(Utils.getApp(), receiver, intentFilter);
    }

    /**
     * Registers an account through the V2 endpoint. Unlike the login calls, it stores no tokens.
     */
    @Override
    public void registerV2Account(RegisterV2Req req, ICallback<RegisterV2Rsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.registerV2(req));
    }

    @Override
    public void resetPwd(ResetPwdReq req, ICallback<Void, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        // Sends the brand and model joined by one space (for example "BRAND MODEL") alongside the
        // reset request.
        String deviceInfo = Build.BRAND + " " + Build.MODEL;
        PageTransactionUtils.enqueueWithCallback(callback, api.resetPassword(deviceInfo, req));
    }

    /**
     * Logs only desensitized forms of the three values, then writes them under the keys that
     * getAccessToken and the refresh calls read. A refresh later overwrites both tokens but not
     * the account id.
     */
    @Override
    public void saveLoginData(String accessToken, String refreshToken, String accountId) {
        Logger.i("UnifiedAccountImpl",
                "saveLoginData accessToken:" + DesensitizeUtil.desensitizeStr(accessToken)
                        + " refreshToken:" + DesensitizeUtil.desensitizeStr(refreshToken)
                        + " accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        EncryptedSharedPrefsHelper.putString("unified_accessToken", accessToken);
        EncryptedSharedPrefsHelper.putString("unified_refreshToken", refreshToken);
        EncryptedSharedPrefsHelper.putString("unified_accountId", accountId);
    }

    /**
     * Convenience overload that fixes the country code to "+86", the message type to "sms" and the
     * operation type to REGISTER_AND_LOGIN, then delegates to the request overload on the V1
     * service.
     */
    @Override
    public void sendSmsCode(String phone, ICallback<Void, BasicError> callback) {
        SendSmsCodeReq req = new SendSmsCodeReq();
        req.setCountryCode("+86");
        req.setPhone(phone);
        req.setOperType(UnifiedOperType.REGISTER_AND_LOGIN);
        req.setMsgType("sms");
        sendSmsCode(req, callback);
    }

    /**
     * Sends a verification code through the V2 session endpoint; verifyCodeWhenLogin submits the
     * code the user enters.
     */
    @Override
    public void sendVerifyCodeWhenLogin(GetVerifyCodeReq req, ICallback<GetVerifyCodeRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.sendSessionVerifyCode(req));
    }

    /**
     * Signs the privacy agreements in the request; queryPrivacy and updatePrivacy use the same
     * privacy service.
     */
    @Override
    public void signPrivacy(PrivacySignReq req, ICallback<PrivacySignRsp, BasicError> callback) {
        PrivacyApi api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(), PrivacyApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.signPrivacy(req));
    }

    /**
     * V2 login that, on success, saves the tokens and account id and updates the env config before
     * forwarding the result to the caller.
     */
    @Override
    public void unifiedAccountLoginV2(UnifiedAccountLoginReq req,
            ICallback<UnifiedAccountLoginRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        api.login(req).enqueue(new DefaultCallback<UnifiedAccountLoginRsp>(callback) {
            @Override
            public void onSuccess(UnifiedAccountLoginRsp result) {
                saveLoginData(result.getAccessToken(), result.getRefreshToken(), result.getAccountId());
                RetrofitConfigManager.getInstance().getEnvConfig().setAccessToken(result.getAccessToken());
                super.onSuccess(result);
            }
        });
    }

    /**
     * V2 register-or-login with the same success handling as unifiedAccountLoginV2: tokens saved
     * and the env config updated, then the caller notified.
     */
    @Override
    public void unifiedAccountRegisterAndLoginV2(UnifiedAccountLoginReq req,
            ICallback<UnifiedAccountLoginRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        api.registerOrLogin(req).enqueue(new DefaultCallback<UnifiedAccountLoginRsp>(callback) {
            @Override
            public void onSuccess(UnifiedAccountLoginRsp result) {
                saveLoginData(result.getAccessToken(), result.getRefreshToken(), result.getAccountId());
                RetrofitConfigManager.getInstance().getEnvConfig().setAccessToken(result.getAccessToken());
                super.onSuccess(result);
            }
        });
    }

    /**
     * Removes the receiver from LiveDataBus without reference to an action, so this and
     * unregisterTokenInvalidReceiver do the same thing.
     */
    @Override
    public void unregisterClearLoginDataReceiver(BroadcastReceiver receiver) {
        LiveDataBus.getInstance().removeReceiver(receiver);
    }

    @Override
    public void unregisterTokenInvalidReceiver(BroadcastReceiver receiver) {
        LiveDataBus.getInstance().removeReceiver(receiver);
    }

    /**
     * Sends the object as is. Its fields list names which of nickname and avatar were set to
     * non-empty values.
     */
    @Override
    public void updateAccountInfo(BaseInfoForModify baseInfoForModify, ICallback<Void, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.modifyBaseInfo(baseInfoForModify));
    }

    /**
     * Submits a privacy update; the response carries needUpdate, the queried privacy data and the
     * sign entries.
     */
    @Override
    public void updatePrivacy(PrivacyUpdateReq req, ICallback<PrivacyUpdateRsp, BasicError> callback) {
        PrivacyApi api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(), PrivacyApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.updatePrivacy(req));
    }

    @Override
    public void verifyCodeWhenLogin(VerifyCodeWhenLoginReq req,
            ICallback<VerifyCodeWhenLoginRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.verifyCodeWhenLogin(req));
    }

    /**
     * Checks an operation code through the V2 verifyOperCode endpoint.
     */
    @Override
    public void verifyOperCodeWhenLogin(VerifyOperCodeReq req,
            ICallback<VerifyOperCodeRsp, BasicError> callback) {
        UnifiedAccountV2Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
                UnifiedAccountV2Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.verifyOperCode(req));
    }

    /**
     * Sends the prepared SMS request through the V1 service; the phone-only overload builds its
     * request and calls this.
     */
    @Override
    public void sendSmsCode(SendSmsCodeReq req, ICallback<Void, BasicError> callback) {
        UnifiedAccountV1Api api = PageTransactionUtils.createUnifiedService(RetrofitHelper.getInstance(),
            UnifiedAccountV1Api.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.sendSmsCode(req));
    }

    /**
     * 统一登录操作类型
     */
    public static final class UnifiedOperType {
        /**
         * Operation type placed in both the register-and-login request and the phone-only SMS
         * request. It is static but not final, and visible within the package.
         */
        static int REGISTER_AND_LOGIN = 32;
    }
}
