/*
 * Immutable Parcelable summary of one finished parking task: distance, total time and park time.
 * The fields are final and are set once, either by the constructor or from a Parcel.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 一次泊车任务的统计：行驶距离、总耗时、泊入耗时.
 */
public class TaskStatisticsDto implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<TaskStatisticsDto> CREATOR = new Creator<TaskStatisticsDto>() {
        @Override
        public TaskStatisticsDto createFromParcel(Parcel in) {
            return new TaskStatisticsDto(in);
        }

        @Override
        public TaskStatisticsDto[] newArray(int size) {
            return new TaskStatisticsDto[size];
        }
    };

    /**
     * 行驶距离（米）.
     */
    private final int mTotalDistance;
    /**
     * 总耗时（毫秒）.
     */
    private final long mTotalTime;
    /**
     * 泊入耗时（毫秒）.
     */
    private final long mParkTime;

    public TaskStatisticsDto(int totalDistance, long totalTime, long parkTime) {
        this.mTotalDistance = totalDistance;
        this.mTotalTime = totalTime;
        this.mParkTime = parkTime;
    }

    /**
     * The read order int, long, long must match writeToParcel. Swapping the two long reads would
     * quietly exchange total time and park time with no error.
     */
    protected TaskStatisticsDto(Parcel in) {
        this.mTotalDistance = in.readInt();
        this.mTotalTime = in.readLong();
        this.mParkTime = in.readLong();
    }

    public long getParkTime() {
        return mParkTime;
    }

    public int getTotalDistance() {
        return mTotalDistance;
    }

    public long getTotalTime() {
        return mTotalTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order here defines the layout that the Parcel constructor reads back.
        dest.writeInt(mTotalDistance);
        dest.writeLong(mTotalTime);
        dest.writeLong(mParkTime);
    }

    @NonNull
    @Override
    public String toString() {
        return "TaskStatisticsDto{mTotalDistance=" + mTotalDistance + ", mTotalTime=" + mTotalTime
                + ", mParkTime=" + mParkTime + '}';
    }
}
