package com.huawei.business.account.auth;

import com.huawei.business.account.entity.bean.TrustedDevice;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.request.LogoffDevicesReq;
import com.huawei.business.account.entity.request.RemoveDevicesReq;
import com.huawei.business.account.entity.request.VerifyEmailCodeReq;
import com.huawei.business.account.entity.request.VerifySmsCodeReq;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.Oauth2Resp;
import com.huawei.business.account.entity.response.SmsCodeVerifyResponse;
import com.huawei.business.basebiz.bean.SendEmailCodeReq;
import com.huawei.business.basebiz.bean.SendEmailCodeReqWithOperCode;
import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.basebiz.bean.SendSmsCodeReqWithOperCode;

import java.util.List;

import qa.i_2;

import ta.a_2;
import ta.f_2;
import ta.k_2;
import ta.o_2;
import ta.t_2;

/**
 * Paths here mix a leading "/" with none, and they are kept as written.
 */
public interface AuthApi {

    @o_2("/viam/v1/auth/login")
    @k_2("token_type:app_token")
    i_2<LoginResp> login(@a_2 LoginReq loginReq);

    @o_2("/viam/v1/auth/login-devices/logoff")
    i_2<Void> logoffDevices(@a_2 LogoffDevicesReq request);

    /**
     * offset and limit are primitive ints and are always sent for paging, together with the device
     * type.
     */
    @f_2("viam/v1/auth/login-devices")
    i_2<List<TrustedDevice>> getLoginDevices(
                                                    @t_2("offset") int offset,
                                                    @t_2("limit") int limit,
                                                    @t_2("deviceType") int deviceType);

    @o_2("viam/v1/auth/login-devices/delete")
    i_2<Void> removeDevices(@a_2 RemoveDevicesReq req);

    /**
     * 登出
     */
    @o_2("viam/v1/auth/logout")
    i_2<Void> logout();

    /**
     * sendEmailCode and sendSmsCode both use "/viam/v1/auth/verifycode" with an app token, and
     * only the body type tells email and SMS apart.
     */
    @o_2("/viam/v1/auth/verifycode")
    @k_2("token_type:app_token")
    i_2<Void> sendEmailCode(@a_2 SendEmailCodeReq req);

    /**
     * Email and SMS codes with an oper code, and the sendSession entries, all use
     * "/viam/v1/auth/session/verifycode" with no token_type value.
     */
    @o_2("/viam/v1/auth/session/verifycode")
    i_2<Void> sendEmailCodeWithOperCode(@a_2 SendEmailCodeReqWithOperCode req);

    @o_2("/viam/v1/auth/session/verifycode/verify")
    i_2<SmsCodeVerifyResponse> verifySessionEmailCode(@a_2 VerifyEmailCodeReq req);

    /**
     * The verify path has a "session" form and a plain form, and only the plain form carries the
     * app token.
     */
    @o_2("/viam/v1/auth/verifycode/verify")
    @k_2("token_type:app_token")
    i_2<SmsCodeVerifyResponse> verifyEmailCode(@a_2 VerifyEmailCodeReq verifyEmailCodeReq);

    @o_2("/viam/v1/auth/verifycode")
    @k_2("token_type:app_token")
    i_2<Void> sendSmsCode(@a_2 SendSmsCodeReq req);

    @o_2("/viam/v1/auth/session/verifycode")
    i_2<Void> sendSmsCodeWithOperCode(@a_2 SendSmsCodeReqWithOperCode req);

    @o_2("/viam/v1/auth/session/verifycode/verify")
    i_2<SmsCodeVerifyResponse> verifySessionSmsCode(@a_2 VerifySmsCodeReq req);

    @o_2("/viam/v1/auth/verifycode/verify")
    @k_2("token_type:app_token")
    i_2<SmsCodeVerifyResponse> verifySmsCode(@a_2 VerifySmsCodeReq verifySmsCodeReq);

    /**
     * client_id is an int, while the other parameters are strings that may be null.
     */
    @f_2("/viam/v1/oauth2/authorize")
    i_2<Oauth2Resp> authorizeOauth2(@t_2("response_type") String responseType,
        @t_2("client_id") int clientId,
        @t_2("scopes") String scopes,
        @t_2("access_type") String accessType,
        @t_2("state") String state);

    @o_2("/viam/v1/auth/session/verifycode")
    i_2<Void> sendSessionEmailCode(@a_2 SendEmailCodeReq req);

    @o_2("/viam/v1/auth/session/verifycode")
    i_2<Void> sendSessionSmsCode(@a_2 SendSmsCodeReq req);

    /**
     * The language value goes in the "X-Account-Language" header, even though the parameter is
     * named deviceId.
     */
    @k_2("token_type:app_token")
    @o_2("/viam/v1/auth/verifycode")
    i_2<Void> sendSmsCodeWithLanguage(@ta.i_2("X-Account-Language") String deviceId, @a_2 SendSmsCodeReq req);
}
