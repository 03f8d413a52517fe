/*
 * Summon directions with their int codes; RpaNetCarViewModel sends getValue as the park-out
 * direction.
 */
package com.huawei.ads.rpacommon.command.summondir;

/**
 * Direction in which the car leaves its slot when summoned (parkOutDirConfirm of the car, and the
 * direction command the phone sends).
 */
public enum SummonDir {
    UNKNOWN(0),
    PARALLEL_LEFT(1),
    PARALLEL_RIGHT(2),
    PERPENDICULAR_LEFT(3),
    PERPENDICULAR_STRAIGHT(4),
    PERPENDICULAR_RIGHT(5),
    PERPENDICULAR_LEFT_BACK(6),
    PERPENDICULAR_STRAIGHT_BACK(7),
    PERPENDICULAR_RIGHT_BACK(8);

    private final int value;

    SummonDir(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes with no constant, such as 9, give UNKNOWN.
     */
    public static SummonDir getEnum(int value) {
        for (SummonDir dir : values()) {
            if (dir.value == value) {
                return dir;
            }
        }
        return UNKNOWN;
    }
}
