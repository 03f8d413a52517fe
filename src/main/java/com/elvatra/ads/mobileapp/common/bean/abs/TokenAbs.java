/*
 * Abstract token holder filled by Gson: accessToken, refreshToken and unionId use the JSON keys in
 * their annotations, while expiresAt and mAccountId have no annotation and map under their own
 * field names. unionId has a getter but no setter here.
 */
package com.elvatra.ads.mobileapp.common.bean.abs;

import com.google.gson.annotations.SerializedName;

public abstract class TokenAbs {

    @SerializedName("accessToken")
    protected String accessToken;

    @SerializedName("refreshToken")
    protected String refreshToken;

    @SerializedName("unionId")
    protected String unionId;

    /**
     * As a primitive long, stays 0 when the JSON lacks it.
     */
    protected long expiresAt;

    protected String mAccountId;

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getAccountId() {
        return this.mAccountId;
    }

    public long getExpiresAt() {
        return this.expiresAt;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public String getUnionId() {
        return this.unionId;
    }

    public void setAccessToken(String str) {
        this.accessToken = str;
    }

    public void setAccountId(String str) {
        this.mAccountId = str;
    }

    public void setExpiresAt(long j) {
        this.expiresAt = j;
    }

    public void setRefreshToken(String str) {
        this.refreshToken = str;
    }
}
