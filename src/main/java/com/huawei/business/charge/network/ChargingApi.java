package com.huawei.business.charge.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.huawei.business.charge.bean.ChargingStationRequest;
import com.huawei.business.charge.bean.ChargingStationsResponse;
import com.huawei.business.charge.bean.DrivingRequest;
import com.huawei.business.charge.bean.DrivingResponse;
import com.huawei.business.charge.bean.PoiCollectionRequest;
import com.huawei.business.charge.bean.PoiCollectionResponse;
import com.huawei.business.charge.bean.PushToCarRequest;
import com.huawei.business.charge.bean.QueryPoiListResponse;
import com.huawei.business.charge.bean.RecommendRequest;
import com.huawei.business.charge.bean.RecommendResponse;
import com.huawei.business.charge.bean.StationDetailRequest;
import com.huawei.business.charge.bean.StationDetailResponse;

import java.util.List;

/**
 * 充电服务接口
 */
public interface ChargingApi {
    /**
     * 查询充电站列表
     *
     * @param body 充电站请求体
     * @return 充电站响应体
     */
    @POST("/vesm/v1/charging/stations")
    Call<ChargingStationsResponse> postChargingStations(@Body ChargingStationRequest body);

    /**
     * 查询充电站详情
     *
     * @param body 充电站详情请求体
     * @return 充电站详情响应体
     */
    @POST("/vesm/v1/charging/stations/details")
    Call<StationDetailResponse> postStationDetail(@Body StationDetailRequest body);

    /**
     * 下发充电目的地
     *
     * @param body 下发充电目的地请求体
     * @return 下发充电目的地响应体
     */
    @POST("/vesm/v1/maps/poi/push2car")
    Call<Void> postPushToCar(@Body PushToCarRequest body);

    /**
     * 行车路线规划
     *
     * @param body 行车路线规划请求体
     * @return 行车路线规划响应体
     */
    @POST("/vesm/v1/charging/direction/driving")
    Call<DrivingResponse> postDrivingRoute(@Body DrivingRequest body);

    /**
     * poi 收藏
     *
     * @param body poi 收藏请求体
     * @return poi 收藏响应体
     */
    @POST("/vesm/v1/maps/poi")
    Call<PoiCollectionResponse> postPoiCollection(@Body PoiCollectionRequest body);

    /**
     * 删除收藏 POI
     *
     * @param ids POI id 列表
     * @return Void
     */
    @POST("/vesm/v1/maps/poi/remove")
    Call<Void> postRemovePoi(@Body List<Long> ids);

    /**
     * 获取 POI 收藏列表
     *
     * @param usual POI 类型
     * @return QueryPoiListResponse
     */
    @GET("/vesm/v1/maps/poi")
    Call<QueryPoiListResponse> getPoiList(@Query("poiType") String usual);

    /**
     * 充电站推荐
     *
     * @param body 充电站推荐请求体
     * @return 充电站推荐响应体
     */
    @POST("/vesm/v1/charging/recommend")
    Call<RecommendResponse> postRecommend(@Body RecommendRequest body);
}
