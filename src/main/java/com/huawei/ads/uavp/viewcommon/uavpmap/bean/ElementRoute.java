/*
 * A candidate or locked route, made of DrivePath segments that addDrivenPath appends in order.
 * Each append scans the segment for floor transitions, merges them into the per-floor
 * mCrossLayerPointsMap, and adds the segment bias to the total distance. Point accessors
 * concatenate the segments. Those that locate the current start (first, second, nth, driven
 * position) skip segments whose isMatchClose is true, while getLastPoint and getPoints include all
 * segments. lockedAsDriveRoute needs segments already added; it fixes mStartPoint, mCurCarPoint
 * and mDistanceBias.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ElementRoute {

    private static final String TAG = "ElementRoute";

    private final int mId;

    private final int mRouteType;

    /**
     * May be null; getTargetPoint then falls back to mTarget or to the last route point.
     */
    private final UAvpPoint mTargetPoint;

    /**
     * Buffer reused by getDrivenPointList: each call clears and refills it, so a list returned
     * earlier changes on the next call.
     */
    private final List<UAvpPoint> mDrivenPoints = new ArrayList<>(500);

    /**
     * Buffer reused in the same way by getNotDrivenPointList.
     */
    private final List<UAvpPoint> mNotDrivenPoints = new ArrayList<>(500);

    private final List<DrivePath> mDrivePaths = new ArrayList<>(3);

    /** 计算路线的算法类型 */
    private int mCalcType;

    /** 路线起点 */
    private UAvpPoint mStartPoint;

    /** 起始点是否可达 */
    private boolean mIsHasReachableStart;

    /** 锁定路线时的车辆位置 */
    private UAvpPoint mCurCarPoint;

    /**
     * Set by lockedAsDriveRoute to the total distance minus the last point's remaining distance.
     */
    private double mDistanceBias;

    /** 路线总共的长度 */
    private int mTotalDistance;

    private TargetData mTarget;

    /** 规划变化场景，是否是同楼层间或跨楼层间变化 */
    private boolean mIsCrossLayer = false;

    /**
     * Key is the floor where a transition begins; each pair holds the last point before the
     * transition and the floor change. Created lazily by getCrossLayerPointsMap.
     */
    private Map<Integer, List<Pair<UAvpPoint, Integer>>> mCrossLayerPointsMap;

    private int mGrayIndex;

    public ElementRoute(int id, int routeType, UAvpPoint targetPoint) {
        this.mId = id;
        this.mRouteType = routeType;
        this.mTargetPoint = targetPoint;
    }

    /**
     * The floor argument is unused and exists only to fit the computeIfAbsent mapping function.
     */
    private static List<Pair<UAvpPoint, Integer>> createCrossLayerList(Integer floor) {
        return new ArrayList<>(2);
    }

    /**
     * Walks consecutive points and starts a transition when the current point's floor list has
     * exactly two distinct values. It records (previous point, floor delta) under the previous
     * point's first floor. If both first floors match, the delta is the current point's second
     * floor minus its first; otherwise it is the current first floor minus the previous first
     * floor. For example, previous [1] and current [1, 2] give key 1 and delta 1. The transition
     * ends once a two-floor point is followed by a single-floor point, so a run of two-floor
     * points is recorded once.
     */
    private static Map<Integer, List<Pair<UAvpPoint, Integer>>> findCrossLayerPoints(List<UAvpPoint> points) {
        // 寻找路段上的跨地图点
        Map<Integer, List<Pair<UAvpPoint, Integer>>> crossLayerPointsMap;
        // An empty list gives an empty map; a single point also gives one, because the loop starts
        // at index 1.
        if (points.size() == 0) {
            crossLayerPointsMap = new HashMap<>();
            return crossLayerPointsMap;
        }
        crossLayerPointsMap = new HashMap<>();
        UAvpPoint prePoint = points.get(0);
        boolean startCrossLayer = false;
        // 判断每个点是不是在跨楼层点附近
        for (int index = 1; index < points.size(); index++) {
            UAvpPoint point = points.get(index);
            // Points without floors are skipped, and prePoint is not advanced past them.
            if (point.getFloor() == null) {
                continue;
            }
            // A floorless previous point is replaced by the current one, so comparison starts from
            // the first point that has floors.
            if (prePoint.getFloor() == null) {
                prePoint = point;
                continue;
            }
            // 判断是否是跨层点附近的点
            if (!startCrossLayer) {
                // 判断楼层Id是否超过1个值。大于1为跨楼层
                if (new HashSet<>(point.getFloor()).size() == 2) {
                    startCrossLayer = true;
                    //取得跨楼层的楼层变化值
                    Pair<UAvpPoint, Integer> crossLayerPair = Objects.equals(point.getFloor().get(0), prePoint.getFloor().get(0))
                        ? Pair.create(prePoint, point.getFloor().get(1) - point.getFloor().get(0))
                        : Pair.create(prePoint, point.getFloor().get(0) - prePoint.getFloor().get(0));
                    crossLayerPointsMap.computeIfAbsent(prePoint.getFloor().get(0), ElementRoute::createCrossLayerList)
                        .add(crossLayerPair);
                }
            } else if (new HashSet<>(prePoint.getFloor()).size() == 2 && new HashSet<>(point.getFloor()).size() == 1) {
                startCrossLayer = false;
            }
            prePoint = point;
        }
        return crossLayerPointsMap;
    }

    /**
     * 去掉末尾未匹配的点
     */
    @NonNull
    private List<UAvpPoint> trimPoints(@NonNull List<UAvpPoint> points) {
        // Scans backward past unmatched points. With flags matched, matched, unmatched, unmatched,
        // index stops at 1 and the copy holds points 0 and 1. If no point is matched, index
        // reaches -1 and the whole list is copied.
        int index = points.size() - 1;
        while (index >= 0) {
            UAvpPoint point = points.get(index);
            if (!point.isMatched()) {
                index--;
            } else {
                break;
            }
        }
        return index != -1 ? new ArrayList<>(points.subList(0, ++index)) : new ArrayList<>(points);
    }

    public void addDrivenPath(int endIndex, boolean isBeside, double bias, List<UAvpPoint> points) {
        // When CheckUtil reports the points empty, nothing is added and the distance is unchanged.
        if (CheckUtil.isEmpty(points)) {
            return;
        }
        DrivePath drivePath = new DrivePath(endIndex, bias, points, isBeside);
        // Transitions are found on the DrivePath's point list, not directly on the argument.
        Map<Integer, List<Pair<UAvpPoint, Integer>>> crossLayerPointsMap = findCrossLayerPoints(drivePath.getPoints());
        for (Integer floor : crossLayerPointsMap.keySet()) {
            // An existing floor entry is extended; a new floor adopts the list from the fresh map.
            if (getCrossLayerPointsMap().containsKey(floor)) {
                getCrossLayerPointsMap().get(floor).addAll(crossLayerPointsMap.get(floor));
            } else {
                getCrossLayerPointsMap().put(floor, crossLayerPointsMap.get(floor));
            }
        }
        mDrivePaths.add(drivePath);
        // The compound assignment adds the double bias and then truncates to int; for example, 10
        // plus 2.7 stores 12.
        mTotalDistance += bias;
    }

    public int getCalcType() {
        return mCalcType;
    }

    public Map<Integer, List<Pair<UAvpPoint, Integer>>> getCrossLayerPointsMap() {
        if (mCrossLayerPointsMap == null) {
            mCrossLayerPointsMap = new HashMap<>();
        }
        return mCrossLayerPointsMap;
    }

    public UAvpPoint getCurCarPoint() {
        return mCurCarPoint;
    }

    public int getDistance() {
        return mTotalDistance;
    }

    public double getDistanceBias() {
        return mDistanceBias;
    }

    @NonNull
    public List<DrivePath> getDrivePaths() {
        return mDrivePaths;
    }

    @NonNull
    public List<UAvpPoint> getDrivenPointList() {
        // With no segments, returns an immutable empty list instead of the shared buffer.
        if (mDrivePaths.isEmpty()) {
            return Collections.emptyList();
        }
        mDrivenPoints.clear();
        for (DrivePath path : mDrivePaths) {
            mDrivenPoints.addAll(path.getDrivenPointList());
        }
        return mDrivenPoints;
    }

    /**
     * Returns {segment index, driven index} for the first segment whose isMatchClose is false.
     * Returns null if there are no segments or all are closed.
     */
    public int[] getDrivenPosition() {
        if (mDrivePaths.isEmpty()) {
            return null;
        }
        int length = mDrivePaths.size();
        for (int i = 0; i < length; i++) {
            DrivePath drivePath = mDrivePaths.get(i);
            if (!drivePath.isMatchClose()) {
                return new int[]{i, drivePath.getDrivenIndex()};
            }
        }
        return null;
    }

    /**
     * Takes the first point of the first segment whose isMatchClose is false.
     */
    @Nullable
    public UAvpPoint getFirstPoint() {
        if (mDrivePaths.isEmpty()) {
            return null;
        }
        for (DrivePath path : mDrivePaths) {
            if (!path.isMatchClose()) {
                return path.getFirstPoint();
            }
        }
        return null;
    }

    public int getGrayIndex() {
        return mGrayIndex;
    }

    public int getId() {
        return mId;
    }

    public boolean getIsCrossLayer() {
        return mIsCrossLayer;
    }

    @Nullable
    public UAvpPoint getLastPoint() {
        if (mDrivePaths.isEmpty()) {
            return null;
        }
        // Uses the last segment even if it is closed.
        return mDrivePaths.get(mDrivePaths.size() - 1).getLastPoint();
    }

    @NonNull
    public List<UAvpPoint> getNewestRoutePoints() {
        // A copy of only the last segment's points.
        return mDrivePaths.isEmpty() ? Collections.emptyList() : new ArrayList<>(mDrivePaths.get(mDrivePaths.size() - 1).getPoints());
    }

    @NonNull
    public List<UAvpPoint> getNotDrivenPointList() {
        if (mDrivePaths.isEmpty()) {
            return Collections.emptyList();
        }
        mNotDrivenPoints.clear();
        for (DrivePath path : mDrivePaths) {
            mNotDrivenPoints.addAll(path.getNotDrivenPointList());
        }
        return mNotDrivenPoints;
    }

    /**
     * Counts 1-based across segments whose isMatchClose is false, and returns getFirstPoint for an
     * index of 0. With open segments of 3 and 4 points, n = 5 skips the first (n becomes 2) and
     * returns the second segment's point at list index 1. An index past the end also falls back to
     * getFirstPoint.
     */
    @Nullable
    public UAvpPoint getNthPoint(int nIndex) {
        if (mDrivePaths.isEmpty()) {
            return null;
        }

        if (nIndex == 0) {
            return getFirstPoint();
        }

        for (DrivePath path : mDrivePaths) {
            if (path.isMatchClose()) {
                continue;
            }
            List<UAvpPoint> points = path.getPoints();
            if (points.size() >= nIndex) {
                return points.get(nIndex - 1);
            } else {
                nIndex -= points.size();
            }
        }
        return getFirstPoint();
    }

    @NonNull
    public List<UAvpPoint> getPoints() {
        if (mDrivePaths.isEmpty()) {
            return Collections.emptyList();
        }
        // Builds a new list on each call, including closed segments.
        List<UAvpPoint> pointList = new ArrayList<>(500);
        for (DrivePath path : mDrivePaths) {
            pointList.addAll(path.getPoints());
        }
        return pointList;
    }

    public long getPointsSize() {
        if (mDrivePaths.isEmpty()) {
            return 0L;
        }
        long size = 0;
        for (DrivePath path : mDrivePaths) {
            size += path.getPoints().size();
        }
        return size;
    }

    public UAvpPoint getRealTargetPoint() {
        return mTargetPoint;
    }

    public int getRouteType() {
        return mRouteType;
    }

    @Nullable
    public UAvpPoint getSecondPoint() {
        if (mDrivePaths.isEmpty()) {
            return null;
        }
        // Takes the first open segment with at least two points, which may be a later segment than
        // the one getFirstPoint used if that one has a single point.
        for (DrivePath path : mDrivePaths) {
            if (path.isMatchClose()) {
                continue;
            }
            List<UAvpPoint> points = path.getPoints();
            if (points.size() >= 2) {
                return points.get(1);
            }
        }
        return null;
    }

    public UAvpPoint getStartPoint() {
        return mStartPoint;
    }

    public TargetData getTarget() {
        return mTarget;
    }

    public UAvpPoint getTargetPoint() {
        // Fallback order: the constructor target, then mTarget's point, then the route's last
        // point.
        UAvpPoint point = mTargetPoint;
        if (point == null) {
            if (mTarget != null) {
                point = mTarget.getTargetPoint();
            } else {
                point = getLastPoint();
            }
        }
        return point;
    }

    public boolean isHasReachableStart() {
        return mIsHasReachableStart;
    }

    /**
     * Two routes match only if both have segments, the counts are equal, and each pair at the same
     * position satisfies isSamePath.
     */
    public boolean isSameRoute(ElementRoute elementRoute) {
        if (elementRoute == null) {
            return false;
        }
        List<DrivePath> oldPathList = mDrivePaths;
        if (CheckUtil.isEmpty(oldPathList)) {
            return false;
        }
        int oldSize = oldPathList.size();
        List<DrivePath> newPathList = elementRoute.getDrivePaths();
        if (CheckUtil.isEmpty(newPathList)) {
            return false;
        }
        int newSize = newPathList.size();
        if (oldSize != newSize) {
            return false;
        }
        for (int i = 0; i < oldPathList.size(); i++) {
            DrivePath oldPath = oldPathList.get(i);
            DrivePath newPath = newPathList.get(i);
            if (oldPath.isSamePath(newPath)) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * 将当前路线锁定为驾车路线
     *
     * @param curCarPoint 当前车辆位置
     * @return 是否锁定成功
     */
    public boolean lockedAsDriveRoute(UAvpPoint curCarPoint) {
        if (mDrivePaths.isEmpty()) {
            return false;
        }
        UAvpPoint firstPoint = getFirstPoint();
        UAvpPoint secondPoint = getSecondPoint();
        UAvpPoint lastPoint = getLastPoint();
        // Locking needs a first, second and last point, so a route whose open segments have fewer
        // than two points cannot be locked.
        if (firstPoint == null || secondPoint == null || lastPoint == null) {
            return false;
        }
        Log.i(TAG, "lockedAsDriveRoute => firstPoint = ", firstPoint);
        Log.i(TAG, "lockedAsDriveRoute => curCarPoint = ", curCarPoint);
        // Set before the start point is chosen, from mTotalDistance as accumulated by
        // addDrivenPath.
        setDistanceBias(mTotalDistance - lastPoint.getCurrentRemainDistance());
        double distanceBias = 0;
        // With a null car point, the distance stays 0, so the route's own first point becomes the
        // start.
        if (curCarPoint != null) {
            distanceBias = PointUtil.computeDistance(curCarPoint, firstPoint);
        }
        // Near the car, the first point is marked with match type 1, and its heading is taken from
        // the first point toward the second. Otherwise it is marked 0, and the car position
        // becomes the start. The first point is a segment's own object, so these changes show in
        // the route's points.
        if (distanceBias < 0.6) {
            firstPoint.updateMatchType(1);
            firstPoint.setDegrees(PointUtil.computeRotationDegrees(firstPoint, secondPoint));
        } else {
            // 车辆离路线起点较远时以车辆位置为起点
            firstPoint.updateMatchType(0);
            firstPoint = curCarPoint;
        }
        Log.i(TAG, "lockedAsDriveRoute => startPoint = ", firstPoint);
        mStartPoint = firstPoint;
        mCurCarPoint = curCarPoint;
        return true;
    }

    public void setCalcType(int calcType) {
        this.mCalcType = calcType;
    }

    public void setDistanceBias(double distanceBias) {
        this.mDistanceBias = distanceBias;
    }

    public void setGrayIndex(int grayIndex) {
        this.mGrayIndex = grayIndex;
    }

    public void setHasReachableStart(boolean hasReachableStart) {
        this.mIsHasReachableStart = hasReachableStart;
    }

    public void setIsCrossLayer(boolean mCrossLayer) {
        this.mIsCrossLayer = mCrossLayer;
    }

    public void setStartPoint(UAvpPoint startPoint) {
        this.mStartPoint = startPoint;
    }

    public void setTarget(TargetData target) {
        this.mTarget = target;
    }
}
