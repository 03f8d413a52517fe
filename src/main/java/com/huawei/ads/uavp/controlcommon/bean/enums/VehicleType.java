/*
 * Vehicle types E11 and E12, with no fields or methods.
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 车辆类型
 * 
 */

public enum VehicleType {
    E11, 
    E12;
}
