// Stand-in for the car-search (SVS) SDK's error codes.
package com.huawei.ads.carsearch.data.constant;

public final class ErrCodeConstants {
    /** The car-search service is switched off. */
    public static final String SVS_SERVICE_CLOSED = "SVS_SERVICE_CLOSED";

    private ErrCodeConstants() {
    }

    public static boolean isSvsServiceCloseError(String errorCode) {
        return SVS_SERVICE_CLOSED.equals(errorCode);
    }
}
