/*
 * Pause reasons of the car; an unknown flag number maps to NONE.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * Why the car paused remote parking or driving: flag n of the car's pause messages is the
 * constant of value n.
 */
public enum RpaPause {
    PARK_BARRIER(1),
    PARK_ACCELERATOR(2),
    PARK_BRAKE(3),
    PARK_GEAR(4),
    PARK_P_EPB(5),
    PARK_PAUSE_DOOR_COVERS(6),
    PARK_REARVIEW_MIRROR(7),
    NONE(0);

    private final int value;

    RpaPause(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The constant of a flag number; NONE for a number without one.
     *
     * @param value flag number
     * @return constant
     */
    public static RpaPause getEnum(int value) {
        // Linear scan over the values, with value 0 matching NONE.
        for (RpaPause rpaPause : values()) {
            if (rpaPause.value == value) {
                return rpaPause;
            }
        }
        return NONE;
    }
}
