package com.huawei.business.vehbutler.net;

import com.huawei.business.vehbutler.entity.request.ChargeRangeQueryReq;
import com.huawei.business.vehbutler.entity.request.GetTrialReportReq;
import com.huawei.business.vehbutler.entity.request.MonthChargeQueryReq;
import com.huawei.business.vehbutler.entity.request.WeekChargeQueryReq;
import com.huawei.business.vehbutler.entity.response.DayChargeRangeRsp;
import com.huawei.business.vehbutler.entity.response.VehicleChargeInfoRsp;
import com.huawei.business.vehbutler.entity.response.VehicleEnergyInfoResp;

import qa.i_2;

import r5.t0_2;

import ta.f_2;
import ta.o_2;
import ta.s_2;
import ta.t_2;

/**
 * Trip, energy and charge report endpoints under /vdas/v1/report. Most calls return the same t0_2
 * type, so this interface does not fix their response shape. Only the energy account and charge
 * calls have their own response classes.
 */
public interface ReportApi {

  @f_2("/vdas/v1/report/single-trip/detail/{tripId}")
  i_2<t0_2> getSingleTripDetail(
          @s_2("tripId") String repair);

  @f_2("/vdas/v1/report/week-trip/detail")
  i_2<t0_2> getWeekTripDetail(
          @ta.i_2("X-Vehicle-Id") long repair,
          @t_2("weekStart") String weekStart);

  @f_2("/vdas/v1/report/day-trip/detail")
  i_2<t0_2> getDayTripDetail(
          @ta.i_2("X-Vehicle-Id") long repair,
          @t_2("dayDate") String dayDate);

  /**
   * startDate and endDate are passed as plain strings, and their format is not checked here.
   */
  @f_2("/vdas/v1/report/day-trip-range")
  i_2<t0_2> getDayTripRange(
          @ta.i_2("X-Vehicle-Id") long repair,
          @t_2("startDate") String startDate,
          @t_2("endDate") String endDate);

  @f_2("/vdas/v1/report/month-trip/detail")
  i_2<t0_2> getMonthTripDetail(
          @ta.i_2("X-Vehicle-Id") long repair,
          @t_2("monthDate") String monthDate);

  @f_2("/vdas/v1/report/month-trip/list")
  i_2<t0_2> getMonthTripList(
          @ta.i_2("X-Vehicle-Id") long repair,
          @t_2("monthDate") String monthDate);

  @f_2("/vdas/v1/report/month-trip/rank")
  i_2<t0_2> getMonthTripRank(
          @ta.i_2("X-Vehicle-Id") long repair,
          @t_2("monthDate") String monthDate);

  @f_2("/vdas/v1/report/year-trip/detail")
  i_2<t0_2> getYearTripDetail(
          @ta.i_2("X-Vehicle-Id") long repair,
          @t_2("yearDate") String yearDate);

  /**
   * The type value here is a query string, and this call sends no vehicle id.
   */
  @f_2("/vdas/v1/report/app/year-trip/url")
  i_2<t0_2> getYearTripUrl(
          @t_2("type") String repair);

  @f_2("/vdas/v1/report/privacy/status")
  i_2<t0_2> getPrivacyStatus(
          @ta.i_2("X-Vehicle-Id") long repair);

  /**
   * date and type are sent together to select the ranking.
   */
  @f_2("/vdas/v1/report/trip/odo-rank")
  i_2<t0_2> getOdoRank(
          @ta.i_2("X-Vehicle-Id") long repair,
          @t_2("date") String date,
          @t_2("type") String type);

  @o_2("/vdas/v1/report/trial/report")
  i_2<t0_2> getTrialReport(
          @ta.a_2 GetTrialReportReq repair);

  @f_2("/vdas/v1/report/single-trip/detail-instant/{tripId}")
  i_2<t0_2> getSingleTripInstantDetail(
          @s_2("tripId") String repair);

  @f_2("/vdas/v1/report/energy/latest")
  i_2<t0_2> getLatestEnergy(
          @ta.i_2("X-Vehicle-Id") long repair);

  @f_2("/vdas/v1/report/energy/account/latest")
  i_2<VehicleEnergyInfoResp> getEnergyAccountLatest(
          @ta.i_2("X-Vehicle-Id") long repair);

  /**
   * The charge calls pair the vehicle id with a request body that describes the queried range.
   */
  @o_2("/vdas/v1/report/app/charge/day-range")
  i_2<DayChargeRangeRsp> getDayChargeRange(
          @ta.i_2("X-Vehicle-Id") long repair,
          @ta.a_2 ChargeRangeQueryReq request);

  @o_2("/vdas/v1/report/app/charge/weekly")
  i_2<VehicleChargeInfoRsp> getWeeklyCharge(
          @ta.i_2("X-Vehicle-Id") long repair,
          @ta.a_2 WeekChargeQueryReq request);

  @o_2("/vdas/v1/report/app/charge/monthly")
  i_2<VehicleChargeInfoRsp> getMonthlyCharge(
          @ta.i_2("X-Vehicle-Id") long repair,
          @ta.a_2 MonthChargeQueryReq request);

}
