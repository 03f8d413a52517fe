/*
 * Declares three Retrofit POST calls for the parking benefit: checking eligibility, querying
 * free-parking info and claiming the benefit. Each call passes the user's access token in the
 * userAccessToken header, sends a JSON body and returns an RxJava Observable of a BaseDataPack
 * wrapping its response type. The interface holds no state, and Retrofit builds its
 * implementation.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.service;

import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.CheckParkingRightFreeEnableReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.CheckParkingRightFreeEnableRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightClaimReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightClaimRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoRespBo;

import annotation.ApiRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this service. The queryFreeInfo path lacks the parking-free segment the other two share, so keep
 * each path exactly as written. Each returned Observable sends nothing until it is subscribed.
 */
public interface IParkingRightService {
    //请求头的参数名是userAccessToken
    @Headers("Content-Type: application/json")
    @POST("mobile/content-mgmt/app/v2/parking-free/hwCheckEligibility")
    @ApiRequest()
    Observable<BaseDataPack<CheckParkingRightFreeEnableRespBo>> checkFreeEnable(
            @Header("userAccessToken") String accessToken,
            @Body CheckParkingRightFreeEnableReqBo reqBo);

    //请求头的参数名是userAccessToken
    @Headers("Content-Type: application/json")
    @POST("mobile/content-mgmt/app/v2/hwQueryParkingFreeInfo")
    @ApiRequest()
    Observable<BaseDataPack<ParkingRightFreeInfoRespBo>> queryFreeInfo(
            @Header("userAccessToken") String accessToken,
            @Body ParkingRightFreeInfoReqBo reqBo);

    //请求头的参数名是userAccessToken
    @Headers("Content-Type: application/json")
    @POST("mobile/content-mgmt/app/v2/parking-free/hwClaimBenefit")
    @ApiRequest()
    Observable<BaseDataPack<ParkingRightClaimRespBo>> claimBenefit(
            @Header("userAccessToken") String accessToken,
            @Body ParkingRightClaimReqBo reqBo);
}
