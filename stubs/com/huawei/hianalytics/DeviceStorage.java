// Stand-in for the HiAnalytics SDK's DeviceStorage (the SDK is not served): this device has no UDID
// or OAID, no instance stores entries, and stored values live in memory for the process.
package com.huawei.hianalytics;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceStorage {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    private DeviceStorage() {
    }

    public static String getUdid() {
        return "";
    }

    public static String getOaid(String tag, String type) {
        return "";
    }

    public static DeviceStorageEntry getDeviceStorageEntry(String tag, String type) {
        return null;
    }

    public static String getSpValue(String file, String key, String defaultValue) {
        return VALUES.getOrDefault(file + "/" + key, defaultValue);
    }

    public static void putSpValue(String file, String key, String value) {
        VALUES.put(file + "/" + key, value);
    }

    public static String createUuid(Context context) {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
