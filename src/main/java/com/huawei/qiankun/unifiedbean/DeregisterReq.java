/*
 * A Serializable request bean with one string field, the SMS code, which is null until set.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * Deletes the account with the code that confirmed it.
 */
public class DeregisterReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
