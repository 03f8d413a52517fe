/*
 * Carries the two endpoints of a driving-route query as four doubles, set only through setters.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * The driving route from an origin to a destination.
 */
public class DrivingRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Longitude of the origin. */
    private double originLongitude;

    /** Latitude of the origin. */
    private double originLatitude;

    /** Longitude of the destination. */
    private double destinationLongitude;

    /** Latitude of the destination. */
    private double destinationLatitude;

    /**
     * Longitude comes before latitude. Swapping the two still gives a valid but wrong point,
     * because no range is checked.
     */
    public void setOriginLongitude(double originLongitude) {
        this.originLongitude = originLongitude;
    }

    public void setOriginLatitude(double originLatitude) {
        this.originLatitude = originLatitude;
    }

    /**
     * A coordinate that is never set stays 0.0, so a missed setter silently yields latitude 0,
     * longitude 0.
     */
    public void setDestinationLongitude(double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setDestinationLatitude(double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }
}
