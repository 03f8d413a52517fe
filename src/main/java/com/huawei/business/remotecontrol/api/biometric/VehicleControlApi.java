/*
 * Declares the HTTP contract for remote car control: one-shot commands such as doors, windows,
 * climate, charging and seats; create, update, delete and enable calls for scheduled plans and
 * geofences; security-code handling; and protection certificates. A Retrofit instance turns each
 * method into a Call, and nothing is sent until that Call is executed or enqueued. Actuator calls
 * that open the car or run the climate system carry an rcToken header next to the vehicle id.
 * Protection calls add a static token_type header, and some certificate and security-code calls
 * take an smsToken header. The caller supplies all of these tokens as plain header values.
 */
package com.huawei.business.remotecontrol.api.biometric;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.AirConditionPlanDetail;
import com.huawei.business.basebiz.bean.AirConditionV2Req;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.remotecontrol.api.bean.OTAReq;
import com.huawei.business.remotecontrol.entity.AllGeoFenceData;
import com.huawei.business.remotecontrol.entity.GeoFenceData;
import com.huawei.business.remotecontrol.entity.HvacAppointmentList;
import com.huawei.business.remotecontrol.entity.HvacAppointmentPlan;
import com.huawei.business.remotecontrol.entity.request.ChargePlanRequest;
import com.huawei.business.remotecontrol.entity.request.EncryptionCtrlReq;
import com.huawei.business.remotecontrol.entity.request.NavigationReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.PreheatPlanReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.QueryDynamicInfosReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateChairStatusRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateSeatHeatRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxConfigReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxRequest;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckEmailCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckSafeCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckSmsCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CloseSafeCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.ModifySafeCodeRequest;
import com.huawei.business.remotecontrol.entity.request.safecode.SetSafeCodeReq;
import com.huawei.business.remotecontrol.entity.response.CommandResponse;
import com.huawei.business.remotecontrol.entity.response.PreheatPlanResp;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.CheckProtectSmsReq;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;

import java.util.HashMap;
import java.util.List;

/**
 * Remote vehicle-control endpoints as a declarative HTTP interface: each method only describes a
 * request, and the returned Call carries the typed result. Most calls identify the target car
 * through the X-Vehicle-Id header, so the same vehicle id must be passed on every call that
 * concerns one car. Paths are written both with and without a leading slash; keep each one as it
 * stands when editing, since how the base URL is joined may depend on that slash.
 */
public interface VehicleControlApi {
    /**
     * Takes no vehicle header and no body, so Retrofit sends an empty POST. With Call<Void> the
     * response body is discarded, and only the HTTP status shows whether the SMS request
     * succeeded.
     */
    @POST("/vctrl/v1/security-code/sms")
    Call<Void> sendSafeCodeSms();

    /**
     * The long id is written as its decimal text, so 123456 becomes the header "X-Vehicle-Id:
     * 123456". The response body is converted to a String without any further parsing here.
     */
    @POST("/vctrl/v1/controls/inquiry")
    Call<String> inquireVehicleStatus(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * The float goes into the query through its string form, so 80f is sent as
     * chargePercentageMax=80.0 and 0.8f as 0.8. The value is neither scaled nor clamped here, so
     * the caller must use the unit the server expects.
     */
    @PUT("vctrl/v1/controls/charging/percentage")
    Call<String> setChargePercentageLimit(@Header("X-Vehicle-Id") long vehicleId, @Query("chargePercentageMax") float chargePercentageMax);

    /**
     * The int type is passed through unchecked, and the same query name "type" is also used by the
     * headlight delay call.
     */
    @POST("/vctrl/v1/controls/flashing-honking")
    Call<String> setFlashingHonking(@Header("X-Vehicle-Id") long vehicleId, @Query("type") int type);

    /**
     * The plan id is substituted into the path, so 42 gives /vctrl/v1/controls/hvac/plans/42. This
     * is a different resource family from the air-condition-plans calls further down, which also
     * need an rcToken.
     */
    @DELETE("/vctrl/v1/controls/hvac/plans/{planId}")
    Call<Void> deleteHvacPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId);

