/*
 * Process-wide holder for a few values derived from the latest car frame.
 */
package com.huawei.ads.rpacommon.btdata;

/**
 * Values derived from the latest car frame that the screens read between frames.
 */
public class RealTimeData {
    /**
     * Every field is static and volatile, so a value written by the frame-handling thread is seen
     * at once by screens reading on another thread. The ints start at 0 and the flags at false
     * until the first setter call.
     */
    private static volatile int mdcInterfaceVersionM;

    /**
     * Read and written only through the static getter and setter below.
     */
    private static volatile int mdcInterfaceVersionS;

    /**
     * Kept until the next setter call overwrites it; nothing resets it per session.
     */
    private static volatile boolean isMechanicalParkingConfirm;

    /**
     * Compare ParkInMod.getIsParkMod, which yields the same true/false meaning for head-first
     * parking.
     */
    private static volatile boolean isParkInModeFrontParking;

    /**
     * Only a setter exists for this flag.
     */
    private static volatile boolean isFromPrepare;

    private RealTimeData() {
    }

    public static int getMdcInterfaceVersionM() {
        return mdcInterfaceVersionM;
    }

    public static void setMdcInterfaceVersionM(int versionM) {
        mdcInterfaceVersionM = versionM;
    }

    public static int getMdcInterfaceVersionS() {
        return mdcInterfaceVersionS;
    }

    public static void setMdcInterfaceVersionS(int versionS) {
        mdcInterfaceVersionS = versionS;
    }

    public static boolean isMechanicalParkingConfirm() {
        return isMechanicalParkingConfirm;
    }

    public static void setMechanicalParkingConfirm(boolean mechanicalParkingConfirm) {
        isMechanicalParkingConfirm = mechanicalParkingConfirm;
    }

    public static boolean isParkInModeFrontParking() {
        return isParkInModeFrontParking;
    }

    public static void setParkInModeFrontParking(boolean parkInModeFrontParking) {
        isParkInModeFrontParking = parkInModeFrontParking;
    }

    public static void setFromPrepare(boolean fromPrepare) {
        isFromPrepare = fromPrepare;
    }
}
