/*
 * Mutable record of the last parking: a description, a finish time and a spot id, all set through
 * setters. Until then they are null and zero.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

public class LastParkInfo {
    private String mDesc;
    private long mLastParkFinishTime;
    private long mSpotId;

    public String getDesc() {
        return this.mDesc;
    }

    public long getLastParkFinishTime() {
        return this.mLastParkFinishTime;
    }

    public long getSpotId() {
        return this.mSpotId;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setLastParkFinishTime(long lastParkFinishTime) {
        this.mLastParkFinishTime = lastParkFinishTime;
    }

    public void setSpotId(long spotId) {
        this.mSpotId = spotId;
    }
}
