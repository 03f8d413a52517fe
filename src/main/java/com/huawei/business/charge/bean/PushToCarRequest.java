/*
 * Carries a destination for a car: the vehicle id, a name and coordinates. The values are set only
 * through setters.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * A destination sent to a bound car's navigation.
 */
public class PushToCarRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The car. */
    private long vehicleId;

    /** The destination's name. */
    private String poiName;

    /** Longitude of the destination. */
    private double poiLongitude;

    /** Latitude of the destination. */
    private double poiLatitude;

    /**
     * A primitive long, so a request whose vehicle id was never set still carries 0.
     */
    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPoiLongitude(double poiLongitude) {
        this.poiLongitude = poiLongitude;
    }

    public void setPoiLatitude(double poiLatitude) {
        this.poiLatitude = poiLatitude;
    }
}
