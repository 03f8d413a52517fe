package com.huawei.qiankun.api;

import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.bean.UnifiedLoginResp;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;
import com.huawei.qiankun.bean.UnifiedRegisterOrLoginReq;

import java.util.Map;

import qa.Call;

import r5.t0_2;

import ta.GET;
import ta.Headers;
import ta.POST;
import ta.QueryMap;
import ta.Body;

/**
 *
 * 统一账号API
 *
 */
public interface UnifiedAccountApi2 {

    /**
     *
     * 注销
     *
     * @return Call<Void>
     */
    @POST("/viam/v1/auth/unified-account/logout")
    Call<Void> logout();

    /**
     *
     * 发送验证码
     *
     * @param body 请求体
     * @return Call<Void>
     */
    @Headers("token_type:app_token")
    @POST("/viam/v1/auth/unified-account/verifycode")
    Call<Void> sendSmsCode(@Body SendSmsCodeReq body);

    /**
     *
     * 认证服务刷新token的接口
     *
     * @param body 请求体
     * @return Call<t0_2>
     */
    @Headers("token_type:app_token")
    @POST("/viam/v1/auth/unified-account/token")
    Call<t0_2> refreshToken(@Body UnifiedRefreshTokenRequest body);

    /**
     *
     * 手机号注册/登录
     *
     * @param body 请求体
     * @return Call<UnifiedLoginResp>
     */
    @Headers("token_type:app_token")
    @POST("/viam/v1/unified-account/register-login")
    Call<UnifiedLoginResp> registerOrLogin(@Body UnifiedRegisterOrLoginReq body);

    /**
     *
     * OAuth2授权
     *
     * @param params 参数
     * @return Call<Oauth2Resp>
     */
    @GET("/viam/v1/oauth2/authorize")
    Call<Oauth2Resp> authorizeOauth2(@QueryMap Map<String, String> params);

    /**
     *
     * 获取用户基础信息
     *
     * @return Call<UnifiedAccountInfo>
     */
    @GET("/viam/v1/unified-account/base")
    Call<UnifiedAccountInfo> getUnifiedAccountInfo();
}
