/*
 * Static checks that match server error-code strings against ErrorCode constants.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;

/**
 * 校验数据工具类
 *
 */
public class CheckDataUtil {
    private CheckDataUtil() {
    }

    public static boolean isSystemError(@NonNull String errorCode) {
        // This is a substring match, so any code containing the SYSTEM code counts as a system
        // error.
        return errorCode.contains(ErrorCode.SYSTEM.getCode());
    }

    public static boolean isUTokenInvalid(@NonNull String errorCode) {
        // Requires an exact match with one of seven codes, and any other string returns false.
        return ErrorCode.USER_FAILED.getCode().equals(errorCode)
                || ErrorCode.EMPTY_AUTHORIZATION.getCode().equals(errorCode)
                || ErrorCode.BIND_FAILED.getCode().equals(errorCode)
                || ErrorCode.AUTHORIZATION_FAILED.getCode().equals(errorCode)
                || ErrorCode.GET_VTOKEN_FAILED.getCode().equals(errorCode)
                || ErrorCode.UTOKEN_TIMEOUT.getCode().equals(errorCode)
                || ErrorCode.VERIFY_UTOKEN_FAILED.getCode().equals(errorCode);
    }
}
