/*
 * Carries a snapshot of parking codes as an immutable value: state, mode, command code, coop-drive
 * state, mission state, RA state and whole-vehicle authorization. Gson maps it by SerializedName
 * keys, and equals and hashCode both use all seven fields. The Parcel form writes and reads them
 * in one fixed order, with the RA state as the only long.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AvpMsgStateDto implements Parcelable {
    /**
     * Creates instances only through the parcel constructor, which is the class's only
     * constructor.
     */
    public static final Creator<AvpMsgStateDto> CREATOR = new Creator<AvpMsgStateDto>() {
        @Override
        public AvpMsgStateDto createFromParcel(Parcel parcel) {
            return new AvpMsgStateDto(parcel);
        }

        @Override
        public AvpMsgStateDto[] newArray(int size) {
            return new AvpMsgStateDto[size];
        }
    };

    @SerializedName("avpState")
    private final int mAvpState;

    @SerializedName("avpMode")
    private final int mAvpMode;

    @SerializedName("avpCommandCode")
    private final int mAvpCommandCode;

    @SerializedName("avpCoopDriveState")
    private final int mAvpCoopDriveState;

    // 任务状态
    @SerializedName("avpMissionState")
    private final int mAvpMissionState;

    // RA状态
    @SerializedName("raState")
    private final long mRaState;

    // 车辆整车授权
    @SerializedName("vpdFsmAuthorized")
    private final int mVpdFsmAuthorized;

    /**
     * Reads six ints and one long in the same order writeToParcel writes them. A field moved in
     * one method and not the other would shift every later value.
     */
    public AvpMsgStateDto(Parcel parcel) {
        mAvpState = parcel.readInt();
        mAvpMode = parcel.readInt();
        mAvpCommandCode = parcel.readInt();
        mAvpCoopDriveState = parcel.readInt();
        mAvpMissionState = parcel.readInt();
        mRaState = parcel.readLong();
        mVpdFsmAuthorized = parcel.readInt();
    }

    /**
     * Compares all seven fields with ==, matching the fields that hashCode combines, so equal
     * snapshots always produce equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgStateDto dto =
                (com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgStateDto) o;
        return mAvpState == dto.mAvpState && mAvpCommandCode == dto.mAvpCommandCode
                && mAvpCoopDriveState == dto.mAvpCoopDriveState
                && mAvpMode == dto.mAvpMode && mAvpMissionState == dto.mAvpMissionState
                && mRaState == (dto.mRaState)
                && mVpdFsmAuthorized == (dto.mVpdFsmAuthorized);
    }

    public int getAvpCommandCode() {
        return mAvpCommandCode;
    }

    public int getAvpCoopDriveState() {
        return mAvpCoopDriveState;
    }

    public int getAvpMissionState() {
        return mAvpMissionState;
    }

    public int getAvpMode() {
        return mAvpMode;
    }

    public int getAvpState() {
        return mAvpState;
    }

    public long getRaState() {
        return mRaState;
    }

    public int getVpdFsmAuthorized() {
        return mVpdFsmAuthorized;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mAvpState, mAvpMode, mAvpCommandCode,
                mAvpCoopDriveState, mAvpMissionState, mRaState, mVpdFsmAuthorized);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the order state, mode, command code, coop-drive state, mission state, RA state,
     * authorization, which the parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mAvpState);
        parcel.writeInt(mAvpMode);
        parcel.writeInt(mAvpCommandCode);
        parcel.writeInt(mAvpCoopDriveState);
        parcel.writeInt(mAvpMissionState);
        parcel.writeLong(mRaState);
        parcel.writeInt(mVpdFsmAuthorized);
    }
}
