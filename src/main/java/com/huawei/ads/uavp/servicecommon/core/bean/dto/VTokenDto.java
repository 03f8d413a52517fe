/*
 * Vehicle token and its expiry, read from the JSON keys vToken and expiresAt; read-only here.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 车辆令牌（vToken）及其过期时间
 *
 */
public class VTokenDto {
    @SerializedName("vToken")
    private String mVToken;

    /**
     * 过期时间，单位秒（UTC）
     */
    @SerializedName("expiresAt")
    private int mExpiresAt;

    public int getExpiresAt() {
        return mExpiresAt;
    }

    public String getVToken() {
        return mVToken;
    }
}
