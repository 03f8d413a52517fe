/*
 * Base view model that reports KPI events, forwards Rx requests to requestManager and registers
 * itself as a user of the shared OpenDriveService. KPI reporting is static and builds one JSON
 * record per call. Clearing the model shuts down the KPI logger and drops both memory caches.
 */
package app.viewmodel;

import com.google.gson.Gson;
import com.huawei.ads.kpilog.AdsEventLogger;

import cache.MemoryCache;
import app.network.BaseCallback;
import app.json.RelativeTimeFormatter;
import app.log.AppLogger;
import app.logging.AndroidLogHandler;
import kpi.KpiEvent;
import callbacks.RequestCallable;
import io.reactivex.rxjava3.core.Observable;
import callback.DialogCallbacks;

import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.net.NetViewModel;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

/**
 * Base view model for KPI reporting and requests.
 */
public class BaseKpiViewModel extends NetViewModel {
    /**
     * Default status.
     */
    public static final int DEFAULT_STATUS = 0;
    public MemoryCache firstCache;
    public MemoryCache secondCache;
    /**
     * Fetched from ServiceLocator with this model recorded as a user, so models of this kind reuse
     * one OpenDriveService instance instead of each creating its own.
     */
    public final OpenDriveService openDriveService =
        (OpenDriveService) ServiceLocator.getInstance()
        .getOrCreate(OpenDriveService.class, this);

    /**
     * 上报事件日志。
     *
     * @param eventName 事件name
     * @param kpiEvent  kpi事件对象
     * @param result    event value
     */
    public static void reportKpi(String eventName, KpiEvent kpiEvent, String result) {
        // The record holds the event name, the user's phone number in masked form, the current
        // epoch milliseconds as a string, the source event and the result wrapped in an
        // AndroidLogHandler; it is sent as Gson JSON and then echoed to the app log.
        RelativeTimeFormatter relativeTimeFormatter =
                new RelativeTimeFormatter();
        relativeTimeFormatter.eventName = eventName;
        relativeTimeFormatter.bizUnid =
                AppStringUtil.maskPhone(UserSessionStore
                        .getUserPhone(true));
        relativeTimeFormatter.eventTime = String.valueOf(System.currentTimeMillis());
        relativeTimeFormatter.source = kpiEvent;
        relativeTimeFormatter.dimension = new AndroidLogHandler(result, 0);
        AdsEventLogger.kpiReport(new Gson().toJson(relativeTimeFormatter));
        AppLogger.log("j", AppLogger.format("[KPI-SDK-LOG] report ",
                eventName, " result ", result), 'I');
    }

    /**
     * 统一请求添加callback。
     * @param requestResult requestResult
     * @param appViewModelCallback callback
     * @param dialogCallbacks dialogCallbacks
     */
    public final void requestWithCallback(
            Observable requestResult, BaseCallback appViewModelCallback,
            DialogCallbacks dialogCallbacks) {
        requestManager.request(requestResult,
                appViewModelCallback, dialogCallbacks);
    }

    public final void request(
            Observable requestResult, RequestCallable requestCallback) {
        // Same as requestWithCallback, but passes null for the dialog callbacks.
        requestManager.request(requestResult, requestCallback, null);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        AppLogger.log("j", AppLogger.format("onCleared >>> "), 'I');
        // AdsEventLogger is called statically here, not through this model instance.
        AdsEventLogger.destroy();
        // Dropping the cache references lets them be collected once the model is cleared.
        firstCache = null;
        secondCache = null;
    }
}
