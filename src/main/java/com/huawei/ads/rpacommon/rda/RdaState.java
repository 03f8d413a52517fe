/*
 * States of remote driving assistance, mapped from parkStateMac codes.
 */
package com.huawei.ads.rpacommon.rda;

/**
 * State of the car's remote driving assistance (parkStateMac while driving remotely).
 */
public enum RdaState {
    STATE_OFF(0),
    STATE_RDA_STANDBY(8),
    STATE_RDA_FORWARD(13),
    STATE_RDA_BACKWARD(14),
    STATE_RDA_ABORT(15);

    private final int value;

    RdaState(int value) {
        this.value = value;
    }

    /**
     * The state of a parkStateMac value; STATE_OFF for values without one.
     *
     * @param value parkStateMac
     * @return state
     */
    public static RdaState getEnum(int value) {
        // Unlisted codes such as 9 fall back to STATE_OFF.
        for (RdaState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return STATE_OFF;
    }

    public static boolean isRdaStandby(RdaState state) {
        return STATE_RDA_STANDBY == state;
    }

    /**
     * Only forward and backward count as driving; standby and abort do not.
     */
    public static boolean isDrivingState(RdaState state) {
        return STATE_RDA_FORWARD == state || STATE_RDA_BACKWARD == state;
    }
}
