/*
 * Holds UTM x, y, z and zone id, with no accessors.
 */
package com.huawei.ads.sdk.fusioncard.bean;

/**
 * Position of the car in UTM coordinates (metres in its zone).
 */
public class UtmPosition {
    private double x;

    private double y;

    private double z;

    private int zoneId;
}
