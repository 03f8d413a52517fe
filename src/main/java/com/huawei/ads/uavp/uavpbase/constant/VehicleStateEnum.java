package com.huawei.ads.uavp.uavpbase.constant;

/**
 * 车的状态
 */
public enum VehicleStateEnum {
    /**
     * 静止
     */
    STATIC,
    /**
     * 行驶中
     */
    DRIVING
}
