/*
 * Keeps a fixed-size ring of recent coordinates and picks a reference ("standard") coordinate from
 * them. Platform Location fixes are first converted by wgs84ToGcj02, which returns points outside
 * a fixed longitude/latitude box unchanged and otherwise adds offsets built from transformLat and
 * transformLng. Each add, under the object lock, counts ring slots within VALID_DISTANCE of the
 * new point, empty slots included, and promotes the point to standard when there are at least
 * MATCH_COUNT. It then overwrites the oldest slot.
 */
package com.huawei.ads.uavp.uavpbase.utils.location;

import android.location.Location;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LocationQueue {
    private static final String TAG = "LocationQueue";

    /**
     * Maximum range of effective location
     */
    private static final double VALID_DISTANCE = 5000.0;

    /**
     * Match number
     */
    private static final double MATCH_COUNT = 3.0;

    /**
     * Equatorial radius
     */
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * eccentricity
     */
    private static final double ECCENTRICITY = 0.00669342162296594323;

    /**
     * Projection factor
     */
    private static final double PROJECTION_FACTOR = 6378245.0;

    /**
     * Ring capacity; mIndex stays in 0..mSize-1 and marks the next slot to overwrite, which is the
     * oldest entry once the ring is full.
     */
    private final int mSize;
    private final Coordinate[] mLocations;

    /**
     * location cache pool
     */
    public final ConcurrentLinkedQueue<Coordinate> mCoordinatePool = new ConcurrentLinkedQueue<Coordinate>();

    private int mIndex;
    private Coordinate mStandardLocation;
    private double[] mGcj02Location;

    /**
     * size must be at least 1, since the first add writes slot 0.
     */
    public LocationQueue(int size) {
        mLocations = new Coordinate[size];
        mIndex = 0;
        mSize = size;
    }

    public void add(@NonNull Location location) {
        // The converter returns {longitude, latitude}, so index 1 is the latitude and index 0 the
        // longitude; altitude passes through unchanged.
        double[] gcj02 = wgs84ToGcj02(location.getLongitude(), location.getLatitude());
        add(new Coordinate(gcj02[1], gcj02[0], location.getAltitude()));
    }

    /**
     * Haversine formula: latitudeDiff holds the haversine term, 2*asin(sqrt(term))*EARTH_RADIUS
     * gives the arc length, and BigDecimal rounds it half-up to three decimals. Example: (0,0) to
     * (0,1) gives term ≈ 7.615e-5, angle ≈ 0.0174533 rad, distance ≈ 111319.491.
     */
    public double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double latRadian1 = rad(lat1);
        double latRadian2 = rad(lat2);
        double radianDiff = rad(lng1) - rad(lng2);
        double latitudeDiff = Math.pow(Math.sin((latRadian1 - latRadian2) / 2), 2)
                + (Math.cos(latRadian1) * Math.cos(latRadian2))
                * Math.pow(Math.sin(radianDiff / 2), 2);
        BigDecimal distance = new BigDecimal(2 * Math.asin(Math.sqrt(latitudeDiff)) * EARTH_RADIUS);
        return distance.setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    public double[] getGcj02Location() {
        return mGcj02Location;
    }

    public void setStandardLocation(Coordinate location) {
        mGcj02Location = new double[] {location.getLongitude(), location.getLatitude()};
        this.mStandardLocation = location;
    }

    public synchronized void add(@NonNull Coordinate location) {
        // The first coordinate becomes standard unconditionally, so getGcj02Location is non-null
        // after one add.
        if (mStandardLocation == null) {
            setStandardLocation(location);
        }
        // Checked before the new point is stored, so it is compared only with earlier points; a
        // passing point replaces the standard.
        if (checkDataValid(location)) {
            setStandardLocation(location);
        }
        Coordinate existLocation = mLocations[mIndex];
        // Evicting the overwritten coordinate also drops it from the public pool; add never
        // inserts into that pool itself.
        if (existLocation != null) {
            mCoordinatePool.remove(existLocation);
        }
        mLocations[mIndex++] = location;
        if (mIndex >= mSize) {
            mIndex = 0;
        }
    }

    private boolean checkDataValid(@NonNull Coordinate location) {
        double inputLatitude = location.getLatitude();
        double inputLongitude = location.getLongitude();
        double matchCount = 0;
        // Null slots skip the distance test and still count as matches, so a part-filled ring
        // passes easily. With size 5 and two stored far-away points, the three empty slots give a
        // count of 3 and the point is accepted.
        for (Coordinate locatedLocation: mLocations) {
            if (locatedLocation != null) {
                double distance = getDistance(locatedLocation.getLatitude(), locatedLocation.getLongitude(),
                        inputLatitude, inputLongitude);
                if (distance > VALID_DISTANCE) {
                    continue;
                }
            }
            matchCount++;
        }
        return matchCount >= MATCH_COUNT;
    }

    private boolean outOfChina(double longitude, double latitude) {
        return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271;
    }

    private double transformLat(double x, double y) {
        double result = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        result += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        result += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;

        return result;
    }

    private double transformLng(double x, double y) {
        double result = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        result += (20.0 * Math.sin(6 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        result += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;

        return result;
    }

    private double[] wgs84ToGcj02(double wgLng, double wgLat) {
        double geoLng;
        double geoLat;
        if (outOfChina(wgLng, wgLat)) {
            geoLng = wgLng;
            geoLat = wgLat;
            return new double[] {geoLng, geoLat};
        }

        // Both offsets come from the same shifted pair (longitude-105, latitude-35). They are then
        // turned into degrees by dividing by the meridian and parallel radii of curvature derived
        // from PROJECTION_FACTOR and ECCENTRICITY at the input latitude.
        double dLat = transformLat(wgLng - 105.0, wgLat - 35.0);
        double dLng = transformLng(wgLng - 105.0, wgLat - 35.0);
        double radLat = wgLat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - ECCENTRICITY * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((PROJECTION_FACTOR * (1.0 - ECCENTRICITY)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (PROJECTION_FACTOR / sqrtMagic * Math.cos(radLat) * Math.PI);
        geoLat = wgLat + dLat;
        geoLng = wgLng + dLng;

        return new double[]{geoLng, geoLat};
    }

    private double rad(double degree) {
        return degree * Math.PI / 180.0;
    }
}
