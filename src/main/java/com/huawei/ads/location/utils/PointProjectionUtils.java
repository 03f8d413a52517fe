/*
 * Projects integer screen points onto polylines and tests whether a coordinate lies inside a
 * polygon. The polyline searches walk consecutive vertex pairs, clamp p onto each segment with
 * getProjectionPoint, measure the gap with getDistance and keep the nearest projection.
 * isPointInPolygon stands alone and treats latitude and longitude as flat plane coordinates.
 */
package com.huawei.ads.location.utils;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class PointProjectionUtils {
    /**
     * 计算两点间距离
     *
     * @param start 点a
     * @param end 点b
     * @return 两点间距离
     */
    public static double getDistance(Point start, Point end) {
        int dx = end.x - start.x;
        int dy = end.y - start.y;
        // This is the Euclidean length, so (0,0) to (3,4) gives sqrt(9+16) = 5.
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 点p在线段a-b上的投影点，超出线段时取端点
     *
     * @param a 线段顶点a
     * @param b 线段顶点b
     * @param p 目标点
     * @return 点p在线段a-b上的投影点
     */
    public static Point getProjectionPoint(Point a, Point b, Point p) {
        float aX = a.x;
        float bX = b.x;
        float pX = p.x;
        float aY = a.y;
        float bY = b.y;
        float pY = p.y;
        float dx = bX - aX;
        float dy = bY - aY;
        // factor is the dot product of a->p and a->b over the squared segment length, so it gives
        // the position of the perpendicular foot along the segment. Clamping it to [0,1] snaps it
        // to the nearer endpoint. For a=(0,0), b=(10,0), p=(4,3): 40/100 = 0.4, which gives (4,0).
        // For p=(15,5) the factor is 1.5, clamped to 1, which gives (10,0).
        float n = (pX - aX) * dx + (pY - aY) * dy;
        float factor = n / (dx * dx + dy * dy);
        factor = factor < 0 ? 0 : factor;
        factor = factor > 1 ? 1 : factor;

        int x = Math.round(aX + factor * dx);
        int y = Math.round(aY + factor * dy);

        return new Point(x, y);
    }

    /**
     * 取线上的投影点p
     *
     * @param path 线段集合。例[a,b,c]，线段为[a-b],[b-c]
     * @param p 点p
     * @return p所取path最短的投影点。若无，返回null
     */
    @NonNull
    public static Point getShortestProjectionPoint(List<Point> path, Point p) {
        Point shortestDistancePoint = null;
        double shortestDistance = Double.MAX_VALUE;

        // Segments are consecutive vertex pairs. With fewer than two points the loop never runs
        // and the initial null is returned.
        for (int i = 0; i < path.size() - 1; i++) {
            Point a = path.get(i);
            Point b = path.get(i + 1);
            Point projection = getProjectionPoint(a, b, p);
            double distance = getDistance(p, projection);
            if (distance < shortestDistance) {
                shortestDistance = distance;
                shortestDistancePoint = projection;
            }
        }
        return shortestDistancePoint;
    }

    /**
     * 取小于吸附阈值的最短投影点
     *
     * @param polyLine 线段集合
     * @param p 目标点
     * @param snapThreshold 吸附阈值
     * @return 投影点
     */
    @Nullable
    public static Point getShortestProjectionPointByThreshold(List<Point> polyLine, Point p, double snapThreshold) {
        Point shortestDistancePoint = null;
        double snapTo = Double.MAX_VALUE;
        for (int i = 0; i < polyLine.size() - 1; i++) {
            Point a = polyLine.get(i);
            Point b = polyLine.get(i + 1);
            Point projection = getProjectionPoint(a, b, p);
            double distance = getDistance(p, projection);
            // A projection must be strictly closer than snapThreshold and closer than any earlier
            // match. If no segment qualifies, the result is null.
            if (distance < snapThreshold && distance < snapTo) {
                snapTo = distance;
                shortestDistancePoint = projection;
            }
        }
        return shortestDistancePoint;
    }

    /**
     * 点是否在多边形内
     *
     * @param point 目标点
     * @param polygon 多边形
     * @return 是否在多边形内
     */
    public static boolean isPointInPolygon(LatLng point, List<LatLng> polygon) {
        int polygonSides = polygon.size();
        boolean isIn = false;
        // Even-odd ray test. j trails i, so the first edge checked is the closing edge from the
        // last vertex to the first. Each edge the ray crosses flips isIn.
        for (int i = 0, j = polygonSides - 1; i < polygonSides; j = i++) {
            LatLng vertexI = polygon.get(i);
            LatLng vertexJ = polygon.get(j);
            double vertexILatitude = vertexI.latitude;
            double pointLatitude = point.latitude;
            double vertexJLatitude = vertexJ.latitude;
            double vertexJLongitude = vertexJ.longitude;
            double vertexILongitude = vertexI.longitude;
            // Only edges whose endpoints lie on opposite sides of the point's latitude count. This
            // also makes their latitudes differ, so the division below never divides by zero.
            if (vertexILatitude > pointLatitude != vertexJLatitude > pointLatitude) {
                // Interpolates the edge's longitude at the point's latitude. A crossing counts
                // only when it lies at a greater longitude than the point.
                if (point.longitude < (vertexJLongitude - vertexILongitude) *
                        (point.latitude - vertexILatitude) / (vertexJLatitude - vertexILatitude) +
                        vertexILongitude) {
                    isIn = !isIn;
                }
            }
        }
        return isIn;
    }
}
