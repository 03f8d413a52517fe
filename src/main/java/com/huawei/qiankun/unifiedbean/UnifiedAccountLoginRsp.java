/*
 * A serializable sign-in result: an access token, the account id, a refresh token and an operation
 * code. Each is a string that stays null until its setter runs, and each getter returns the stored
 * reference unchanged.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

public class UnifiedAccountLoginRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * None of the four fields is transient, so all of them, tokens included, go into any
     * serialized copy of the object.
     */
    private String accessToken;

    private String accountId;

    private String refreshToken;

    /** Set when the device still has to bind a certificate before the sign-in completes. */
    private String operCode;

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

    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }
}
