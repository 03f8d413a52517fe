/*
 * Generic envelope for the cloud's responses, with subclasses fixing T. The fields have neither
 * setters nor a constructor, so only reflection-based parsing can fill them; otherwise they stay
 * null.
 */
package com.huawei.ads.rpa.net.data;

/**
 * Common fields of the cloud's responses: result code, error message and the data.
 *
 * @param <T> type of the data
 */
public class AdsBaseResponse<T> {
    private String code;

    private String errorMessage;

    private T data;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public T getData() {
        return data;
    }
}
