package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.request.identify.GetH5UrlReq;
import com.huawei.business.vehmgmt.entity.request.identify.RealNameLiveRegReq;
import com.huawei.business.vehmgmt.entity.request.identify.UnbindVehicleReq;
import com.huawei.business.vehmgmt.entity.response.SimDataUsageResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetH5UrlResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetLiveCodeResp;
import com.huawei.business.vehmgmt.entity.response.identify.GetMnoConfigResp;
import com.huawei.business.vehmgmt.entity.response.identify.QueryRealNameStatusResp;
import com.huawei.business.vehmgmt.entity.response.identify.RealNameLiveRegResp;

/**
 * TBox服务相关接口类
 */
public interface IIdentifyApi {

    /**
     * 解绑车辆
     *
     * @param request 解绑车辆入参
     * @param callback 结果回调
     */
    void unbindVehicle(UnbindVehicleReq request, ICallback<Void, BasicError> callback);

    /**
     * 网络状态查询
     *
     * @param vid vid
     * @param callback callback
     */
    void getSimDataUsage(long vid, ICallback<SimDataUsageResp, BasicError> callback);

    /**
     * 查询实名认证状态
     *
     * @param mcc mcc
     * @param callback 回调函数
     */
    void queryRealNameStatus(String mcc, ICallback<QueryRealNameStatusResp, BasicError> callback);

    /**
     * 查询当前区域码识别方案
     *
     * @param mcc mcc
     * @param callback 回调函数
     */
    void getMnoConfig(EnvConfig envConfig, String mcc,
                      ICallback<GetMnoConfigResp, BasicError> callback);

    /**
     * 查询当前区域码识别方案
     *
     * @param mcc mcc
     * @param callback 回调函数
     */
    void getMnoConfig(String mcc, ICallback<GetMnoConfigResp, BasicError> callback);

    /**
     * 人脸实名认证图片上传
     *
     * @param request 实名认证入参
     * @param callback 回调函数
     */
    void realNameLiveReg(RealNameLiveRegReq request,
                         ICallback<RealNameLiveRegResp, BasicError> callback);

    /**
     * 获取565活体认证码
     *
     * @param mcc 分区码
     * @param callback 回调函数
     */
    void getLiveCode(String mcc, ICallback<GetLiveCodeResp, BasicError> callback);

    /**
     * 获取实名认证H5 url
     *
     * @param request 实名认证H5请求入参
     * @param callback 回调函数
     */
    void getH5Url(GetH5UrlReq request, ICallback<GetH5UrlResp,BasicError> callback);

}
