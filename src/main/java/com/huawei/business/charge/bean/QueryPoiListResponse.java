/*
 * Returns the user's kept places as a list of Poi entries. Each entry repeats
 * PoiCollectionRequest's fields plus the numeric collection id. Only getters exist, so the entries
 * are filled by deserialization.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's kept places of one type, newest first.
 */
public class QueryPoiListResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The places. */
    private List<Poi> pois;

    /**
     * Returns the stored list, not a copy, so callers that change it change this response. It is
     * null until filled.
     */
    public List<Poi> getPois() {
        return pois;
    }

    /**
     * A kept place.
     */
    public static class Poi implements Serializable {
        private static final long serialVersionUID = 1L;

        /** The id in the collection, by which it is removed. */
        private long id;

        /** The map's id of the place. */
        private String poiId;

        /** The place's name. */
        private String poiName;

        /** The place's address. */
        private String poiAddress;

        /** Longitude of the place. */
        private double poiLongitude;

        /** Latitude of the place. */
        private double poiLatitude;

        /** The collection the place is kept in, as the list is asked for by it. */
        private String poiType;

        public long getId() {
            return id;
        }

        public String getPoiId() {
            return poiId;
        }

        public String getPoiName() {
            return poiName;
        }

        public String getPoiAddress() {
            return poiAddress;
        }

        public double getPoiLongitude() {
            return poiLongitude;
        }

        public double getPoiLatitude() {
            return poiLatitude;
        }

        public String getPoiType() {
            return poiType;
        }
    }
}
