/*
 * Geometry helpers that treat lat/lon as a flat plane, with longitude as x and latitude as y.
 * findFarthestPoints copies its input into vertices and runs isConvex, which checks each edge
 * through doIntersect against every edge except itself and the next one. It then takes either the
 * linear walk in findFarthestPointsTu or the all-pairs search in findFarthestPointsAo, and any
 * exception is logged and becomes null. getRectPoints computes a bounding box.
 */
package com.huawei.ads.location.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.huawei.ads.location.model.AvpLatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoordUtils {
    private static final String TAG = "CoordUtils";

    /**
     * Cross product of the vector from P to Q with the vector from A to B; with P to Q pointing
     * east and A to B pointing north it is 1 times 1 minus 0, a positive value.
     */
    private static double cross(LatLng P, LatLng Q, LatLng A, LatLng B) {
        double lonDiff = Q.longitude - P.longitude;
        double latDiff = B.latitude - A.latitude;
        double lonDiff2 = B.longitude - A.longitude;
        double latDiff2 = Q.latitude - P.latitude;
        return lonDiff * latDiff - latDiff2 * lonDiff2;
    }

    /**
     * Its sign gives the side of line p1 to p2 on which p lies, and zero means collinear; with p1
     * at (0, 0), p2 one unit east and p one unit north, the value is -1.
     */
    private static double crossProduct(LatLng p1, LatLng p2, LatLng p) {
        return (p2.latitude - p1.latitude) * (p.longitude - p1.longitude) - (p2.longitude - p1.longitude) * (p.latitude - p1.latitude);
    }

    /**
     * Returns false only when both ends of one segment lie strictly on the same side of the
     * other's line; every other case, including a shared endpoint, yields true.
     */
    private static boolean doIntersect(LatLng p1, LatLng p2, LatLng p3, LatLng p4) {
        double d1 = crossProduct(p3, p4, p1);
        double d2 = crossProduct(p3, p4, p2);
        double d3 = crossProduct(p1, p2, p3);
        double d4 = crossProduct(p1, p2, p4);

        if (((d1 > 0 && d2 > 0) || (d1 < 0 && d2 < 0)) || ((d3 > 0 && d4 > 0) || (d3 < 0 && d4 < 0))) {
            return false;
        }

        if (d1 == 0 && isPointOnSegment(p3, p4, p1)) return true;
        if (d2 == 0 && isPointOnSegment(p3, p4, p2)) return true;
        if (d3 == 0 && isPointOnSegment(p1, p2, p3)) return true;
        if (d4 == 0 && isPointOnSegment(p1, p2, p4)) return true;

        return true;
    }

    private static boolean isPointOnSegment(LatLng p1, LatLng p2, LatLng p) {
        return p.latitude >= Math.min(p1.latitude, p2.latitude) &&
                p.latitude <= Math.max(p1.latitude, p2.latitude) &&
                p.longitude >= Math.min(p1.longitude, p2.longitude) &&
                p.longitude <= Math.max(p1.longitude, p2.longitude);
    }

    /**
     * Fewer than three points throws, which findFarthestPoints turns into null, so a two-point
     * input yields null; otherwise the first edge pair reported as meeting returns false.
     */
    private static boolean isConvex(List<LatLng> vertices) {
        int n = vertices.size();
        if (n < 3) {
            throw new IllegalArgumentException("Polygon must have at least 3 points.");
        }
        for (int i = 0; i < n; i++) {
            LatLng p1 = vertices.get(i);
            LatLng p2 = vertices.get((i + 1) % n);
            for (int j = 0; j < n; j++) {
                if (j != i && j != (i + 1) % n) {
                    LatLng p3 = vertices.get(j);
                    LatLng p4 = vertices.get((j + 1) % n);
                    if (doIntersect(p1, p2, p3, p4)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns null for null, fewer than two points or any exception, and otherwise a two-element
     * array of the chosen endpoints.
     */
    public static LatLng[] findFarthestPoints(List<LatLonPoint> latLonPoints) {
        if (latLonPoints == null || latLonPoints.size() < 2) {
            AdsLocLogManager.getLog().e(TAG, "Polygon must have at least 2 points.");
            return null;
        }
        ArrayList<LatLng> vertices = new ArrayList<>();
        for (LatLonPoint latLonPoint : latLonPoints) {
            vertices.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        }
        LatLng[] farthestPoints = new LatLng[0];
        try {
            if (isConvex(vertices)) {
                farthestPoints = findFarthestPointsTu(vertices);
            } else {
                farthestPoints = findFarthestPointsAo(vertices);
            }
        } catch (Exception e) {
            AdsLocLogManager.getLog().e(TAG, e.getMessage());
            return null;
        }
        return farthestPoints;
    }

    /**
     * Checks each pair once, n(n-1)/2 distance calls, and keeps the first pair with the largest
     * AMap straight-line distance in meters; a later pair replaces it only when strictly farther.
     */
    private static LatLng[] findFarthestPointsAo(List<LatLng> geoFencePoints) {
        if (geoFencePoints == null || geoFencePoints.size() < 2) {
            throw new IllegalArgumentException("Polygon must have at least 2 points.");
        }

        LatLng startPoint = null;
        LatLng endPoint = null;
        double maxDistance = Double.MIN_VALUE;

        int n = geoFencePoints.size();
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                LatLng client1Location = geoFencePoints.get(i);
                LatLng client2Location = geoFencePoints.get(j);
                double distance = AMapUtils.calculateLineDistance(client1Location, client2Location);
                if (distance > maxDistance) {
                    maxDistance = distance;
                    startPoint = geoFencePoints.get(i);
                    endPoint = geoFencePoints.get(j);
                }
            }
        }
        return new LatLng[]{startPoint, endPoint};
    }

    /**
     * Walks the points in order: when the turn from the start-to-candidate direction to edge i, i
     * + 1 is counterclockwise, the candidate moves to i + 1; otherwise the start moves to i. The
     * pair where the walk ends is returned.
     */
    private static LatLng[] findFarthestPointsTu(List<LatLng> geoFencePoints) {
        if (geoFencePoints == null || geoFencePoints.size() < 2) {
            throw new IllegalArgumentException("Polygon must have at least 2 points.");
        }
        int n = geoFencePoints.size();
        LatLng[] points = geoFencePoints.toArray(new LatLng[0]);
        int startIndex = 0;
        int currentIndex = 1;
        double maxLen = 0.0;
        maxLen = AMapUtils.calculateLineDistance(points[startIndex], points[currentIndex]);
        for (int i = 1; i < n - 1; i++) {
            if (cross(points[startIndex], points[currentIndex], points[i], points[i + 1]) > 0) {
                double cur = AMapUtils.calculateLineDistance(points[startIndex], points[i + 1]);
                if (cur > maxLen) {
                    maxLen = cur;
                }
                currentIndex = i + 1;
            } else {
                startIndex = i;
            }
        }
        return new LatLng[]{points[startIndex], points[currentIndex]};
    }

    /**
     * Returns the smallest-latitude-and-longitude corner, then the largest. The input must be
     * non-empty, and the fixed-size result comes from Arrays.asList. Points (1, 5) and (3, 2) give
     * (1, 2) and (3, 5).
     */
    public static List<LatLng> getRectPoints(List<AvpLatLng> avpLatLngs) {
        AvpLatLng MinPoint = new AvpLatLng(avpLatLngs.get(0).latitude, avpLatLngs.get(0).longitude);
        AvpLatLng MaxPoint = new AvpLatLng(avpLatLngs.get(0).latitude, avpLatLngs.get(0).longitude);
        for (AvpLatLng avpLatLng : avpLatLngs) {
            if (MinPoint.latitude > avpLatLng.latitude) {
                MinPoint.latitude = avpLatLng.latitude;
            }

            if (MinPoint.longitude > avpLatLng.longitude) {
                MinPoint.longitude = avpLatLng.longitude;
            }

            if (avpLatLng.latitude > MaxPoint.latitude) {
                MaxPoint.latitude = avpLatLng.latitude;
            }

            if (avpLatLng.longitude > MaxPoint.longitude) {
                MaxPoint.longitude = avpLatLng.longitude;
            }
        }

        List<LatLng> rectPoints = Arrays.asList(new LatLng(MinPoint.latitude, MinPoint.longitude),
                new LatLng(MaxPoint.latitude, MaxPoint.longitude));
        return rectPoints;
    }
}
