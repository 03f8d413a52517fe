/*
 * Integer result codes for HTTP calls. SUCCESS and TOKEN_INVALID equal the HTTP statuses 200 and
 * 401, while every other code is negative and so cannot clash with a status returned by the
 * server.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * HTTP code
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({HttpCode.SUCCESS, HttpCode.TOKEN_INVALID, HttpCode.ERROR_TOAST, HttpCode.WITH_DATA, HttpCode.NO_DATA,
        HttpCode.PARAMETER_INVALID, HttpCode.ACCOUNT_INVALID, HttpCode.CONNECTION_FAILED, HttpCode.FORBIDDEN,
        HttpCode.RESULT_INVALID, HttpCode.CODE_UNKNOWN, HttpCode.DATA_GET_FAILED})
public @interface HttpCode {
    int SUCCESS = 200;
    int TOKEN_INVALID = 401;
    int ERROR_TOAST = -1;
    int WITH_DATA = -800;
    int NO_DATA = -900;
    int PARAMETER_INVALID = -400;
    int ACCOUNT_INVALID = -300;
    int CONNECTION_FAILED = -500;
    int FORBIDDEN = -600;
    int RESULT_INVALID = -700;
    // -999 falls outside the -100 steps that most of the other negative codes use.
    int CODE_UNKNOWN = -999;
    int DATA_GET_FAILED = -1024;
}
