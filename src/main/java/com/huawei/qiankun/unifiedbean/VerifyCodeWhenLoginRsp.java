/*
 * A serializable response bean with one string, the operation code, which stays null until set,
 * plus its getter and setter.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * The operation code that a checked SMS code grants.
 */
public class VerifyCodeWhenLoginRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String operCode;

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }
}
