/*
 * Declares the account operations the rest of the program calls: keeping and clearing login data,
 * broadcast hooks for cleared login data and invalid tokens, and requests for registration, login,
 * tokens, profile, privacy agreements, captcha and SMS codes, certificate binding and
 * deregistration. Each request method takes its input as a request bean or plain strings and
 * reports through an ICallback typed with a response type and BasicError, so results arrive in the
 * callback rather than as return values. Methods typed Void report success or BasicError with no
 * response body. Only the login-data methods, the receiver methods and getAccessToken take no
 * callback.
 */
package com.huawei.qiankun.interfaze;

import android.content.BroadcastReceiver;

import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.qiankun.bean.BaseInfoForModify;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.bean.PrivacyUpdateReq;
import com.huawei.qiankun.bean.PrivacyUpdateRsp;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.bean.UnifiedLoginResp;
import com.huawei.qiankun.bean.UnifiedRegisterOrLoginEntity;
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

public interface UnifiedAccountApi {
    void clearLoginData();

    /**
     * The user ID and both tokens are passed in one call, so callers supply all three together.
     */
    void saveLoginData(String userID, String accessToken, String refreshToken);

    /**
     * Paired with unregisterClearLoginDataReceiver, which takes the same receiver instance back.
     */
    void registerClearLoginDataReceiver(BroadcastReceiver receiver);

    void unregisterClearLoginDataReceiver(BroadcastReceiver receiver);

    /**
     * Paired with unregisterTokenInvalidReceiver in the same way as the clear-login-data receiver
     * methods.
     */
    void registerTokenInvalidReceiver(BroadcastReceiver receiver);

    void unregisterTokenInvalidReceiver(BroadcastReceiver receiver);

    void checkRegisterStatus(CheckRegisterReq params, ICallback<CheckRegisterRsp, BasicError> callback);

    void logout(ICallback<Void, BasicError> callback);

    /**
     * Same callback shape as logout; the two differ only by name here.
     */
    void logoutV2(ICallback<Void, BasicError> callback);

    void isExistPwd(ICallback<ExistPwdRsp, BasicError> callback);

    /**
     * Unlike refreshToken, this variant's callback carries no response body, only success or
     * BasicError.
     */
    void refreshTokenV2(ICallback<Void, BasicError> callback);

    void refreshToken(ICallback<RefreshTokenResponse, BasicError> callback);

    void queryAccountInfo(ICallback<UnifiedAccountInfo, BasicError> callback);

    /**
     * Same callback type as queryAccountInfo, so both deliver a UnifiedAccountInfo.
     */
    void queryAccountInfoV2(ICallback<UnifiedAccountInfo, BasicError> callback);

    void updateAccountInfo(BaseInfoForModify params, ICallback<Void, BasicError> callback);

    void verifyCodeWhenLogin(VerifyCodeWhenLoginReq params, ICallback<VerifyCodeWhenLoginRsp, BasicError> callback);

    /**
     * Shares GetVerifyCodeReq and GetVerifyCodeRsp with getVerifyCode.
     */
    void sendVerifyCodeWhenLogin(GetVerifyCodeReq params, ICallback<GetVerifyCodeRsp, BasicError> callback);

    void queryPrivacy(PrivacyQueryReq params, ICallback<PrivacyQueryRsp, BasicError> callback);

    void updatePrivacy(PrivacyUpdateReq params, ICallback<PrivacyUpdateRsp, BasicError> callback);

    void signPrivacy(PrivacySignReq params, ICallback<PrivacySignRsp, BasicError> callback);

    /**
     * The picture code for a phone number; the answer to it gives the captchaToken that
     * getVerifyCode sends.
     */
    void getCaptcha(String countryCode, String phone, ICallback<GetCaptchaRsp, BasicError> callback);

    /**
     * Takes the same country code and phone as getCaptcha plus the user's answer.
     */
    void verifyCaptcha(String countryCode, String phone, String captcha, ICallback<VerifyCaptchaRsp, BasicError> callback);

    void getVerifyCode(GetVerifyCodeReq params, ICallback<GetVerifyCodeRsp, BasicError> callback);

    void registerV2Account(RegisterV2Req params, ICallback<RegisterV2Rsp, BasicError> callback);

    void registerOrLogin(UnifiedRegisterOrLoginEntity params, ICallback<UnifiedLoginResp, BasicError> callback);

    void queryOAuth2Code(ICallback<Oauth2Resp, BasicError> callback);

    void resetPwd(ResetPwdReq params, ICallback<Void, BasicError> callback);

    void unifiedAccountLoginV2(UnifiedAccountLoginReq params, ICallback<UnifiedAccountLoginRsp, BasicError> callback);

    /**
     * Same request and response types as unifiedAccountLoginV2.
     */
    void unifiedAccountRegisterAndLoginV2(UnifiedAccountLoginReq req, ICallback<UnifiedAccountLoginRsp, BasicError> callback);

    void sendSmsCode(SendSmsCodeReq params, ICallback<Void, BasicError> callback);

    /**
     * Overload that takes only a phone string instead of a SendSmsCodeReq bean.
     */
    void sendSmsCode(String phoneStr, ICallback<Void, BasicError> callback);

    void verifyOperCodeWhenLogin(VerifyOperCodeReq params, ICallback<VerifyOperCodeRsp, BasicError> callback);

    void bindCert(BindCertReq params, ICallback<BindCertRsp, BasicError> callback);

    void deregister(DeregisterReq params, ICallback<Void, BasicError> callback);

    /**
     * Returns synchronously, unlike the callback-based methods above.
     */
    String getAccessToken();
}
