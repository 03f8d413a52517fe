/*
 * Carries a password to verify and an int operation type, as a Serializable bean whose setters
 * apply no checks.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class VerifyPwdReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int operType;

    private String password;

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
