package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PowerCommendErrorCode.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PowerCommendErrorCode {
    /**
     * success
     */
    int SUCCESS = 0;
    /**
     * timestamp is error
     */
    int TIMESTAMP_ERROR = 1;
    /**
     * privacy not agree
     */
    int PRIVACY_NOT_AGREE = 3;
    /**
     * car sign error
     */
    int CAR_SIGNATURE_FAILURE = 4;
    /**
     * agreement error
     */
    int AGREEMENT_ERROR = 401;
    /**
     * COMMEND_HANDLING
     */
    int COMMEND_HANDLING = 999;
    /**
     * controller error
     */
    int CONTROLLER_ERROR = 301;
    /**
     * tbox error
     */
    int TBOX_ERROR = 500;
    /**
     * calling
     */
    int CALLING = 600;
    /**
     * ota
     */
    int OTA = 603;
    /**
     * remote diagnosis
     */
    int REMOTE_DIAGNOSIS = 608;
    /**
     * powering cable connected
     */
    int CHARGING = 1001;

    /**
     * Service Maintenance Mode
     */
    int MAINTENANCE_MODE = 616;

    /**
     * Service Temperature Maintenance Mode
     */
    int TEMPERATURE_MAINTENANCE = 617;
}
