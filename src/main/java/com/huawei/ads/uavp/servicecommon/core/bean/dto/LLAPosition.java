/*
 * Latitude, longitude and altitude whose JSON keys are fixed by @SerializedName, so the m-prefixed
 * field names never appear in the JSON.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 经纬度、高度位置
 */
public class LLAPosition {
    @SerializedName("latitude")
    private double mLatitude;

    @SerializedName("longitude")
    private double mLongitude;

    @SerializedName("altitude")
    private double mAltitude;

    public double getAltitude() {
        return mAltitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
