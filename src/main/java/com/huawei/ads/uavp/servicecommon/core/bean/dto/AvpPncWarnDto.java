/*
 * Holds one warning entry: a level, an id and a list of data strings. Gson maps it by
 * SerializedName keys, and it travels in a Parcel as int, long and string list, in that order.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvpPncWarnDto implements Parcelable {
    public static final Creator<AvpPncWarnDto> CREATOR = new Creator<AvpPncWarnDto>() {
        @Override
        public AvpPncWarnDto createFromParcel(Parcel parcel) {
            return new AvpPncWarnDto(parcel);
        }

        @Override
        public AvpPncWarnDto[] newArray(int size) {
            return new AvpPncWarnDto[size];
        }
    };

    @SerializedName("warningLevel")
    private final int mWarningLevel;

    @SerializedName("warningId")
    private final long mWarningId;

    @SerializedName("data")
    private List<String> mDatas;

    /**
     * Takes the id as an int and widens it to the long field, so ids above Integer.MAX_VALUE can
     * come only from JSON or a Parcel.
     */
    public AvpPncWarnDto(int warningLevel, int warningId, List<String> datas) {
        mWarningLevel = warningLevel;
        mWarningId = warningId;
        mDatas = datas;
    }

    /**
     * Reads in the order writeToParcel writes. createStringArrayList gives back null when a null
     * list was written, so getDatas may return null.
     */
    public AvpPncWarnDto(Parcel parcel) {
        mWarningLevel = parcel.readInt();
        mWarningId = parcel.readLong();
        mDatas = parcel.createStringArrayList();
    }

    public List<String> getDatas() {
        return mDatas;
    }

    public long getWarningId() {
        return mWarningId;
    }

    public int getWarningLevel() {
        return mWarningLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mWarningLevel);
        parcel.writeLong(mWarningId);
        // Pairs with createStringArrayList in the parcel constructor, which rebuilds the list as
        // an ArrayList.
        parcel.writeStringList(mDatas);
    }
}
