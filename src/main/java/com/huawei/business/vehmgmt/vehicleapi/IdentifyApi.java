package com.huawei.business.vehmgmt.vehicleapi;

import retrofit2.http.Header;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.huawei.business.vehmgmt.entity.request.identify.GetH5UrlReq;
import com.huawei.business.vehmgmt.entity.request.identify.GetLiveCodeReq;
import com.huawei.business.vehmgmt.entity.request.identify.QueryRealNameStatusReq;
import com.huawei.business.vehmgmt.entity.request.identify.RealNameLiveRegReq;
import com.huawei.business.vehmgmt.entity.request.identify.UnbindVehicleReq;
import com.huawei.business.vehmgmt.entity.request.smscode.GetOperCodeBySmsCodeReq;
import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.response.SimDataUsageResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetH5UrlResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetLiveCodeResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetMnoConfigResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetOperCodeBySmsCodeResp;
import com.huawei.business.vehmgmt.entity.response.identify.QueryRealNameStatusResp;
import com.huawei.business.vehmgmt.entity.response.identify.RealNameLiveRegResp;

/**
 * 实名接口
 */
public interface IdentifyApi {

    /**
     * 实名状态查询
     *
     * @param request 请求参数
     * @return {@link QueryRealNameStatusResp}
     */
    @POST("vcam/v1/tele-service/identify/query")
    Call<QueryRealNameStatusResp> queryRealNameStatus(@Body QueryRealNameStatusReq request);

    /**
     * APP获取实名URL
     *
     * @param request 请求参数
     * @return {@link GetH5UrlResp}
     */
    @POST("vcam/v1/tele-service/identify/h5-url")
    Call<GetH5UrlResp> getH5Url(@Body GetH5UrlReq request);

    /**
     * 获取实名活体码
     *
     * @param request 请求参数
     * @return {@link GetLiveCodeResp}
     */
    @POST("vcam/v1/tele-service/identify/live-code")
    Call<GetLiveCodeResp> getLiveCode(@Body GetLiveCodeReq request);

    /**
     * 实名信息登记
     *
     * @param request 请求参数
     * @return {@link RealNameLiveRegResp}
     */
    @POST("vcam/v1/tele-service/identify/live-reg")
    Call<RealNameLiveRegResp> registerRealNameLive(@Body RealNameLiveRegReq request);

    /**
     * 解绑实名用户与车辆的绑定关系
     *
     * @param request 请求参数
     * @return {@link Void}
     */
    @POST("vcam/v1/tele-service/identify/vehicle-unbind")
    Call<Void> unbindIdentifiedVehicle(@Body UnbindVehicleReq request);

    /**
     * 根据用户填写的短信验证码获取操作码
     *
     * @param request 请求参数
     * @return {@link GetOperCodeBySmsCodeResp}
     */
    @POST("vcam/v1/vehicle-use/smscode/verify")
    Call<GetOperCodeBySmsCodeResp> verifyOperSmsCode(@Body GetOperCodeBySmsCodeReq request);

    /**
     * 发送用车短信验证码
     *
     * @param request 请求参数
     * @return {@link Void}
     */
    @POST("vcam/v1/vehicle-use/smscode/send")
    Call<Void> sendOperSmsCode(@Body SendSmsCodeReq request);

    /**
     * 获取配置信息
     *
     * @param configCode 配置编码
     * @return {@link GetMnoConfigResp}
     */
    @GET("vcam/v1/mno/configs")
    Call<GetMnoConfigResp> getMnoConfig(@Query("configCode") String configCode);

    /**
     * 获取sim卡流量信息
     *
     * @param vehicleId 车辆Id
     * @return {@link SimDataUsageResp}
     */
    @GET("/vcam/v1/mno/sim/data/usage")
    Call<SimDataUsageResp> getSimDataUsage(@Header("X-Vehicle-Id") long vehicleId);
}
