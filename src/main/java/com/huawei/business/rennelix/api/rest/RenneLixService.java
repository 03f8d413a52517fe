package com.huawei.business.rennelix.api.rest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import com.huawei.business.rennelix.bean.RenneLixReadyStateRsp;
import com.huawei.business.rennelix.bean.RenneLixRoomRsp;

/**
 * 远程关爱api接口
 */
public interface RenneLixService {
    /**
     * 启动cloudLive
     *
     * @param vehicleId 车辆id
     * @return api response
     */
    @POST("/vmedia/v1/app/clive/start")
    Call<Void> startLive(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 停止cloudLive
     *
     * @param vehicleId 车辆id
     * @return api response
     */
    @POST("/vmedia/v1/app/clive/stop")
    Call<Void> stopLive(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 查询cloudLive就绪状态
     *
     * @param vehicleId 车辆id
     * @return api response
     */
    @GET("/vmedia/v1/app/clive/ready-states")
    Call<RenneLixReadyStateRsp> queryReadyState(@Header("X-Vehicle-Id")  long vehicleId);

    /**
     * 查询cloudLive房间
     *
     * @param vehicleId 车辆id
     * @return api response
     */
    @GET("/vmedia/v1/app/clive/rooms")
    Call<RenneLixRoomRsp> queryRooms(@Header("X-Vehicle-Id") long vehicleId);
}
