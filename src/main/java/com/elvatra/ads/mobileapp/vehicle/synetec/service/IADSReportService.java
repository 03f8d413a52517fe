/*
 * Declares the Retrofit POST that sends a ReportReqBo for one vehicle and returns the server
 * envelope as an RxJava Observable.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.service;

import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportRespBo;

import annotation.ApiRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IADSReportService {
    /**
     * The VIN goes in the cVehicleId header rather than in the body; the path has no leading
     * slash, so it resolves relative to the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("ads/mobile/account-provider/v1/app/smartdriving")
    @ApiRequest
    Observable<BaseDataPack<ReportRespBo>> report(
            @Header("cVehicleId") String vin,
            @Body ReportReqBo reqBo);
}
