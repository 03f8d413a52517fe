/*
 * Holds what a refresh returns: a new access token, a refresh token and an expiry. expiresAt here
 * is an int, unlike the long in LoginResp, so it cannot hold values above Integer.MAX_VALUE.
 */
package com.huawei.business.basebiz.bean.token;

import java.io.Serializable;

public class RefreshTokenResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String accessToken;

    private int expiresAt;

    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(int expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
