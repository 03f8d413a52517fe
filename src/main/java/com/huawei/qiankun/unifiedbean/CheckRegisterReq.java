/*
 * A Serializable request of five values: the country code, phone, an integer operation type, a
 * message type and a code. Setters store them as given, with no format checks on the phone or
 * code.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * Checks a phone number and its SMS code before registration.
 */
public class CheckRegisterReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String countryCode;
    private String phone;
    /**
     * Primitive int, so a request never given an operation type carries 0.
     */
    private int operType;
    private String msgType;
    private String code;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
