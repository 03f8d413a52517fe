package com.huawei.business.account.net.service;

import com.huawei.business.account.entity.bean.calendar.CalendarSettings;
import com.huawei.business.account.entity.bean.calendar.SyncResult;
import com.huawei.business.account.entity.request.esim.UploadActivationCodeRequest;
import com.huawei.business.account.entity.response.esim.ESimInfoResponse;

import qa.i_2;

import ta.a_2;
import ta.f_2;
import ta.o_2;
import ta.t_2;

/**
 * Every calendar call sends the device type and device id as "X-Device-Type" and "X-Device-Id"
 * headers, so callers must supply both each time.
 */
public interface CalendarEsimApi {

    /**
     * 获取日历配置
     */
    @f_2("vcam/v1/calendars/settings")
    i_2<CalendarSettings> getCalendarSettings(@ta.i_2("X-Device-Type") int deviceType,
            @ta.i_2("X-Device-Id") String deviceId);

    /**
     * 更新日历配置
     */
    @o_2("vcam/v1/calendars/settings")
    i_2<Void> updateCalendarSettings(@ta.i_2("X-Device-Type") int deviceType,
            @ta.i_2("X-Device-Id") String deviceId,
            @a_2 CalendarSettings CalendarSettings);

    /**
     * 上传日历事件
     */
    @o_2("vcam/v1/calendars/events/sync")
    i_2<Void> uploadSyncEvent(@ta.i_2("X-Device-Type") int deviceType,
            @ta.i_2("X-Device-Id") String deviceId, @a_2 SyncResult.SyncEvent syncEvent);

    /**
     * 拉取日历事件
     */
    @f_2("vcam/v1/calendars/events/sync")
    i_2<SyncResult> getSyncResult(@ta.i_2("X-Device-Type") int deviceType,
            @ta.i_2("X-Device-Id") String deviceId,
            @t_2("timestamp") Long timestamp);

    /**
     * The eSIM calls name the vehicle through the "X-Vehicle-Id" header rather than through the
     * path.
     */
    @f_2("vcam/v1/esims")
    i_2<ESimInfoResponse> getESimInfo(@ta.i_2("X-Vehicle-Id") long vehicleId);

    @o_2("vcam/v1/esims/activation-codes")
    i_2<Void> uploadActivationCode(@ta.i_2("X-Vehicle-Id") long vehicleId, @a_2 UploadActivationCodeRequest req);

}
