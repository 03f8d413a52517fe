// Stand-in for the HiAnalytics SDK's DeviceStorageEntry (the SDK is not served): what an instance
// keeps about its user and the device.
package com.huawei.hianalytics;

public class DeviceStorageEntry {
    public String upid;

    public String customUuid;

    public boolean uuidEnabled;

    public String cachedUuid;

    public String globalProperties;
}
