/*
 * Static getters for the model and brand strings that android.os.Build reports.
 */
package com.huawei.core.base.utils;

import android.os.Build;

/**
 * 设备信息工具类
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
