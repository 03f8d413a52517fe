/*
 * Declares three Retrofit POST calls for feedback, each returning an RxJava Observable of
 * BaseDataPack; with Retrofit's RxJava adapter, no request is sent until the Observable is
 * subscribed.
 */
package com.elvatra.ads.mobileapp.mine.home.service;

import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.mine.home.domain.model.dto.UserFeedbackPara;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.FileUploadRegisterVo;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.UserFeedbackVo;

import java.util.List;
import java.util.Map;

import annotation.ApiRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description 问题反馈业务处理接口
 */
public interface IIssueService {

    /**
     * Takes a free-form Map body, so key names and value types are not checked here and must match
     * what the server expects.
     */
    @POST("mobile/content-mgmt/app/v2/feedback/upload/hwRegister")
    @ApiRequest
    Observable<BaseDataPack<List<FileUploadRegisterVo>>> registerUpload(@Body Map<String, Object> param);

    @POST("mobile/content-mgmt/app/v2/feedback/upload/hwFinish")
    @ApiRequest
    Observable<BaseDataPack<List<UserFeedbackVo>>> finishUpload(@Body Map<String, Object> param);

    @POST("mobile/content-mgmt/app/v2/feedback/hwProblemRecord")
    @ApiRequest
    Observable<BaseDataPack<UserFeedbackVo>> submitProblemRecord(@Body UserFeedbackPara param);
}
