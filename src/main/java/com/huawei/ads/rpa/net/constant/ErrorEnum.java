/*
 * Error codes, each mapped to a string resource ID for its message, with lookups by numeric code
 * or by constant name.
 */
package com.huawei.ads.rpa.net.constant;

import com.huawei.releaseadssdk.R;

/**
 * 错误码枚举
 */
public enum ErrorEnum {
    NORMAL(0, R.string.epa_no_error),

    NO_AUTHORIZATION(0X03, R.string.epa_no_authorization_error),

    NO_ADS_CLOUD_RETRUN(0X04, R.string.epa_no_ads_return_error),

    HTTP_REQUEST_ERROR(0X05, R.string.http_request_error),

    HTTP_TIMEOUT_ERROR(0X06, R.string.http_request_timeout_error),

    SYNC_FAILED(0X07, R.string.sync_cert_error_msg),

    JSON_FORMAT_ERROR(0X08, R.string.json_format_error_msg);

    private int code;
    private String errorMsg;
    private int errorCode;

    ErrorEnum(int code, int errorCode) {
        this.code = code;
        this.errorCode = errorCode;
    }

    public int getCode() {
        return code;
    }

    /**
     * Linear scan over values() where the first constant with a matching code wins; an unmatched
     * code such as 0x01 falls back to NO_ADS_CLOUD_RETRUN rather than null.
     */
    public static ErrorEnum getErrorEnum(int code) {
        for (ErrorEnum errorEnum : values()) {
            if (errorEnum.getCode() == code) {
                return errorEnum;
            }
        }
        return ErrorEnum.NO_ADS_CLOUD_RETRUN;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Matches the exact, case-sensitive constant name, e.g. "SYNC_FAILED"; any other string, null
     * included, gives NO_ADS_CLOUD_RETRUN because String.equals(null) is false.
     */
    public static ErrorEnum getErrorEnum(String errorCode) {
        for (ErrorEnum errorEnum : values()) {
            if (errorEnum.name().equals(errorCode)) {
                return errorEnum;
            }
        }
        return ErrorEnum.NO_ADS_CLOUD_RETRUN;
    }

}
