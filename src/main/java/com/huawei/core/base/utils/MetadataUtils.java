/*
 * Looks up one meta-data value on the application element of the app's own manifest through the
 * package manager and returns it as text. The context comes from Utils.getApp(). Every failure
 * path, from no context to a missing entry, gives "", so callers cannot tell an absent key from an
 * empty value.
 */
package com.huawei.core.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the app's manifest meta-data.
 */
public final class MetadataUtils {
    private static final String TAG = "MetadataUtils";

    private MetadataUtils() {
    }

    /**
     * A meta-data value of the application element, as text.
     *
     * @param key meta-data name
     * @return the value, or "" when absent
     */
    public static String getString(String key) {
        Context context = Utils.getApp();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the application declares no meta-data at all, so that case
            // gives "" just like a missing key.
            Object value = metaData == null ? null : metaData.get(key);
            // Manifest values can be parsed as numbers or booleans, so String.valueOf turns them
            // back into text; a value held as the Integer 123 comes back as "123".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "getString NameNotFoundException", e);
            return "";
        }
    }
}
