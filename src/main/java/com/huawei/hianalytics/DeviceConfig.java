/*
 * A plain holder of four device id values, each paired with a flag saying whether the instance may
 * read that id itself.
 */
package com.huawei.hianalytics;

/** The device ids an analytics instance is configured with, and which ids it may read itself. */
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
