/*
 * Carries the cached drive figures of a parking session as an immutable value: two start
 * timestamps, a total distance and a remaining distance. Gson fills it from the JSON keys in the
 * SerializedName annotations, and Android passes it between components as a Parcel. The parcel
 * constructor and writeToParcel must keep the same field order: long, long, int, double.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AvpMsgDriveCacheDto implements Parcelable {
    /**
     * Rebuilds each instance through the parcel constructor; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<AvpMsgDriveCacheDto> CREATOR = new Creator<AvpMsgDriveCacheDto>() {
        @Override
        public AvpMsgDriveCacheDto createFromParcel(Parcel parcel) {
            return new AvpMsgDriveCacheDto(parcel);
        }

        @Override
        public AvpMsgDriveCacheDto[] newArray(int size) {
            return new AvpMsgDriveCacheDto[size];
        }
    };

    /**
     * avp进入泊车状态时间戳
     */
    @SerializedName("avpStartTime")
    private final long mAvpStartTime;

    /**
     * 泊入开始时间
     */
    @SerializedName("parkInStartTime")
    private final long mParkInStartTime;

    /**
     * 总距离
     */
    @SerializedName("totalDistance")
    private final int mTotalDistance;

    /**
     * 剩余距离
     */
    @SerializedName("leftDistance")
    private final double mLeftDistance;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a new field must go at
     * the same position in both methods or every later value shifts.
     */
    public AvpMsgDriveCacheDto(Parcel parcel) {
        mAvpStartTime = parcel.readLong();
        mParkInStartTime = parcel.readLong();
        mTotalDistance = parcel.readInt();
        mLeftDistance = parcel.readDouble();
    }

    public long getAvpStartTime() {
        return mAvpStartTime;
    }

    public double getLeftDistance() {
        return mLeftDistance;
    }

    public long getParkInStartTime() {
        return mParkInStartTime;
    }

    public int getTotalDistance() {
        return mTotalDistance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mAvpStartTime);
        parcel.writeLong(mParkInStartTime);
        parcel.writeInt(mTotalDistance);
        parcel.writeDouble(mLeftDistance);
    }
}
