/*
 * Holds an end-to-end command response read from JSON. With no setters or constructor, its fields
 * can only be filled reflectively, for example by Gson using the @SerializedName keys, and the
 * getters apply defaults on top.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * e2e 响应反馈dto类
 *
 */
public class E2eDto {
    /**
     * 接入层给入的错误码
     */
    @SerializedName("e2eResErrorCode")
    private Integer mE2eResErrorCode;

    /**
     * 车侧成功
     */
    @SerializedName("sendVehicleRes")
    private boolean mIsSendVehicle;

    /**
     * 远程控制错误码
     */
    @SerializedName("remoteErrorCode")
    private Integer mRemoteErrorCode;

    /**
     * e2e唯一标识
     */
    @SerializedName("transId")
    private String mTransId;

    /**
     * @return e2e错误码，为空时返回-1
     */
    public int getE2eResErrorCode() {
        // A missing e2eResErrorCode key leaves the Integer null, which maps to -1 instead of
        // failing on unboxing.
        return mE2eResErrorCode != null ? mE2eResErrorCode : -1;
    }

    /**
     * @return 远程控制错误码
     */
    public Integer getRemoteErrorCode() {
        return mRemoteErrorCode;
    }

    /**
     * @return e2e唯一标识
     */
    public String getTransId() {
        return mTransId;
    }

    /**
     * @return 车侧是否成功
     */
    public boolean isSendVehicle() {
        // True only when sendVehicleRes is true and e2eResErrorCode was present, so a response of
        // {"sendVehicleRes":true} with no error code gives false.
        return mIsSendVehicle && mE2eResErrorCode != null;
    }

    @NonNull
    @Override
    public String toString() {
        return "E2eDto{" +
                "mE2eResErrorCode=" + mE2eResErrorCode +
                ", mIsSendVehicle=" + mIsSendVehicle +
                ", mRemoteErrorCode=" + mRemoteErrorCode +
                ", mTransId='" + mTransId + '\'' +
                '}';
    }
}
