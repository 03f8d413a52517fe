package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * UtmPoint
 */
public class UtmPoint {
    @SerializedName("x")
    private double mX;

    @SerializedName("y")
    private double mY;

    @SerializedName("z")
    private final double mZ;

    public UtmPoint(double x, double y, double z) {
        this.mX = x;
        this.mY = y;
        this.mZ = z;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UtmPoint utmPoint = (UtmPoint) obj;
        double deltaX = Math.abs(utmPoint.mX - this.mX);
        double deltaY = Math.abs(utmPoint.mY - this.mY);
        double deltaZ = Math.abs(utmPoint.mZ - this.mZ);
        // Two points are equal when their straight-line distance is under 0.5; (0,0,0) and
        // (0.3,0.3,0) differ by about 0.42 and match. This is not transitive, so hashCode is
        // the same for every point to keep equal points in the same bucket.
        return Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2) + Math.pow(deltaZ, 2)) < 0.5;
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

    @Override
    public int hashCode() {
        return UtmPoint.class.getName().hashCode();
    }

    /**
     * Moves the point in the x/y plane only; z is unchanged. Direction is in degrees: 0 adds
     * offset to x, 90 subtracts offset from y. For example, offset 10 at 90 degrees gives x+0 and
     * y-10.
     */
    public void offsetPoint(double offset, double direction) {
        double diffX = offset * Math.cos(Math.toRadians(direction));
        double diffY = -offset * Math.sin(Math.toRadians(direction));
        this.mX += diffX;
        this.mY += diffY;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints a hash of the exact coordinates, not the coordinates, so two nearby points that
        // are equal can print different text.
        return String.valueOf(Objects.hash(mX, mY, mZ));
    }
}
