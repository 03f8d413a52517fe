/*
 * Holds five integer status codes for a feature operation and carries them between processes as a
 * Parcelable. Instances come from the constructors, from CREATOR when unparcelling, or from
 * obtain(), which reuses an object from CacheFactory when one is returned. onRecycle zeroes every
 * field so a reused object starts blank, the same state the no-argument constructor gives.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order that both must
 * keep in step. getCalcType turns the command code into 1, 0 or -1.
 */
package com.huawei.ads.uavp.uavpbase.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.interfaces.Recyclable;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;

/**
 * 功能状态
 */

public class FeatureOperationState implements Parcelable, Recyclable {
    /**
     * Rebuilds instances from a Parcel by delegating to the Parcel constructor, so both follow the
     * same field order.
     */
    public static final Creator<FeatureOperationState> CREATOR = new Creator<FeatureOperationState>() {
        @Override
        public FeatureOperationState createFromParcel(Parcel in) {
            return new FeatureOperationState(in);
        }

        @Override
        public FeatureOperationState[] newArray(int i) {
            return new FeatureOperationState[i];
        }
    };

    /**
     * 通用状态
     */
    private int mAvpState;

    /**
     * 泊车模式
     */
    private int mAvpMode;

    /**
     * 泊车指令状态
     */
    private int mAvpCommandCode;

    /**
     * 合驾状态
     */
    private int mAvpCoopDriveState;

    /**
     * 任务状态
     */
    private int mAvpMissionState;

    /**
     * The last parameter shares the field's name, so the field is set through this; dropping the
     * prefix would assign the parameter to itself.
     */
    public FeatureOperationState(int avpState, int avpMode, int avpCommandCode,
                                 int avpCoopDriveState, int mAvpMissionState) {
        this.mAvpState = avpState;
        this.mAvpMode = avpMode;
        this.mAvpCommandCode = avpCommandCode;
        this.mAvpCoopDriveState = avpCoopDriveState;
        this.mAvpMissionState = mAvpMissionState;
    }

    /**
     * Reads in exactly the order writeToParcel writes (state, mode, command code, coop drive
     * state, mission state); swapping any two reads would mix up values.
     */
    public FeatureOperationState(@NonNull Parcel in) {
        this.mAvpState = in.readInt();
        this.mAvpMode = in.readInt();
        this.mAvpCommandCode = in.readInt();
        this.mAvpCoopDriveState = in.readInt();
        this.mAvpMissionState = in.readInt();
    }

    /**
     * All fields stay 0, matching what onRecycle leaves behind.
     */
    public FeatureOperationState() {
    }

    @NonNull
    public static FeatureOperationState obtain() {
        // A null result from the cache falls back to a new instance, so callers never receive
        // null.
        FeatureOperationState featureOperationState = CacheFactory.obtain(FeatureOperationState.class);
        return featureOperationState == null ? new FeatureOperationState() : featureOperationState;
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

    /**
     * Command code 4 gives 1, codes 2 and 3 give 0, and any other value, including the default 0,
     * gives -1.
     */
    public int getCalcType() {
        if (mAvpCommandCode == 4) {
            return 1;
        } else if (mAvpCommandCode == 3 || mAvpCommandCode == 2) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain ints are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void onRecycle() {
        // Resets every field to 0 so an object handed out again by obtain() carries no values from
        // its last use.
        this.mAvpState = 0;
        this.mAvpMode = 0;
        this.mAvpCommandCode = 0;
        this.mAvpCoopDriveState = 0;
        this.mAvpMissionState = 0;
    }

    public void setAvpCommandCode(int avpCommandCode) {
        this.mAvpCommandCode = avpCommandCode;
    }

    public void setAvpCoopDriveState(int avpCoopDriveState) {
        this.mAvpCoopDriveState = avpCoopDriveState;
    }

    public void setAvpMissionState(int avpMissionState) {
        this.mAvpMissionState = avpMissionState;
    }

    public void setAvpMode(int avpMode) {
        this.mAvpMode = avpMode;
    }

    public void setAvpState(int avpState) {
        this.mAvpState = avpState;
    }

    @NonNull
    @Override
    public String toString() {
        // Uses short labels S, M, CC, CDS and MS for the five fields in constructor order.
        return "FeatureState" + "{" + "S =" + this.mAvpState + ", M =" + this.mAvpMode + ", CC =" + this.mAvpCommandCode + ", CDS =" + this.mAvpCoopDriveState + ", MS =" + this.mAvpMissionState + '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        // Field order here must match the Parcel constructor.
        dest.writeInt(this.mAvpState);
        dest.writeInt(this.mAvpMode);
        dest.writeInt(this.mAvpCommandCode);
        dest.writeInt(this.mAvpCoopDriveState);
        dest.writeInt(this.mAvpMissionState);
    }
}
