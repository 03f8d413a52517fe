/*
 * Serializable request carrying one emailCode string, set and read through a plain getter and
 * setter, with no check for null or empty text.
 */
package com.huawei.business.remotecontrol.entity.request.safecode;

import java.io.Serializable;

public class CheckEmailCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String emailCode;

    public String getEmailCode() {
        return emailCode;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }
}
