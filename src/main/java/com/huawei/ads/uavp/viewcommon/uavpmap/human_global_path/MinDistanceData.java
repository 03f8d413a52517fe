/*
 * Records a distance, the index of a point on a lane, and that lane with its id kept alongside;
 * the lane-taking constructor and setLane both read the id from the lane, while setLaneId changes
 * the id alone.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementLane;

/**
 * The distance between a point and the endpoint
 */
public class MinDistanceData {
    /**
     * Distance to the end
     */
    private double mDistance;
    /**
     * The index of the node point on the lane
     */
    private int mPointId;

    private long mLaneId;

    private ElementLane mLane;

    /**
     * Leaves distance 0.0, point index 0, lane id 0 and lane null until setters run.
     */
    public MinDistanceData() {
    }

    /**
     * Reads the id once from the lane, so mLaneId matches it at construction.
     */
    public MinDistanceData(double distance, int pointId, @NonNull ElementLane lane) {
        this.mDistance = distance;
        this.mPointId = pointId;
        this.mLane = lane;
        this.mLaneId = lane.getId();
    }

    public double getDistance() {
        return mDistance;
    }

    public ElementLane getLane() {
        return mLane;
    }

    public long getLaneId() {
        return mLaneId;
    }

    public int getPointId() {
        return mPointId;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    /**
     * Updates the id with the lane, keeping both in step.
     */
    public void setLane(@NonNull ElementLane lane) {
        mLane = lane;
        this.mLaneId = lane.getId();
    }

    /**
     * Changes only the id; mLane keeps its old value, so getLane and getLaneId may then name
     * different lanes.
     */
    public void setLaneId(long laneId) {
        this.mLaneId = laneId;
    }

    public void setPointId(int pointId) {
        this.mPointId = pointId;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the lane id but not the lane object.
        return "MinDistanceData{" +
            "mDistance=" + mDistance +
            ", mPointId=" + mPointId +
            ", mLaneId=" + mLaneId +
            '}';
    }
}
