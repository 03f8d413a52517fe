package com.huawei.qiankun.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.bean.UnifiedLoginResp;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;
import com.huawei.qiankun.bean.UnifiedRegisterOrLoginReq;

import java.util.Map;

/**
 *
 * 统一账号API
 *
 */
public interface UnifiedAccountV1Api {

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
     * @return Call<ResponseBody>
     */
    @Headers("token_type:app_token")
    @POST("/viam/v1/auth/unified-account/token")
    Call<ResponseBody> refreshToken(@Body UnifiedRefreshTokenRequest body);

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
