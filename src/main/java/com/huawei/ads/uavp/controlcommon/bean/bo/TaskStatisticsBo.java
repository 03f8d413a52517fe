/*
 * Mutable working record of a parking task's times and distances, kept while the task runs. Each
 * end value has a companion boolean that callers set when they record that value and read through
 * the isSet getters. resetFlag clears all three booleans so a new task starts with none of them
 * marked as recorded.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

/**
 * 泊车任务进行中的本地统计记录，任务结束时转成TaskStatisticsDto.
 */
public class TaskStatisticsBo {
    /**
     * The navigation start time has no companion boolean, so resetFlag does not cover it.
     */
    private long mNaviStartTime;
    private long mNaviEndTime;
    private long mParkEndTime;
    private int mTotalDistance;
    /**
     * A double, unlike the int total distance.
     */
    private double mLeftDistance;
    private boolean mIsSetNaviEndTime;
    private boolean mIsSetParkEndTime;
    private boolean mIsSetEndDistance;

    /**
     * 新任务开始时清除各"已记录"标记
     */
    public void resetFlag() {
        // Only the booleans are cleared. The times and distances still hold the previous task's
        // values until they are overwritten, so a value is current only once its boolean is set
        // again.
        mIsSetNaviEndTime = false;
        mIsSetParkEndTime = false;
        mIsSetEndDistance = false;
    }

    public double getLeftDistance() {
        return mLeftDistance;
    }

    public long getNaviEndTime() {
        return mNaviEndTime;
    }

    public long getNaviStartTime() {
        return mNaviStartTime;
    }

    public long getParkEndTime() {
        return mParkEndTime;
    }

    public int getTotalDistance() {
        return mTotalDistance;
    }

    public boolean isSetEndDistance() {
        return mIsSetEndDistance;
    }

    public boolean isSetNaviEndTime() {
        return mIsSetNaviEndTime;
    }

    public boolean isSetParkEndTime() {
        return mIsSetParkEndTime;
    }

    public void setIsSetEndDistance(boolean isSetEndDistance) {
        this.mIsSetEndDistance = isSetEndDistance;
    }

    public void setIsSetNaviEndTime(boolean isSetNaviEndTime) {
        this.mIsSetNaviEndTime = isSetNaviEndTime;
    }

    public void setIsSetParkEndTime(boolean isSetParkEndTime) {
        this.mIsSetParkEndTime = isSetParkEndTime;
    }

    public void setLeftDistance(double leftDistance) {
        this.mLeftDistance = leftDistance;
    }

    public void setNaviEndTime(long naviEndTime) {
        this.mNaviEndTime = naviEndTime;
    }

    public void setNaviStartTime(long naviStartTime) {
        this.mNaviStartTime = naviStartTime;
    }

    public void setParkEndTime(long parkEndTime) {
        this.mParkEndTime = parkEndTime;
    }

    public void setTotalDistance(int totalDistance) {
        this.mTotalDistance = totalDistance;
    }
}
