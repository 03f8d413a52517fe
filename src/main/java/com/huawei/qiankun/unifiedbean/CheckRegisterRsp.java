/*
 * A Serializable response holding a registered flag and an operation code string, with plain
 * accessors.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * Whether the phone number has an account, and the operation code for the next step.
 */
public class CheckRegisterRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so a bean never given a value reads as false.
     */
    private boolean registered;
    private String operCode;

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }
}
