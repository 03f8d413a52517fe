/*
 * Holds the log directory path that EpaUtil passes to getExternalFilesDir.
 */
package com.huawei.ads.sdk.epa.utils;

/**
 * VehicleStatusUtils
 */

public class VehicleStatusUtils {
    public static final String LOG_PATH = "/xcar/log/adsrpalog";
}
