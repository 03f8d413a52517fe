package com.huawei.ads.uavp.uavpbase.tag;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.releaseadssdk.R;

/**
 * vpd remote car errorMsg enum.
 *
 * <p>UAVP：smart driving Type vehicle error code and error information.
 *
 */
public enum ErrorMsg {
    /**
     * unknown err
     */
    DEFAULT_ERROR(R.string.vpd_other_error, R.string.vpd_unavailable_title, 0),

    /**
     * remote driving creator not consistant
     */
    REMOTE_DRIVER_INCONSISTENT(R.string.vpd_remote_driver_inconsistant, R.string.vpd_unavailable_title, 1),

    /**
     * power on charging
     */
    POWER_ON_CHARGING(R.string.vpd_owr_on_charging, R.string.vpd_unavailable_title, 2),

    /**
     * power on controller error
     */
    POWER_ON_CONTROLLER_ERROR(R.string.vpd_pwr_on_controller_error, R.string.vpd_unavailable_title, 3),

    /**
     * privacy not agree
     */
    REMOTE_NO_PRIVACY(R.string.vpd_remote_no_privacy, R.string.vpd_unavailable_title, 4),

    /**
     * power on tbox error
     */
    POWER_ON_TBOX_ERROR(R.string.vpd_pwr_on_tbox_error, R.string.vpd_unavailable_title, 5),

    /**
     * power on calling
     */
    POWER_ON_CALLING(R.string.vpd_pwr_on_calling, R.string.vpd_unavailable_title, 6),

    /**
     * power on ota
     */
    POWER_ON_OTA(R.string.vpd_pwr_on_ota, R.string.vpd_unavailable_title, 7),

    /**
     * power on remote diagnosis
     */
    POWER_ON_REMOTE_DIAGNOSIS(R.string.vpd_pwr_on_remote_diagnosis, R.string.vpd_unavailable_title, 8),

    /**
     * power on maintenance mode
     */
    POWER_ON_MAINTENANCE_MODE(R.string.vpd_power_on_maintenance_mode, R.string.vpd_unavailable_title, 9),

    /**
     * power on temperature maintenance
     */
    POWER_ON_TEMPERATURE_MAINTENANCE(R.string.vpd_power_on_temperature_maintenance, R.string.vpd_unavailable_title,
            10),

    /**
     * power on other failure
     */
    POWER_ON_OTHER_ERROR(R.string.vpd_other_error, R.string.vpd_unavailable_title, 11),

    /**
     * power on failed
     */
    POWER_ON_FAILURE(R.string.vpd_pwr_on_failed, R.string.vpd_calculate_title, 12),

    /**
     * power off
     */
    POWER_OFF(R.string.vpd_pwr_off, R.string.vpd_calculate_title, 13),

    /**
     * get condition errror
     */
    CONDITION_REQUEST_FAILED(R.string.vpd_condition_request_failed, R.string.vpd_calculate_title, 14),

    /**
     * cert error
     */
    CERT_ERROR(R.string.vpd_other_error, R.string.vpd_calculate_title, 15),

    /**
     * cert timeout
     */
    CERT_TIMEOUT(R.string.vpd_cert_timeout, R.string.vpd_calculate_title, 16),

    /**
     * e2e sign error
     */
    E2E_SIGN_ERROR(R.string.vpd_other_error, R.string.vpd_calculate_title, 17),

    /**
     * network error
     */
    NETWORK_IS_INVALID(R.string.vpd_network_is_invalid, R.string.vpd_calculate_title, 18),

    /**
     * map id empty
     */
    POWER_ON_MAPID_EMPTY(R.string.vpd_pwr_on_patid_empty, R.string.vpd_unavailable_title, 19),

    /**
     * utoken invalid
     */
    UTOKEN_IS_INVALID(R.string.vpd_utoken_error, R.string.vpd_unavailable_title, 20),

    /**
     * vtoken invalid
     */
    VTOKEN_IS_INVALID(R.string.vpd_vtoken_error, R.string.vpd_unavailable_title, 21);

    /**
     * String resource id of the message body, resolved through the application context in
     * parseMessage.
     */
    private final int description;

    /**
     * String resource id of the dialog title. Several constants share the same title id.
     */
    private final int title;

    /**
     * Matches each constant's declaration position, from 0 for DEFAULT_ERROR to 21 for
     * VTOKEN_IS_INVALID.
     */
    private final int priority;

    ErrorMsg(int descriptionValue, int titleValue, int priorityValue) {
        description = descriptionValue;
        title = titleValue;
        priority = priorityValue;
    }

    /**
     * ErrorMsg
     *
     * @param value value
     * @return ErrorMsg
     */
    public static ErrorMsg getErrorMsg(String value) {
        // Matches on the exact, case-sensitive constant name. A null value or any unmatched name
        // falls through to DEFAULT_ERROR.
        for (ErrorMsg errorMsg : ErrorMsg.values()) {
            if (errorMsg.name().equals(value)) {
                return errorMsg;
            }
        }
        return DEFAULT_ERROR;
    }

    /**
     * isInErrorMsgs
     *
     * @param value value
     * @return boolean
     */
    public static boolean isInErrorMsgs(String value) {
        // Separates known names from unknown ones, which getErrorMsg cannot do because both
        // unknown input and "DEFAULT_ERROR" return DEFAULT_ERROR.
        ErrorMsg[] s = ErrorMsg.values();
        for (ErrorMsg errorMsg : s) {
            if (errorMsg.name().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * parseMessage
     *
     * @param tranMsg TransactionMsg
     */
    public static void parseMessage(TransactionMsg tranMsg) {
        // On entry, the message must hold an enum constant name. The lookup happens before the
        // message is overwritten with localized text. A second call on the same message would
        // therefore resolve to DEFAULT_ERROR.
        ErrorMsg errorMsg = getErrorMsg(tranMsg.getMessage());
        // Uses the application-wide context, so the strings follow the app locale rather than an
        // activity's.
        tranMsg.setTitle(AppUtil.getApp().getString(errorMsg.getTitle()));
        tranMsg.setMessage(AppUtil.getApp().getString(errorMsg.getDescription()));
    }

    /**
     * getDescription
     *
     * @return int
     */
    public int getDescription() {
        return description;
    }

    /**
     * getPriority
     *
     * @return int
     */
    public int getPriority() {
        return priority;
    }

    /**
     * getTitle
     *
     * @return int
     */
    public int getTitle() {
        return title;
    }
}
