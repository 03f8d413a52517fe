/*
 * Declares Retrofit endpoints for report data, and each method returns a Call that sends nothing
 * until it is executed or enqueued. Most vehicle-scoped calls send the vehicle id in the
 * X-Vehicle-Id header rather than in the path. The date parameters are plain Strings that are sent
 * exactly as given.
 */
package com.huawei.business.vehbutler.net;

import retrofit2.http.Body;
import retrofit2.http.Header;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.huawei.business.vehbutler.entity.request.ChargeRangeQueryReq;
import com.huawei.business.vehbutler.entity.request.GetTrialReportReq;
import com.huawei.business.vehbutler.entity.request.MonthChargeQueryReq;
import com.huawei.business.vehbutler.entity.request.WeekChargeQueryReq;
import com.huawei.business.vehbutler.entity.response.DayChargeRangeRsp;
import com.huawei.business.vehbutler.entity.response.VehicleChargeInfoRsp;
import com.huawei.business.vehbutler.entity.response.VehicleEnergyInfoResp;

/**
 * Trip, energy and charge report endpoints under /vdas/v1/report. Most calls return the same ResponseBody
 * type, so this interface does not fix their response shape. Only the energy account and charge
 * calls have their own response classes.
 */
public interface ReportApi {

  /**
   * The trip id fills the {tripId} segment and Retrofit URL-encodes it, so a slash inside the id
   * is escaped rather than adding another path level.
   */
  @GET("/vdas/v1/report/single-trip/detail/{tripId}")
  Call<ResponseBody> getSingleTripDetail(
          @Path("tripId") String repair);

  /**
   * The long vehicle id is written as its decimal string in the header, so 1024 is sent as "1024".
   */
  @GET("/vdas/v1/report/week-trip/detail")
  Call<ResponseBody> getWeekTripDetail(
          @Header("X-Vehicle-Id") long repair,
          @Query("weekStart") String weekStart);

  @GET("/vdas/v1/report/day-trip/detail")
  Call<ResponseBody> getDayTripDetail(
          @Header("X-Vehicle-Id") long repair,
          @Query("dayDate") String dayDate);

  /**
   * The two bounds go as separate query parameters, and Retrofit leaves out any whose value is
   * null.
   */
  @GET("/vdas/v1/report/day-trip-range")
  Call<ResponseBody> getDayTripRange(
          @Header("X-Vehicle-Id") long repair,
          @Query("startDate") String startDate,
          @Query("endDate") String endDate);

  @GET("/vdas/v1/report/month-trip/detail")
  Call<ResponseBody> getMonthTripDetail(
          @Header("X-Vehicle-Id") long repair,
          @Query("monthDate") String monthDate);

  @GET("/vdas/v1/report/month-trip/list")
  Call<ResponseBody> getMonthTripList(
          @Header("X-Vehicle-Id") long repair,
          @Query("monthDate") String monthDate);

  @GET("/vdas/v1/report/month-trip/rank")
  Call<ResponseBody> getMonthTripRank(
          @Header("X-Vehicle-Id") long repair,
          @Query("monthDate") String monthDate);

  @GET("/vdas/v1/report/year-trip/detail")
  Call<ResponseBody> getYearTripDetail(
          @Header("X-Vehicle-Id") long repair,
          @Query("yearDate") String yearDate);

  /**
   * Unlike the year detail call, this one sends no vehicle header, only the type query parameter.
   */
  @GET("/vdas/v1/report/app/year-trip/url")
  Call<ResponseBody> getYearTripUrl(
          @Query("type") String repair);

  @GET("/vdas/v1/report/privacy/status")
  Call<ResponseBody> getPrivacyStatus(
          @Header("X-Vehicle-Id") long repair);

  /**
   * Both query values are sent unchanged, and a null value for either one is dropped from the
   * query string.
   */
  @GET("/vdas/v1/report/trip/odo-rank")
  Call<ResponseBody> getOdoRank(
          @Header("X-Vehicle-Id") long repair,
          @Query("date") String date,
          @Query("type") String type);

  /**
   * The request object is serialized as the POST body by whichever converter the Retrofit instance
   * was built with, and no vehicle header is sent.
   */
  @POST("/vdas/v1/report/trial/report")
  Call<ResponseBody> getTrialReport(
          @Body GetTrialReportReq repair);

  @GET("/vdas/v1/report/single-trip/detail-instant/{tripId}")
  Call<ResponseBody> getSingleTripInstantDetail(
          @Path("tripId") String repair);

  @GET("/vdas/v1/report/energy/latest")
  Call<ResponseBody> getLatestEnergy(
          @Header("X-Vehicle-Id") long repair);

  /**
   * Unlike the raw latest-energy call above, this response is converted into VehicleEnergyInfoResp
   * by the configured converter.
   */
  @GET("/vdas/v1/report/energy/account/latest")
  Call<VehicleEnergyInfoResp> getEnergyAccountLatest(
          @Header("X-Vehicle-Id") long repair);

  /**
   * The three charge calls are POSTs that carry their range in a body object, while still taking
   * the vehicle id from the header.
   */
  @POST("/vdas/v1/report/app/charge/day-range")
  Call<DayChargeRangeRsp> getDayChargeRange(
          @Header("X-Vehicle-Id") long repair,
          @Body ChargeRangeQueryReq request);

  @POST("/vdas/v1/report/app/charge/weekly")
  Call<VehicleChargeInfoRsp> getWeeklyCharge(
          @Header("X-Vehicle-Id") long repair,
          @Body WeekChargeQueryReq request);

  @POST("/vdas/v1/report/app/charge/monthly")
  Call<VehicleChargeInfoRsp> getMonthlyCharge(
          @Header("X-Vehicle-Id") long repair,
          @Body MonthChargeQueryReq request);

}
