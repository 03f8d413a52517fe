/*
 * Reasons a function is unavailable, each tied to an integer code; getEnum maps a code back to its
 * constant by scanning values() in order.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * 功能不可用
 */
public enum FctUnavl {
    FCT_VEH_PWR_OFF(1),
    FCT_SAFE_STOP(2),
    FCT_APA_ERROR(3),
    FCT_ON_PLUGIN(4),
    FCT_SWITCH_OFF(5),
    FCT_REAR_MIRROR(6),
    FCT_DOOR_OPEN(7),
    FCT_FRONT_OPEN(8),
    FCT_REAR_OPEN(9),
    FCT_BRAKE_DWN(10),
    FCT_LACK_LICENCE(11),
    FCT_ROUTE_FAIL_ERROR(12),
    FCT_ROUTE_ING_ERROR(13),
    FCT_PARK_GEAR_ERROR(14),
    FCT_PARK_AUTHORIZE_ERROR(15),
    FCT_PARK_RAMP_OVERRUN_ERROR(16),
    FCT_PARK_ABNORMAL_TIRE_PRESSURE_ERROR(17),
    FCT_PHYSICAL_KEY_ACCESS(18),
    FCT_PEOPLE_LEAVE(19),
    FCT_PARKING_SPACE_OCCUPIED(20),
    FCT_PARK_DRAGGING(21),
    FCT_DISTANCE(22),
    FCT_ROUTE_FAIL(30),
    FCT_ROUTE_ING(31),

    FCT_NORMAL(0);
    private final int value;

    FctUnavl(int value) {
        this.value = value;
    }

    /**
     * Any code without a constant, such as 25 or -1, returns FCT_NORMAL just like code 0, so
     * callers can't tell an unknown code from the normal state.
     */
    public static FctUnavl getEnum(int value) {
        for (FctUnavl fctUnavl : values()) {
            if (value == fctUnavl.getValue()) {
                return fctUnavl;
            }
        }
        return FCT_NORMAL;
    }

    public int getValue() {
        return value;
    }
}
