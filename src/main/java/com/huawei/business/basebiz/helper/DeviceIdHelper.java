/*
 * Lazily builds one id string and caches it in a static field, so later calls skip the prefs
 * lookup.
 */
package com.huawei.business.basebiz.helper;

import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

/**
 * The id by which the backend knows this installation: made once at random and kept in the
 * global Shared-Prefs, so it stays the same across logins and restarts.
 */
public final class DeviceIdHelper {
    private static final String KEY_DEVICE_ID = "device_id";

    private static String deviceId;

    private DeviceIdHelper() {
    }

    /**
     * synchronized so two concurrent first calls cannot each create and store a different id.
     */
    public static synchronized String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = GlobalSharedPrefsHelper.getString(KEY_DEVICE_ID, "");
            if (TextUtils.isEmpty(deviceId)) {
                // A random UUID with dashes removed and uppercased under Locale.ROOT, so the
                // result does not vary with the device language.
                deviceId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
                GlobalSharedPrefsHelper.putString(KEY_DEVICE_ID, deviceId);
            }
        }
        return deviceId;
    }
}
