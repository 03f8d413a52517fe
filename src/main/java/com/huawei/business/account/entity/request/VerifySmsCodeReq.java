/*
 * Carries an SMS code to check, together with the phone number it belongs to and an int operation
 * type. It is a Serializable bean with plain accessors.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class VerifySmsCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    /**
     * Its values are not defined in this class; when unset it reads 0.
     */
    private int operType;

    private String phone;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
