/*
 * Holds latitude, longitude and altitude, but only latitude and longitude can be read through this
 * class.
 */
package com.huawei.ads.sdk.fusioncard.bean;

/**
 * A position of the parked car in degrees.
 */
public class PositionBean {
    private double latitude;

    private double longitude;

    private double altitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
