/*
 * Describes a planning result as an immutable value: a parking process event code, a slot id and
 * the remaining distance. It is mapped by Gson, compared by value, and written to and read from a
 * Parcel in the order int, long, double.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AvpMsgPlanResultDto implements Parcelable {
    public static final Creator<AvpMsgPlanResultDto> CREATOR = new Creator<AvpMsgPlanResultDto>() {
        @Override
        public AvpMsgPlanResultDto createFromParcel(Parcel parcel) {
            return new AvpMsgPlanResultDto(parcel);
        }

        @Override
        public AvpMsgPlanResultDto[] newArray(int size) {
            return new AvpMsgPlanResultDto[size];
        }
    };

    @SerializedName("parkingProcessEvent")
    private final int mParkingProcessEvent;

    /**
     * Boxed, so a JSON message without a slot id leaves it null.
     */
    @SerializedName("slotId")
    private final Long mSlotId;

    @SerializedName("remainDistanceCurrent")
    private final double mRemainDistanceCurrent;

    public AvpMsgPlanResultDto(int parkingProcessEvent, Long slotId, double remainDistanceCurrent) {
        mParkingProcessEvent = parkingProcessEvent;
        mSlotId = slotId;
        mRemainDistanceCurrent = remainDistanceCurrent;
    }

    /**
     * Reads in the same order writeToParcel writes, and autoboxes the long it reads back into
     * mSlotId.
     */
    public AvpMsgPlanResultDto(Parcel in) {
        mParkingProcessEvent = in.readInt();
        mSlotId = in.readLong();
        mRemainDistanceCurrent = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the distance with Double.compare rather than ==, so two NaN distances count as
     * equal while 0.0 and -0.0 count as different. This matches how Double.equals behaves inside
     * Objects.hash in hashCode. The slot id goes through Objects.equals, so two null ids are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPlanResultDto planResultDto =
                (com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPlanResultDto) o;
        return mParkingProcessEvent == planResultDto.mParkingProcessEvent
                && Objects.equals(mSlotId, planResultDto.mSlotId) && Double.compare(
                planResultDto.mRemainDistanceCurrent, mRemainDistanceCurrent) == 0;
    }

    public int getParkingProcessEvent() {
        return mParkingProcessEvent;
    }

    public double getRemainDistanceCurrent() {
        return mRemainDistanceCurrent;
    }

    public Long getSlotId() {
        return mSlotId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mParkingProcessEvent, mSlotId, mRemainDistanceCurrent);
    }

    @NonNull
    @Override
    public String toString() {
        return "AvpMsgPlanResultDto{" + "mParkingProcessEvent=" + mParkingProcessEvent + ", mSlotId=" + mSlotId
                + ", mRemainDistanceCurrent=" + mRemainDistanceCurrent + '}';
    }

    /**
     * Writes int, long, double to match the read order of the parcel constructor.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(mParkingProcessEvent);
        parcel.writeLong(mSlotId);
        parcel.writeDouble(mRemainDistanceCurrent);
    }
}
