/*
 * Declares the Retrofit endpoints for login, logout, trusted login devices, email and SMS
 * verification codes, and OAuth2 authorization. Each method yields a Call that the caller must
 * execute or enqueue. Calls marked with the static token_type:app_token header send it on every
 * request. The session verify-code calls send no token_type header. Email and SMS code requests
 * share the same paths and differ only in the body class that is serialized.
 */
package com.huawei.business.account.auth;

import retrofit2.http.Header;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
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

public interface AuthApi {

    /**
     * Sends the app_token header. The same method name in AccountApi targets a different vcam
     * path.
     */
    @POST("/viam/v1/auth/login")
    @Headers("token_type:app_token")
    Call<LoginResp> login(@Body LoginReq loginReq);

    @POST("/viam/v1/auth/login-devices/logoff")
    Call<Void> logoffDevices(@Body LogoffDevicesReq request);

    /**
     * Pages through the device list. offset, limit and deviceType are primitive ints, so all three
     * are always sent; for example, offset=0&limit=20&deviceType=1 asks for the first twenty
     * entries.
     */
    @GET("viam/v1/auth/login-devices")
    Call<List<TrustedDevice>> getLoginDevices(
                                                    @Query("offset") int offset,
                                                    @Query("limit") int limit,
                                                    @Query("deviceType") int deviceType);

    /**
     * Removal is a POST with a body to a /delete sub-path, not an HTTP DELETE.
     */
    @POST("viam/v1/auth/login-devices/delete")
    Call<Void> removeDevices(@Body RemoveDevicesReq req);

    /**
     * 登出
     */
    @POST("viam/v1/auth/logout")
    Call<Void> logout();

    /**
     * Shares POST /viam/v1/auth/verifycode and the app_token header with sendSmsCode and
     * sendSmsCodeWithLanguage; only the request body class differs.
     */
    @POST("/viam/v1/auth/verifycode")
    @Headers("token_type:app_token")
    Call<Void> sendEmailCode(@Body SendEmailCodeReq req);

    /**
     * Four methods post to /viam/v1/auth/session/verifycode without a token_type header, and they
     * differ only in their body class.
     */
    @POST("/viam/v1/auth/session/verifycode")
    Call<Void> sendEmailCodeWithOperCode(@Body SendEmailCodeReqWithOperCode req);

    @POST("/viam/v1/auth/session/verifycode/verify")
    Call<SmsCodeVerifyResponse> verifySessionEmailCode(@Body VerifyEmailCodeReq req);

    /**
     * Verifies the code with the app_token header. verifySessionEmailCode posts the same body
     * class to the session path without that header.
     */
    @POST("/viam/v1/auth/verifycode/verify")
    @Headers("token_type:app_token")
    Call<SmsCodeVerifyResponse> verifyEmailCode(@Body VerifyEmailCodeReq verifyEmailCodeReq);

    @POST("/viam/v1/auth/verifycode")
    @Headers("token_type:app_token")
    Call<Void> sendSmsCode(@Body SendSmsCodeReq req);

    @POST("/viam/v1/auth/session/verifycode")
    Call<Void> sendSmsCodeWithOperCode(@Body SendSmsCodeReqWithOperCode req);

    @POST("/viam/v1/auth/session/verifycode/verify")
    Call<SmsCodeVerifyResponse> verifySessionSmsCode(@Body VerifySmsCodeReq req);

    @POST("/viam/v1/auth/verifycode/verify")
    @Headers("token_type:app_token")
    Call<SmsCodeVerifyResponse> verifySmsCode(@Body VerifySmsCodeReq verifySmsCodeReq);

    /**
     * Sends five query parameters. clientId is an int and is always present, while a null string
     * argument is dropped from the URL.
     */
    @GET("/viam/v1/oauth2/authorize")
    Call<Oauth2Resp> authorizeOauth2(@Query("response_type") String responseType,
        @Query("client_id") int clientId,
        @Query("scopes") String scopes,
        @Query("access_type") String accessType,
        @Query("state") String state);

    @POST("/viam/v1/auth/session/verifycode")
    Call<Void> sendSessionEmailCode(@Body SendEmailCodeReq req);

    @POST("/viam/v1/auth/session/verifycode")
    Call<Void> sendSessionSmsCode(@Body SendSmsCodeReq req);

    /**
     * Uses the same path as sendSmsCode but also puts its first argument into the
     * X-Account-Language header; a null value leaves that header out.
     */
    @Headers("token_type:app_token")
    @POST("/viam/v1/auth/verifycode")
    Call<Void> sendSmsCodeWithLanguage(@Header("X-Account-Language") String deviceId, @Body SendSmsCodeReq req);
}
