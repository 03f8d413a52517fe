/*
 * String codes passed as errorCode to SvsCallBack.onServiceUnavailable and read back by
 * SvsHomeExceptionActivity to pick its text.
 */
package com.huawei.ads.carsearch.data.constant;

/**
 * Why the car-search (SVS) service cannot be used.
 */
public final class ErrCodeConstants {
    /**
     * The service is switched off for the car (the cloud reports it not authorised).
     */
    public static final String SVS_SERVICE_CLOSED = "SVS_SERVICE_CLOSED";

    /**
     * The host gave no car or no signed-in user.
     */
    public static final String SVS_NO_VEHICLE = "SVS_NO_VEHICLE";

    /**
     * The availability query failed; the description carries the cloud's code and message.
     */
    public static final String SVS_QUERY_FAILED = "SVS_QUERY_FAILED";

    private ErrCodeConstants() {
    }

    public static boolean isSvsServiceCloseError(String errorCode) {
        // Called on the constant, so a null errorCode gives false instead of throwing.
        return SVS_SERVICE_CLOSED.equals(errorCode);
    }
}
