package com.huawei.business.charge.network;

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

import qa.i_2;

import ta.a_2;
import ta.f_2;
import ta.o_2;
import ta.t_2;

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
    @o_2("/vesm/v1/charging/stations")
    i_2<ChargingStationsResponse> postChargingStations(@a_2 ChargingStationRequest body);

    /**
     * 查询充电站详情
     *
     * @param body 充电站详情请求体
     * @return 充电站详情响应体
     */
    @o_2("/vesm/v1/charging/stations/details")
    i_2<StationDetailResponse> postStationDetail(@a_2 StationDetailRequest body);

    /**
     * 下发充电目的地
     *
     * @param body 下发充电目的地请求体
     * @return 下发充电目的地响应体
     */
    @o_2("/vesm/v1/maps/poi/push2car")
    i_2<Void> postPushToCar(@a_2 PushToCarRequest body);

    /**
     * 行车路线规划
     *
     * @param body 行车路线规划请求体
     * @return 行车路线规划响应体
     */
    @o_2("/vesm/v1/charging/direction/driving")
    i_2<DrivingResponse> postDrivingRoute(@a_2 DrivingRequest body);

    /**
     * poi 收藏
     *
     * @param body poi 收藏请求体
     * @return poi 收藏响应体
     */
    @o_2("/vesm/v1/maps/poi")
    i_2<PoiCollectionResponse> postPoiCollection(@a_2 PoiCollectionRequest body);

    /**
     * 删除收藏 POI
     *
     * @param ids POI id 列表
     * @return Void
     */
    @o_2("/vesm/v1/maps/poi/remove")
    i_2<Void> postRemovePoi(@a_2 List<Long> ids);

    /**
     * 获取 POI 收藏列表
     *
     * @param usual POI 类型
     * @return QueryPoiListResponse
     */
    @f_2("/vesm/v1/maps/poi")
    i_2<QueryPoiListResponse> getPoiList(@t_2("poiType") String usual);

    /**
     * 充电站推荐
     *
     * @param body 充电站推荐请求体
     * @return 充电站推荐响应体
     */
    @o_2("/vesm/v1/charging/recommend")
    i_2<RecommendResponse> postRecommend(@a_2 RecommendRequest body);
}
