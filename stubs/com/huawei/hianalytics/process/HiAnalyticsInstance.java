// Stand-in for the HiAnalytics SDK's HiAnalyticsInstance (the SDK is not served; the analytics
// upload service is not rebuilt). Events are queued in memory; a report empties the queue of its
// type, sending nothing off the device.
package com.huawei.hianalytics.process;

import android.content.Context;
import android.util.Log;

import com.huawei.hianalytics.core.common.EnvUtils;
import com.huawei.hianalytics.util.HiAnalyticTools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class HiAnalyticsInstance {
    private static final String TAG = "HiAnalyticsInstance";

    private final List<Object[]> queue = new ArrayList<>();
    private String appId;

    private HiAnalyticsInstance() {
    }

    public void setAppid(String appId) {
        this.appId = appId;
    }

    public synchronized void onEvent(int type, String eventId, LinkedHashMap<String, String> params) {
        queue.add(new Object[] {type, eventId, new LinkedHashMap<>(params == null ? new LinkedHashMap<>() : params)});
        log("onEvent " + eventId);
    }

    /** A stream event is reported at once. */
    public synchronized void onStreamEvent(int type, String eventId, LinkedHashMap<String, String> params) {
        onEvent(type, eventId, params);
        onReport(type);
    }

    public synchronized void onReport(int type) {
        int count = 0;
        for (int i = queue.size() - 1; i >= 0; i--) {
            if ((Integer) queue.get(i)[0] == type) {
                queue.remove(i);
                count++;
            }
        }
        log("onReport type " + type + ": " + count + " events for " + appId);
    }

    private void log(String message) {
        if (HiAnalyticTools.isLogEnabled()) {
            Log.i(TAG, message);
        }
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The maintenance channel's settings; nothing leaves the device here, so none are kept. */
        public Builder setMaintConf(HiAnalyticsConfig config) {
            return this;
        }

        /** Builds the instance and registers it under the tag, replacing any earlier one. */
        public HiAnalyticsInstance refresh(String tag) {
            EnvUtils.setAppContext(context);
            HiAnalyticsInstance instance = new HiAnalyticsInstance();
            HiAnalyticsManager.INSTANCES.put(tag, instance);
            return instance;
        }
    }
}
