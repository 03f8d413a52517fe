// Stand-in for the HiAnalytics SDK's DeviceIdOptions (the SDK is not served): which device ids an
// analytics instance may send. This device stand-in has no readable IMEI or serial number.
package com.huawei.hianalytics;

import android.content.Context;

public abstract class DeviceIdOptions {
    /** Bit 4: UDID, bit 2: IMEI, bit 1: serial number. */
    public abstract int getDeviceIdFlags();

    public String getImei(Context context) {
        return "";
    }

    public String getSerialNumber(Context context) {
        return "";
    }
}
