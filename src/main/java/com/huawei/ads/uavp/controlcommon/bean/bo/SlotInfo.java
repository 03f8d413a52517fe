/*
 * Parcelable record of a parking slot's state: slot id, a nullable in-slot flag, a source string
 * and a timestamp. writeToParcel and the Parcel constructor must handle the same four fields in
 * the same order. The three-state Boolean is sent as one byte.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 车位状态信息.
 */
public class SlotInfo implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<SlotInfo> CREATOR = new Creator<SlotInfo>() {
        @Override
        public SlotInfo createFromParcel(Parcel in) {
            return new SlotInfo(in);
        }

        @Override
        public SlotInfo[] newArray(int size) {
            return new SlotInfo[size];
        }
    };

    /**
     * 车位id.
     */
    private String mSlotId;
    /**
     * 是否在车位内，可能为null.
     */
    private Boolean mIsInSlotState;
    /**
     * 来源.
     */
    private String mSource;
    /**
     * 时间戳.
     */
    private long mTimestamp;

    public SlotInfo(String slotId, Boolean isInSlotState, String source, long timestamp) {
        this.mSlotId = slotId;
        this.mIsInSlotState = isInSlotState;
        this.mSource = source;
        this.mTimestamp = timestamp;
    }

    protected SlotInfo(Parcel in) {
        this.mSlotId = in.readString();
        // Byte decoding: 0 means null and 1 means true. Any other byte, including the 2 written
        // for false, reads back as false because only 1 maps to true.
        byte inSlot = in.readByte();
        this.mIsInSlotState = inSlot == 0 ? null : inSlot == 1;
        this.mSource = in.readString();
        this.mTimestamp = in.readLong();
    }

    public Boolean getInSlotState() {
        return mIsInSlotState;
    }

    public String getSlotId() {
        return mSlotId;
    }

    public String getSource() {
        return mSource;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(mSlotId);
        // Mirrors the constructor's decoding. For example, Boolean.FALSE is written as 2 and read
        // back as false, and null is written as 0 and read back as null.
        dest.writeByte((byte) (mIsInSlotState == null ? 0 : mIsInSlotState ? 1 : 2));
        dest.writeString(mSource);
        dest.writeLong(mTimestamp);
    }

    @NonNull
    @Override
    public String toString() {
        return "SlotInfo{mSlotId=" + mSlotId + ", mIsInSlotState=" + mIsInSlotState
                + ", mSource=" + mSource + ", mTimestamp=" + mTimestamp + '}';
    }
}
