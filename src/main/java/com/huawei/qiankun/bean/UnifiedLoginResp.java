/*
 * A Serializable response bean holding an access token, an account id and a refresh token as
 * strings, each with a plain getter and setter.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;

public class UnifiedLoginResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String accountId;

    /**
     * Null until set; nothing here checks or transforms the token values.
     */
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
