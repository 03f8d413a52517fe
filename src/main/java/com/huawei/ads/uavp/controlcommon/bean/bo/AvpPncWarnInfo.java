/*
 * Carries a warning across Android component boundaries as a Parcelable: a level, an id, a list of
 * data strings and optional error codes. Level and id are final. The data list is set at
 * construction, while the error codes come only through setErrorCodes and stay null until then.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AvpPncWarnInfo implements Parcelable {
    public static final Parcelable.Creator<AvpPncWarnInfo> CREATOR = new Parcelable.Creator<AvpPncWarnInfo>() {

        @Override // android.os.Parcelable.Creator
        public AvpPncWarnInfo createFromParcel(Parcel parcel) {
            return new AvpPncWarnInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public AvpPncWarnInfo[] newArray(int size) {
            return new AvpPncWarnInfo[size];
        }
    };
    private int[] mErrorCodes = null;
    private List<String> mDatas;
    private final int mWarningLevel;
    private final long mWarningId;

    public AvpPncWarnInfo(int warningLevel, long warningId, List<String> datas) {
        this.mWarningLevel = warningLevel;
        this.mWarningId = warningId;
        this.mDatas = datas;
    }

    public List<String> getDatas() {
        return this.mDatas;
    }

    public int[] getErrorCodes() {
        return this.mErrorCodes;
    }

    public long getWarningId() {
        return this.mWarningId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public void setErrorCodes(int[] errorCodes) {
        this.mErrorCodes = errorCodes;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (level, id, data list, error codes) must match the reads in the Parcel
        // constructor. A null list or array is written as null and read back as null.
        parcel.writeInt(this.mWarningLevel);
        parcel.writeLong(this.mWarningId);
        parcel.writeStringList(this.mDatas);
        parcel.writeIntArray(this.mErrorCodes);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side would
     * shift every later value.
     */
    public AvpPncWarnInfo(Parcel parcel) {
        this.mWarningLevel = parcel.readInt();
        this.mWarningId = parcel.readLong();
        this.mDatas = parcel.createStringArrayList();
        this.mErrorCodes = parcel.createIntArray();
    }
}
