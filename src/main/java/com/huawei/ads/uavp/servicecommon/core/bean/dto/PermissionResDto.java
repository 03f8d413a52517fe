/*
 * Carries the remote control permission code from a permission response. It is a boxed Integer, so
 * an absent key yields null, and callers must check for null before unboxing.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 权限信息响应体dto
 *
 */
public class PermissionResDto {
    /**
     * 遥控权限错误码
     */
    @SerializedName("remoteControlPermission")
    private Integer mRemoteControlPermission;

    /**
     * @return 遥控权限错误码
     */
    public Integer getRemoteControlPermission() {
        return mRemoteControlPermission;
    }

    @Override
    @NonNull
    public String toString() {
        return "PermissionResDto{mRemoteControlPermission=" + mRemoteControlPermission + "}";
    }
}
