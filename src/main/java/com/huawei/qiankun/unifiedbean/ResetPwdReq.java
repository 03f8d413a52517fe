/*
 * A serializable request bean that pairs an operation code with a new password. Both are plain
 * strings that stay null until set, and nothing here validates either one.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * Sets a new password with an operation code.
 */
public class ResetPwdReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String operCode;
    private String passwd;

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
}
