/*
 * Serializable request carrying one smsCode string, set and read through a plain getter and
 * setter, with no check for null or empty text.
 */
package com.huawei.business.remotecontrol.entity.request.safecode;

import java.io.Serializable;

public class CheckSmsCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String smsCode;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
