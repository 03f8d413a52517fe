/*
 * A serializable bean with two string fields that stay null until their setters run. Its getters
 * and setters only store and return the references, with no checks or conversion.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * The new account and the code that signs it in.
 */
public class RegisterV2Rsp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String accountId;
    private String loginCode;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }
}
