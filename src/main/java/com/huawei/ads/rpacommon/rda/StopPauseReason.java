/*
 * Names why driving stands still: NORMAL for no stop, and the other values for driver actions,
 * vehicle conditions and hazards. The values are published on the standbyPauseReason channel that
 * RdaObserverManager exposes.
 */
package com.huawei.ads.rpacommon.rda;

public enum StopPauseReason {
    /**
     * 未暂停或停车
     */
    NORMAL,
    /**
     * P档、EPB拉起
     */
    STOP_BY_P_EPB,
    /**
     * 限速停车
     */
    STOP_BY_LIMIT,
    /**
     * 剩余距离异常
     */
    STOP_BY_WRONG_REMAIN_DISTANCE_LIMIT,
    /**
     * 车门打开
     */
    STOP_BY_DOOR_OPEN,
    /**
     * 车辆操作
     */
    STOP_BY_CAR_OPERATION,
    /**
     * 车辆系统异常
     */
    STOP_BY_SYS_ERROR,
    /**
     * 后视镜调节
     */
    STOP_BY_REARVIEW_MIRROR,
    /**
     * 油门踩下
     */
    STOP_BY_ACCELERATOR,
    /**
     * 转向盘转动
     */
    STOP_BY_WHEEL,
    /**
     * 制动踩下
     */
    STOP_BY_BRAKE,
    /**
     * 换挡
     */
    STOP_BY_GEAR,
    /**
     * 充电盖开启
     */
    STOP_BY_CHARGING_COVER_OPEN,
    /**
     * 溜坡
     */
    STOP_BY_WARN_RAMP_OVERRUN,
    /**
     * 障碍物
     */
    STOP_BY_BARRIER
}
