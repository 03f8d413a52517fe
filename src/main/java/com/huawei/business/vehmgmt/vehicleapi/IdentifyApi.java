package com.huawei.business.vehmgmt.vehicleapi;

import com.huawei.business.vehmgmt.entity.request.identify.GetH5UrlReq;
import com.huawei.business.vehmgmt.entity.request.identify.GetLiveCodeReq;
import com.huawei.business.vehmgmt.entity.request.identify.QueryRealNameStatusReq;
import com.huawei.business.vehmgmt.entity.request.identify.RealNameLiveRegReq;
import com.huawei.business.vehmgmt.entity.request.identify.UnbindVehicleReq;
import com.huawei.business.vehmgmt.entity.request.smscode.GetOperCodeBySmsCodeReq;
import com.huawei.business.vehmgmt.entity.request.smscode.SendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.response.SimDataUsageResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetH5UrlResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetLiveCodeResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetMnoConfigResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetOperCodeBySmsCodeResp;
import com.huawei.business.vehmgmt.entity.response.identify.QueryRealNameStatusResp;
import com.huawei.business.vehmgmt.entity.response.identify.RealNameLiveRegResp;

import qa.i_2;

import ta.a_2;
import ta.f_2;
import ta.o_2;
import ta.t_2;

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
    @o_2("vcam/v1/tele-service/identify/query")
    i_2<QueryRealNameStatusResp> queryRealNameStatus(@a_2 QueryRealNameStatusReq request);

    /**
     * APP获取实名URL
     *
     * @param request 请求参数
     * @return {@link GetH5UrlResp}
     */
    @o_2("vcam/v1/tele-service/identify/h5-url")
    i_2<GetH5UrlResp> getH5Url(@a_2 GetH5UrlReq request);

    /**
     * 获取实名活体码
     *
     * @param request 请求参数
     * @return {@link GetLiveCodeResp}
     */
    @o_2("vcam/v1/tele-service/identify/live-code")
    i_2<GetLiveCodeResp> getLiveCode(@a_2 GetLiveCodeReq request);

    /**
     * 实名信息登记
     *
     * @param request 请求参数
     * @return {@link RealNameLiveRegResp}
     */
    @o_2("vcam/v1/tele-service/identify/live-reg")
    i_2<RealNameLiveRegResp> registerRealNameLive(@a_2 RealNameLiveRegReq request);

    /**
     * 解绑实名用户与车辆的绑定关系
     *
     * @param request 请求参数
     * @return {@link Void}
     */
    @o_2("vcam/v1/tele-service/identify/vehicle-unbind")
    i_2<Void> unbindIdentifiedVehicle(@a_2 UnbindVehicleReq request);

    /**
     * 根据用户填写的短信验证码获取操作码
     *
     * @param request 请求参数
     * @return {@link GetOperCodeBySmsCodeResp}
     */
    @o_2("vcam/v1/vehicle-use/smscode/verify")
    i_2<GetOperCodeBySmsCodeResp> verifyOperSmsCode(@a_2 GetOperCodeBySmsCodeReq request);

    /**
     * 发送用车短信验证码
     *
     * @param request 请求参数
     * @return {@link Void}
     */
    @o_2("vcam/v1/vehicle-use/smscode/send")
    i_2<Void> sendOperSmsCode(@a_2 SendSmsCodeReq request);

    /**
     * 获取配置信息
     *
     * @param configCode 配置编码
     * @return {@link GetMnoConfigResp}
     */
    @f_2("vcam/v1/mno/configs")
    i_2<GetMnoConfigResp> getMnoConfig(@t_2("configCode") String configCode);

    /**
     * 获取sim卡流量信息
     *
     * @param vehicleId 车辆Id
     * @return {@link SimDataUsageResp}
     */
    @f_2("/vcam/v1/mno/sim/data/usage")
    i_2<SimDataUsageResp> getSimDataUsage(@ta.i_2("X-Vehicle-Id") long vehicleId);
}
