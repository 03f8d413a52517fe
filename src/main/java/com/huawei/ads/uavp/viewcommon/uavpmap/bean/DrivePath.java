/*
 * Models a route polyline and tracks how far along it the car has driven, as an index into its
 * points. mDrivenIndex starts at NOT_STARTED and only moves forward through updateDrivenIndex or
 * updateDrivenPoint, which return the points newly passed. The driven and not-driven lists are
 * views of the points split at that index. A path matched as close counts as fully driven: all its
 * points are driven and none remain.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;


import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * 行车路线
 */
public class DrivePath extends Element {
    public static final int NOT_STARTED = -1;
    private final double mDistance;
    private final double mDistanceBias;
    private final boolean mIsMatchClose;
    private int mDrivenIndex = NOT_STARTED;

    public DrivePath(int id, double distance, @NonNull List<UAvpPoint> pointList, boolean isMatchClose) {
        super(id, pointList);
        mDistance = distance;

        // The bias is the gap between the stated distance and the first point's remaining
        // distance, e.g. 100 and 97.5 give 2.5; the point list must not be empty, since
        // getFirstPoint reads index 0.
        mDistanceBias = Math.abs(distance - getFirstPoint().getCurrentRemainDistance());

        mIsMatchClose = isMatchClose;
        // The last point gets match type 2 only when the path is matched as close.
        if (mIsMatchClose) {
            pointList.get(pointList.size() - 1).updateMatchType(2);
        }
    }

    private boolean isInvalidFromPathIndex(int fromPathIndex) {
        // Rejects indices past the end or not beyond the current driven index, so progress never
        // goes back or repeats.
        return fromPathIndex >= getPoints().size() || fromPathIndex <= mDrivenIndex;
    }

    public double getDistance() {
        return mDistance;
    }

    /**
     * 总路程和起始点剩余的距离的偏差
     */
    public double getDistanceBias() {
        return mDistanceBias;
    }

    public int getDrivenIndex() {
        return mDrivenIndex;
    }

    public List<UAvpPoint> getDrivenPointList() {
        if (mIsMatchClose) {
            return getPoints();
        }
        // At index 3 in a 10-point path, points 0 to 3 are driven.
        if (mDrivenIndex != NOT_STARTED && mDrivenIndex <= getPoints().size() - 1) {
            return getPoints().subList(0, mDrivenIndex + 1);
        }
        return Collections.emptyList();
    }

    @NonNull
    public List<UAvpPoint> getNotDrivenPointList() {
        // From NOT_STARTED (-1) this returns every point, since subList starts at 0; at the last
        // index it returns an empty list.
        if (!mIsMatchClose && mDrivenIndex < getPoints().size() - 1) {
            return getPoints().subList(mDrivenIndex + 1, getPoints().size());
        }
        return Collections.emptyList();
    }

    public boolean isMatchClose() {
        return mIsMatchClose;
    }

    /**
     * Paths count as the same when id, distance, point count and first and last points match;
     * inner points are not compared.
     */
    public boolean isSamePath(DrivePath path) {
        if (path == null) {
            return false;
        }
        if (getId() != path.getId()) {
            return false;
        }
        if (mDistance != path.getDistance()) {
            return false;
        }
        List<UAvpPoint> lowerPointList = getPoints();
        List<UAvpPoint> higherPointList = path.getPoints();

        if (lowerPointList.size() != higherPointList.size()) {
            return false;
        }
        if (!lowerPointList.get(0).equals(higherPointList.get(0))) {
            return false;
        }
        return lowerPointList.get(lowerPointList.size() - 1).equals(higherPointList.get(higherPointList.size() - 1));
    }

    /**
     * @param fromPathIndex 轨迹点的下标
     */
    @NonNull
    public List<UAvpPoint> updateDrivenIndex(int fromPathIndex) {
        if (isInvalidFromPathIndex(fromPathIndex)) {
            return Collections.emptyList();
        }
        // Moving from index 3 to 6 returns points 4 to 6, then records 6.
        List<UAvpPoint> drivenList = getPoints().subList(mDrivenIndex + 1, fromPathIndex + 1);
        mDrivenIndex = fromPathIndex;
        return drivenList;
    }

    /**
     * @param point 依赖 [UAvpPoint.getPathIndex]
     */
    @NonNull
    public List<UAvpPoint> updateDrivenPoint(UAvpPoint point) {
        if (point == null) {
            return Collections.emptyList();
        }
        // A negative path index returns an empty list here before the start and at the end; in
        // between, updateDrivenIndex rejects it as not beyond the driven index, so every negative
        // index ends in an empty list.
        if (point.getPathIndex() < 0 && mDrivenIndex == NOT_STARTED) {
            return Collections.emptyList();
        }
        if (point.getPathIndex() < 0 && mDrivenIndex == getPoints().size() - 1) {
            return Collections.emptyList();
        }
        return updateDrivenIndex(point.getPathIndex());
    }
}
