/*
 * Carries the outcome of checking a cloud response: an error value, which can be changed after
 * construction, and the parsed data, which stays null until setData is called.
 */
package com.huawei.ads.rpa.net.data;

import com.huawei.ads.rpa.net.constant.ErrorEnum;

/**
 * Result of checking a cloud response: the error (NORMAL when the response is usable) and the
 * parsed response.
 *
 * @param <T> type of the parsed response
 */
public class AdsException<T> {
    private ErrorEnum errorEnum;

    private T data;

    public AdsException(ErrorEnum errorEnum) {
        this.errorEnum = errorEnum;
    }

    public ErrorEnum getErrorEnum() {
        return errorEnum;
    }

    public void setErrorEnum(ErrorEnum errorEnum) {
        this.errorEnum = errorEnum;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
