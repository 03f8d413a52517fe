/*
 * Gson maps the JSON keys accessToken and expiresAt to these fields; the token's accessor pair
 * uses the name AppToken rather than the field name, so renaming either side needs care.
 */
package com.elvatra.ads.mobileapp.common.bean.dto;

import com.google.gson.annotations.SerializedName;

public class AppTokenRes {
    /**
     * accessToken
     */
    @SerializedName("accessToken")
    private String accessToken;

    /**
     * 过期时间
     */
    @SerializedName("expiresAt")
    private long expiresAt;

    public String getAppToken() {
        return accessToken;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setAppToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
