// Stand-in for the HiAnalytics SDK's EnvUtils (the SDK is not served): the application context
// the SDK was started with.
package com.huawei.hianalytics.core.common;

import android.content.Context;

public final class EnvUtils {
    private static Context appContext;

    private EnvUtils() {
    }

    /** Null until an analytics instance has been built. */
    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}
