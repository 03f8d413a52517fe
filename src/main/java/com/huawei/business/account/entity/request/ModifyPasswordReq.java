/*
 * Bundles the current password, the new password and a flag for logging out other devices into one
 * Serializable request. The setters store each value as given and validate nothing.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class ModifyPasswordReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive, so it reads false when never set.
     */
    private boolean logoutOtherDevices;

    private String newPasswd;

    private String originPasswd;

    public boolean isLogoutOtherDevices() {
        return logoutOtherDevices;
    }

    public void setLogoutOtherDevices(boolean logoutOtherDevices) {
        this.logoutOtherDevices = logoutOtherDevices;
    }

    public String getNewPasswd() {
        return newPasswd;
    }

    public void setNewPasswd(String newPasswd) {
        this.newPasswd = newPasswd;
    }

    public String getOriginPasswd() {
        return originPasswd;
    }

    public void setOriginPasswd(String originPasswd) {
        this.originPasswd = originPasswd;
    }
}
