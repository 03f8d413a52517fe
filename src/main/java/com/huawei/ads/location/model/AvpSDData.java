package com.huawei.ads.location.model;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * SD map data of one parking area, in map coordinates: its boundary, and its roads and parking
 * spots by floor name.
 */
public class AvpSDData {
    public String mapId;

    public List<AvpLatLng> boundary;

    public Map<String, List<List<AvpLatLng>>> floorRoads;

    public Map<String, List<SpotData>> floorSpots;

    /**
     * The floor shown first: the first floor name (in name order) that has roads, else the first
     * that has spots; null without either.
     *
     * @return floor name
     */
    public String getDefaultFloor() {
        if (floorRoads != null && !floorRoads.isEmpty()) {
            return new TreeMap<>(floorRoads).firstKey();
        }
        if (floorSpots != null && !floorSpots.isEmpty()) {
            return new TreeMap<>(floorSpots).firstKey();
        }
        return null;
    }

    /**
     * One parking spot: its outline and its number.
     */
    public static class SpotData {
        public final List<AvpLatLng> spot;

        public final String spotNumber;

        public SpotData(List<AvpLatLng> spot, String spotNumber) {
            this.spot = spot;
            this.spotNumber = spotNumber;
        }
    }
}
