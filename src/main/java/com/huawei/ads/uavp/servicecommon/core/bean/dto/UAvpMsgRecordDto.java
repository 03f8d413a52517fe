/*
 * Holds the result of a status report, pairing an error code with the terminal's report timestamp.
 * The error code is fixed by the constructor, while setTimestamp can replace the timestamp later.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 上报状态信息出参DTO
 *
 */
public class UAvpMsgRecordDto {
    @SerializedName("errorCode")
    private int mErrorCode; // 错误码

    @SerializedName("timestamp")
    private long mTimestamp; // 终端上报时间戳

    /**
     * 出参构造方法
     *
     * @param errorCode 错误码
     * @param timestamp 时间戳
     */
    public UAvpMsgRecordDto(int errorCode, long timestamp) {
        mErrorCode = errorCode;
        mTimestamp = timestamp;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }
}
