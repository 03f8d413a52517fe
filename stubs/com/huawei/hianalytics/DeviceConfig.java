// Stand-in for the HiAnalytics SDK's DeviceConfig (the SDK is not served): the device ids an
// instance was configured with and which ids it may read itself.
package com.huawei.hianalytics;

public class DeviceConfig {
    public String udid;

    public String imei;

    public String sn;

    public String androidId;

    public boolean udidEnabled;

    public boolean imeiEnabled;

    public boolean snEnabled;

    public boolean androidIdEnabled;
}
