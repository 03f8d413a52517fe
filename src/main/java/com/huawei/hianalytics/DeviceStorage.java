/*
 * Reads and writes string values for the analytics code, keyed by a file name and a key. Each call
 * looks for a context, first from EnvUtils.getAppContext() and then from ContextHolder, and uses
 * the private shared preferences file "hianalytics_" plus the file name. With no context, values
 * go to a process-wide concurrent map under "file/key" instead. Once a context is known, reads and
 * writes use preferences only, so values held in the map are no longer read.
 */
package com.huawei.hianalytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hianalytics.core.common.EnvUtils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the analytics instances keep about the device: values kept in the app's shared preferences
 * (in memory until a context is known). An app cannot read the device's UDID or OAID, so both are
 * empty, and the app's analytics instances keep no per-instance entry.
 */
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

    /** The entry of the instance with this tag and type; null when there is none. */
    public static DeviceStorageEntry getDeviceStorageEntry(String tag, String type) {
        return null;
    }

    public static String getSpValue(String file, String key, String defaultValue) {
        SharedPreferences preferences = preferences(file);
        if (preferences != null) {
            return preferences.getString(key, defaultValue);
        }
        // Example: file "cfg" and key "id" with no context read the map entry "cfg/id". The
        // default comes back when the key is absent from whichever store is used.
        return VALUES.getOrDefault(file + "/" + key, defaultValue);
    }

    public static void putSpValue(String file, String key, String value) {
        SharedPreferences preferences = preferences(file);
        if (preferences != null) {
            // apply() writes to disk in the background, while reads through the same preferences
            // see the new value at once.
            preferences.edit().putString(key, value).apply();
        } else {
            // ConcurrentHashMap rejects null values, so putting null here throws
            // NullPointerException, unlike the preferences path.
            VALUES.put(file + "/" + key, value);
        }
    }

    /** A new random UUID, 32 hex digits. */
    public static String createUuid(Context context) {
        // Removing the four dashes from the 36-character UUID text leaves the hex digits; the
        // context is not read.
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static SharedPreferences preferences(String file) {
        Context context = EnvUtils.getAppContext();
        if (context == null) {
            context = ContextHolder.getInstance().context;
        }
        // MODE_PRIVATE keeps the file readable only by this app.
        return context == null ? null : context.getSharedPreferences("hianalytics_" + file, Context.MODE_PRIVATE);
    }
}
