// Stand-in for the HiAnalytics SDK's DeviceConfigProvider (the SDK is not served): no analytics
// instance is configured with device ids here.
package com.huawei.hianalytics;

public final class DeviceConfigProvider {
    private DeviceConfigProvider() {
    }

    /** The device config of the instance with this tag and type; null when there is none. */
    public static DeviceConfig getConfig(String tag, String type) {
        return null;
    }
}
