/*
 * Holds the w, x, y and z quaternion components and has no accessors.
 */
package com.huawei.ads.sdk.fusioncard.bean;

/**
 * Orientation of the parked car as a quaternion.
 */
public class QuaternionBean {
    private double w;

    private double x;

    private double y;

    private double z;
}
