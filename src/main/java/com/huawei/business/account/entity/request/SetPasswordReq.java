/*
 * Carries the one password to set, as a Serializable bean whose setter stores it unchecked.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class SetPasswordReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String passwd;

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
}
