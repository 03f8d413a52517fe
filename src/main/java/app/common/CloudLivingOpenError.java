/*
 * Lists the outcomes of an attempt to open cloud living. Each constant pairs a numeric result code
 * with a string resource for its message and a retryable flag. Codes 0, -1 and -99 share the
 * common message, and 100013 and 202220 share the no-permission message, so the message alone does
 * not identify the code.
 */
package app.common;

import com.velleria.sdk.R;

public enum CloudLivingOpenError {

    CLOUD_LIVING_OPEN_ERROR_COMMON(0, R.string.cloud_living_open_error_common, true),
    CLOUD_LIVING_OPEN_ERROR_REPEAT(-1, R.string.cloud_living_open_error_common, true),
    CLOUD_LIVING_OPEN_ERROR_OTHERS_USED(-3, R.string.cloud_living_open_error_others_used, true),
    CLOUD_LIVING_OPEN_ERROR_CLOUD_EXCEPTION(-5, R.string.cloud_living_open_error_cloud_exception, true),
    CLOUD_LIVING_OPEN_ERROR_TOKEN_INVALID(100013, R.string.cloud_living_open_error_user_no_permission, true),
    /**
     * The only constant in this enum with retryable set to false.
     */
    CLOUD_LIVING_OPEN_ERROR_TOKEN_CANCEL(100015, R.string.cloud_living_open_error_login_first, false),
    CLOUD_LIVING_OPEN_ERROR_UNAUTHORIZED(202221, R.string.cloud_living_open_error_vehicle_unauthorized, true),
    CLOUD_LIVING_OPEN_ERROR_USER_NO_PERMISSION(202220, R.string.cloud_living_open_error_user_no_permission, true),
    CLOUD_LIVING_OPEN_ERROR_REMAIN_TIME_LIMIT(202224, R.string.cloud_living_open_error_remain_time_limit, true),
    CLOUD_LIVING_OPEN_ERROR_LICENSE_INVALID(202300, R.string.cloud_living_open_error_license_invalid, true),
    CLOUD_LIVING_OPEN_ERROR_REMOTE_CONTROL_TIMEOUT(-99, R.string.cloud_living_open_error_common, true);

    /**
     * Codes are unique within this enum, though -99 also appears in the vehicle error enum.
     */
    public final int code;

    public final int messageResId;

    public final boolean retryable;

    CloudLivingOpenError(int code, int messageResId, boolean retryable) {
        this.code = code;
        this.messageResId = messageResId;
        this.retryable = retryable;
    }
}
