/*
 * A Serializable response bean with one boolean flag and its plain getter and setter.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * Whether the account has a password.
 */
public class ExistPwdRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so a bean never given a value reads as false.
     */
    private boolean passwordExist;

    public boolean isPasswordExist() {
        return passwordExist;
    }

    public void setPasswordExist(boolean passwordExist) {
        this.passwordExist = passwordExist;
    }
}
