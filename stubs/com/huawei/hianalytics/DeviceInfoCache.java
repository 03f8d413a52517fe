// Stand-in for the HiAnalytics SDK's DeviceInfoCache (the SDK is not served): device ids read once
// and shared by every analytics instance.
package com.huawei.hianalytics;

public class DeviceInfoCache {
    public String udid;

    public String androidId;
}
