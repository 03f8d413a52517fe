/*
 * Carries a password reset: the new password, an operation code, the account's phone or email, and
 * whether other devices are to be logged out. Both phone and email fields exist, but the class
 * neither requires one of them nor checks which is set.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class UserResetPasswordRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String email;

    /**
     * A primitive, so it reads false unless set.
     */
    private boolean logoutOtherDevices;

    private String operCode;

    private String passwd;

    private String phone;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isLogoutOtherDevices() {
        return logoutOtherDevices;
    }

    public void setLogoutOtherDevices(boolean logoutOtherDevices) {
        this.logoutOtherDevices = logoutOtherDevices;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
