/*
 * Holds whether the car has entered its last parking spot, that spot's data, extra info, a
 * pending-update flag and the time parking last finished, and offers a shallow copy.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

/**
 * 进入上次车位的信息.
 */
public final class LastInSpotData implements Cloneable {
    /** 是否已经进入上次停的车位 */
    public boolean inLastSpot;

    public String extraInfo;

    /** 进入的车位的信息 */
    public TargetData inSpotInfo;

    public boolean hasPendingUpdate;

    /**
     * 上次完成停车的时间.
     */
    public long lastParkFinishTime;

    /**
     * Object.clone copies each field, so the copy shares the same inSpotInfo object. If cloning
     * fails, the same instance is returned.
     */
    @NonNull
    public LastInSpotData copy() {
        try {
            return (LastInSpotData) super.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("LastInSpotData", e, "Catch A Exception ");
            return this;
        }
    }

    /**
     * extraInfo and hasPendingUpdate are left out of the string.
     */
    @Override
    public String toString() {
        return "LastInSpotData{" +
                "mIsInLastSpot=" + inLastSpot +
                ", mInSpotInfo=" + inSpotInfo +
                ", mLastParkFinishTime=" + lastParkFinishTime +
                '}';
    }
}
