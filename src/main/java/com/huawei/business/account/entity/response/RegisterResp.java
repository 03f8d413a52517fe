/*
 * Carries a single loginCode string; it stays null until setLoginCode is called or a deserializer
 * fills it.
 */
package com.huawei.business.account.entity.response;

import java.io.Serializable;

public class RegisterResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String loginCode;

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }
}
