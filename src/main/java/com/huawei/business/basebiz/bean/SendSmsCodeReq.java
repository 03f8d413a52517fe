/*
 * Carries a phone number, its country code, a msgType string and an int operType for a request to
 * send an SMS code. The country code is kept apart from the phone string, so the phone is not
 * expected to carry a prefix.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

public class SendSmsCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as text, not a number, so any leading characters in the code are preserved as given.
     */
    private String countryCode;

    private String msgType;

    private int operType;

    private String phone;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
