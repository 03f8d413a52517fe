/*
 * Wraps the sendRes code of a status report as a boxed Integer, so it reads null when the JSON key
 * is absent.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 状态上报-错误码DTO
 *
 */
public class UpdateResDto {
    @SerializedName("sendRes")
    private Integer mSendRes; // 错误码

    public Integer getSendRes() {
        return mSendRes;
    }

    public void setSendRes(Integer sendRes) {
        mSendRes = sendRes;
    }
}