    /**
     * The path placeholder is named "id" but is bound to planId. The whole DeparturePlanRequest is
     * serialized by the configured converter and replaces the stored plan.
     */
    @PUT("/vctrl/v1/controls/departure-plans/{id}")
    Call<String> updateDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long planId, @Body DeparturePlanRequest depRequest);

    @PUT("/vctrl/v1/geofence/{geoId}")
    Call<Void> updateGeofence(@Header("X-Vehicle-Id") long vehicleId, @Path("geoId") long geoId, @Body GeoFenceData request);

    @PUT("/vctrl/v1/controls/hvac/plans/{planId}")
    Call<Void> updateHvacPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId, @Body HvacAppointmentPlan request);

    @PUT("vctrl/v1/controls/charging-plans/{planId}")
    Call<String> updateChargingPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId, @Body ChargePlanRequest request);

    @PUT("/vctrl/v1/controls/preheating-plans/{planId}")
    Call<String> updatePreheatPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId, @Body PreheatPlanReq preheatPlanReq);

    /**
     * Toggling validity sends no body; the boolean travels as enabled=true or enabled=false in the
     * query.
     */
    @POST("/vctrl/v1/controls/hvac/plans/{planId}/validity")
    Call<Void> setHvacPlanValidity(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId, @Query("enabled") boolean enabled);

    /**
     * The v2 form moves the climate settings into a request body and drops the rcToken header,
     * unlike the v1 setAirConditioner, which uses query parameters.
     */
    @POST("vctrl/v2/controls/air-conditioner")
    Call<String> setAirConditionerV2(@Header("X-Vehicle-Id") long vehicleId, @Body AirConditionV2Req request);

    @POST("/vctrl/v1/controls/departure-plans")
    Call<String> createDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Body DeparturePlanRequest depRequest);

    /**
     * The sentry plan calls identify plans by a String id, while the hvac, charging and preheating
     * calls use long ids.
     */
    @POST("vctrl/v1/controls/sentry-plans")
    Call<String> createSentryPlan(@Header("X-Vehicle-Id") long vehicleId, @Body SentryPlanDetail sentryPlanDetail);

    @POST("/vctrl/v1/controls/fota-plan")
    Call<String> requestFotaPlan(@Header("X-Vehicle-Id") long vehicleId, @Body OTAReq request);

    /**
     * This is the only create call whose response body is converted to Long instead of String, so
     * a Long-capable converter must be registered.
     */
    @POST("/vctrl/v1/geofence")
    Call<Long> createGeofence(@Header("X-Vehicle-Id") long vehicleId, @Body GeoFenceData request);

    @POST("vctrl/v1/controls/hvac/plans")
    Call<String> createHvacPlan(@Header("X-Vehicle-Id") long vehicleId, @Body HvacAppointmentPlan request);

    @POST("vctrl/v1/controls/charging-plans")
    Call<String> createChargingPlan(@Header("X-Vehicle-Id") long vehicleId, @Body ChargePlanRequest chargePlanRequest);

    @POST("/vctrl/v1/geo/navigation/send2vehicle")
    Call<Void> sendNavigationToVehicle(@Header("X-Vehicle-Id") long vehicleId, @Body NavigationReq request);

    @POST("/vctrl/v1/controls/preheating-plans")
    Call<String> createPreheatPlan(@Header("X-Vehicle-Id") long vehicleId, @Body PreheatPlanReq preheatPlanReq);

    /**
     * This read is sent as a POST because it carries a QueryDynamicInfosReq body. Its response is
     * converted into a VehicleInfo bean.
     */
    @POST("/vctrl/v2/controls/dynamic-infos")
    Call<VehicleInfo> queryDynamicInfos(@Header("X-Vehicle-Id") long vehicleId, @Body QueryDynamicInfosReq queryDynamicInfosReq);

    @POST("/vctrl/v1/controls/seats")
    Call<String> updateSeats(@Header("X-Vehicle-Id") long vehicleId, @Body UpdateChairStatusRequest request);

    @POST("/vctrl/v1/controls/seats/heat")
    Call<String> updateSeatHeat(@Header("X-Vehicle-Id") long vehicleId, @Body UpdateSeatHeatRequest request);

    @POST("vctrl/v1/controls/warm-cooling-box/config")
    Call<String> updateWarmCoolingBoxConfig(@Header("X-Vehicle-Id") long vehicleId, @Body WarmCoolingBoxConfigReq request);

    @Headers("token_type:user_token")
    @POST("vctrl/v1/controls/protect/sms/check")
    Call<String> checkProtectSms(@Header("X-Vehicle-Id") long vehicleId, @Body CheckProtectSmsReq req);

    /**
     * The body type is pinned to ProjectCtrlReqBean<BaseDataBean>, and the converter serializes it
     * against that declared type.
     */
    @Headers("token_type:user_token")
    @POST("vctrl/v1/controls/protect")
    Call<String> protectControl(@Header("X-Vehicle-Id") long vehicleId, @Body ProjectCtrlReqBean<BaseDataBean> req);

    /**
     * There are four certificate variants. This one is v1 without smsToken; the /apply forms add
     * an smsToken header, and the v2 forms change only the version segment. All four return
     * CertificateInfoResp.
     */
    @Headers("token_type:user_token")
    @POST("vctrl/v1/controls/protect/certs")
    Call<CertificateInfoResp> applyProtectCert(@Header("X-Vehicle-Id") long vehicleId, @Body ProtectCertReq req);

    /**
     * The commandId string is percent-encoded into the path. A null value makes Retrofit throw
     * IllegalArgumentException when the request is built, instead of sending anything.
     */
    @GET("/vctrl/v2/controls/commands/{commandId}")
    Call<CommandResponse> getCommandStatus(@Header("X-Vehicle-Id") long vehicleId, @Path("commandId") String commandId);

    /**
     * Retrofit leaves out a header whose value is null, so passing a null rcToken sends the
     * request without that header.
     */
    @DELETE("/vctrl/v1/controls/air-condition-plans/{id}")
    Call<String> deleteAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Path("id") long planId);

    @PUT("/vctrl/v1/controls/air-condition-plans/{id}")
    Call<String> updateAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Path("id") long planId, @Body AirConditionPlanDetail request);

    @POST("/vctrl/v1/controls/air-condition-plans/{id}/validity")
    Call<String> setAirConditionPlanValidity(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Path("id") long planId, @Query("enabled") boolean enabled);

    @POST("/vctrl/v1/controls/air-condition-plans")
    Call<String> createAirConditionPlan(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Body AirConditionPlanDetail airPlanRequest);

    @PUT("vctrl/v1/controls/sentry-plans/{planId}")
    Call<String> updateSentryPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") String planId, @Body SentryPlanDetail sentryPlanDetail);

    /**
     * The path segment is kept exactly as written. The call carries the encrypted control payload
     * together with the rcToken header.
     */
    @POST("vctrl/v1/controls/encrypion")
    Call<String> sendEncryptedControl(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Body EncryptionCtrlReq request);

    @Headers("token_type:user_token")
    @POST("vctrl/v1/controls/protect/certs/apply")
    Call<CertificateInfoResp> applyProtectCertWithSms(@Header("X-Vehicle-Id") long vehicleId, @Header("smsToken") String smsToken, @Body ProtectCertReq req);

    /**
     * open=true or open=false is the whole command; there is no body.
     */
    @POST("/vctrl/v1/controls/doors")
    Call<String> setDoors(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("open") boolean open);

    /**
     * This shares its endpoint with setHvacEnabled. This variant also sends pos, while
     * setHvacEnabled sends only enabled.
     */
    @POST("/vctrl/v1/controls/hvac")
    Call<String> setHvac(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("enabled") boolean enabled, @Query("pos") int pos);

    /**
     * openType is a boxed Integer. When it is null, Retrofit drops the parameter and only open is
     * sent.
     */
    @POST("/vctrl/v1/controls/windows")
    Call<String> setWindows(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("open") boolean open, @Query("openType") Integer openType);

    /**
     * Three methods post to this same skylight endpoint. This one can send range and type,
     * setSkylightRange sends range only, and setSkylightOpen sends open only. A null Integer is
     * left out of the query.
     */
    @POST("/vctrl/v1/controls/skylight")
    Call<String> setSkylight(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("open") boolean open, @Query("range") Integer range, @Query("type") Integer type);

    /**
     * Each map entry becomes one query parameter through the value's toString. The order follows
     * HashMap iteration, not insertion. A null key or value makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @POST("vctrl/v1/controls/engine")
    Call<String> sendEngineCommand(@Header("X-Vehicle-Id") long vehicleId, @QueryMap HashMap<String, Object> params);

    @POST("/vctrl/v1/controls/welcome-mode")
    Call<String> setWelcomeMode(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open);

    @POST("vctrl/v1/controls/warm-cooling-box")
    Call<String> setWarmCoolingBox(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open, @Body WarmCoolingBoxRequest request);

    @POST("/vctrl/v1/controls/steering-wheel/heat")
    Call<String> setSteeringWheelHeat(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open, @Query("level") Integer level);

    /**
     * Both time fields are optional, and the minute is sent under the name "min". For example,
     * open=true, hour=2, minute=30 gives ?open=true&hour=2&min=30, while open=false with nulls
     * gives ?open=false.
     */
    @POST("vctrl/v1/controls/power-12v")
    Call<String> setPower12v(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open, @Nullable @Query("hour") Integer hour, @Nullable @Query("min") Integer minute);

    /**
     * None of the security-code calls from here on are scoped by the X-Vehicle-Id header; they
     * send only their body or token.
     */
    @POST("/vctrl/v2/security-code/email/check")
    Call<String> checkEmailCode(@Body CheckEmailCodeReq req);

    @POST("/vctrl/v2/security-code/check")
    Call<String> checkSafeCode(@Body CheckSafeCodeReq req);

    @POST("/vctrl/v2/security-code/sms/check")
    Call<String> checkSmsCode(@Body CheckSmsCodeReq req);

    @POST("/vctrl/v2/security-code/delete")
    Call<Void> closeSafeCode(@Body CloseSafeCodeReq req);

    /**
     * This is the only security-code write that uses PUT on the v1 path. Setting, closing and
     * checking the code use v2 paths.
     */
    @PUT("/vctrl/v1/security-code")
    Call<Void> modifySafeCode(@Body ModifySafeCodeRequest request);

    /**
     * setSafeCode and setSafeCodeWithSms post the same body to the same URL. The second adds an
     * smsToken header, which is omitted if null. Parameter order has no effect on the request.
     */
    @POST("/vctrl/v2/security-code")
    Call<Void> setSafeCode(@Body SetSafeCodeReq req);

    @POST("/vctrl/v2/security-code")
    Call<Void> setSafeCodeWithSms(@Body SetSafeCodeReq req, @Header("smsToken") String smsToken);

    @POST("/vctrl/v2/security-code/email")
    Call<Void> sendSafeCodeEmail();

    /**
     * The response is converted as a JSON-style list, so the converter must handle the generic
     * List<AirConditionPlanDetail> type.
     */
    @GET("/vctrl/v1/controls/air-condition-plans")
    Call<List<AirConditionPlanDetail>> queryAirConditionPlans(@Header("X-Vehicle-Id") long vehicleId);

    @POST("/vctrl/v1/controls/headlights/turn-off-delay")
    Call<String> setHeadlightsTurnOffDelay(@Header("X-Vehicle-Id") long vehicleId, @Query("type") int type);

    @DELETE("/vctrl/v1/geofence/{geoId}")
    Call<Void> deleteGeofence(@Header("X-Vehicle-Id") long vehicleId, @Path("geoId") long geoId);

    /**
     * The "now" departure resource has its own verbs: PUT to now/{id} replaces and runs an
     * existing plan, POST to now creates one, POST to now/{id} toggles it, and DELETE removes it.
     */
    @PUT("/vctrl/v1/controls/departure-plans/now/{id}")
    Call<Void> executeDeparturePlanNow(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long depPlanId, @Body DeparturePlanRequest depRequest);

    @PUT("/vctrl/v1/geofence/{geoId}/validity")
    Call<Void> setGeofenceValidity(@Header("X-Vehicle-Id") long vehicleId, @Path("geoId") long geoId, @Query("enabled") boolean enabled);

    /**
     * This returns the response body as a String, unlike the PUT variant on now/{id}, which
     * returns Void.
     */
    @POST("/vctrl/v1/controls/departure-plans/now")
    Call<String> createDeparturePlanNow(@Header("X-Vehicle-Id") long vehicleId, @Body DeparturePlanRequest depRequest);

    @POST("/vctrl/v1/controls/seats/wind")
    Call<String> updateSeatWind(@Header("X-Vehicle-Id") long vehicleId, @Body UpdateSeatHeatRequest request);

    /**
     * This has the same request shape as applyProtectCert; only the v2 version segment differs.
     */
    @Headers("token_type:user_token")
    @POST("vctrl/v2/controls/protect/certs")
    Call<CertificateInfoResp> applyProtectCertV2(@Header("X-Vehicle-Id") long vehicleId, @Body ProtectCertReq req);

    /**
     * The String planId is percent-encoded, so a value containing "/" becomes %2F and stays one
     * path segment.
     */
    @DELETE("vctrl/v1/controls/sentry-plans/{planId}")
    Call<String> deleteSentryPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") String planId);

    @Headers("token_type:user_token")
    @POST("vctrl/v2/controls/protect/certs/apply")
    Call<CertificateInfoResp> applyProtectCertV2WithSms(@Header("X-Vehicle-Id") long vehicleId, @Header("smsToken") String smsToken, @Body ProtectCertReq req);

    @POST("/vctrl/v1/controls/hood")
    Call<String> setHood(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("open") boolean open);

    /**
     * This is the range-only sibling of setSkylight on the same endpoint; the type parameter is
     * never sent.
     */
    @POST("/vctrl/v1/controls/skylight")
    Call<String> setSkylightRange(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("open") boolean open, @Query("range") Integer range);

    @POST("/vctrl/v1/controls/peps")
    Call<String> setPeps(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open);

    /**
     * time is optional, and when it is null the request carries only open.
     */
    @POST("/vctrl/v1/controls/sentry")
    Call<String> setSentry(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open, @Query("time") Integer time);

    /**
     * This reads the security-code state with no vehicle header and no parameters.
     */
    @GET("/vctrl/v1/security-code")
    Call<QuerySafeCodeResponse> querySafeCode();

    @GET("/vctrl/v1/controls/hvac/plans")
    Call<HvacAppointmentList> queryHvacPlans(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * operType is passed straight through as an int.
     */
    @POST("/vctrl/v1/controls/fota/upgrade")
    Call<String> upgradeFota(@Header("X-Vehicle-Id") long vehicleId, @Query("operType") int operType);

    @DELETE("vctrl/v1/controls/charging-plans/{planId}")
    Call<String> deleteChargingPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId);

    @PUT("vctrl/v1/controls/charging-plans/{planId}/validity")
    Call<String> setChargingPlanValidity(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId, @Query("enabled") boolean enabled);

    /**
     * Starting the vehicle needs only the two headers; there is no query or body.
     */
    @POST("/vctrl/v1/controls/vehicle-start")
    Call<String> startVehicle(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken);

    @POST("/vctrl/v1/controls/charge-hood")
    Call<String> setChargeHood(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("open") boolean open);

    /**
     * A null targetTemp is dropped from the query, so switching off can send enabled=false alone.
     */
    @POST("vctrl/v1/controls/air-conditioner")
    Call<String> setAirConditioner(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("enabled") boolean enabled, @Query("targetTemp") Integer targetTemp);

    @POST("vctrl/v1/controls/charging")
    Call<String> setCharging(@Header("X-Vehicle-Id") long vehicleId, @Query("start") boolean start);

    /**
     * This is the v2 UV call with an optional level. The v1 setUv takes only open.
     */
    @POST("vctrl/v2/controls/uv")
    Call<String> setUvSterilization(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open, @Nullable @Query("level") Integer level);

    @GET("/vctrl/v1/geofences")
    Call<AllGeoFenceData> queryAllGeofences(@Header("X-Vehicle-Id") long vehicleId);

    @DELETE("/vctrl/v1/controls/departure-plans/{id}")
    Call<String> deleteDeparturePlan(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long depPlanId);

    /**
     * This differs from setDeparturePlanValidity only in path: this one posts enabled to {id},
     * while the other posts to {id}/validity.
     */
    @POST("/vctrl/v1/controls/departure-plans/{id}")
    Call<String> setDeparturePlanEnabled(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long depPlanId, @Query("enabled") boolean depEnable);

    @POST("/vctrl/v1/controls/skylight")
    Call<String> setSkylightOpen(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("open") boolean open);

    @POST("vctrl/v1/controls/air-conditioner/rapid")
    Call<String> setRapidAirConditioner(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("enabled") boolean enabled, @Query("mode") Integer mode);

    @POST("/vctrl/v1/controls/battery/heating")
    Call<String> setBatteryHeating(@Header("X-Vehicle-Id") long vehicleId, @Query("enabled") boolean enabled);

    @POST("vctrl/v1/controls/fragrance")
    Call<String> setFragrance(@Header("X-Vehicle-Id") long vehicleId, @Query("enabled") boolean enabled, @Query("level") Integer level);

    /**
     * This is the single-geofence read, on the singular path. queryAllGeofences uses the plural
     * path and returns AllGeoFenceData.
     */
    @GET("/vctrl/v1/geofence")
    Call<GeoFenceData> queryGeofence(@Header("X-Vehicle-Id") long vehicleId);

    @DELETE("/vctrl/v1/controls/departure-plans/now/{id}")
    Call<Void> deleteDepartureNow(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long depPlanId);

    @POST("/vctrl/v1/controls/departure-plans/{id}/validity")
    Call<String> setDeparturePlanValidity(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long depPlanId, @Query("enabled") boolean enabled);

    @POST("/vctrl/v1/controls/trunk")
    Call<String> setTrunk(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("open") boolean open);

    @POST("/vctrl/v1/controls/battery/heat-preservation")
    Call<String> setBatteryHeatPreservation(@Header("X-Vehicle-Id") long vehicleId, @Query("enabled") boolean enabled);

    /**
     * range is nullable and is left out of the query when null.
     */
    @POST("vctrl/v1/controls/sunshade")
    Call<String> setSunshade(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open, @Nullable @Query("range") Integer range);

    @GET("/vctrl/v1/controls/preheating-plans")
    Call<PreheatPlanResp> queryPreheatPlans(@Header("X-Vehicle-Id") long vehicleId);

    @DELETE("/vctrl/v1/controls/preheating-plans/{planId}")
    Call<String> deletePreheatPlan(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId);

    /**
     * This toggles the departure-now plan through the query only; there is no body.
     */
    @POST("/vctrl/v1/controls/departure-plans/now/{id}")
    Call<String> setDepartureNowEnabled(@Header("X-Vehicle-Id") long vehicleId, @Path("id") long depPlanId, @Query("enabled") boolean depEnable);

    /**
     * This sends the same endpoint as setHvac without the pos parameter.
     */
    @POST("/vctrl/v1/controls/hvac")
    Call<String> setHvacEnabled(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("enabled") boolean enabled);

    @POST("/vctrl/v1/controls/pet-mode")
    Call<String> setPetMode(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open);

    /**
     * This carries nothing but the vehicle header.
     */
    @POST("/vctrl/v1/controls/temperature-holding")
    Call<String> setTemperatureHolding(@Header("X-Vehicle-Id") long vehicleId);

    @POST("vctrl/v1/controls/preheating-plans/{planId}/validity")
    Call<String> setPreheatPlanValidity(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") long planId, @Query("enabled") boolean enabled);

    @POST("/vctrl/v1/controls/air-circle")
    Call<String> setAirCirculation(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("enabled") boolean enabled);

    /**
     * The path text matches setBatteryHeating, but without the leading slash. Retrofit resolves a
     * slashless path against the base URL path and a slashed path from the host root. With a base
     * path of /api/, this call goes to /api/vctrl/v1/controls/battery/heating and
     * setBatteryHeating goes to /vctrl/v1/controls/battery/heating.
     */
    @POST("vctrl/v1/controls/battery/heating")
    Call<String> startBatteryHeating(@Header("X-Vehicle-Id") long vehicleId, @Query("enabled") boolean enabled);

    @GET("vctrl/v1/controls/sentry-plans")
    Call<SentryPlan> querySentryPlans(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * The rcToken is marked Nullable. When it is null, Retrofit omits the header, and the request
     * then matches what the v1 air purifier call would carry apart from the path.
     */
    @POST("vctrl/v2/controls/air-purifier")
    Call<String> setAirPurifierV2(@Header("X-Vehicle-Id") long vehicleId, @Nullable @Header("rcToken") String rcToken, @Query("enabled") boolean enabled);

    @POST("vctrl/v1/controls/uv")
    Call<String> setUv(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open);

    /**
     * The protect configuration is returned as AbilityBeanResp and has no static token_type
     * header, unlike the other protect calls.
     */
    @GET("vctrl/v1/controls/protect/config")
    Call<AbilityBeanResp> queryProtectConfig(@Header("X-Vehicle-Id") long vehicleId);

    @POST("/vctrl/v1/controls/elec-trunk")
    Call<String> setElecTrunk(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("open") boolean open);

    @Headers("token_type:user_token")
    @POST("vctrl/v1/controls/data-reporting")
    Call<String> setDataReporting(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open);

    /**
     * This sends the user_token marker and no body, and the result is only the HTTP status.
     */
    @Headers("token_type:user_token")
    @POST("vctrl/v1/controls/protect/sms")
    Call<Void> sendProtectSms(@Header("X-Vehicle-Id") long vehicleId);

    @POST("vctrl/v1/controls/anion")
    Call<String> setAnion(@Header("X-Vehicle-Id") long vehicleId, @Header("rcToken") String rcToken, @Query("enabled") boolean enabled);

    @POST("vctrl/v1/controls/air-purifier")
    Call<String> setAirPurifier(@Header("X-Vehicle-Id") long vehicleId, @Query("enabled") boolean enabled);

    /**
     * This is a PUT with the String id percent-encoded into the path and enabled in the query.
     */
    @PUT("vctrl/v1/controls/sentry-plans/{planId}/validity")
    Call<String> setSentryPlanValidity(@Header("X-Vehicle-Id") long vehicleId, @Path("planId") String planId, @Query("enabled") boolean enabled);

    @POST("vctrl/v1/controls/avp")
    Call<String> setAvp(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open);

    @POST("vctrl/v1/controls/warm-cooling-box/sterilization")
    Call<String> setWarmCoolingBoxSterilization(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open);

    @POST("vctrl/v1/controls/antitheft-alarm")
    Call<String> setAntitheftAlarm(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open);

    @POST("vctrl/v1/controls/wash")
    Call<String> setWash(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open);

    /**
     * The query name is lock, so true asks to lock.
     */
    @POST("/vctrl/v1/controls/ctrl-lock")
    Call<String> setCtrlLock(@Header("X-Vehicle-Id") long vehicleId, @Query("lock") boolean lock);

    @POST("/vctrl/v1/controls/oil-hood")
    Call<String> setOilHood(@Header("X-Vehicle-Id") long vehicleId, @Query("open") boolean open);

    /**
     * The flag is named unlock, so true releases the charge lock. This is the opposite sense of
     * setCtrlLock.
     */
    @POST("/vctrl/v1/controls/ac-charge-lock")
    Call<String> setAcChargeLock(@Header("X-Vehicle-Id") long vehicleId, @Query("unlock") boolean unlock);
}
