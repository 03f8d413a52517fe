package com.huawei.business.basebiz.retrofit.viam;

import okhttp3.ResponseBody;
import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 获取用户校验的service
 */
public interface RetrofitAuthenticationService {
    /**
     * 获取app token
     *
     * @param body body
     * @return Call<RefreshTokenResponse>
     */
    @POST("viam/v1/auth/apptoken")
    Call<RefreshTokenResponse> getAppToken(@Body RefreshTokenRequest body);

    /**
     * 用于调用刷新token接口
     *
     * @param body body
     * @return call
     */
    @POST("viam/v1/auth/token")
    @Headers({"token_type:app_token"})
    Call<ResponseBody> refreshToken(@Body RefreshTokenRequest body);

}
