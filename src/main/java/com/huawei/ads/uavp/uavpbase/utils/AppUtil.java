/*
 * Keeps one process-wide Application, set through init and read back through getApp, plus a helper
 * for the current time in milliseconds.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.app.Application;

/**
 * 应用工具类：持有SDK初始化时传入的Application
 *
 */
public class AppUtil {
    /**
     * volatile, so a value that init writes on one thread is visible to getApp on any other
     * thread.
     */
    private static volatile Application sApplication;

    private AppUtil() {
    }

    /**
     * 初始化
     *
     * @param application Application
     */
    public static void init(Application application) {
        // A null argument is ignored, so a later init(null) never clears an Application that was
        // set earlier.
        if (application != null) {
            sApplication = application;
        }
    }

    /**
     * 获取Application
     *
     * @return Application，未初始化时为null
     */
    public static Application getApp() {
        return sApplication;
    }

    /**
     * 获取当前UTC时间戳
     *
     * @return 毫秒
     */
    public static long getUTCTime() {
        // System.currentTimeMillis counts from the epoch in UTC whatever the device time zone is.
        return System.currentTimeMillis();
    }
}
