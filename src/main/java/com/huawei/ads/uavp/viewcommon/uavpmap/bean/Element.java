/*
 * Base for map elements built from a point list, with an id, a floor and a bounding box computed
 * once at construction. getPoints returns a read-only view of the same list, so later changes to
 * the list passed in still show through it, while the boundary does not follow them.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.Collections;
import java.util.List;

public class Element {
    private final long mId;
    private final RectF mBoundary;
    private final List<UAvpPoint> mPoints;
    private final List<UAvpPoint> mUnmodifiedPoints;
    /**
     * 轨迹的楼层
     */
    private int mFloor;
    private UAvpPoint mCenterPoint;

    public Element(long id, @NonNull List<UAvpPoint> points) {
        mPoints = points;
        mUnmodifiedPoints = Collections.unmodifiableList(points);
        mId = id;
        mBoundary = PointUtil.computeBoundary(points);
    }

    @NonNull
    public RectF getBoundary() {
        return mBoundary;
    }

    @NonNull
    public UAvpPoint getCenterPoint() {
        // The center is computed on the first call and cached, so later changes to the points do
        // not move it.
        if (mCenterPoint == null) {
            mCenterPoint = PointUtil.getCenterPoint(mPoints);
        }
        return mCenterPoint;
    }

    /**
     * @return 描述
     */
    @NonNull
    public String getDesc() {
        return "";
    }

    @NonNull
    public UAvpPoint getFirstPoint() {
        // Throws if the point list is empty; getLastPoint does the same.
        return mPoints.get(0);
    }

    public int getFloor() {
        return mFloor;
    }

    public long getId() {
        return mId;
    }

    @NonNull
    public UAvpPoint getLastPoint() {
        return mPoints.get(mPoints.size() - 1);
    }

    @NonNull
    public List<UAvpPoint> getPoints() {
        return mUnmodifiedPoints;
    }

    /**
     * The floor is 0 until it is set here.
     */
    public void setFloor(int floor) {
        mFloor = floor;
    }
}
