/*
 * Asks for a code sent to an email address to be checked, together with an int operation type. It
 * is a Serializable bean with plain accessors.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class VerifyEmailCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private String email;

    /**
     * Its values are not defined in this class; when unset it reads 0.
     */
    private int operType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }
}
