/*
 * Maps parking status codes 1 to 4 to status names; any other code throws NullPointerException.
 */
package com.huawei.ads.uavp.embed;

public final class ParkingStatusText {

    public static String toStatusText(int status) {
        switch (status) {
            case 1:
                return "LOADING";
            case 3:
                return "ERROR";
            case 2:
                return "NO_PARKING";
            case 4:
                return "NORMAL";
            default:
                throw new NullPointerException();
        }
    }

}
