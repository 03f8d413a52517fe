/*
 * Two static helpers that read the running app's icon and the phone's maker from build data.
 */
package com.huawei.core.base.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * 应用信息工具类
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The app's launcher icon, for notifications.
     *
     * @return icon resource id, 0 when the app is not set
     */
    public static int getAppIcon() {
        Context context = Utils.getApp();
        // ApplicationInfo.icon is itself 0 when the manifest sets no icon, so a result of 0 covers
        // both cases.
        return context == null ? 0 : context.getApplicationInfo().icon;
    }

    /**
     * Whether the phone is one of the maker's own (brand or manufacturer "huawei" or "honor").
     *
     * @return true on such a phone
     */
    public static boolean isHwMobile() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        return manufacturer.contains("huawei") || brand.contains("huawei") || brand.contains("honor");
    }
}
