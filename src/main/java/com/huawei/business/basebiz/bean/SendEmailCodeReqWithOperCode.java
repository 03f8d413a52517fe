/*
 * Carries the same email address and operType as SendEmailCodeReq, plus an operCode string. It
 * does not extend that class, so a change to one of them does not reach the other.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

public class SendEmailCodeReqWithOperCode implements Serializable {
    private static final long serialVersionUID = 1L;

    private String email;

    private String operCode;

    private int operType;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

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
}
