/*
 * Holds one immutable reading of distance, gear and speed, which Gson maps through the
 * SerializedName keys.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

public class AvpMsgDriveInfoDto {
    /**
     * 距离
     */
    @SerializedName("distance")
    private final Double mDistance;

    /**
     * 档位
     */
    @SerializedName("gear")
    private final String mGear;

    /**
     * 车速
     */
    @SerializedName("speed")
    private final Double mSpeed;

    /**
     * The boxed Double fields accept null, so a missing distance or speed stays distinct from
     * zero, and callers must check for null before unboxing the getters.
     */
    public AvpMsgDriveInfoDto(Double distance, String gear, Double speed) {
        mDistance = distance;
        mGear = gear;
        mSpeed = speed;
    }

    public Double getDistance() {
        return mDistance;
    }

    public String getGear() {
        return mGear;
    }

    public Double getSpeed() {
        return mSpeed;
    }
}
