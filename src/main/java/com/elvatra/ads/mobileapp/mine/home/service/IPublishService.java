package com.elvatra.ads.mobileapp.mine.home.service;

import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.PublishVideoVo;

import java.util.List;

import q2.RequestCallable;

import s4.RequestResult;

import ta.b;
import ta.f_2;
import ta.o_2;
import ta.s_2;
import ta.t_2;

/**
 * 发布内容服务
 *
 */

public interface IPublishService {


    /**
     * 删除用户已发布内容
     */
    @RequestCallable
    @b("mobile/v1/feed/{feed_id}")
    RequestResult<BaseDataPack<String>> deleteFeed(@s_2("feed_id") long feedId);


    /**
     * 获取用户已发布内容
     */
    @RequestCallable
    @o_2("mobile/v1/my-content")
    RequestResult<BaseDataPack<List<PublishVideoVo>>> listMyContent(@t_2("page_size") int pageSize, @t_2("page_num") int pageNum);

    /**
     * 获取用户已发布内容数量
     */
    @RequestCallable
    @f_2("mobile/v1/my-content/count")
    RequestResult<BaseDataPack<Integer>> countMyContent();


}
