/*
 * Declares the Retrofit endpoints for per-device calendar settings and event sync, and for
 * per-vehicle eSIM data. Every calendar call identifies the device through X-Device-Type and
 * X-Device-Id headers, and both eSIM calls identify the vehicle through X-Vehicle-Id. Numeric
 * header values are sent as their decimal strings.
 */
package com.huawei.business.account.net.service;

import retrofit2.http.Header;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.huawei.business.account.entity.bean.calendar.CalendarSettings;
import com.huawei.business.account.entity.bean.calendar.SyncResult;
import com.huawei.business.account.entity.request.esim.UploadActivationCodeRequest;
import com.huawei.business.account.entity.response.esim.ESimInfoResponse;

/**
 * Settings are read with GET and written with POST on the same path, and events use the same
 * pairing on the sync path. A null timestamp in getSyncResult omits the query parameter.
 */
public interface CalendarEsimApi {

    /**
     * 获取日历配置
     */
    @GET("vcam/v1/calendars/settings")
    Call<CalendarSettings> getCalendarSettings(@Header("X-Device-Type") int deviceType,
            @Header("X-Device-Id") String deviceId);

    /**
     * 更新日历配置
     */
    @POST("vcam/v1/calendars/settings")
    Call<Void> updateCalendarSettings(@Header("X-Device-Type") int deviceType,
            @Header("X-Device-Id") String deviceId,
            @Body CalendarSettings CalendarSettings);

    /**
     * 上传日历事件
     */
    @POST("vcam/v1/calendars/events/sync")
    Call<Void> uploadSyncEvent(@Header("X-Device-Type") int deviceType,
            @Header("X-Device-Id") String deviceId, @Body SyncResult.SyncEvent syncEvent);

    /**
     * 拉取日历事件
     */
    @GET("vcam/v1/calendars/events/sync")
    Call<SyncResult> getSyncResult(@Header("X-Device-Type") int deviceType,
            @Header("X-Device-Id") String deviceId,
            @Query("timestamp") Long timestamp);

    /**
     * The eSIM calls use only the vehicle header. For example, a vehicleId of 12345 is sent as
     * X-Vehicle-Id: 12345, and the activation code travels in the body.
     */
    @GET("vcam/v1/esims")
    Call<ESimInfoResponse> getESimInfo(@Header("X-Vehicle-Id") long vehicleId);

    @POST("vcam/v1/esims/activation-codes")
    Call<Void> uploadActivationCode(@Header("X-Vehicle-Id") long vehicleId, @Body UploadActivationCodeRequest req);

}
