/*
 * Computes yaw from a quaternion with atan2, as the rotation about the z axis.
 */
package com.huawei.ads.location.model;

/**
 * Heading of a rotation: its yaw (rotation about the vertical axis) in degrees.
 */
public class QuaternionToAngle {
    private QuaternionToAngle() {
    }

    /**
     * Yaw of the rotation in degrees, counterclockwise, in (-180, 180].
     *
     * @param quaternion rotation
     * @return yaw in degrees
     */
    public static double convert(Quaternion quaternion) {
        // Example: a 90° turn about z has w = z ≈ 0.7071, so sinYaw = 1, cosYaw = 0 and the result
        // is 90; the identity (1, 0, 0, 0) gives 0.
        double sinYaw = 2 * (quaternion.getW() * quaternion.getZ() + quaternion.getX() * quaternion.getY());
        double cosYaw = 1 - 2 * (quaternion.getY() * quaternion.getY() + quaternion.getZ() * quaternion.getZ());
        return Math.toDegrees(Math.atan2(sinYaw, cosYaw));
    }
}
