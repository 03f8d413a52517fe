package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * error codes from obt to mobile
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({E2eResErrorCode.CERT_SUCCESS, E2eResErrorCode.CERT_VERIFY_FAIL, E2eResErrorCode.CERT_VIN_NOT_MATCH,
        E2eResErrorCode.CERT_SIG_VERIFY_FAIL, E2eResErrorCode.CERT_TS_VERIFY_FAIL, E2eResErrorCode.CERT_ABNORMAL,
        E2eResErrorCode.CERT_OTHER, E2eResErrorCode.CERT_TIME_OUT, E2eResErrorCode.CERT_RESERVED,
        E2eResErrorCode.SUCCESS_WITH_VIDEO_FLAG, E2eResErrorCode.REMOTE_OK, E2eResErrorCode.REMOTE_NOT_SUPPORT,
        E2eResErrorCode.REMOTE_INVALID_ID, E2eResErrorCode.REMOTE_FAIL, E2eResErrorCode.REMOTE_TIME_OUT,
        E2eResErrorCode.REMOTE_NO_PRIVACY, E2eResErrorCode.REMOTE_DRIVER_INCONSISTENT, E2eResErrorCode.REMOTE_RESERVED})
public @interface E2eResErrorCode {
    // ERROR_REQUEST and NONE are not in the IntDef list, so lint flags them where the annotation
    // is applied.
    int ERROR_REQUEST = -100;
    int CERT_SUCCESS = 0;
    int CERT_VERIFY_FAIL = 1;
    int CERT_VIN_NOT_MATCH = 2;
    int CERT_SIG_VERIFY_FAIL = 3;
    int CERT_TS_VERIFY_FAIL = 4;
    int CERT_ABNORMAL = 5;
    int CERT_OTHER = 6;
    int CERT_TIME_OUT = 7;
    // CERT_RESERVED (9) is greater than SUCCESS_WITH_VIDEO_FLAG (8). The remote codes are
    // CERT_RESERVED plus an offset, so changing this value shifts all of them, e.g. REMOTE_OK = 9
    // + 1 = 10.
    int CERT_RESERVED = 9;
    int SUCCESS_WITH_VIDEO_FLAG = 8;

    // 10: remote start successful
    int REMOTE_OK = CERT_RESERVED + 1;
    // 11: remote API not supported
    int REMOTE_NOT_SUPPORT = CERT_RESERVED + 2;
    // 12: remote manager ID not supported
    int REMOTE_INVALID_ID = CERT_RESERVED + 3;
    // 13: other remote control failures
    int REMOTE_FAIL = CERT_RESERVED + 4;
    // 14: remote vehicle waiting response timeout
    int REMOTE_TIME_OUT = CERT_RESERVED + 5;
    // 15: remote automatic parking switch has not been turned on
    int REMOTE_NO_PRIVACY = CERT_RESERVED + 6;
    // 16: remote version user inconsistent
    int REMOTE_DRIVER_INCONSISTENT = CERT_RESERVED + 7;
    // 17: remote version reserved
    int REMOTE_RESERVED = CERT_RESERVED + 8;

    int NONE = -1;
}
