/*
 * Enumerates the HEVC NAL unit type codes this package recognizes and maps raw integer codes back
 * to constants. Each constant carries its code, which writeToParcel sends as one int and CREATOR
 * turns back into a constant through fromType.
 */
package com.huawei.ivcs.cloudliving.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * HEVC 解析帧类型
 */
public enum HevcNaluType implements Parcelable {
    NO_IDR_SLICE(0x01),
    CODED_SLICE_BLA(0x10),
    IDR_SLICE(0x13), //I帧
    CODED_SLICE_CRA(0x15),
    SEI_SLICE(0x27),
    VPS_SLICE(0x20),
    SPS_SLICE(0x21),
    PPS_SLICE(0x22); //PPS帧
    private int mType;
    public static final Creator<HevcNaluType> CREATOR = new Creator<HevcNaluType>() {
        @Override
        public HevcNaluType createFromParcel(Parcel in) {
            // A code with no matching constant comes back as null rather than throwing.
            return HevcNaluType.fromType(in.readInt());
        }

        @Override
        public HevcNaluType[] newArray(int size) {
            return new HevcNaluType[size];
        }
    };

    HevcNaluType(int type) {
        mType = type;
    }

    HevcNaluType(Parcel in) {
        mType = in.readInt();
    }

    /**
     * Linear scan over values(): fromType(0x13) returns IDR_SLICE, and an unlisted code such as 0
     * yields null.
     */
    public static HevcNaluType fromType(int type) {
        HevcNaluType[] values = values();
        for (HevcNaluType value : values) {
            if (value.mType == type) {
                return value;
            }
        }
        return null;
    }

    public int getType() {
        return this.mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mType);
    }
}
