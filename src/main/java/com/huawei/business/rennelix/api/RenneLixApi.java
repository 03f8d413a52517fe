package com.huawei.business.rennelix.api;

import retrofit2.Response;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.rennelix.bean.RenneLixReadyStateRsp;
import com.huawei.business.rennelix.bean.RenneLixRoomRsp;

import java.io.IOException;

/**
 * Cloud-live session requests keyed by a long that the parameters call vin.
 */
public interface RenneLixApi {
    /**
     * 结束服务会话
     *
     * @param vin 车辆vin
     * @param cb 结果回调
     */
    void stopRenneLix(long vin, ICallback<Void, BasicError> cb);

    /**
     * 轮询服务会话状态
     *
     * @param vin 车辆vin
     * @return rsp
     */
    Response<RenneLixReadyStateRsp> queryReadyStateSync(long vin) throws IOException;

    /**
     * 查询服务会话的房间信息
     *
     * @param vin 车辆vin
     * @param cb 结果回调
     */
    void queryRenneLixRoom(long vin, ICallback<RenneLixRoomRsp, BasicError> cb);

    /**
     * 轮询服务会话状态
     *
     * @param vin 车辆vin
     * @param cb 结果回调
     */
    void queryReadyState(long vin, ICallback<RenneLixReadyStateRsp, BasicError> cb);

    /**
     * 云控请求云端引擎，创建服务会话（断线重连时重新请求）
     *
     * @param vin 车辆vin
     * @param cb 结果回调
     */
    void startRenneLix(long vin, ICallback<Void, BasicError> cb);
}
