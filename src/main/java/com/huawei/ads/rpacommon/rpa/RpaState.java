/*
 * Lists the parking states for both directions and turns raw signal codes into them through
 * getEnum. Some codes do not say which direction they belong to, so getEnum keeps the last known
 * direction in static state and also records an EPA flag; static accessors read and overwrite
 * both.
 */
package com.huawei.ads.rpacommon.rpa;

import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;

public enum RpaState {
    PARK_OFF(0),
    PARK_IN_SUSPEND(1),
    PARK_IN_STANDBY(2),
    PARK_IN_ACTIVE(3),
    PARK_IN_PAUSE(4),
    PARK_IN_FINISH(5),
    PARK_OUT_SUSPEND(6),
    PARK_OUT_STANDBY(7),
    PARK_OUT_ACTIVE(8),
    PARK_OUT_PAUSE(9),
    PARK_OUT_FINISH(10),;


    /**
     * These 0 to 10 numbers are not the codes that getEnum accepts; getEnum maps its own input
     * codes 6 to 12.
     */
    public int value;

    /**
     * Shared across all calls; each getEnum branch writes it, and the finish branches clear it
     * after reading it.
     */
    private static boolean isParkIn = false;
    private static boolean isEpa = false;

    RpaState(int value) {
       this.value = value;
    }

    /**
     * Example: value 10 sets isParkIn true and returns PARK_IN_ACTIVE; a later 11 returns
     * PARK_IN_FINISH from that stored direction and resets isParkIn to false, so a repeated 11
     * gives PARK_OUT_FINISH. The isParkIn argument is read only for codes 6, 7, 8 and 12 and for
     * the non-finish default.
     */
    public static RpaState getEnum(int value, int isParkIn, int isEpa, int connectState) {

        RpaState state;
        switch (value) {
            case 6:
            case 7:
                RpaState.isParkIn = isParkIn == 1;
                state = isParkIn == 1 ? PARK_IN_SUSPEND : PARK_OUT_SUSPEND;
                break;
            case 8:
                RpaState.isParkIn = isParkIn == 1;
                state = isParkIn == 1 ? PARK_IN_STANDBY : PARK_OUT_STANDBY;
                break;
            case 9:
                RpaState.isParkIn = false;
                state = PARK_OUT_ACTIVE;
                break;
            case 10:
                RpaState.isParkIn = true;
                state = PARK_IN_ACTIVE;
                break;
            case 11:
                state = RpaState.isParkIn ? PARK_IN_FINISH : PARK_OUT_FINISH;
                RpaState.isParkIn = false;
                break;
            case 12:
                RpaState.isParkIn = isParkIn == 1;
                state = isParkIn == 1 ? PARK_IN_PAUSE : PARK_OUT_PAUSE;
                break;
            default:
                // With connectState 2, an unmatched code is reported as a finish in the stored
                // direction; otherwise it is reported as PARK_OFF.
                if (connectState == 2) {
                    state = RpaState.isParkIn ? PARK_IN_FINISH : PARK_OUT_FINISH;
                    RpaState.isParkIn = false;
                } else {
                    state = PARK_OFF;
                    RpaState.isParkIn = isParkIn == 1;
                }

        }

        // While the page shows PARK_FINISH, the EPA flag keeps its earlier value; this line also
        // creates the CoreObserverManager singleton if it does not exist yet.
        if (!RpaPageState.PARK_FINISH.equals(CoreObserverManager.getInstance().getRpaPageState().getValue())) {
            RpaState.isEpa = isEpa == 1;
        }

        return state;
    }

    public static void setParkIn(boolean isParkIn) {
        RpaState.isParkIn = isParkIn;
    }

    public static void setEpa(boolean isEpa) {
        RpaState.isEpa = isEpa;
    }

    public static boolean isEpa() {
        return isEpa;
    }
    public static boolean isParkIn() {
        return isParkIn;
    }

    public static boolean isActive(RpaState state) {
        return PARK_IN_ACTIVE.equals(state) || PARK_OUT_ACTIVE.equals(state);
    }

    public static boolean isPause(RpaState state) {
        return PARK_IN_PAUSE.equals(state) || PARK_OUT_PAUSE.equals(state);
    }


    public int getValue() {
        return value;
    }
}
