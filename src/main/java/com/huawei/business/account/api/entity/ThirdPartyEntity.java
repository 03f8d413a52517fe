/*
 * Serializable pair of a third-party app id and an auth code, both null until set.
 */
package com.huawei.business.account.api.entity;

import java.io.Serializable;

public class ThirdPartyEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;

    private String authCode;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
