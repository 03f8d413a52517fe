/*
 * Lane element that adds to Element's id and points a length, predecessor and successor lane ids,
 * an intersection flag and id, a turn value, opposite road ids and a road type. All of these are
 * fixed at construction. The lists are stored as given and returned by reference, without copying.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.NonNull;

import java.util.List;

public class ElementLane extends Element {

    private final double mLength;
    private final List<Long> mPreLanesIdList;
    private final List<Long> mNextLanesIdList;
    private final boolean mIsIntersectionLane;
    private final long mIntersectionId;
    private final int mCurrentTurn;
    private final List<Long> mOppositeRoadsIds;
    private final int mRoadType;

    public ElementLane(long id, @NonNull List<UAvpPoint> points, double length, List<Long> preLanesIdList,
                       List<Long> nextLanesIdList, boolean isInter, long interId, int currentTurn,
                       List<Long> oppositeRoadsIds, int roadType) {
        super(id, points);
        this.mLength = length;
        this.mPreLanesIdList = preLanesIdList;
        this.mNextLanesIdList = nextLanesIdList;
        this.mIsIntersectionLane = isInter;
        this.mIntersectionId = interId;
        this.mCurrentTurn = currentTurn;
        this.mOppositeRoadsIds = oppositeRoadsIds;
        this.mRoadType = roadType;
    }

    public int getCurrentTurn() {
        return mCurrentTurn;
    }

    public long getIntersectionId() {
        return mIntersectionId;
    }

    public double getLength() {
        return mLength;
    }

    public List<Long> getNextLanesIdList() {
        return mNextLanesIdList;
    }

    public List<Long> getOppositeRoadsIds() {
        return mOppositeRoadsIds;
    }

    /**
     * Returns 0 when the list is null. getOppositeRoadsIds, by contrast, returns that null to the
     * caller.
     */
    public int getOppositeRoadsIdsCount() {
        return mOppositeRoadsIds != null ? mOppositeRoadsIds.size() : 0;
    }

    public List<Long> getPreLanesIdList() {
        return mPreLanesIdList;
    }

    public int getRoadType() {
        return mRoadType;
    }
}
