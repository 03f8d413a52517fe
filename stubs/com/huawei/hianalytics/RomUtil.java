// Stand-in for the HiAnalytics SDK's RomUtil (the SDK is not served): this device is not an EMUI
// device.
package com.huawei.hianalytics;

public final class RomUtil {
    private RomUtil() {
    }

    public static boolean isEmui() {
        return false;
    }
}
