/*
 * Singleton that reads and writes one boolean flag in the global shared preferences under
 * KEY_USE_FOREGROUND_SERVICE. A flag that was never written reads as false.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils;

import com.huawei.business.basebiz.helper.GlobalSharedPrefsHelper;

/**
 * 数字钥匙配置: whether the BLE link runs in a foreground service (kept across restarts, so the boot
 * receiver knows whether to bring the service back).
 */
public final class DKUtils {
    /**
     * Changing this key string makes values stored earlier unreachable, so the flag would read as
     * false again.
     */
    private static final String KEY_USE_FOREGROUND_SERVICE = "dk_use_foreground_service";

    private static final DKUtils INSTANCE = new DKUtils();

    private DKUtils() {
    }

    public static DKUtils getInstance() {
        return INSTANCE;
    }

    public boolean isUseForegroundService() {
        return GlobalSharedPrefsHelper.getBoolean(KEY_USE_FOREGROUND_SERVICE, false);
    }

    public void setUseForegroundService(boolean useForegroundService) {
        GlobalSharedPrefsHelper.putBoolean(KEY_USE_FOREGROUND_SERVICE, useForegroundService);
    }
}
