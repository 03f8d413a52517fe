/*
 * Carries the vehicle's current control state across Android Parcel boundaries. The state is a
 * non-VPD state, a command value, a TOR id, the real state, a list of AVP warnings and slot info.
 * The two enums travel as their name() strings and are rebuilt with valueOf. Renaming an enum
 * constant therefore breaks reading of parcels written under the old name. Instances can be reused
 * through CacheFactory via obtain(), and onRecycle() clears every field. The order of writes in
 * writeToParcel has to match the order of reads in the Parcel constructor.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.interfaces.Recyclable;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;

import java.util.Arrays;
import java.util.List;

/**
 * 车辆状态信息.
 */
public class VehicleStateInfo implements Parcelable, Recyclable {
    private static final int LIMITED_SIZE = 50; // 从parcel反序列化警告列表时使用的数量上限
    public static final Creator<VehicleStateInfo> CREATOR = new Creator<VehicleStateInfo>() {
        @NonNull
        @Override
        public VehicleStateInfo createFromParcel(Parcel source) {
            return new VehicleStateInfo(source);
        }

        @NonNull
        @Override
        public VehicleStateInfo[] newArray(int size) {
            return new VehicleStateInfo[size];
        }
    };

    /**
     * NonVpd状态码.
     */
    private NonVpdRealState mNonVpdState;

    /**
     * 操作指令.
     */
    private Integer mUAvpCommand;

    /**
     * TOR id.
     */
    private Integer mTorId;

    /**
     * 车端真实状态.
     */
    private UAvpRealState mRealState;

    /**
     * AVP警告.
     */
    private List<AvpPncWarnInfo> mAvpWarningList;

    /**
     * 车位信息.
     */
    private SlotInfo mSlotInfo;

    /**
     * All fields start as null, the same state onRecycle produces.
     */
    public VehicleStateInfo() {
    }

    /**
     * Never returns null: if CacheFactory has no cached instance, a new empty one is built.
     */
    @NonNull
    public static VehicleStateInfo obtain() {
        VehicleStateInfo inst = CacheFactory.obtain(VehicleStateInfo.class);
        return inst != null ? inst : new VehicleStateInfo();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AvpPncWarnInfo> getAvpWarningList() {
        return mAvpWarningList;
    }

    public NonVpdRealState getNonVpdState() {
        return mNonVpdState;
    }

    public UAvpRealState getRealState() {
        return mRealState;
    }

    public SlotInfo getSlotInfo() {
        return mSlotInfo;
    }

    public Integer getTorId() {
        return mTorId;
    }

    public Integer getUAvpCommand() {
        return mUAvpCommand;
    }

    /**
     * Clears all six fields so a reused instance starts empty. A new field must be cleared here
     * too.
     */
    @Override
    public void onRecycle() {
        mUAvpCommand = null;
        mTorId = null;
        mRealState = null;
        mAvpWarningList = null;
        mNonVpdState = null;
        mSlotInfo = null;
    }

    public void setAvpWarningList(List<AvpPncWarnInfo> avpWarningList) {
        this.mAvpWarningList = avpWarningList;
    }

    public void setNonVpdState(NonVpdRealState nonVpdState) {
        this.mNonVpdState = nonVpdState;
    }

    public void setRealState(UAvpRealState realState) {
        this.mRealState = realState;
    }

    public void setSlotInfo(SlotInfo slotInfo) {
        this.mSlotInfo = slotInfo;
    }

    public void setTorId(Integer torId) {
        this.mTorId = torId;
    }

    public void setUAvpCommand(Integer avpCommand) {
        this.mUAvpCommand = avpCommand;
    }

    /**
     * Writes, in order, the non-VPD state, command, TOR id, real state, warning list and slot
     * info. A nullable enum or number gets byte 0 when absent, or byte 1 followed by its value.
     * For example, a present command of 3 is written as 1 then 3.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        if (this.mNonVpdState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // name() gives the constant's exact identifier, which valueOf in the Parcel
            // constructor turns back into the constant.
            dest.writeString(this.mNonVpdState.name());
        }
        if (this.mUAvpCommand == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.mUAvpCommand);
        }
        if (this.mTorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.mTorId);
        }
        if (this.mRealState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.mRealState.name());
        }
        if (this.mAvpWarningList == null) {
            dest.writeByte((byte) 0);
        } else {
            // The list is copied into an array of exactly its size, and the incoming flags are
            // passed on to each element.
            dest.writeParcelableArray(this.mAvpWarningList.toArray(new AvpPncWarnInfo[this.mAvpWarningList.size()]), flags);
        }
        // writeParcelable handles a null slot info by itself, so no flag byte is written.
        dest.writeParcelable(this.mSlotInfo, 0);
    }

    /**
     * valueOf throws IllegalArgumentException if the string read back names no constant of that
     * enum.
     */
    public VehicleStateInfo(@NonNull Parcel in) {
        if (in.readByte() == 0) {
            this.mNonVpdState = null;
        } else {
            this.mNonVpdState = NonVpdRealState.valueOf(in.readString());
        }
        if (in.readByte() == 0) {
            this.mUAvpCommand = null;
        } else {
            this.mUAvpCommand = in.readInt();
        }
        if (in.readByte() == 0) {
            this.mTorId = null;
        } else {
            this.mTorId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.mRealState = null;
        } else {
            this.mRealState = UAvpRealState.valueOf(in.readString());
        }
        // The class loader of AvpPncWarnInfo is passed so the nested parcelables can be rebuilt.
        Parcelable[] carInfoSourceParcels = in.readParcelableArray(AvpPncWarnInfo.class.getClassLoader());
        // The parcelables are copied into an AvpPncWarnInfo array. Arrays.asList wraps that array
        // in a fixed-size list, so calling add or remove on mAvpWarningList throws
        // UnsupportedOperationException.
        this.mAvpWarningList = Arrays.asList(Arrays.asList(carInfoSourceParcels).toArray(
                new AvpPncWarnInfo[carInfoSourceParcels.length <= LIMITED_SIZE ? carInfoSourceParcels.length : LIMITED_SIZE]));
        // Slot info is read last, matching its position in writeToParcel.
        this.mSlotInfo = in.readParcelable(SlotInfo.class.getClassLoader());
    }
}
