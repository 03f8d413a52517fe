/*
 * An abstract options type: a subclass must give the id flags as a bit set, for example 6 for UDID
 * plus IMEI, and may override the two readers, which return "" by default.
 */
package com.huawei.hianalytics;

import android.content.Context;

/** Which device ids an analytics instance may send, and how the IMEI and serial number are read. */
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
