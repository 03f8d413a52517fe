/*
 * Immutable latitude and longitude in degrees, fixed in the constructor. No range check is made,
 * so any value is kept as given.
 */
package com.huawei.ads.rpa.net.data.location;

/**
 * A position in degrees; the subclass names its coordinate system.
 */
public class BaseLocation {
    private final double latitude;

    private final double longitude;

    public BaseLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
