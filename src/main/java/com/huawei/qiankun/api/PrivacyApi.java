package com.huawei.qiankun.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.bean.PrivacyUpdateReq;
import com.huawei.qiankun.bean.PrivacyUpdateRsp;

/**
 *
 * 隐私签署及查询
 *
 */
public interface PrivacyApi {
    /**
     *
     * 签署隐私
     *
     * @param req 签署隐私请求体
     * @return Call<PrivacySignRsp>
     */
    @Headers("token_type:user_token")
    @POST("/vcam/v2/accounts/privacy/sign")
    Call<PrivacySignRsp> signPrivacy(@Body PrivacySignReq req);

    /**
     *
     * 查询用户是否签署过
     *
     * @param req 查询隐私请求体
     * @return Call<PrivacyQueryRsp>
     */
    @Headers("token_type:app_token")
    @POST("/vcam/v1/accounts/privacy/query/app")
    Call<PrivacyQueryRsp> queryPrivacy(@Body PrivacyQueryReq req);

    /**
     *
     * 查询隐私是否有更新
     *
     * @param req 查询隐私是否更新请求体
     * @return Call<PrivacyUpdateRsp>
     */
    @Headers("token_type:user_token")
    @POST("/vcam/v1/accounts/privacy/query/update")
    Call<PrivacyUpdateRsp> updatePrivacy(@Body PrivacyUpdateReq req);
}
