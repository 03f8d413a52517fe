/*
 * Three vehicle states, each with an int id and a display label, plus a mapping that picks one
 * from a reported state and an auto status.
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 车当前的真实状态
 *
 */
public enum VehicleState {
    /**
     * 静止
     */
    AT_ANCHOR(0, "停泊中"),
    /**
     * 准备中
     */
    PREPARATION(1, "准备中"),
    /**
     * 行驶中
     */
    DRIVING(2, "行驶中");

    public int id;
    public String value;

    VehicleState(int id, String value) {
        this.id = id;
        this.value = value;
    }

    /**
     * 获取VehicleState
     * 
     * @param reportState 上报状态
     * @param autoStatus 真实状态
     * @return 车端状态
     */

    public static VehicleState getVehicleState(int reportState, int autoStatus) {
        // An autoStatus of 0 always gives AT_ANCHOR. With autoStatus 1, reportState 1 gives
        // AT_ANCHOR and reportState 2 or 4 gives DRIVING. Anything else, such as autoStatus 1 with
        // reportState 3, gives PREPARATION.
        if (autoStatus == 0 || (autoStatus == 1 && reportState == 1)) {
            return AT_ANCHOR;
        } else if (autoStatus == 1 && (reportState == 2 || reportState == 4)) {
            return DRIVING;
        } else {
            return PREPARATION;
        }
    }

    public String getStringValue() {
        return value;
    }
}
