package com.huawei.business.digitalkeyx.digitalkeyx.api;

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

import qa.i_2;

import ta.k_2;
import ta.o_2;
import ta.t_2;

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
    @o_2("/dkey/v1/key/compare")
    @k_2("token_type:dk_app_token")
    i_2<CompareResp> compareKey(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @ta.a_2 CompareReq req
    );

    /**
     * 申请手机安全SE钥匙
     *
     * @param vehicleId 车辆id
     */
    @o_2("/dkey/v1/key/add")
    @k_2("token_type:dk_app_token")
    i_2<DigitalKeyResp> applyKey(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @ta.a_2 ApplyReq req
    );

    /**
     * 申请华为手机安全SE钥匙
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     */
    @o_2("/dkey/v1/key/se/add")
    @k_2("token_type:dk_app_token")
    i_2<DigitalKeyResp> applyHwseKey(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @ta.a_2 ApplyHWSEReq req
    );

    /**
     * 删除钥匙
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     * @return Void
     */
    @o_2("/dkey/v1/key/del")
    @k_2("token_type:dk_app_token")
    i_2<Void> deleteKey(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @ta.a_2 DeleteReq req
    );

    /**
     * 钥匙状态查询
     *
     * @param vehicleId 车辆id
     * @param req 钥匙状态查询请求
     * @return 钥匙状态查询返回信息
     */
    @o_2("/dkey/v1/key/status")
    @k_2("token_type:dk_app_token")
    i_2<DigitalKeyStatusResp> queryKeyStatus(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @ta.a_2 DigitalKeyStatusReq req
    );

    /**
     * 校准数据档位查询
     *
     * @param vehicleId 车辆id
     */
    @o_2("/vctrl/v1/digital-key/cali-data/gears/find")
    i_2<QueryCaliGearsResp> queryCaliGears(
            @ta.i_2("X-Vehicle-Id") long vehicleId
    );

    /**
     * 查询校准数据
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     */
    @o_2("/vctrl/v1/digital-key/cali-data/value/query")
    i_2<String> queryCaliData(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @ta.a_2 QueryCaliDataReq req
    );

    /**
     * 查找校准数据
     *
     * @param vehicleId 车辆id
     * @param req       请求body
     */
    @o_2("/vctrl/v1/digital-key/cali-data/value/find")
    i_2<String> findCaliData(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @ta.a_2 FindCaliDataReq req
    );

    /**
     * 修改钥匙的校准数据
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     * @return Void
     */
    @o_2("/dkey/v1/key/upd/cali-data")
    @k_2("token_type:dk_app_token")
    i_2<Void> updateCaliData(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @ta.a_2 UpdateCaliDataReq req
    );

    /**
     * 根据数据ID查询校准档位
     *
     * @param vehicleId 车辆id
     * @param caliDataId 数据id
     */
    @o_2("/vctrl/v1/digital-key/cali-data/gears/query")
    i_2<QueryCaliGearsResp> queryCaliGearsByDataId(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @t_2("caliDataId") String caliDataId
    );

    /**
     * 请求发送短信验证码
     *
     * @param vehicleId 车辆id
     * @param req 请求body
     */
    @o_2("/dkey/v1/operation/sms-code")
    @k_2("token_type:dk_app_token")
    i_2<SmsCodeResp> requestSmsCode(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @ta.a_2 SmsCodeReq req
    );

    /**
     * 查询手机ICCE支持情况
     *
     * @param vehicleId 车辆id
     * @param req 配置信息请求
     * @return 查询功能配置信息
     */
    @k_2("token_type:dk_app_token")
    @o_2("/dkey/v1/phone/icce")
    i_2<ICCESupportResp> checkIcceSupport(
            @ta.i_2("X-Vehicle-Id") long vehicleId,
            @ta.a_2 ICCESupportReq req
    );
}
