/*
 * Identifier kinds; EMPTY means no identifier was chosen.
 */
package com.huawei.hianalytics;

public enum DeviceIdType {
    IM_EI,
    UDID,
    SN,
    EMPTY
}
