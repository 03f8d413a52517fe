package com.elvatra.ads.mobileapp.discovery.recommendation.service;

import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;

import java.util.List;
import java.util.Map;

import request.RequestCallable;

import call.RequestResult;

import http.BodyParam;
import http.PostRequest;

/**
 * The methods post JSON bodies built from maps. Each returns a RequestResult that wraps a
 * BaseDataPack.
 */
public interface IRecommendService {
    /**
     * @Descriptions:点赞
     */
    @PostRequest("mobile/v1/thumb-up")
    @RequestCallable
    RequestResult<BaseDataPack<Long>> thumbUp(@BodyParam Map<String, Object> likeVideoMap);

    /**
     * @Descriptions:增加播放量
     */
    @PostRequest("/mobile/v1/watch")
    @RequestCallable
    RequestResult<BaseDataPack<String>> watch(@BodyParam Map<String, Object> likePlayVideoMap);

    /**
     * @Descriptions:获取feed流
     */
    @PostRequest("/mobile/v1/get-feed")
    @RequestCallable
    RequestResult<BaseDataPack<List<FeedInfo>>> getFeed(@BodyParam Map<String, Object> feedListMap);
}
