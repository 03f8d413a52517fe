/*
 * A static lookup with no state: getConfig reads neither argument and returns null on every call,
 * so callers treat having no config as the normal case.
 */
package com.huawei.hianalytics;

/**
 * The device configs of the analytics instances, by tag and type. The app's analytics instances are
 * configured without device ids, so there is none.
 */
public final class DeviceConfigProvider {
    private DeviceConfigProvider() {
    }

    /** The device config of the instance with this tag and type; null when there is none. */
    public static DeviceConfig getConfig(String tag, String type) {
        return null;
    }
}
