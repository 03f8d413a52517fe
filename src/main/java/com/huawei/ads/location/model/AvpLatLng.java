/*
 * Mutable point with public latitude and longitude fields; the no-argument constructor leaves both
 * at 0.
 */
package com.huawei.ads.location.model;

/**
 * A point of the parking maps, in degrees (latitude, longitude); the fields are read and widened in
 * place by the map code.
 */
public class AvpLatLng {
    public double latitude;

    public double longitude;

    public AvpLatLng() {
    }

    public AvpLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
