/*
 * Carries a snapshot of a driving task's live values and moves it across Android Parcel
 * boundaries. The values are route path id, offset from the route start, gear, speed, two
 * remaining distances, and local and remote statistics. Every field is a nullable reference.
 * Before each boxed number the parcel format writes a presence byte, so a null comes back as null.
 * The gear string and the nested statistics rely on Parcel's own null handling. Instances can be
 * reused: obtain() takes one from CacheFactory or builds a new one, and onRecycle() nulls every
 * field. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.interfaces.Recyclable;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;

/**
 * 车辆行驶信息.
 */
public class VehicleDrivingInfo implements Parcelable, Recyclable {
    /**
     * 任务id.
     */
    private Long mRoutePathId;

    /**
     * 相对起点的路线偏移距离.
     */
    private Double mDistanceRouteOffsetToStart;

    /**
     * 当前行车档位.
     */
    private String mGear;

    /**
     * 当前行车速度.
     */
    private Double mSpeed;

    /**
     * 剩余距离.
     */
    private Double mLeftDistance;

    /**
     * 当前剩余距离.
     */
    private Double mRemainDistanceCurrent;

    /**
     * 本地数据统计.
     */
    private TaskStatisticsDto mLocalStatistics;

    /**
     * 远端数据统计.
     */
    private TaskStatisticsDto mRemoteStatistics;

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates an array whose
     * slots are all null.
     */
    public static final Creator<VehicleDrivingInfo> CREATOR = new Creator<VehicleDrivingInfo>() {
        @Override
        public VehicleDrivingInfo createFromParcel(Parcel in) {
            return new VehicleDrivingInfo(in);
        }

        @Override
        public VehicleDrivingInfo[] newArray(int size) {
            return new VehicleDrivingInfo[size];
        }
    };

    /**
     * Every field starts as null, the same state onRecycle leaves behind.
     */
    public VehicleDrivingInfo() {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * The remainDistance argument goes into mRemainDistanceCurrent. All arguments are stored as
     * given, nulls included.
     */
    public VehicleDrivingInfo(Long routePathId,
            Double distanceRouteOffsetToStart,
            String gear,
            Double speed,
            Double leftDistance,
            Double remainDistance,
            TaskStatisticsDto localStatistics,
            TaskStatisticsDto remoteStatistics) {
        this.mRoutePathId = routePathId;
        this.mDistanceRouteOffsetToStart = distanceRouteOffsetToStart;
        this.mGear = gear;
        this.mSpeed = speed;
        this.mLeftDistance = leftDistance;
        this.mRemainDistanceCurrent = remainDistance;
        this.mLocalStatistics = localStatistics;
        this.mRemoteStatistics = remoteStatistics;
    }

    /**
     * Reads in exactly the order writeToParcel writes. For each boxed number, a byte of 0 means
     * null and any other value means the number follows. Gear and the two statistics objects have
     * no flag byte. Changing the order on one side only, or adding a field to just one side,
     * shifts every later read.
     */
    public VehicleDrivingInfo(Parcel in) {
        if (in.readByte() == 0) {
            this.mRoutePathId = null;
        } else {
            this.mRoutePathId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.mDistanceRouteOffsetToStart = null;
        } else {
            this.mDistanceRouteOffsetToStart = in.readDouble();
        }
        this.mGear = in.readString();
        if (in.readByte() == 0) {
            this.mSpeed = null;
        } else {
            this.mSpeed = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.mLeftDistance = null;
        } else {
            this.mLeftDistance = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.mRemainDistanceCurrent = null;
        } else {
            this.mRemainDistanceCurrent = in.readDouble();
        }
        // The class loader of TaskStatisticsDto is passed so the nested object can be rebuilt.
        // Both statistics fields use the same loader.
        this.mLocalStatistics = in.readParcelable(TaskStatisticsDto.class.getClassLoader());
        this.mRemoteStatistics = in.readParcelable(TaskStatisticsDto.class.getClassLoader());
    }

    /**
     * Never returns null: if CacheFactory has no cached instance, a new empty one is built
     * instead.
     */
    @NonNull
    public static VehicleDrivingInfo obtain() {
        VehicleDrivingInfo inst = CacheFactory.obtain(VehicleDrivingInfo.class);
        return inst != null ? inst : new VehicleDrivingInfo();
    }

    @Override
    public int describeContents() {
        // Nothing written here carries file descriptors, so no content flags are reported.
        return 0;
    }

    public Double getDistanceRouteOffsetToStart() {
        return mDistanceRouteOffsetToStart;
    }

    public String getGear() {
        return mGear;
    }

    public Double getLeftDistance() {
        return mLeftDistance;
    }

    public TaskStatisticsDto getLocalStatistics() {
        return mLocalStatistics;
    }

    public Double getRemainDistanceCurrent() {
        return mRemainDistanceCurrent;
    }

    public TaskStatisticsDto getRemoteStatistics() {
        return mRemoteStatistics;
    }

    public Long getRoutePathId() {
        return mRoutePathId;
    }

    public Double getSpeed() {
        return mSpeed;
    }

    /**
     * Nulls all eight fields so a reused instance carries nothing over from its last use. Any new
     * field has to be cleared here as well.
     */
    @Override
    public void onRecycle() {
        mRoutePathId = null;
        mDistanceRouteOffsetToStart = null;
        mGear = null;
        mSpeed = null;
        mLeftDistance = null;
        mRemainDistanceCurrent = null;
        mLocalStatistics = null;
        mRemoteStatistics = null;
    }

    public void setDistanceRouteOffsetToStart(Double distanceRouteOffsetToStart) {
        this.mDistanceRouteOffsetToStart = distanceRouteOffsetToStart;
    }

    public void setGear(String gear) {
        this.mGear = gear;
    }

    public void setLeftDistance(Double leftDistance) {
        this.mLeftDistance = leftDistance;
    }

    public void setLocalStatistics(TaskStatisticsDto localStatistics) {
        this.mLocalStatistics = localStatistics;
    }

    public void setRemainDistanceCurrent(Double remainDistanceCurrent) {
        this.mRemainDistanceCurrent = remainDistanceCurrent;
    }

    public void setRemoteStatistics(TaskStatisticsDto remoteStatistics) {
        this.mRemoteStatistics = remoteStatistics;
    }

    public void setRoutePathId(Long routePathId) {
        this.mRoutePathId = routePathId;
    }

    public void setSpeed(Double speed) {
        this.mSpeed = speed;
    }

    /**
     * A boxed number is written as byte 1 followed by its value, or as byte 0 alone when it is
     * null. For example, a speed of 12.5 writes 1 then 12.5, and a null speed writes just 0.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        if (mRoutePathId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mRoutePathId);
        }
        if (mDistanceRouteOffsetToStart == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mDistanceRouteOffsetToStart);
        }
        // writeString encodes null by itself, so gear needs no flag byte.
        dest.writeString(mGear);
        if (mSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mSpeed);
        }
        if (mLeftDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mLeftDistance);
        }
        if (mRemainDistanceCurrent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mRemainDistanceCurrent);
        }
        // Both nested statistics objects are written with flags of 0 rather than the flags passed
        // in.
        dest.writeParcelable(mLocalStatistics, 0);
        dest.writeParcelable(mRemoteStatistics, 0);
    }
}
