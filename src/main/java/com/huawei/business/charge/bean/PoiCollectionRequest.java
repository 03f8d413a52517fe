/*
 * Describes a place to keep: its map id, name, address, coordinates and type. The values are
 * write-only here and leave through serialization.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * A place to keep in the user's collection.
 */
public class PoiCollectionRequest implements Serializable {
    private static final long serialVersionUID = 1L;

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

    /**
     * poiId is the map's string id. It is distinct from the numeric collection id that
     * PoiCollectionResponse.getId and QueryPoiListResponse.Poi.getId carry.
     */
    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    /**
     * Doubles default to 0.0 when never set.
     */
    public void setPoiLongitude(double poiLongitude) {
        this.poiLongitude = poiLongitude;
    }

    public void setPoiLatitude(double poiLatitude) {
        this.poiLatitude = poiLatitude;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }
}
