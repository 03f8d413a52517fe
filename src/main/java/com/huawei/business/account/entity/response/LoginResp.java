/*
 * Holds what a login returns: an access token, a refresh token, the access token's expiry time and
 * an account id. Only the two tokens have setters; expiresAt and accountId can only be read here.
 */
package com.huawei.business.account.entity.response;

import java.io.Serializable;

public class LoginResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String refreshToken;

    /** When the access token expires, in seconds since the epoch. */
    private long expiresAt;

    private String accountId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Returns 0 when the field was never filled, since that is the default of a long.
     */
    public long getExpiresAt() {
        return expiresAt;
    }

    public String getAccountId() {
        return accountId;
    }
}
