package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivePath;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DrivingData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.PointRectF;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Point utility method
 *
 */
public class PointUtil {
    private static final String TAG = "PointUtil";

    private static final double STRAIGHT_ANGLE = 180.0;

    private static final double RIGHT_ANGLE = 90.0;

    private PointUtil() {
    }

    public static void computeBoundary(@NonNull RectF rectF, TargetData target) {
        if (target == null) {
            return;
        }
        computeBoundary(rectF, target.getPoints());
    }

    public static void computeBoundary(@NonNull RectF result, List<UAvpPoint> targetPoints) {
        if (CheckUtil.isEmpty(targetPoints)) {
            return;
        }
        for (UAvpPoint point : targetPoints) {
            computeBoundary(result, point);
        }
    }

    public static void computeBoundaryByTargetMarker(@NonNull RectF result, @NonNull UAvpMapView mapView, float scale) {
        TargetData lastTarget = mapView.getMap().getLastTargetData();
        if (lastTarget == null) {
            return;
        }
        MarkerData markerData = mapView.getMap().getMarker(lastTarget.getTargetPoint());
        if (markerData == null) {
            return;
        }
        Bitmap bitmap = markerData.getBitmap();
        if (bitmap == null) {
            return;
        }

        // The marker bitmap is treated as anchored at its bottom centre on the target point. The
        // two top corners are added to the bounds, with pixel sizes divided by scale. For example,
        // a 40x60 bitmap at scale 2 adds x ± 10 and y - 30.
        UAvpPoint endPoint = lastTarget.getTargetPoint();
        computeBoundary(result, new UAvpPoint(endPoint.getX() - bitmap.getWidth() / 2f * (1f / scale),
                endPoint.getY() - bitmap.getHeight() * (1f / scale)));
        computeBoundary(result, new UAvpPoint(endPoint.getX() + bitmap.getWidth() / 2f * (1f / scale),
                endPoint.getY() - bitmap.getHeight() * (1f / scale)));
    }

    public static void computeBoundary(@NonNull RectF result, UAvpPoint point) {
        if (point == null) {
            return;
        }
        float x = point.getX();
        float y = point.getY();
        // The rectangle only ever grows. Starting from an empty RectF (0, 0, 0, 0) includes the
        // origin in the result.
        result.set(Math.min(result.left, x), Math.min(result.top, y), Math.max(result.right, x),
                Math.max(result.bottom, y));
    }

    @NonNull
    public static RectF computeBoundary(@NonNull List<UAvpPoint> points) {
        // This starts from the first point rather than from zero, so the origin is not included.
        // An empty list returns an empty RectF.
        if (points.isEmpty()) {
            return new RectF();
        }
        float left = points.get(0).getX();
        float top = points.get(0).getY();
        float right = left;
        float bottom = top;
        for (UAvpPoint point : points) {
            float x = point.getX();
            float y = point.getY();
            left = Math.min(left, x);
            right = Math.max(right, x);
            top = Math.min(top, y);
            bottom = Math.max(bottom, y);
        }
        return new RectF(left, top, right, bottom);
    }

    @NonNull
    public static PointRectF computePointBoundary(@NonNull List<UAvpPoint> points) {
        // Each side keeps the actual extreme point object rather than a coordinate. An empty list
        // returns an empty PointRectF.
        if (points.isEmpty()) {
            return new PointRectF();
        }
        UAvpPoint firstPoint = points.get(0);
        UAvpPoint left = firstPoint;
        UAvpPoint top = firstPoint;
        UAvpPoint right = firstPoint;
        UAvpPoint bottom = firstPoint;
        for (UAvpPoint point : points) {
            left = left(left, point);
            top = top(top, point);
            right = right(right, point);
            bottom = bottom(bottom, point);
        }
        return new PointRectF(left, top, right, bottom);
    }

    public static double toSourceX(float x) {
        return x / MapConstant.SOURCE_SCALE_REAL;
    }

