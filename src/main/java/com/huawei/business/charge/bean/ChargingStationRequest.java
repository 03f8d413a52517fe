/*
 * Carries the parameters of a charging-station search: an optional area code plus a point. Only
 * setters exist, so the values leave through serialization of the private fields.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * Stations of an area, nearest to a place first: the map's display area and its centre, or the user's city and position.
 */
public class ChargingStationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The area (city) code; null for every area. */
    private String areaCode;

    /** Longitude of the place (WGS-84 degrees). */
    private double longitude;

    /** Latitude of the place (WGS-84 degrees). */
    private double latitude;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * An unset coordinate stays 0.0, which is a real position rather than a marker for a missing
     * value.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
