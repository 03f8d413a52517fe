/*
 * Describes one history destination read from JSON: floor, position type, tag, position id, usage
 * count, name and description. It has getters but no setters, so its values come only from
 * deserialization. Int fields stay 0 and strings stay null when a key is absent.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 历史目的地信息DTO
 *
 */
public class UAVPHistoryDto {
    @SerializedName("floor")
    private int mFloor; // 楼层信息

    @SerializedName("posType")
    private int mPosType;

    @SerializedName("tag")
    private int mTag; // 标签信息

    @SerializedName("posId")
    private int mPosId; // 位置id

    @SerializedName("usageCount")
    private int mUsageCount; // 使用次数

    @SerializedName("name")
    private String mName;

    /**
     * The field is named mDesc but is bound to the JSON key "description" and is read through
     * getDesc.
     */
    @SerializedName("description")
    private String mDesc;

    public String getDesc() {
        return mDesc;
    }

    public int getFloor() {
        return mFloor;
    }

    public String getName() {
        return mName;
    }

    public int getPosId() {
        return mPosId;
    }

    public int getPosType() {
        return mPosType;
    }

    public int getTag() {
        return mTag;
    }

    public int getUsageCount() {
        return mUsageCount;
    }

    /**
     * Lists every field, so an empty instance prints mFloor=0 and mName='null'.
     */
    @Override
    public String toString() {
        return "UAVPHistoryDto{"
                + "mFloor="
                + mFloor
                + ", mPosType="
                + mPosType
                + ", mTag="
                + mTag
                + ", mPosId="
                + mPosId
                + ", mUsageCount="
                + mUsageCount
                + ", mName='"
                + mName
                + "', mDesc='"
                + mDesc
                + "'}";
    }
}
