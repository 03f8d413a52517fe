/*
 * Carries a phone number, an operCode and an operType. Unlike SendSmsCodeReq it has no countryCode
 * or msgType fields, and it does not extend that class.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

public class SendSmsCodeReqWithOperCode implements Serializable {
    private static final long serialVersionUID = 1L;

    private String operCode;

    private int operType;

    private String phone;

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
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
