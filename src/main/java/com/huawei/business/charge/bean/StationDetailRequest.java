/*
 * Carries one station id, the value ChargingStationsResponse.Station.getStationId returns.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * One station's details, by its id.
 */
public class StationDetailRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The station's id. */
    private String stationId;

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }
}
