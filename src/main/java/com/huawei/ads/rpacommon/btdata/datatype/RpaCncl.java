/*
 * Cancel reasons of the car, looked up by flag number; isErrorCncl splits them into recoverable
 * warnings and final stops.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * Why the car cancelled remote parking or driving: flag n of the car's cancel messages
 * (adsRPACnclMsg1..20) is the constant of value n (flags without a constant read as NONE). WARN_
 * constants can be recovered by the user, CNCL_ and ERROR_ constants end the manoeuvre.
 */
public enum RpaCncl {
    WARN_DOOR_OPEN(1),
    WARN_FRONT_OPEN(2),
    WARN_REAR_OPEN(3),
    WARN_STEERING_WHEEL_OPEN(4),
    CNCL_CHARGING_COVER_OPEN(5),
    WARN_RAMP_OVERRUN(6),
    WARN_COMBINATION_INTERVENTION(7),
    ERROR_ADS_SYS(8),
    ERROR_FSM_ABNORMAL(9),
    NONE(0);

    private final int value;

    RpaCncl(int value) {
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
    public static RpaCncl getEnum(int value) {
        // A linear scan over the values, so getEnum(0) matches NONE itself.
        for (RpaCncl rpaCncl : values()) {
            if (rpaCncl.value == value) {
                return rpaCncl;
            }
        }
        return NONE;
    }

    /**
     * Whether the cancel reason ends the manoeuvre (not a recoverable warning).
     *
     * @param rpaCncl cancel reason
     * @return true for CNCL_ and ERROR_ reasons
     */
    public static boolean isErrorCncl(RpaCncl rpaCncl) {
        // The test depends on the name prefix, so renaming a constant changes how it is
        // classified. CNCL_CHARGING_COVER_OPEN gives true, WARN_DOOR_OPEN gives false, and null or
        // NONE gives false.
        return rpaCncl != null && rpaCncl != NONE && !rpaCncl.name().startsWith("WARN_");
    }
}
