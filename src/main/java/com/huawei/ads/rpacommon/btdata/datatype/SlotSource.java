/*
 * Slot detection source, looked up from the car's int code.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * Where the car found the parking slot (adsParkChkSrcPosn): by camera, by ultrasonic radar or by
 * both (MIXED, e.g. a mechanical parking space).
 */
public enum SlotSource {
    NONE(0),
    CAMERA(1),
    RADAR(2),
    MIXED(3);

    private final int value;

    SlotSource(int value) {
        this.value = value;
    }

    /**
     * Codes outside 0..3 fall back to NONE instead of throwing.
     */
    public static SlotSource getEnum(int value) {
        for (SlotSource source : values()) {
            if (source.value == value) {
                return source;
            }
        }
        return NONE;
    }
}
