package com.huawei.business.account.entity.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Turns the account's login protection on or off; turning it off needs an SMS code.
 */
public class SetProtectionReq implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("protected")
    private boolean isProtected;

    private String smsCode;

    public boolean isProtected() {
        return isProtected;
    }

    public void setProtected(boolean isProtected) {
        this.isProtected = isProtected;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
