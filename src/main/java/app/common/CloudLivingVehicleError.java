/*
 * Lists vehicle-side cloud-living failures, each with a numeric code, a string resource for its
 * message and a retryable flag. Codes 1 to 12 run in sequence, and -99 and -10001 are added to
 * them. -99 reuses the value and common message of the remote-control timeout in the open-error
 * enum.
 */
package app.common;

import com.velleria.sdk.R;

public enum CloudLivingVehicleError {

    CLOUD_LIVING_VEHICLE_CAMERA_ERROR(1, R.string.cloud_living_vehicle_camera_error, true),
    CLOUD_LIVING_CAPACITY_ERROR(2, R.string.cloud_living_capacity_error, true),
    CLOUD_LIVING_HIGH_VOLTAGE_ERROR(3, R.string.cloud_living_high_voltage_error, true),
    CLOUD_LIVING_DTE_ERROR(4, R.string.cloud_living_dte_error, true),
    /**
     * Uses a string resource named for the open-error set instead of one from the vehicle set.
     */
    CLOUD_LIVING_VEHICLE_TOKEN_EXCEPTION(5, R.string.cloud_living_open_error_token_exception, true),
    CLOUD_LIVING_ERROR_VEHICLE_NET_ERROR(6, R.string.cloud_living_error_vehicle_net_error, true),
    /**
     * The only constant in this enum marked as not retryable.
     */
    CLOUD_LIVING_REMAIN_TIME_ERROR(7, R.string.cloud_living_remain_time_error, false),
    CLOUD_LIVING_OPEN_ERROR_VEHICLE_UNAUTHORIZED(8, R.string.cloud_living_open_error_vehicle_unauthorized, true),
    CLOUD_LIVING_SECURITY_ERROR(9, R.string.cloud_living_security_error, true),
    CLOUD_LIVING_GEAR_ERROR(10, R.string.cloud_living_gear_error, true),
    CLOUD_LIVING_ERROR_VEHICLE_PROCESS_RESET(11, R.string.cloud_living_open_error_common, true),
    CLOUD_LIVING_ERROR_SINGLE_USED_TIMEOUT(12, R.string.cloud_living_error_single_used_timeout, true),
    CLOUD_LIVING_OPEN_ERROR_REMOTE_CONTROL_TIMEOUT(-99, R.string.cloud_living_open_error_common, true),
    CLOUD_LIVING_ERROR_NO_NETWORK(-10001, R.string.cloud_living_open_error_net_invalid, true),

    /**
     * The lone semicolon closes the constant list after the trailing comma, which Java allows.
     */
    ;

    public final int code;

    public final int messageResId;

    public final boolean retryable;

    CloudLivingVehicleError(int code, int messageResId, boolean retryable) {
        this.code = code;
        this.messageResId = messageResId;
        this.retryable = retryable;
    }
}
