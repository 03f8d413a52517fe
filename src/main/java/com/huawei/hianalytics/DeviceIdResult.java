/*
 * Pairs the kind of identifier with its value, as chosen by doCollector.
 */
package com.huawei.hianalytics;

public class DeviceIdResult {
    public DeviceIdType type;
    public String value;

    public DeviceIdResult(DeviceIdType type, String value) {
        this.type = type;
        this.value = value;
    }
}
