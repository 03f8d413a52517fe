/*
 * Returns a station's name, address and coordinates. Because the coordinates are doubles that read
 * 0.0 when absent, a 0,0 pair may mean missing data rather than a real place.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * A station's details.
 */
public class StationDetailResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The station's name. */
    private String name;

    /** The station's address. */
    private String address;

    /** Longitude of the station. */
    private double longitude;

    /** Latitude of the station. */
    private double latitude;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
