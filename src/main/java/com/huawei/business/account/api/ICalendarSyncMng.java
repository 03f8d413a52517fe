package com.huawei.business.account.api;

import retrofit2.Response;
import com.huawei.business.account.entity.bean.calendar.CalendarSettings;
import com.huawei.business.account.entity.bean.calendar.SyncResult;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;

import java.io.IOException;

/**
 * Calendar sync manager, supports querying the user's calendar event settings,
 * modifying the user's calendar event settings,
 * downloading the calendar from cloud and uploading the calendar to cloud.
 */
public interface ICalendarSyncMng {
    /**
     * Query the user's calendar event settings
     * @return API response with calendar settings
     * @throws IOException - The IOException occurred during the request process.
     */
    Response<CalendarSettings> queryCalendarSettings() throws IOException;

    /**
     * Query the user's calendar event settings
     * @param callback - Result callback after the request is completed
     */
    void queryCalendarSettings(IContentCallback<CalendarSettings, BasicError> callback);

    /**
     * Modify the user's calendar event settings
     * @param syncEnabled - The enable flag for synchronizing calendar function,
     *                      true if the calendar is enabled otherwise false.
     * @param callback - Result callback after the request is completed
     */
    void updateCalendarSettings(Boolean syncEnabled, IEmptyCallback<BasicError> callback);

    /**
     * Download the calendar from cloud
     * @param lastSyncTime - The last time of sync the calendar.
     * @return API response with the sync result.
     * @throws IOException - The IOException occurred during the request process.
     */
    Response<SyncResult> downloadCalendarEvents(Long lastSyncTime) throws IOException;

    /**
     * Upload the calendar to the clouds
     * @param event - The calendar information.
     * @return API response of the upload.
     * @throws IOException - The IOException occurred during the request process.
     */
    Response<Void> uploadCalendarEvents(SyncResult.SyncEvent event) throws IOException;
}
