package com.elvatra.ads.mobileapp.mine.home.service;

import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.PublishVideoVo;

import java.util.List;

import annotation.ApiRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 发布内容服务
 *
 */

public interface IPublishService {


    /**
     * 删除用户已发布内容
     */
    @ApiRequest
    @DELETE("mobile/v1/feed/{feed_id}")
    Observable<BaseDataPack<String>> deleteFeed(@Path("feed_id") long feedId);


    /**
     * 获取用户已发布内容
     */
    @ApiRequest
    @POST("mobile/v1/my-content")
    Observable<BaseDataPack<List<PublishVideoVo>>> listMyContent(@Query("page_size") int pageSize, @Query("page_num") int pageNum);

    /**
     * 获取用户已发布内容数量
     */
    @ApiRequest
    @GET("mobile/v1/my-content/count")
    Observable<BaseDataPack<Integer>> countMyContent();


}
