package com.huawei.business.digitalkeyx.digitalkeyx.api;

import androidx.annotation.NonNull;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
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
 * 数字钥匙 api接口
 */
public interface IDigitalKeyApi {
    /**
     * 申请HWSE数字钥匙
     *
     * @param vehicleId         车辆id
     * @param reqBody           请求体
     * @param callback          回调
     */
    void applyHWSEDigitalKey(long vehicleId, ApplyHWSEReq reqBody, ICallback<DigitalKeyResp, BasicError> callback);

    /**
     * 申请数字钥匙
     *
     * @param vehicleId         车辆id
     * @param reqBody           请求体
     * @param callback          回调
     */
    void applyDigitalKey(long vehicleId, ApplyReq reqBody, ICallback<DigitalKeyResp, BasicError> callback);

    /**
     * 删除数字钥匙
     *
     * @param vehicleId         车辆id
     * @param reqBody           请求体
     * @param callback          回调
     */
    void deleteDigitalKey(long vehicleId, DeleteReq reqBody, ICallback<Void, BasicError> callback);

    /**
     * 数字钥匙状态同步
     *
     * @param vehicleId         车辆id
     * @param reqBody           请求体
     * @param callback          回调
     */
    void digitalKeyStatus(long vehicleId, DigitalKeyStatusReq reqBody,
        ICallback<DigitalKeyStatusResp, BasicError> callback);

    /**
     * 查询比对值
     *
     * @param vehicleId         车辆id
     * @param reqBody           请求体
     * @param callback          回调
     */
    void compare(long vehicleId, CompareReq reqBody, ICallback<CompareResp, BasicError> callback);

    /**
     * 查询可校准档数列表
     *
     * @param vehicleId  车辆id
     * @param intentType 意图类型
     * @param callback   回调
     */
    void queryCaliGears(
        long vehicleId, @NonNull String intentType, ICallback<QueryCaliGearsResp, BasicError> callback);

    /**
     * 查询数字钥匙上一次校准结果
     *
     * @param vehicleId  车辆id
     * @param reqBody    请求体
     * @param callback   回调
     */
    void queryCaliData(
        long vehicleId, QueryCaliDataReq reqBody, ICallback<String, BasicError> callback);

    /**
     * 数字钥匙校准接口
     *
     * @param vehicleId         车辆id
     * @param reqBody           请求体
     * @param callback          回调
     */
    void updateCaliData(long vehicleId, UpdateCaliDataReq reqBody, ICallback<Void, BasicError> callback);

    /**
     * 数字钥匙校准档位查询接口
     *
     * @param vehicleId         车辆id
     * @param callback          回调
     */
    void findCaliGears(long vehicleId, ICallback<QueryCaliGearsResp, BasicError> callback);

    /**
     * 数字钥匙校准结果查询接口
     *
     * @param vehicleId         车辆id
     * @param reqBody           请求体
     * @param callback          回调
     */
    void findCaliData(long vehicleId, FindCaliDataReq reqBody, ICallback<String, BasicError> callback);

    /**
     * 数字钥匙车型校验
     *
     * @param vehicleId  车辆id
     * @param reqBody    请求体
     * @param callback   回调
     */
    void isSupportICCE(long vehicleId, ICCESupportReq reqBody, ICallback<ICCESupportResp, BasicError> callback);

    /**
     * 数字钥匙查询短信验证码
     *
     * @param vehicleId  车辆id
     * @param reqBody    请求体
     * @param callback   回调
     */
    void querySmsCode(long vehicleId, SmsCodeReq reqBody, ICallback<SmsCodeResp, BasicError> callback);
}
