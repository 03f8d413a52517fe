/*
 * Immutable holder of the four quaternion parts, w first; nothing normalizes them, so
 * QuaternionToAngle gives the true yaw only when the caller passes a unit quaternion.
 */
package com.huawei.ads.location.model;

/**
 * A rotation as a unit quaternion; the constructor takes the scalar part first (w, x, y, z), as
 * MapConvertUtil.matrixToQuaternion builds it.
 */
public class Quaternion {
    private final double w;

    private final double x;

    private final double y;

    private final double z;

    public Quaternion(double w, double x, double y, double z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getW() {
        return w;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
