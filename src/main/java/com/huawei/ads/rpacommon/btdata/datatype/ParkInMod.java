/*
 * Park-in direction, derived from two car signals by getParkInMod.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * How the car parks into the slot: head first (front parking) or tail first.
 */
public enum ParkInMod {
    HEAD_IN(true),
    TAIL_IN(false);

    private final boolean isParkMod;

    ParkInMod(boolean isParkMod) {
        this.isParkMod = isParkMod;
    }

    /**
     * Whether the car parks head first.
     *
     * @return true for front parking
     */
    public boolean getIsParkMod() {
        return isParkMod;
    }

    /**
     * Park-in mode from the target slot's parking position and the car's park mode signal: the
     * car parks head first when it reports park mode 1, or when the target position is 1 (front)
     * and the car gives no mode.
     *
     * @param tarParkStPosn target parking position of slot 1
     * @param vehParkMod park mode signal of the car
     * @return park-in mode
     */
    public static ParkInMod getParkInMod(int tarParkStPosn, int vehParkMod) {
        // The car's mode signal wins whenever it is non-zero. For example, vehParkMod 0 with
        // position 1 gives HEAD_IN, and vehParkMod 2 with position 1 gives TAIL_IN.
        if (vehParkMod == 1 || (vehParkMod == 0 && tarParkStPosn == 1)) {
            return HEAD_IN;
        }
        return TAIL_IN;
    }
}
