/*
 * Turns a list of event records into one data-collection request and sends it asynchronously. The
 * request carries one task event per EventInfo. Each event gets a fresh random id and the event's
 * name, timestamp and properties. It also gets the app package name as its app id, the device id
 * and the stored account id. The request is posted under a project name with a separate random
 * UUID, and the Retrofit call is handed to PageTransactionUtils along with the caller's callback.
 * The one-argument overload always uses the "chery" project name.
 */
package com.huawei.business.basebiz.impl;

import app.net.callback.PageTransactionUtils;
import com.huawei.business.basebiz.bean.CreateEventReq;
import com.huawei.business.basebiz.bean.DataCollectRetRep;
import com.huawei.business.basebiz.bean.EventInfo;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.impl.interfaze.ICommonApi;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.datacollect.RetrofitDataCollectService;
import com.huawei.core.base.utils.Utils;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import retrofit2.Call;

public class CommonApiImpl implements ICommonApi {
    private static final String PROJECT_NAME_CHERY = "chery";

    public static CreateEventReq.TaskEvent createTaskEvent(String bizName, EventInfo eventInfo) {
        return buildTaskEvent(bizName, eventInfo);
    }

    private static CreateEventReq.TaskEvent buildTaskEvent(String bizName, EventInfo eventInfo) {
        CreateEventReq.TaskEvent taskEvent = new CreateEventReq.TaskEvent();
        // A new random UUID for every event, so no two events in one request share an id.
        taskEvent.setEventId(UUID.randomUUID().toString());
        taskEvent.setEventName(eventInfo.getEventName());
        taskEvent.setAppId(bizName);
        taskEvent.setDeviceId(DeviceIdHelper.getDeviceId());
        taskEvent.setTimestamp(eventInfo.getTimestamp());
        taskEvent.setProperties(eventInfo.getProperties());
        // Falls back to an empty string when no "accountId" has been stored.
        taskEvent.setUserId(EncryptedSharedPrefsHelper.getString("accountId", ""));
        return taskEvent;
    }

    @Override
    public void dataCollect(List<EventInfo> eventInfoList, ICallback<DataCollectRetRep, BasicError> callback) {
        dataCollect(PROJECT_NAME_CHERY, eventInfoList, callback);
    }

    @Override
    public void dataCollect(String projectName, List<EventInfo> eventInfoList,
        ICallback<DataCollectRetRep, BasicError> callback) {
        RetrofitDataCollectService dataCollectService =
            RetrofitUtils.getInstance().create(RetrofitDataCollectService.class);
        // When Utils.getApp() returns null, the app id is left empty rather than throwing.
        String packageName = Utils.getApp() == null ? "" : Utils.getApp().getPackageName();
        CreateEventReq createEventReq = new CreateEventReq();
        // An empty input list still produces and sends a request, with an empty events list.
        createEventReq.setEvents(
            eventInfoList.stream().map(eventInfo -> createTaskEvent(packageName, eventInfo))
                .collect(Collectors.toList()));
        Call<DataCollectRetRep> call =
            dataCollectService.dataCollect(projectName, UUID.randomUUID().toString(), createEventReq);
        // The method returns before the response arrives; the outcome reaches the caller only
        // through callback.
        PageTransactionUtils.enqueueWithCallback(callback, call);
    }
}
