/*
 * Carries a destination point and a search radius for recommended stations, set through setters
 * only.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * Charging stations recommended around a destination.
 */
public class RecommendRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Longitude of the destination. */
    private double longitude;

    /** Latitude of the destination. */
    private double latitude;

    /** How far from the destination, in metres. */
    private int radius;

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * In metres, so 5000 asks for stations within 5 km. An unset radius stays 0.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
