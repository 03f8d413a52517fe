/*
 * Returns a route's length and time as ints. For example, 12500 and 900 mean 12.5 km and 15
 * minutes.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * The driving route's length and time.
 */
public class DrivingResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Length in metres. */
    private int distance;

    /** Driving time in seconds. */
    private int duration;

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
