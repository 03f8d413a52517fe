/*
 * Holds a station search result as a list of Station entries. Each entry has an id, a name and a
 * distance. Only getters exist, so the values arrive through deserialization.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The stations found, nearest first.
 */
public class ChargingStationsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The stations. */
    private List<Station> stations;

    /**
     * Returns the stored list itself, not a copy, and returns null until the list is filled.
     */
    public List<Station> getStations() {
        return stations;
    }

    /**
     * A charging station as a query finds it.
     */
    public static class Station implements Serializable {
        private static final long serialVersionUID = 1L;

        /** The station's id, by which its details are asked for. */
        private String stationId;

        /** The station's name. */
        private String name;

        /** Metres from the place that the query named. */
        private int distance;

        /**
         * Pass this id to StationDetailRequest.setStationId.
         */
        public String getStationId() {
            return stationId;
        }

        public String getName() {
            return name;
        }

        /**
         * Measured in metres, so 1500 means 1.5 km from the queried place.
         */
        public int getDistance() {
            return distance;
        }
    }
}
