/*
 * Holds a room token reply mapped from JSON by Gson through the @SerializedName keys. The
 * constructor sets all four final fields and the getters only read them back.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class RTSATokenResponse {

    /**
     * The JSON key is "cTime", so the value returned by getExpireTime comes from that key.
     */
    @SerializedName("cTime")
    private final long mExpireTime;

    @NonNull
    @SerializedName("appId")
    private final String mAppId;

    @SerializedName("roomId")
    private final String mRoomId;

    @NonNull
    @SerializedName("signature")
    private final String mSignature;

    public RTSATokenResponse(@NonNull String signature, @NonNull String appId, long expireTime, String roomId) {
        mSignature = signature;
        mAppId = appId;
        mExpireTime = expireTime;
        mRoomId = roomId;
    }

    @NonNull
    public String getAppId() {
        return mAppId;
    }

    public long getExpireTime() {
        return mExpireTime;
    }

    public String getRoomId() {
        return mRoomId;
    }

    @NonNull
    public String getSignature() {
        return mSignature;
    }
}
