/*
 * Declares Retrofit endpoints for maintenance reminders and records, repair reservations and
 * service orders. Every call under /vcam/v1/vehicle-use/repair uses POST, even for reads, while
 * every service-order call uses GET under the amro path. Calls typed Call<Void> discard any
 * response body, so callers learn the outcome only from the HTTP status.
 */
package com.huawei.business.vehbutler.repair.api;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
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

public interface RepairApi {

  @POST("/vcam/v1/vehicle-use/repair/remind")
  Call<RemindResp> getRemind(
          @Header("X-Vehicle-Id") long repair,
          @Query("reminderType") int remind);

  @POST("/vcam/v1/vehicle-use/repair/maintain/latest")
  Call<MaintainLatestResp> getLatestMaintain(
          @Header("X-Vehicle-Id") long repair);

  @POST("/vcam/v1/vehicle-use/repair/maintain/history")
  Call<MaintainHistoryResp> getMaintainHistory(
          @Header("X-Vehicle-Id") long repair);

  /**
   * The maintain id is sent as the maintainId query parameter, and a null value leaves it out of
   * the URL.
   */
  @POST("/vcam/v1/vehicle-use/repair/maintain/detail")
  Call<MaintainDetailResp> getMaintainDetail(
          @Header("X-Vehicle-Id") long repair,
          @Query("maintainId") String detailMaintainReq);

  @POST("/vcam/v1/vehicle-use/repair/maintain/manual")
  Call<MaintainManualResp> getMaintainManual(
          @Header("X-Vehicle-Id") long repair);

  /**
   * This call pairs the vehicle header with a ResetMaintainReq body, whereas the other maintain
   * calls send no body.
   */
  @POST("/vcam/v1/vehicle-use/repair/maintain/reset")
  Call<Void> resetMaintain(
          @Header("X-Vehicle-Id") long repair,
          @Body ResetMaintainReq resetMaintainReq);

  /**
   * Takes no arguments and no vehicle header, so the same request is sent for every vehicle; the
   * type list below works the same way.
   */
  @POST("/vcam/v1/vehicle-use/repair/reservation/basic-data/cancel/reason")
  Call<CancelReasonListResp> getCancelReasons();

  @POST("/vcam/v1/vehicle-use/repair/reservation/basic-data/type")
  Call<PeriodTypeListResp> getPeriodTypes();

  /**
   * From here to the end of the interface, no call sends the X-Vehicle-Id header.
   */
  @POST("/vcam/v1/vehicle-use/repair/reservation/basic-data/nearby/shops")
  Call<ShopsPageResp> getNearbyShops(
          @Body NearbyShopsReq repair);

  @POST("/vcam/v1/vehicle-use/repair/reservation/basic-data/region/shops")
  Call<ShopsPageResp> getRegionShops(
          @Body RegionShopsReq repair);

  @POST("/vcam/v1/vehicle-use/repair/reservation/basic-data/period")
  Call<PeriodListResp> getPeriods(
          @Body PeriodReq repair);

  @POST("/vcam/v1/vehicle-use/repair/reservation/operation/submit")
  Call<SubmitPeriodResp> submitPeriod(
          @Body SubmitPeriodReq repair);

  /**
   * The path has no leading slash, so Retrofit resolves it against the base URL's own path, while
   * slash-prefixed paths replace that path.
   */
  @GET("vcam/v1/amro/service-orders/{orderId}/comments")
  Call<QueryOrderCommentsResp> getOrderComments(
          @Path("orderId") String serviceOrderId);

  /**
   * Sends an empty POST body and takes no inputs at all.
   */
  @POST("/vcam/v1/vehicle-use/repair/reservation/operation/query/list")
  Call<QueryPeriodListResp> getPeriodQueryList();

  @POST("/vcam/v1/vehicle-use/repair/reservation/operation/query/detail")
  Call<QueryPeriodResp> queryPeriodDetail(
          @Body QueryPeriodReq repair);

  @POST("/vcam/v1/vehicle-use/repair/reservation/operation/cancel")
  Call<Void> cancelPeriod(
          @Body CancelPeriodReq repair);

  @POST("/vcam/v1/vehicle-use/repair/reservation/operation/modify")
  Call<Void> modifyPeriod(
          @Body ModifyPeriodReq repair);

  /**
   * Each map entry becomes one query parameter, with its integer written as a string; an entry
   * mapping a key to 2 adds key=2. A null map, key or value makes Retrofit throw
   * IllegalArgumentException.
   */
  @GET("/vcam/v1/amro/service-orders")
  Call<QueryOrderListResp> getServiceOrders(
          @QueryMap HashMap<String,Integer> queryOrderListReq);

  /**
   * Like the comments call, this relative path resolves against the base URL's path, and the order
   * id is URL-encoded into {orderId}.
   */
  @GET("vcam/v1/amro/service-orders/{orderId}")
  Call<QueryOrderDetailResp> getServiceOrderDetail(
          @Path("orderId") String repair);

}
