/*
 * Declares the v2 unified account endpoints as Retrofit calls. Each method returns a Call that the
 * caller executes or enqueues; a Call runs only once, so a retry needs clone(). Every path starts
 * with a slash, so Retrofit resolves it against the host of the base URL and drops any path
 * segment the base URL carries. Most methods tag the request with a token_type header of app_token
 * or user_token, while logout, modifyBaseInfo and getBaseInfo carry none. refreshToken is the call
 * that RetrofitConfigManager's token callback builds when a refresh is needed.
 */
package com.huawei.qiankun.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import com.huawei.qiankun.bean.BaseInfoForModify;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;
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

/**
 *
 * 统一账号V2
 *
 */
public interface UnifiedAccountV2Api {

    /**
     *
     * 注销
     *
     * @return Call<Void>
     */
    @POST("/viam/v2/auth/unified-account/logout")
    Call<Void> logout();

    /**
     *
     * 刷新token
     *
     * @param body 请求体
     * @return Call<ResponseBody>
     */
    @Headers("token_type:app_token")
    @POST("/viam/v2/auth/unified-account/token")
    Call<ResponseBody> refreshToken(@Body UnifiedRefreshTokenRequest body);

    /**
     *
     * 修改账号基础信息
     *
     * @param baseInfoForModify 请求体
     * @return Call<Void>
     */
    @PUT("/viam/v2/unified-account/base")
    Call<Void> modifyBaseInfo(@Body BaseInfoForModify baseInfoForModify);

    /**
     *
     * 绑定证件
     *
     * @param body 请求体
     * @return 绑定证件返回体
     */
    @Headers("token_type:user_token")
    @POST("/viam/v2/unified-account/login/bind-cert")
    Call<BindCertRsp> bindCert(@Body BindCertReq body);

    /**
     *
     * 验证验证码
     *
     * @param body 请求体
     * @return 检查注册接口返回体
     */
    @Headers("token_type:app_token")
    @POST("/viam/v2/auth/unified-account/verifycode/verify")
    Call<CheckRegisterRsp> verifyRegisterCode(@Body CheckRegisterReq body);

    /**
     *
     * 注销账号
     *
     * @param req 注销请求体
     * @return 销户返回接口
     */
    @Headers("token_type:app_token")
    @POST("/viam/v2/unified-account/deregister")
    Call<Void> deregister(@Body DeregisterReq req);

    /**
     *
     * 获取验证码
     *
     * @param req 获取验证码请求体
     * @return Call<GetVerifyCodeRsp>
     */
    @Headers("token_type:app_token")
    @POST("/viam/v2/auth/unified-account/verifycode")
    Call<GetVerifyCodeRsp> getVerifyCode(@Body GetVerifyCodeReq req);

    /**
     * 获取图形验证码
     */
    @Headers("token_type:app_token")
    @GET("/viam/v2/auth/unified-account/captcha")
    Call<GetCaptchaRsp> getCaptcha(@Query("countryCode") String countryCode, @Query("phone") String phone);

    /**
     * 校验图形验证码，通过后返回发送短信验证码所需的captchaToken
     */
    @Headers("token_type:app_token")
    @POST("/viam/v2/auth/unified-account/captcha/verify")
    Call<VerifyCaptchaRsp> verifyCaptcha(@Query("countryCode") String countryCode, @Query("phone") String phone,
            @Query("captcha") String captcha);

    /**
     *
     * 注册
     *
     * @param req 注册请求体
     * @return Call<RegisterV2Rsp>
     */
    @Headers("token_type:app_token")
    @POST("/viam/v2/unified-account/register")
    Call<RegisterV2Rsp> registerV2(@Body RegisterV2Req req);

    /**
     *
     * 手机号注册/登录
     *
     * @param body 请求体
     * @return Call<UnifiedAccountLoginRsp>
     */
    @Headers("token_type:app_token")
    @POST("/viam/v2/auth/unified-account/register-login")
    Call<UnifiedAccountLoginRsp> registerOrLogin(@Body UnifiedAccountLoginReq body);


    /**
     * 校验会话期间验证码
     */
    @Headers("token_type:app_token")
    @POST("/viam/v2/auth/unified-account/session/verifycode/verify")
    Call<VerifyCodeWhenLoginRsp> verifyCodeWhenLogin(@Body VerifyCodeWhenLoginReq body);

    /**
     * 校验验证码
     */
    @Headers("token_type:user_token")
    @POST("/viam-inner/v2/auth/unified-account/oper-code/verify")
    Call<VerifyOperCodeRsp> verifyOperCode(@Body VerifyOperCodeReq body);

    /**
     *
     * 重置密码
     *
     * @param clientModel 客户端型号
     * @param req 重置密码请求体
     * @return Call<Void>
     */
    @Headers("token_type:app_token")
    @PUT("/viam/v2/unified-account/security/login/passwd/reset")
    Call<Void> resetPassword(@Header("X-Client-Model") String clientModel, @Body ResetPwdReq req);

    @GET("/viam/v2/unified-account/base")
    Call<UnifiedAccountInfo> getBaseInfo();

    /**
     * Sends a verification code for the current session, using the same request and response types
     * as getVerifyCode but the session path. That path is the prefix of the one
     * verifyCodeWhenLogin posts to when checking a code. It is tagged app_token, whereas
     * verifyOperCode uses user_token.
     */
    @Headers("token_type:app_token")
    @POST("/viam/v2/auth/unified-account/session/verifycode")
    Call<GetVerifyCodeRsp> sendSessionVerifyCode(@Body GetVerifyCodeReq req);

    /**
     *
     * 登录
     *
     * @param body 请求体
     * @return Call<UnifiedAccountLoginRsp>
     */
    @Headers("token_type:app_token")
    @POST("/viam/v2/auth/unified-account/login")
    Call<UnifiedAccountLoginRsp> login(@Body UnifiedAccountLoginReq body);

    /**
     * 检查用户是否有密码
     */
    @Headers("token_type:app_token")
    @GET("/viam/v2/unified-account/security/passwd/exist")
    Call<ExistPwdRsp> checkPasswordExists();
}
