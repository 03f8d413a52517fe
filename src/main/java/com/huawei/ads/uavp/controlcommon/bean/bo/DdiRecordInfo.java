/*
 * Holds an icon status and a transfer status as a Parcelable that can also be pooled. Instances
 * come from obtain, which reuses one from CacheFactory when it can. onRecycle zeroes both fields
 * so a reused instance starts like a fresh one.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.interfaces.Recyclable;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;

public class DdiRecordInfo implements Parcelable, Recyclable {
    public static final Parcelable.Creator<DdiRecordInfo> CREATOR = new Parcelable.Creator<DdiRecordInfo>() {

        @Override // android.os.Parcelable.Creator
        public DdiRecordInfo createFromParcel(Parcel parcel) {
            return new DdiRecordInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DdiRecordInfo[] newArray(int size) {
            return new DdiRecordInfo[size];
        }
    };
    private int mIconStatus;
    private int mTransferStatus;

    public DdiRecordInfo() {
    }

    /**
     * Falls back to the no-argument constructor when CacheFactory.obtain returns null, so the
     * result is never null.
     */
    @NonNull
    public static DdiRecordInfo obtain() {
        DdiRecordInfo ddiRecordInfo = CacheFactory.obtain(DdiRecordInfo.class);
        return ddiRecordInfo == null ? new DdiRecordInfo() : ddiRecordInfo;
    }

    public int getIconStatus() {
        return this.mIconStatus;
    }

    public int getTransferStatus() {
        return this.mTransferStatus;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Resets both fields to 0, the same values a new instance starts with, so no status carries
     * over from a previous use.
     */
    @Override // com.huawei.ads.uavp.uavpbase.interfaces.Recyclable
    public void onRecycle() {
        this.mTransferStatus = 0;
        this.mIconStatus = 0;
    }

    public void setIconStatus(int iconStatus) {
        this.mIconStatus = iconStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.mTransferStatus = transferStatus;
    }

    /**
     * Writes the icon status before the transfer status. The Parcel constructor reads them in that
     * order, and swapping either side would exchange the two values.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeInt(this.mIconStatus);
        parcel.writeInt(this.mTransferStatus);
    }

    public DdiRecordInfo(Parcel parcel) {
        this.mIconStatus = parcel.readInt();
        this.mTransferStatus = parcel.readInt();
    }
}
