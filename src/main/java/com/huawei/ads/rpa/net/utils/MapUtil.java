/*
 * Computes the great-circle distance between two locations with the haversine formula.
 */
package com.huawei.ads.rpa.net.utils;

import com.huawei.ads.rpa.net.data.location.BaseLocation;

/**
 * Map helpers of the remote parking checks.
 */
public class MapUtil {
    /**
     * Equatorial radius of the WGS-84 ellipsoid, used here as the radius of a sphere.
     */
    private static final double EARTH_RADIUS_M = 6378137.0;

    private MapUtil() {
    }

    /**
     * Distance in metres between two points (haversine).
     *
     * @param first first point
     * @param second second point
     * @return distance in metres
     */
    public static double getDistance(BaseLocation first, BaseLocation second) {
        double lat1 = Math.toRadians(first.getLatitude());
        double lat2 = Math.toRadians(second.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(second.getLongitude() - first.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // min clamps any rounding above 1, which would make asin return NaN. Two points 1 degree
        // of latitude apart give h ≈ 7.615e-5 and a distance of about 111319 m.
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
