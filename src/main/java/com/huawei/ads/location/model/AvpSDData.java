/*
 * Holder of one parking area's SD map: boundary points plus per-floor roads and spots keyed by
 * floor name. The two helper methods order floors by sorting the keys in natural String order, not
 * by the maps' own iteration order.
 */
package com.huawei.ads.location.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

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
            // Copying into a TreeMap sorts keys as strings: for B1, F1 and B2 the result is B1,
            // and F10 sorts before F2. Roads win even when spots have an earlier floor.
            return new TreeMap<>(floorRoads).firstKey();
        }
        if (floorSpots != null && !floorSpots.isEmpty()) {
            return new TreeMap<>(floorSpots).firstKey();
        }
        return null;
    }

    /**
     * All floor names that have roads or spots, in name order; null without either.
     *
     * @return floor names
     */
    public List<String> getTotalFloors() {
        if (floorRoads == null && floorSpots == null) {
            return null;
        }
        // The set merges floors found in both maps, so each name is listed once; two empty maps
        // give an empty list, not null.
        TreeSet<String> floors = new TreeSet<>();
        if (floorRoads != null) {
            floors.addAll(floorRoads.keySet());
        }
        if (floorSpots != null) {
            floors.addAll(floorSpots.keySet());
        }
        return new ArrayList<>(floors);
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
