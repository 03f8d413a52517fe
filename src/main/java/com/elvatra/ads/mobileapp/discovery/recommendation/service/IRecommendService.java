package com.elvatra.ads.mobileapp.discovery.recommendation.service;

import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;

import java.util.List;
import java.util.Map;

import annotation.ApiRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The methods post JSON bodies built from maps. Each returns an Observable that wraps a
 * BaseDataPack.
 */
public interface IRecommendService {
    /**
     * @Descriptions:点赞
     */
    @POST("mobile/v1/thumb-up")
    @ApiRequest
    Observable<BaseDataPack<Long>> thumbUp(@Body Map<String, Object> likeVideoMap);

    /**
     * @Descriptions:增加播放量
     */
    @POST("/mobile/v1/watch")
    @ApiRequest
    Observable<BaseDataPack<String>> watch(@Body Map<String, Object> likePlayVideoMap);

    /**
     * @Descriptions:获取feed流
     */
    @POST("/mobile/v1/get-feed")
    @ApiRequest
    Observable<BaseDataPack<List<FeedInfo>>> getFeed(@Body Map<String, Object> feedListMap);
}
