/*
 * Trip statistics read from JSON, exposed through getters only.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 状态上报-行程统计信息DTO
 *
 */
public class UAvpMsgStatisticDto {
    /**
     * These fields are boxed Integers and stay null when their keys are absent, so unboxing a
     * getter result into an int throws NullPointerException.
     */
    @SerializedName("totalTime")
    private Integer mTotalTime; // 总时间

    @SerializedName("totalDistance")
    private Integer mTotalDistance; // 总距离

    @SerializedName("parkInTime")
    private Integer mParkInTime; // 泊入时间

    @SerializedName("parkOutTime")
    private Integer mParkOutTime; // 泊出时间

    public Integer getParkInTime() {
        return mParkInTime;
    }

    public Integer getTotalDistance() {
        return mTotalDistance;
    }

    public Integer getTotalTime() {
        return mTotalTime;
    }
}
