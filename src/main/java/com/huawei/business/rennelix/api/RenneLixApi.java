package com.huawei.business.rennelix.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.rennelix.bean.RenneLixReadyStateRsp;
import com.huawei.business.rennelix.bean.RenneLixRoomRsp;

import java.io.IOException;

import qa.u0_2;

/**
 * Cloud-live session requests keyed by a long that the parameters call vin.
 */
public interface RenneLixApi {
    /**
     * 云控请求云端引擎，创建服务会话
     *
     * @param vin 车辆vin
     * @param cb 结果回调
     */
    void queryRoom(long vin, ICallback<Void, BasicError> cb);

    /**
     * 轮询服务会话状态
     *
     * @param vin 车辆vin
     * @return rsp
     */
    u0_2<RenneLixReadyStateRsp> queryReadyState(long vin) throws IOException;

    /**
     * 轮询服务会话状态
     *
     * @param vin 车辆vin
     * @param cb 结果回调
     */
    void queryState(long vin, ICallback<RenneLixRoomRsp, BasicError> cb);

    /**
     * 强制结束会话
     *
     * @param vin 车辆vin
     * @param cb 结果回调
     */
    void stopRenneLixDirectly(long vin, ICallback<RenneLixReadyStateRsp, BasicError> cb);

    /**
     * 断线重连，重新请求
     *
     * @param vin 车辆vin
     * @param cb 结果回调
     */
    void retry(long vin, ICallback<Void, BasicError> cb);
}
