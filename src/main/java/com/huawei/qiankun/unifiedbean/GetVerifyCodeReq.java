/*
 * A serializable request bean with six fields and their plain accessors. VerifyCodeWhenLoginReq
 * extends it, so any field added here is also sent with that request. Because serialVersionUID is
 * fixed at 1, an older serialized copy still reads after a field is added; the new field then
 * takes its default value.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * Asks for a verification code by SMS.
 */
public class GetVerifyCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String msgType;
    /**
     * Unlike the string fields, this is a primitive, so it reads 0 rather than null when it is
     * never set.
     */
    private int operType;
    private String countryCode;
    private String phone;
    private String method;
    private String captchaToken;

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

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }
}
