/*
 * Holds a reply's error code, error message and boolean data flag. There are getters and a
 * toString printing all three, but no setters or constructor arguments, so each field keeps its
 * default (null or false) unless filled from outside the class.
 */
package com.huawei.ads.kpilog.Entity;

public class Response {
    private String errorCode;
    private String errorMessage;
    private boolean data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isData() {
        return data;
    }

    @Override
    public String toString() {
        return "Response{" +
            "errorCode='" + errorCode +
            "', errorMessage='" + errorMessage +
            "', data=" + data +
            '}';
    }
}