    public static double toSourceY(float y) {
        return y / MapConstant.SOURCE_SCALE_REAL;
    }

    @NonNull
    public static UAvpPoint calculatePointOnSameLine(@NonNull UAvpPoint start, @NonNull UAvpPoint end, float rate) {
        // The rate is a linear fraction from start (0) to end (1), using source coordinates.
        // Values outside [0, 1] extrapolate. The z value is always the start's z.
        double x = start.getSourceX() + rate * (end.getSourceX() - start.getSourceX());
        double y = start.getSourceY() + rate * (end.getSourceY() - start.getSourceY());
        double z = start.getSourceZ();
        return new UAvpPoint(x, y, z);
    }

    @NonNull
    public static UAvpPoint calculatePointOnSameLine(@NonNull UAvpPoint start, @NonNull UAvpPoint end, float rate,
                                                     @NonNull UAvpPoint reusePoint) {
        double x = start.getSourceX() + rate * (end.getSourceX() - start.getSourceX());
        double y = start.getSourceY() + rate * (end.getSourceY() - start.getSourceY());
        double z = start.getSourceZ();
        // This variant writes the result into reusePoint and returns it, instead of allocating a
        // new point.
        reusePoint.resetSourceXYZ(x, y, z);
        return reusePoint;
    }

    /**
     * Calculate the included angle between the line between two points and the x axis
     *
     * @param point0 starting point
     * @param point1 end
     * @return included angle in degrees, range (-180, 180]
     */
    public static double computeRotationDegrees(@NonNull UAvpPoint point0, @NonNull UAvpPoint point1) {
        // Source y is taken as the positive direction. The result follows the atan2 convention in
        // degrees: counter-clockwise from +x, in the range (-180, 180]. For example, dx = 1 and dy
        // = -1 gives -45.
        double x = point1.getSourceX() - point0.getSourceX();
        double y = point1.getSourceY() - point0.getSourceY();
        // Right half-plane, including the y axis
        if (x > 0 || MathUtil.equal(x, 0)) {
            // Same point, angle is 0
            if (MathUtil.equal(x, 0) && MathUtil.equal(y, 0)) {
                return 0;
            }
            if (MathUtil.equal(x, 0)) {
                return y > 0 ? RIGHT_ANGLE : -RIGHT_ANGLE;
            }
            if (MathUtil.equal(y, 0)) {
                return x < 0 ? STRAIGHT_ANGLE : 0;
            }
            if (x > 0 && y < 0) {
                // MathUtil.div is called with 5 as its last argument, so the atan input passes
                // through that call before the angle is taken.
                return -Math.toDegrees(Math.atan(MathUtil.div(Math.abs(y), Math.abs(x), 5)));
            }
            return Math.toDegrees(Math.atan(MathUtil.div(Math.abs(y), Math.abs(x), 5)));
        }
        // Left half-plane
        if (MathUtil.equal(y, 0) && x < 0) {
            return STRAIGHT_ANGLE;
        }
        if (x < 0 && y < 0) {
            // In the third quadrant the angle is measured back from -180. For example, dx = -1 and
            // dy = -1 gives -(180 - 45) = -135.
            return -(STRAIGHT_ANGLE - Math.toDegrees(Math.atan(MathUtil.div(Math.abs(y), Math.abs(x), 5))));
        }
        if (x < 0 && y > 0) {
            return STRAIGHT_ANGLE - Math.toDegrees(Math.atan(MathUtil.div(Math.abs(y), Math.abs(x), 5)));
        }
        return Math.toDegrees(Math.atan(MathUtil.div(Math.abs(y), Math.abs(x), 5)));
    }

