package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * Request body carrying only the verify code string. No length or format check is made on it here.
 */
public class UnbindV2CarRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
