/*
 * Coordinates x, y and z mapped to the JSON keys x, y and z; the class offers no accessors.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 位置点
 */
public class PointDto {
    @SerializedName("x")
    private double mX;

    @SerializedName("y")
    private double mY;

    @SerializedName("z")
    private double mZ;
}