    /**
     * Calculation point distance
     *
     * @param point1 point 1
     * @param point2 point 2
     * @return distance from point1 to point2
     */
    public static double computeDistance(@NonNull UAvpPoint point1, @NonNull UAvpPoint point2) {
        // Only an identical reference short-circuits. Distinct points with equal coordinates go
        // through the full calculation.
        if (point1 == point2) {
            return 0;
        }
        double diffX = Math.abs(point2.getSourceX() - point1.getSourceX());
        double diffY = Math.abs(point2.getSourceY() - point1.getSourceY());
        return Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffY, 2));
    }

    /**
     * Calculation point distance
     *
     * @param point1 point 1
     * @param point2 point 2
     * @return distance from point1 to point2
     */
    public static double computeDistance(@NonNull float[] point1, @NonNull float[] point2) {
        if (point1 == null || point1.length < 2 || point2 == null || point2.length < 2) {
            return 0;
        }
        // Identical points have zero distance
        if (point1[0] == point2[0] && point1[1] == point2[1]) {
            return 0;
        }
        double diffX = Math.abs(point2[0] - point1[0]);
        double diffY = Math.abs(point2[1] - point1[1]);
        return Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffY, 2));
    }

    /**
     * Calculation of path length
     *
     * @param path route path
     * @return Path length
     */
    public static double computeDistance(List<UAvpPoint> path) {
        if (CheckUtil.isEmpty(path)) {
            return 0;
        }
        double distance = 0;
        // This sums the consecutive segment lengths. One point gives 0.
        for (int i = 0; i < path.size() - 1; i++) {
            UAvpPoint it = path.get(i);
            distance += computeDistance(it, path.get(i + 1));
        }
        return distance;
    }

    /**
     * Obtain the side length between two points
     *
     * @param p1       point 1
     * @param p2       point 2
     * @param isVertex Return the shorter side if true, the longer side if false
     * @return Point side length
     */
    public static float computeSideLength(@NonNull UAvpPoint p1, @NonNull UAvpPoint p2, boolean isVertex) {
        if (p1 == p2) {
            return 0;
        }
        float diffX = Math.abs(p2.getX() - p1.getX());
        float diffY = Math.abs(p2.getY() - p1.getY());
        // For example, a delta of (3, 5) returns 3 when isVertex is true and 5 when it is false.
        return isVertex ? Math.min(diffX, diffY) : Math.max(diffX, diffY);
    }

    /**
     * Fills intermediate points along the path so that adjacent points are no farther apart than the given distance
     *
     * @param points   point set
     * @param preLocus bufferPointDistance
     * @return filled point list
     */
    @NonNull
    public static List<UAvpPoint> fillingPoints(List<UAvpPoint> points, double preLocus) {
        // Null or empty input gives an immutable empty list. A single point returns the same list
        // instance, without copies or a path index.
        if (points == null || points.isEmpty()) {
            return Collections.emptyList();
        }
        if (points.size() == 1) {
            return points;
        }
        // Output points are copies. Index 0 is the start point, and every later output point gets
        // the next consecutive pathIndex.
        UAvpPoint firstPoint = points.get(0).copy();
        firstPoint.setPathIndex(0);
        firstPoint.setFloor(points.get(0).getFloor());
        List<UAvpPoint> bufferPoints = new ArrayList<>(points.size() * 2);
        bufferPoints.add(firstPoint);
        int index = 1;
        for (int i = 1; i < points.size(); i++) {
            UAvpPoint startPoint = points.get(i - 1);
            UAvpPoint endPoint = points.get(i);
            double distance = PointUtil.computeDistance(startPoint, endPoint);
            // Zero-length segments (duplicate consecutive points) add nothing, so duplicates are
            // removed from the output.
            if (MathUtil.compareToInt(distance, 0) == 0) {
                continue;
            }
            if (distance < preLocus) {
                UAvpPoint next = endPoint.copy();
                next.setPathIndex(index++);
                next.setFloor(endPoint.getFloor());
                bufferPoints.add(next);
            } else {
                // Midpoints are placed at every multiple of preLocus along the segment. For a
                // distance of 10 and a preLocus of 3, the rates are 0.3, 0.6 and 0.9, which gives
                // points at 3, 6 and 9, followed by the endpoint at 10. A preLocus of 0 or less
                // never leaves this loop.
                double rate = preLocus / distance;
                while (rate < 1) {
                    UAvpPoint middlePoint = PointUtil.calculatePointOnSameLine(startPoint, endPoint, (float) rate);
                    // The midpoint floor comes from the end point when both floors match, and
                    // otherwise from the start point. The midpoint's z is always the start's z.
                    if (isSameFloor(startPoint, endPoint)) {
                        middlePoint.setFloor(endPoint.getFloor());
                    } else {
                        middlePoint.setFloor(startPoint.getFloor());
                    }
                    middlePoint.setPathIndex(index++);
                    bufferPoints.add(middlePoint);
                    rate += preLocus / distance;
                }
                UAvpPoint next = endPoint.copy();
                next.setPathIndex(index++);
                next.setFloor(endPoint.getFloor());
                bufferPoints.add(next);
            }
        }
        return bufferPoints;
    }

    /**
     * An empty floor on either point counts as a different floor.
     */
    private static boolean isSameFloor(UAvpPoint p0, UAvpPoint p1) {
        if (CheckUtil.isEmpty(p0.getFloor()) || CheckUtil.isEmpty(p1.getFloor())) {
            return false;
        }
        // This pads a single-entry floor list in place, so it changes the floor list held by the
        // caller's point. After padding, both lists have at least two entries to compare.
        if (p0.getFloor().size() == 1) {
            p0.getFloor().add(p0.getFloor().get(0));
        }
        if (p1.getFloor().size() == 1) {
            p1.getFloor().add(p1.getFloor().get(0));
        }
        return p0.getFloor().get(0).intValue() == p1.getFloor().get(0).intValue()
                && p0.getFloor().get(1).intValue() == p1.getFloor().get(1).intValue();
    }

    /**
     * Get center point
     *
     * @param points Path point set
     * @return the center point
     */
    @NonNull
    public static UAvpPoint getCenterPoint(UAvpPoint... points) {
        return getCenterPoint(Arrays.asList(points));
    }

    /**
     * Get center point
     *
     * @param points Path point set
     * @return the center point
     */
    @NonNull
    public static UAvpPoint getCenterPoint(List<UAvpPoint> points) {
        if (CheckUtil.isEmpty(points)) {
            // An empty input yields a new origin point. A single point is returned as the same
            // instance, not a copy.
            return new UAvpPoint(0.0, 0.0, 0.0);
        }
        if (points.size() == 1) {
            return points.get(0);
        }
        double left = points.get(0).getSourceX();
        double top = points.get(0).getSourceY();
        double right = left;
        double bottom = top;
        // The result is the midpoint of the bounding box, not the mean of the points. The z value
        // comes from the first point only.
        double height = points.get(0).getSourceZ();
        for (int i = 1; i < points.size(); i++) {
            left = Math.min(left, points.get(i).getSourceX());
            right = Math.max(right, points.get(i).getSourceX());
            top = Math.min(top, points.get(i).getSourceY());
            bottom = Math.max(bottom, points.get(i).getSourceY());
        }
        return new UAvpPoint((left + right) / 2, (top + bottom) / 2, height);
    }

    /**
     * Obtain the left boundary point
     *
     * @param leftPoint  point 1
     * @param rightPoint point 2
     * @return the point with the smaller x, or the non-null one
     */
    public static UAvpPoint left(UAvpPoint leftPoint, UAvpPoint rightPoint) {
        if (leftPoint == null || rightPoint == null) {
            return checkNonNullPoint(leftPoint, rightPoint);
        }
        // On a tie in x, the first argument is kept. The top, right and bottom functions below
        // behave the same way.
        return Math.min(leftPoint.getX(), rightPoint.getX()) == leftPoint.getX() ? leftPoint : rightPoint;
    }

    /**
     * Obtain the top boundary point
     *
     * @param topPoint  point 1
     * @param downPoint point 2
     * @return the point with the smaller y, or the non-null one
     */
    public static UAvpPoint top(UAvpPoint topPoint, UAvpPoint downPoint) {
        if (topPoint == null || downPoint == null) {
            return checkNonNullPoint(topPoint, downPoint);
        }
        return Math.min(topPoint.getY(), downPoint.getY()) == topPoint.getY() ? topPoint : downPoint;
    }

    /**
     * Obtain the right boundary point
     *
     * @param leftPoint  point 1
     * @param rightPoint point 2
     * @return the point with the larger x, or the non-null one
     */
    public static UAvpPoint right(UAvpPoint leftPoint, UAvpPoint rightPoint) {
        if (leftPoint == null || rightPoint == null) {
            return checkNonNullPoint(leftPoint, rightPoint);
        }
        return Math.max(leftPoint.getX(), rightPoint.getX()) == leftPoint.getX() ? leftPoint : rightPoint;
    }

    /**
     * Obtain the bottom boundary point
     *
     * @param topPoint  point 1
     * @param downPoint point 2
     * @return the point with the larger y, or the non-null one
     */
    public static UAvpPoint bottom(UAvpPoint topPoint, UAvpPoint downPoint) {
        if (topPoint == null || downPoint == null) {
            return checkNonNullPoint(topPoint, downPoint);
        }
        return Math.max(topPoint.getY(), downPoint.getY()) == topPoint.getY() ? topPoint : downPoint;
    }

    /**
     * This returns whichever argument is non-null, or null when both are null. It is only called
     * when at least one argument is null.
     */
    private static UAvpPoint checkNonNullPoint(UAvpPoint point1, UAvpPoint point2) {
        if (point1 == null && point2 == null) {
            return null;
        }
        if (point1 == null) {
            return point2;
        }
        if (point2 == null) {
            return point1;
        }
        return null;
    }

    public static void resetBoundary(@NonNull RectF rectF, @NonNull RectF newRectF) {
        rectF.set(Math.min(rectF.left, newRectF.left), Math.min(rectF.top, newRectF.top),
                Math.max(rectF.right, newRectF.right), Math.max(rectF.bottom, newRectF.bottom));
    }

    /**
     * Each side keeps the more extreme point object from either rectangle. A null side on one
     * rectangle takes the other rectangle's point.
     */
    public static void resetPointBoundary(@NonNull PointRectF pointRectF, @NonNull PointRectF newPointRectF) {
        pointRectF.set(left(pointRectF.left, newPointRectF.left), top(pointRectF.top, newPointRectF.top),
                right(pointRectF.right, newPointRectF.right), bottom(pointRectF.bottom, newPointRectF.bottom));
    }

    public static UAvpPoint getClosestPoint(UAvpPoint uAvpPoint, List<DrivePath> paths, boolean isInSpot,
                                            DrivingData drivingData) {
        Log.e(TAG, "getClosestPoint => position = ", uAvpPoint, "paths = ", paths, ", isInSpot = ", isInSpot,
                ", drivingData = ", drivingData);
        UAvpPoint point = null;
        // Null or empty input returns null. An in-spot position is returned unchanged without
        // matching.
        if (uAvpPoint == null || paths == null || paths.isEmpty()) {
            return point;
        }
        if (isInSpot) {
            return uAvpPoint;
        }
        // Only the last DrivePath in the list is matched, using an unlimited radius and spot-only
        // mode. A null drivingData passes -1 as the driving distance.
        DrivePath path = paths.get(paths.size() - 1);
        point = matchClosestPoint(path.getPoints(), uAvpPoint, Double.MAX_VALUE, false,
                drivingData != null ? drivingData.getDistanceRouteOffsetToStart() : -1, null);

        return point;
    }

    @Nullable
    public static UAvpPoint matchClosestPoint(List<UAvpPoint> pointList, @NonNull UAvpPoint currentUserPosition,
                                              double matchRadius, boolean isRealMatch, double drivingDist,
                                              ExtraMatchCallback callback) {
        long startTime = System.currentTimeMillis();
        if (CheckUtil.isEmpty(pointList)) {
            // Track points are not printed here because there are too many.
            Log.e(TAG, "matchClosestPoint => pointList size = ", pointList != null ? pointList.size() : null);
            return null;
        }
        // Points at or before the last point flagged as matched are never spot candidates, so
        // matching only moves forward along the route. With no flagged point this is -1 and every
        // index qualifies.
        int lastMatchedIndex = getLastMatchIndex(pointList);
        int maybeSpotMatchIndex = -1;
        UAvpPoint maybeSpotMatchPoint = null;
        double maybeSpotDistance = Double.MAX_VALUE;
        int realMatchIndex = -1;
        UAvpPoint realMatchPoint = null;
        double realDistance = Double.MAX_VALUE;
        // Two best points are tracked in one pass. The spot candidate must lie inside matchRadius
        // and after lastMatchedIndex. The real candidate is simply the nearest point anywhere on
        // the list. Strict "<" keeps the earliest index on ties.
        for (int i = 0; i < pointList.size(); i++) {
            UAvpPoint pathPoint = pointList.get(i);
            double dis = PointUtil.computeDistance(currentUserPosition, pathPoint);
            // Only points after the last matched point are candidates
            if (dis < matchRadius && dis < maybeSpotDistance && i > lastMatchedIndex) {
                maybeSpotMatchIndex = i;
                maybeSpotDistance = dis;
                maybeSpotMatchPoint = pathPoint;
            }
            if (dis < realDistance) {
                realMatchIndex = i;
                realDistance = dis;
                realMatchPoint = pathPoint;
            }
        }
        // The spot candidate is also treated as the nearest when it is the same index as the
        // global nearest, or when it lies within 0.5 source units of the user.
        boolean sameNearest = maybeSpotMatchIndex == realMatchIndex || maybeSpotDistance < 0.5;
        // The spot point is used only for a real match that agrees with the nearest point.
        // Otherwise the globally nearest point is used. That point is never null here because the
        // list is non-empty and every distance is below Double.MAX_VALUE.
        UAvpPoint point = sameNearest && isRealMatch ? maybeSpotMatchPoint : realMatchPoint;
        double matchDistance = sameNearest && isRealMatch ? maybeSpotDistance : realDistance;
        // The distance is stored on the shared route point itself, so it persists in the caller's
        // list.
        point.setMatchDistance(matchDistance);
        return checkPoint(sameNearest, isRealMatch, drivingDist, point, lastMatchedIndex, pointList, realDistance,
                matchRadius, startTime, currentUserPosition, callback);
    }

    /**
     * Determines the match type of the candidate route point
     *
     * @param maybeSpot Is it a nearest route point
     * @param realMatch true: Is a real matching express，false: Only spot matching
     * @param drivingDist driving distance from the route start, -1 if unknown
     * @param maybeSpotPoint Nearest route point
     * @param lastMatchedIndex Last matching subscript
     * @param pointList route points
     * @param realDistance distance to the closest route point
     * @param matchRadius match radius
     * @param startTime start time
     * @param currentUserPosition current user position
     * @param callback additional match check, may be null
     * @return the matched point, or null if none was found
     */
    private static UAvpPoint checkPoint(boolean maybeSpot, boolean realMatch, double drivingDist,
                                        UAvpPoint maybeSpotPoint, int lastMatchedIndex, List<UAvpPoint> pointList,
                                        double realDistance, double matchRadius, long startTime,
                                        UAvpPoint currentUserPosition, ExtraMatchCallback callback) {
        // Match type updates are written onto the route point object, so they stay on the list
        // entry. Without a confirmed real match the point is typed only by the radius test: 4 for
        // a real-match request inside the radius, its existing type for a spot request, and 0
        // outside the radius.
        if (!realMatch || !maybeSpot) {
            if (realDistance < matchRadius) {
                Log.e(TAG, "checkPoint => closestRadius = ", realDistance, ", matchRadius = ", matchRadius);
                maybeSpotPoint.updateMatchType(realMatch ? 4 : maybeSpotPoint.getMatchType());
            } else {
                Log.e(TAG, "checkPoint => not matched ");
                maybeSpotPoint.updateMatchType(0);
            }
        } else {
            // No driving data available
            if ((int) drivingDist == -1) {
                Log.e(TAG, "checkPoint => realMatch drivingData = NULL ");
            } else if (Math.abs(maybeSpotPoint.getDistanceToStart() - drivingDist) >= 10) {
                Log.e(TAG, "checkPoint => matchResultPoint = ", maybeSpotPoint, ", distanceRouteOffsetToStart = ",
                        drivingDist);
                // Use the route point whose distance to start is closest to the driving distance
                maybeSpotPoint = getNearestPoint(lastMatchedIndex, pointList, drivingDist);
                Log.i(TAG, "checkPoint => point = ", maybeSpotPoint);
                // No route point after the last matched one
                if (maybeSpotPoint == null) {
                    return null;
                }
            }
            // A null callback always accepts the point. A rejecting callback still returns the
            // point, but typed 8 instead of 2.
            if (callback != null && !callback.extraMatch(maybeSpotPoint, currentUserPosition)) {
                // The callback rejected the match
                maybeSpotPoint.updateMatchType(8);
            } else {
                maybeSpotPoint.updateMatchType(2);
            }
        }
        maybeSpotPoint.printMatchInfo(realDistance, matchRadius, startTime);
        return maybeSpotPoint;
    }

    /**
     * Finds the route point after the last matched one whose distance to start is closest to the driving distance
     *
     * @param lastMatchedIndex The subscript of the matching point
     * @param pointList route points
     * @param drivingDistance Route driving mileage
     * @return the closest point, or null if there is no point after the last matched one
     */
    public static UAvpPoint getNearestPoint(int lastMatchedIndex, @NonNull List<UAvpPoint> pointList,
                                            double drivingDistance) {
        // Only points after lastMatchedIndex are searched. If that index is already the last one,
        // nothing remains and null is returned.
        if (lastMatchedIndex >= pointList.size() - 1) {
            return null;
        }
        UAvpPoint pointFindFromDrivingData = pointList.get(lastMatchedIndex + 1);
        double distance = Math.abs(pointFindFromDrivingData.getDistanceToStart() - drivingDistance);
        // Strict "<" keeps the earliest point when several are equally close to the driving
        // distance.
        for (int i = lastMatchedIndex + 2; i < pointList.size(); i++) {
            UAvpPoint temp = pointList.get(i);
            double curDiff = Math.abs(temp.getDistanceToStart() - drivingDistance);
            if (curDiff < distance) {
                pointFindFromDrivingData = temp;
                distance = curDiff;
            }
        }
        return pointFindFromDrivingData;
    }

    /**
     * This scans the whole list and keeps the highest matched index, not the first one. It returns
     * -1 when no point is matched.
     */
    private static int getLastMatchIndex(@NonNull List<UAvpPoint> pointList) {
        int lastMatchedIndex = -1;
        for (int i = 0; i < pointList.size(); i++) {
            UAvpPoint pathPoint = pointList.get(i);
            if (pathPoint.isMatched()) {
                lastMatchedIndex = i;
            }
        }
        return lastMatchedIndex;
    }

    public static int getNewestMatchIndex(@NonNull List<UAvpPoint> pointList) {
        if (pointList.isEmpty()) {
            return -1;
        }
        int matchIndex = -1;
        // The scan runs from the end, so the first hit is the newest match. A match on the final
        // point also returns -1, the same as no match, because nothing follows it.
        for (int i = pointList.size() - 1; i >= 0; i--) {
            UAvpPoint pathPoint = pointList.get(i);
            if (pathPoint.isMatched()) {
                matchIndex = i;
                break;
            }
        }
        return matchIndex >= pointList.size() - 1 ? -1 : matchIndex;
    }

    @NonNull
    public static List<UAvpPoint> getMidPoints(List<UAvpPoint> pointList, UAvpPoint startPoint,
                                               @NonNull UAvpPoint endPoint) {
        if (CheckUtil.isEmpty(pointList) || startPoint == null) {
            return Collections.emptyList();
        }
        int startIndex = -1;
        int endIndex = -1;
        // A point equal to startPoint only sets startIndex, and the else branch means the same
        // point cannot also set endIndex. When both points repeat, the scan stops at the first
        // pair found.
        for (int i = 0; i < pointList.size(); i++) {
            UAvpPoint temp = pointList.get(i);
            if (temp.equals(startPoint)) {
                startIndex = i;
            } else if (temp.equals(endPoint)) {
                endIndex = i;
            }
            if (startIndex != -1 && endIndex != -1) {
                break;
            }
        }
        // A missing start (-1) is allowed and yields the points before endIndex. The result is a
        // subList view backed by pointList, so later changes to pointList affect it.
        if (endIndex == -1 || startIndex > endIndex || startIndex == pointList.size() - 1) {
            return Collections.emptyList();
        }
        return pointList.subList(startIndex + 1, endIndex);
    }

    @Nullable
    public static UAvpPoint getMidPoint(List<UAvpPoint> pathPoints) {
        if (CheckUtil.isEmpty(pathPoints)) {
            return null;
        }
        if (pathPoints.size() == 1) {
            return pathPoints.get(0);
        }
        if (pathPoints.size() == 2) {
            return pathPoints.get(1);
        }
        // For 3 or more points the index is size / 2 + 1. For example, 5 points give index 3 and 3
        // points give index 2, the last one.
        return pathPoints.get(pathPoints.size() / 2 + 1);
    }

    /**
     * Determines whether a point lies inside a polygon by ray casting
     *
     * @param pointA the point to check
     * @param pointB polygon vertices
     * @return true if the point is inside the polygon
     */
    public static boolean isCoordinatePoint(UAvpPoint pointA, List<UAvpPoint> pointB) {
        if (pointB == null || pointA == null) {
            return false;
        }
        double mCross = 0;
        for (int i = 0; i < pointB.size(); i++) {
            UAvpPoint p1 = pointB.get(i);
            UAvpPoint p2 = pointB.get((i + 1) % pointB.size());
            // Horizontal edges are skipped. They cannot cross a horizontal ray at a single point,
            // and they would divide by zero below.
            if (p1.getSourceY() == p2.getSourceY()) {
                continue;
            }
            // The horizontal line through the point does not cross this edge
            if (pointA.getSourceY() < Math.min(p1.getSourceY(), p2.getSourceY())
                    || pointA.getSourceY() >= Math.max(p1.getSourceY(), p2.getSourceY())) {
                continue;
            }
            // X offset of the intersection from p1
            double x = MathUtil.div((pointA.getSourceY() - p1.getSourceY()) * (p2.getSourceX() - p1.getSourceX()),
                    p2.getSourceY() - p1.getSourceY(), 5);
            // The intersection lies on the ray to the right of the point
            if (p1.getSourceX() + x > pointA.getSourceX()) {
                mCross++;
            }
        }
        // An odd number of crossings means the point is inside
        return (mCross % 2 == 1);
    }

    /**
     * Interface for additional judgment
     *
     */
    public interface ExtraMatchCallback {
        boolean extraMatch(@NonNull UAvpPoint routePoint, @NonNull UAvpPoint userPoint);
    }
}
