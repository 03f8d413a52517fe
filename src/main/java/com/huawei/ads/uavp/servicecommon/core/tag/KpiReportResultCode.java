package com.huawei.ads.uavp.servicecommon.core.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * There is no IntDef here, so nothing checks values. Many codes repeat across different events,
 * e.g. 1 and 2, so a code only has meaning together with its event id.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface KpiReportResultCode {
    /**
     * Correct code
     */
    int SUCCESS_CODE = 0;


    /**
     * An error occurred during driving planning.
     * The function has been started but no route is returned for Start Vparcking.
     */
    int FAILED_CODE = 1;


    /**
     * Error Code
     */
    int MAP_ID_NULL_CODE = 25;

    int CAL_ROUTE_NULL_CODE = 38;
    int CAL_ROUTE_REQUEST_FAILED_CODE = 40;
    /**
     * This has the same value as FAILED_CODE and MAP_OBS_DOWNLOAD_INFO_FAILED, so the event must
     * be known to read it.
     */
    int GET_LOACL_SERT_REQUEST_FAILED_CODE =1;
    int GET_LOCAL_CERT_FAILED_CODE =2;

    int SEND_POWER_POLLING_FAILED = 2;

    // unable to obtain the map ID of the current floor.
    int MAP_OBS_DOWNLOAD_INFO_FAILED = 1;

    // The map file fails to be downloaded from OBS.
    int MAP_OBS_DOWNLOAD_FAILED = 2;

    // Map Resolution Failed.
    int MAP_PARSE_FAILED = 3;

    int CONDITION_PHONE_POSITIONING_UNABLED = 0;

    int CONDITION_OTHER_TERMINAL_CONNECTED = 1;

    int CONDITION_MDC_ANTI_THEFT_STAT_UNABLE = 2;

    /**
     * This has the same value as CONDITION_MDC_ANTI_THEFT_STAT_UNABLE, so the condition event
     * decides which meaning applies.
     */
    int CONDITION_LICENSE_AND_PERMISSIO_UNABLE = 2;
    int CONDITION_LICENSE_AND_PERMISSIO_NO_PERMISSION = 3;

    int CONDITION_DISTANC_EMEET_REQUIRE = 0;

    int CONDITION_VERSION_COMPATIBILITY_PHONE_LOW_VERSION = 1;
    int CONDITION_VERSION_COMPATIBILITY_CAR_LOW_VERSION = 2;

    int CONDITION_MAP_SOURCE_CODE_UNABLE_MAP = 0;
    int CONDITION_MAP_SOURCE_CODE_MAN_MAP = 1;
    int CONDITION_MAP_SOURCE_CODE_UNMANNED_NOT_PURCHASED = 5;


    int VPD_ACTION_CAR_NO_RESPONSE = 1;
    int VPD_ACTION_COMMAND_VERIFY_FAILED = 2;
    int VPD_ACTION_NETWORK_UNABLE = 3;
    int VPD_START_USER_CANCEL = 4;
    int VPD_START_USER_NOT_AGREE_PERMISSION = 5;


    /**
     * These match E2eResErrorCode REMOTE_NO_PRIVACY (15) and REMOTE_DRIVER_INCONSISTENT (16).
     * Value 17 differs in meaning from REMOTE_RESERVED.
     */
    int KPI_REPORT_REMOTE_NO_PRIVACY = 15;
    int KPI_REPORT_REMOTE_DRIVER_INCONSISTANT = 16;
    int KPI_REPORT_REMOTE_NOT_SYNC_CERT = 17;

    //e2e code***********************************************************
    int KPI_REPORT_ERROR_REQUEST = -100;
    /**
     * These are equal to E2eResErrorCode values 1 to 8, so an e2e code can be passed on here
     * without changing it.
     */
    int KPI_REPORT_CERT_VERIFY_FAIL = 1;
    int KPI_REPORT_CERT_VIN_NOT_MATCH = 2;
    int KPI_REPORT_CERT_SIG_VERIFY_FAIL = 3;
    int KPI_REPORT_CERT_TS_VERIFY_FAIL = 4;
    int KPI_REPORT_CERT_ABNORMAL = 5;
    int KPI_REPORT_CERT_OTHER = 6;
    int KPI_REPORT_CERT_TIME_OUT = 7;
    int KPI_REPORT_SUCCESS_WITH_VIDEO_FLAG = 8;
    //remote code***********************************************************
    // unauth remote car
    int KPI_REPORT_POWER_ON_OTHER_ERROR_NOT_IN_WHITELIST = -101;
    // other
    int OTHER_FAILURE_REASON = 99;
    // calling
    int KPI_REPORT_POWER_ON_CALLING = 43;
    // OTA
    int KPI_REPORT_POWER_ON_OTA = 44;
    // remote diagnosis
    int KPI_REPORT_POWER_ON_REMOTE_DIAGNOSIS = 45;
    // maintenance mode
    int KPI_REPORT_POWER_ON_MAINTENANCE_MODE = 46;
    // temp maintenance
    int KPI_REPORT_POWER_ON_TEMPERATURE_MAINTENANCE = 47;
    //charging
    int KPI_REPORT_POWER_ON_CHARGING = 48;
    // other remotePower On err
    int KPI_REPORT_POWER_ON_OTHER_ERROR = 49;
    // remote controller err
    int KPI_REPORT_POWER_ON_CONTROLLER_ERROR = 41;
    // tbox err
    int KPI_REPORT_POWER_ON_TBOX_ERROR = 42;


}
