/*
 * Heartbeat message from a vehicle, filled by Gson from the "header", "ssState" and
 * "functionVersion" keys; callers read the header and version list and may replace the list
 * through its setter.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * VehicleHeartbeatDto.
 */
public class VehicleHeartbeatDto {
    /**
     * Null when the JSON lacks "functionVersion", so readers must check before iterating.
     */
    @SerializedName("functionVersion")
    private List<VersionDto> functionVersion;

    @SerializedName("header")
    private DciHeader header;

    @SerializedName("ssState")
    private SsStateDto ssState;

    public List<VersionDto> getFunctionVersion() {
        return functionVersion;
    }

    public DciHeader getHeader() {
        return header;
    }

    public void setFunctionVersion(List<VersionDto> functionVersion) {
        this.functionVersion = functionVersion;
    }

    @Override
    public String toString() {
        return "VehicleHeartbeatDto{" +
                "header=" + header +
                ", ssState=" + ssState +
                ", functionVersion=" + functionVersion +
                '}';
    }
}
