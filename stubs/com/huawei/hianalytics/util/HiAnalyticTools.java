// Stand-in for the HiAnalytics SDK's HiAnalyticTools (the SDK is not served).
package com.huawei.hianalytics.util;

import android.content.Context;

public final class HiAnalyticTools {
    private static volatile boolean logEnabled;

    private HiAnalyticTools() {
    }

    /** Turns on the SDK's own logging (HiAnalyticsInstance logs each event it queues and uploads). */
    public static void enableLog(Context context) {
        logEnabled = true;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
