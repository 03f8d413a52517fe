/*
 * Wraps the calendar endpoints of CalendarEsimApi, created from the shared RetrofitUtils instance
 * on every call, to download and upload sync events and to read or change sync settings. The
 * download, the upload and the no-argument settings query use Retrofit's execute, so they block
 * the calling thread and throw IOException on network failure, while HTTP error statuses come back
 * inside the Response. The settings update and the callback-based query use enqueue instead and
 * report through callback adapters. Each request carries the id from DeviceIdHelper and the same
 * leading constant 1, and the class keeps no state between calls.
 */
package com.huawei.business.account.api.impl;

import retrofit2.Response;
import com.huawei.business.account.api.ICalendarSyncMng;
import com.huawei.business.account.entity.bean.calendar.CalendarSettings;
import com.huawei.business.account.entity.bean.calendar.SyncResult;
import com.huawei.business.account.net.service.CalendarEsimApi;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.DefaultEmptyCallback;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import java.io.IOException;

/**
 * Description: 日历同步api 实现类
 */
class CalendarSyncApiImpl implements ICalendarSyncMng {
    @Override
    public Response<SyncResult> downloadCalendarEvents(Long lastSyncTime) throws IOException {
        // Blocking call, so it must not run on the main thread. lastSyncTime is forwarded as
        // given. The caller must check isSuccessful before reading the body.
        return RetrofitUtils.getInstance()
                .create(CalendarEsimApi.class)
                .getSyncResult(1, DeviceIdHelper.getDeviceId(), lastSyncTime)
                .execute();
    }

    @Override
    public Response<CalendarSettings> queryCalendarSettings() throws IOException {
        return RetrofitUtils.getInstance()
                .create(CalendarEsimApi.class)
                .getCalendarSettings(1, DeviceIdHelper.getDeviceId()).execute();
    }

    @Override
    public void updateCalendarSettings(Boolean autoSync, IEmptyCallback<BasicError> callback) {
        CalendarEsimApi calendarEsimApi = RetrofitUtils.getInstance()
                .create(CalendarEsimApi.class);
        // Only autoSync is set, so the other fields of the request body stay as a new
        // CalendarSettings has them.
        CalendarSettings settings = new CalendarSettings();
        settings.setAutoSync(autoSync);
        // The call is enqueued and the method returns at once; the outcome reaches the callback
        // later through DefaultEmptyCallback.
        calendarEsimApi
                .updateCalendarSettings(1, DeviceIdHelper.getDeviceId(), settings)
                .enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public Response<Void> uploadCalendarEvents(SyncResult.SyncEvent syncEvent) throws IOException {
        // Sends a single event per call, so the caller must loop to upload several.
        return RetrofitUtils.getInstance()
                .create(CalendarEsimApi.class)
                .uploadSyncEvent(1, DeviceIdHelper.getDeviceId(), syncEvent)
                .execute();
    }

    @Override
    public void queryCalendarSettings(IContentCallback<CalendarSettings, BasicError> callback) {
        // Sends the same request as the blocking queryCalendarSettings() but does not block the
        // caller.
        RetrofitUtils.getInstance()
                .create(CalendarEsimApi.class)
                .getCalendarSettings(1, DeviceIdHelper.getDeviceId())
                .enqueue(new DefaultContentCallback<>(callback));
    }

    public CalendarSyncApiImpl() {
    }
}
