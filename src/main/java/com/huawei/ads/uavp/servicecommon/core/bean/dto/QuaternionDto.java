/*
 * Orientation quaternion with the JSON keys x, y, z and w, fixed at construction and read through
 * getters.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 姿态四元数
 */
public class QuaternionDto {
    @SerializedName("x")
    private double mX;

    @SerializedName("y")
    private double mY;

    @SerializedName("z")
    private double mZ;

    @SerializedName("w")
    private double mW;

    /**
     * w comes last, so the identity rotation is built as (0, 0, 0, 1).
     */
    public QuaternionDto(double x, double y, double z, double w) {
        this.mX = x;
        this.mY = y;
        this.mZ = z;
        this.mW = w;
    }

    public double getW() {
        return mW;
    }

    public double getX() {
        return mX;
    }

    public double getY() {
        return mY;
    }

    public double getZ() {
        return mZ;
    }
}
