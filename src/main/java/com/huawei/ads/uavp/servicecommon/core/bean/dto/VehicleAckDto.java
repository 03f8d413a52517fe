/*
 * Vehicle acknowledgement filled by Gson from the "header" and "cmdType" keys; only the header has
 * a getter, and toString prints both fields for logs.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * VehicleAckDto.
 */

public class VehicleAckDto {
    @SerializedName("header")
    private DciHeader mHeader;

    @SerializedName("cmdType")
    private int mCmdType;

    public DciHeader getHeader() {
        return mHeader;
    }

    @NonNull
    @Override
    public String toString() {
        return "VehicleAckDto{"
                + "mHeader=" + mHeader
                + ", mCmdType=" + mCmdType
                + '}';
    }
}
