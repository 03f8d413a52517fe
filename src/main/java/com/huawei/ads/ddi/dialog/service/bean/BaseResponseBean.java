/*
 * Code and message pair shared by the DDI response types, which add their own data field beside
 * it.
 */
package com.huawei.ads.ddi.dialog.service.bean;

/**
 * Result code and message of a DDI cloud response, and of the results the DDI service hands to its
 * listeners ("1000" success, "1001" refused, "1002" failed).
 */
public class BaseResponseBean {
    /**
     * Kept as text, so callers compare codes as strings such as "1000" rather than as numbers.
     */
    private String errorCode;

    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
