package com.huawei.business.vehbutler.repair.api;

import com.huawei.business.vehbutler.entity.request.CancelPeriodReq;
import com.huawei.business.vehbutler.entity.request.ModifyPeriodReq;
import com.huawei.business.vehbutler.entity.request.NearbyShopsReq;
import com.huawei.business.vehbutler.entity.request.PeriodReq;
import com.huawei.business.vehbutler.entity.request.QueryPeriodReq;
import com.huawei.business.vehbutler.entity.request.RegionShopsReq;
import com.huawei.business.vehbutler.entity.request.ResetMaintainReq;
import com.huawei.business.vehbutler.entity.request.SubmitPeriodReq;
import com.huawei.business.vehbutler.entity.response.CancelReasonListResp;
import com.huawei.business.vehbutler.entity.response.MaintainDetailResp;
import com.huawei.business.vehbutler.entity.response.MaintainHistoryResp;
import com.huawei.business.vehbutler.entity.response.MaintainLatestResp;
import com.huawei.business.vehbutler.entity.response.MaintainManualResp;
import com.huawei.business.vehbutler.entity.response.PeriodListResp;
import com.huawei.business.vehbutler.entity.response.PeriodTypeListResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderCommentsResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderDetailResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderListResp;
import com.huawei.business.vehbutler.entity.response.QueryPeriodListResp;
import com.huawei.business.vehbutler.entity.response.QueryPeriodResp;
import com.huawei.business.vehbutler.entity.response.RemindResp;
import com.huawei.business.vehbutler.entity.response.ShopsPageResp;
import com.huawei.business.vehbutler.entity.response.SubmitPeriodResp;

import java.util.HashMap;

import qa.i_2;

import ta.f_2;
import ta.o_2;
import ta.s_2;
import ta.t_2;
import ta.u_2;

/**
 * Maintenance reminder, maintenance record, shop and repair reservation endpoints. Vehicle-scoped
 * calls pass the vehicle id as a long under "X-Vehicle-Id". Reservation and shop calls send a
 * request object instead.
 */
public interface RepairApi {

  /**
   * reminderType picks which kind of reminder is returned for the vehicle.
   */
  @o_2("/vcam/v1/vehicle-use/repair/remind")
  i_2<RemindResp> getRemind(
          @ta.i_2("X-Vehicle-Id") long repair,
          @t_2("reminderType") int remind);

  @o_2("/vcam/v1/vehicle-use/repair/maintain/latest")
  i_2<MaintainLatestResp> getLatestMaintain(
          @ta.i_2("X-Vehicle-Id") long repair);

  @o_2("/vcam/v1/vehicle-use/repair/maintain/history")
  i_2<MaintainHistoryResp> getMaintainHistory(
          @ta.i_2("X-Vehicle-Id") long repair);

  @o_2("/vcam/v1/vehicle-use/repair/maintain/detail")
  i_2<MaintainDetailResp> getMaintainDetail(
          @ta.i_2("X-Vehicle-Id") long repair,
          @t_2("maintainId") String detailMaintainReq);

  @o_2("/vcam/v1/vehicle-use/repair/maintain/manual")
  i_2<MaintainManualResp> getMaintainManual(
          @ta.i_2("X-Vehicle-Id") long repair);

  /**
   * Returns Void, so callers learn only whether the call succeeded; cancelPeriod and modifyPeriod
   * behave the same way.
   */
  @o_2("/vcam/v1/vehicle-use/repair/maintain/reset")
  i_2<Void> resetMaintain(
          @ta.i_2("X-Vehicle-Id") long repair,
          @ta.a_2 ResetMaintainReq resetMaintainReq);

  @o_2("/vcam/v1/vehicle-use/repair/reservation/basic-data/cancel/reason")
  i_2<CancelReasonListResp> getCancelReasons();

  @o_2("/vcam/v1/vehicle-use/repair/reservation/basic-data/type")
  i_2<PeriodTypeListResp> getPeriodTypes();

  @o_2("/vcam/v1/vehicle-use/repair/reservation/basic-data/nearby/shops")
  i_2<ShopsPageResp> getNearbyShops(
          @ta.a_2 NearbyShopsReq repair);

  @o_2("/vcam/v1/vehicle-use/repair/reservation/basic-data/region/shops")
  i_2<ShopsPageResp> getRegionShops(
          @ta.a_2 RegionShopsReq repair);

  @o_2("/vcam/v1/vehicle-use/repair/reservation/basic-data/period")
  i_2<PeriodListResp> getPeriods(
          @ta.a_2 PeriodReq repair);

  @o_2("/vcam/v1/vehicle-use/repair/reservation/operation/submit")
  i_2<SubmitPeriodResp> submitPeriod(
          @ta.a_2 SubmitPeriodReq repair);

  /**
   * The order id fills the {orderId} segment of the path. Unlike most paths here, this one has no
   * leading slash, as does getServiceOrderDetail.
   */
  @f_2("vcam/v1/amro/service-orders/{orderId}/comments")
  i_2<QueryOrderCommentsResp> getOrderComments(
          @s_2("orderId") String serviceOrderId);

  @o_2("/vcam/v1/vehicle-use/repair/reservation/operation/query/list")
  i_2<QueryPeriodListResp> getPeriodQueryList();

  @o_2("/vcam/v1/vehicle-use/repair/reservation/operation/query/detail")
  i_2<QueryPeriodResp> queryPeriodDetail(
          @ta.a_2 QueryPeriodReq repair);

  @o_2("/vcam/v1/vehicle-use/repair/reservation/operation/cancel")
  i_2<Void> cancelPeriod(
          @ta.a_2 CancelPeriodReq repair);

  @o_2("/vcam/v1/vehicle-use/repair/reservation/operation/modify")
  i_2<Void> modifyPeriod(
          @ta.a_2 ModifyPeriodReq repair);

  /**
   * Filters are passed as a name-to-Integer map rather than as fixed parameters, so every filter
   * value must be an integer.
   */
  @f_2("/vcam/v1/amro/service-orders")
  i_2<QueryOrderListResp> getServiceOrders(
          @u_2 HashMap<String,Integer> queryOrderListReq);

  @f_2("vcam/v1/amro/service-orders/{orderId}")
  i_2<QueryOrderDetailResp> getServiceOrderDetail(
          @s_2("orderId") String repair);

}
