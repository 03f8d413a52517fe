package com.huawei.business.digitalkeyx.digitalkeyx.api;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;

/**
 * 电子钥匙服务
 */
public interface DigitalKeyService {
    /**
     * 鉴别刚申请的手机安全SE钥匙
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     */
    @POST("/dkey/v1/key/compare")
    @Headers("token_type:dk_app_token")
    Call<CompareResp> compareKey(
            @Header("X-Vehicle-Id") long vehicleId,
            @Body CompareReq req
    );

    /**
     * 申请手机安全SE钥匙
     *
     * @param vehicleId 车辆id
     */
    @POST("/dkey/v1/key/add")
    @Headers("token_type:dk_app_token")
    Call<DigitalKeyResp> applyKey(
            @Header("X-Vehicle-Id") long vehicleId,
            @Body ApplyReq req
    );

    /**
     * 申请华为手机安全SE钥匙
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     */
    @POST("/dkey/v1/key/se/add")
    @Headers("token_type:dk_app_token")
    Call<DigitalKeyResp> applyHwseKey(
            @Header("X-Vehicle-Id") long vehicleId,
            @Body ApplyHWSEReq req
    );

    /**
     * 删除钥匙
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     * @return Void
     */
    @POST("/dkey/v1/key/del")
    @Headers("token_type:dk_app_token")
    Call<Void> deleteKey(
            @Header("X-Vehicle-Id") long vehicleId,
            @Body DeleteReq req
    );

    /**
     * 钥匙状态查询
     *
     * @param vehicleId 车辆id
     * @param req 钥匙状态查询请求
     * @return 钥匙状态查询返回信息
     */
    @POST("/dkey/v1/key/status")
    @Headers("token_type:dk_app_token")
    Call<DigitalKeyStatusResp> queryKeyStatus(
            @Header("X-Vehicle-Id") long vehicleId,
            @Body DigitalKeyStatusReq req
    );

    /**
     * 校准数据档位查询
     *
     * @param vehicleId 车辆id
     */
    @POST("/vctrl/v1/digital-key/cali-data/gears/find")
    Call<QueryCaliGearsResp> queryCaliGears(
            @Header("X-Vehicle-Id") long vehicleId
    );

    /**
     * 查询校准数据
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     */
    @POST("/vctrl/v1/digital-key/cali-data/value/query")
    Call<String> queryCaliData(
            @Header("X-Vehicle-Id") long vehicleId,
            @Body QueryCaliDataReq req
    );

    /**
     * 查找校准数据
     *
     * @param vehicleId 车辆id
     * @param req       请求body
     */
    @POST("/vctrl/v1/digital-key/cali-data/value/find")
    Call<String> findCaliData(
            @Header("X-Vehicle-Id") long vehicleId,
            @Body FindCaliDataReq req
    );

    /**
     * 修改钥匙的校准数据
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     * @return Void
     */
    @POST("/dkey/v1/key/upd/cali-data")
    @Headers("token_type:dk_app_token")
    Call<Void> updateCaliData(
            @Header("X-Vehicle-Id") long vehicleId,
            @Body UpdateCaliDataReq req
    );

    /**
     * 根据数据ID查询校准档位
     *
     * @param vehicleId 车辆id
     * @param caliDataId 数据id
     */
    @POST("/vctrl/v1/digital-key/cali-data/gears/query")
    Call<QueryCaliGearsResp> queryCaliGearsByDataId(
            @Header("X-Vehicle-Id") long vehicleId,
            @Query("caliDataId") String caliDataId
    );

    /**
     * 请求发送短信验证码
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     */
    @POST("/dkey/v1/operation/sms-code")
    @Headers("token_type:dk_app_token")
    Call<SmsCodeResp> requestSmsCode(
            @Header("X-Vehicle-Id") long vehicleId,
            @Body SmsCodeReq req
    );

    /**
     * 查询手机ICCE支持情况
     *
     * @param vehicleId 车辆id
     * @param req 配置信息请求
     * @return 查询功能配置信息
     */
    @Headers("token_type:dk_app_token")
    @POST("/dkey/v1/phone/icce")
    Call<ICCESupportResp> checkIcceSupport(
            @Header("X-Vehicle-Id") long vehicleId,
            @Body ICCESupportReq req
    );
}
