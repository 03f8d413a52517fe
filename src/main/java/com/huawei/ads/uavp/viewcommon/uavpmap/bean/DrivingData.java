/*
 * Carries one sample of the car's driving state: route id, offset from the start, speed, remaining
 * distance, gear letter and timestamp. Gear checks compare the letter without regard to case, so
 * "d" counts as D, and a null gear makes every check false. isGearR also remembers its last result
 * and logs the gear only when that result changes.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;

public class DrivingData {
    private static final String GEAR_D = "D";
    private static final String GEAR_N = "N";
    private static final String GEAR_P = "P";
    private static final String GEAR_R = "R";
    /**
     * 行驶的路线id
     */
    private long mRoutePathId;

    /**
     * 当前点到起点的距离
     */
    private double mDistanceRouteOffsetToStart;
    /**
     * 当前车的速度
     */
    private double mSpeed;
    /**
     * The remaining distance, set from the constructor's remain argument.
     */
    private double mDistance;
    /**
     * 齿轮，"P", "R", "N", "D"
     */
    private String mGear;
    /**
     * 时间戳
     */
    private long mTimestamp;

    /**
     * Boxed so that it starts as null; the first isGearR call therefore always differs from it and
     * logs once.
     */
    private Boolean mIsLastR;

    public DrivingData(long routeId, double distance, double speed, double remain, String gear) {
        mRoutePathId = routeId;
        mDistanceRouteOffsetToStart = distance;
        mSpeed = speed;
        mDistance = remain;
        mGear = gear;
    }

    public double getDistance() {
        return mDistance;
    }

    public double getDistanceRouteOffsetToStart() {
        return mDistanceRouteOffsetToStart;
    }

    public String getGear() {
        return mGear;
    }

    public long getRoutePathId() {
        return mRoutePathId;
    }

    public double getSpeed() {
        return mSpeed;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public boolean isGearD() {
        return GEAR_D.equalsIgnoreCase(mGear);
    }

    /**
     * 倒车
     */
    public boolean isGearR() {
        boolean isR = GEAR_R.equalsIgnoreCase(mGear);
        // Boxing lets equals compare against a mIsLastR that may be null, without unboxing it.
        Boolean isRBoxed = isR;
        if (!isRBoxed.equals(mIsLastR)) {
            Log.i("DrivingData", "mGear = ", mGear);
            mIsLastR = isRBoxed;
        }
        return isR;
    }

    /**
     * P 或 N 挡
     */
    public boolean isGearStop() {
        // Stopped means P or N; R and D both return false.
        return GEAR_P.equalsIgnoreCase(mGear) || GEAR_N.equalsIgnoreCase(mGear);
    }

    public void setDistance(double mDistance) {
        this.mDistance = mDistance;
    }

    public void setDistanceRouteOffsetToStart(double mDistanceRouteOffsetToStart) {
        this.mDistanceRouteOffsetToStart = mDistanceRouteOffsetToStart;
    }

    public void setGear(String mGear) {
        this.mGear = mGear;
    }

    public void setRoutePathId(long mRoutePathId) {
        this.mRoutePathId = mRoutePathId;
    }

    public void setSpeed(double mSpeed) {
        this.mSpeed = mSpeed;
    }

    /**
     * The timestamp is not a constructor argument and stays 0 until it is set here.
     */
    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    @Override
    @NonNull
    public String toString() {
        return "DrivingData{" +
            "mRoutePathId=" + mRoutePathId +
            ", mDistanceRouteOffsetToStart=" + mDistanceRouteOffsetToStart +
            ", mSpeed=" + mSpeed +
            ", mDistance=" + mDistance +
            ", mGear='" + mGear + '\'' +
            ", mTimestamp=" + mTimestamp +
            ", mIsLastR=" + mIsLastR +
            '}';
    }
}
