/*
 * Reuses ChargingStationsResponse.Station, so each recommended entry's id can go to
 * StationDetailRequest just like a searched station's id.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The stations within the radius, nearest to the destination first.
 */
public class RecommendResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The stations. */
    private List<ChargingStationsResponse.Station> stations;

    public List<ChargingStationsResponse.Station> getStations() {
        return stations;
    }
}
