/*
 * Holds a new phone number and the SMS code that goes with it, as a Serializable request body
 * whose setters store values unchecked.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class ModifyPhoneNoReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String phone;

    private String smsCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
