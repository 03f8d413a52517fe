package com.huawei.ads.uavp.uavpbase.constant;

/**
 * 车vpd状态
 */
public enum CarVPDStateEnum {
    /**
     * 可用
     */
    VPD_AVAILABLE,
    /**
     * 车辆所在楼层不可用
     */
    VPD_UNAVAILABLE_FLOOR,
    /**
     * 车辆所在区域不可用
     */
    VPD_UNAVAILABLE_AREA,
    /**
     * 异常（终端已连接或其他任务进行中）
     */
    VPD_ERROR
}
