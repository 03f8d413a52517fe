/*
 * A plain holder of two public, mutable id fields with no synchronization.
 */
package com.huawei.hianalytics;

/** Device ids read once and shared by every analytics instance. */
public class DeviceInfoCache {
    public String udid;

    public String androidId;
}
