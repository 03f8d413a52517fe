/*
 * Declares the Retrofit POST calls for vehicle questionnaires: listing them page by page, counting
 * them along with a permission flag, marking items read, adding follow-up feedback, rating a
 * reply, and the queryGrayAuth check. Every call except queryGrayAuth carries the user's access
 * token in the userAccessToken header. addSupplement and updateComment both return a VocReplyBo,
 * whose rating a caller can merge into held replies through tryUpdateComment. Each call returns an
 * RxJava Observable that sends nothing until it is subscribed.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.service;

import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.GrayAuthReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.GrayAuthRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocCommentReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocCountReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocCountRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocListReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocListRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReadStatusReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReadStatusRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocReplyBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocSupplementReqBo;

import annotation.ApiRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Only getVocList and getVocCount declare the JSON Content-Type header explicitly; the other four
 * take the content type from the body's converter.
 */
public interface IVocService {
    //请求头的参数名是userAccessToken
    @Headers("Content-Type: application/json")
    @POST("mobile/content-mgmt/app/v2/ddi/hwGetVocList")
    @ApiRequest()
    Observable<BaseDataPack<VocListRespBo>> getVocList(
            @Header("userAccessToken") String accessToken,
            @Body VocListReqBo reqBo);

    /**
     * Whether the update succeeded is reported in the resFlag of the response, separately from the
     * response arriving at all.
     */
    @POST("mobile/content-mgmt/app/v2/ddi/hwUpdateReadStatus")
    @ApiRequest()
    Observable<BaseDataPack<VocReadStatusRespBo>> updateReadStatus(
            @Header("userAccessToken") String accessToken,
            @Body VocReadStatusReqBo reqBo);

    //获取是否有权限请求该接口，以及问卷调查数量
    @Headers("Content-Type: application/json")
    @POST("mobile/content-mgmt/app/v2/ddi/hwGetVocCount")
    @ApiRequest
    Observable<BaseDataPack<VocCountRespBo>> getVocCount(
            @Header("userAccessToken") String accessToken,
            @Body VocCountReqBo reqBo);

    //请求头的参数名是userAccessToken，补充反馈
    @POST("mobile/content-mgmt/app/v2/ddi/hwSupplement")
    @ApiRequest
    Observable<BaseDataPack<VocReplyBo>> addSupplement(
            @Header("userAccessToken") String accessToken,
            @Body VocSupplementReqBo reqBo);

    /**
     * Takes no access token header, unlike every other call here.
     */
    @POST("mobile/content-mgmt/app/v2/gray/hwQueryAuth")
    @ApiRequest
    Observable<BaseDataPack<GrayAuthRespBo>> queryGrayAuth(@Body GrayAuthReqBo reqBo);

    /**
     * Returns the updated VocReplyBo, whose replyComment tryUpdateComment copies into a held reply
     * with the same replyId.
     */
    @POST("mobile/content-mgmt/app/v2/ddi/hwUpdateComment")
    @ApiRequest
    Observable<BaseDataPack<VocReplyBo>> updateComment(
            @Header("userAccessToken") String accessToken,
            @Body VocCommentReqBo reqBo);
}
