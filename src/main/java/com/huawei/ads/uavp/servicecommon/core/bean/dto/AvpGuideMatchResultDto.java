/*
 * Match of the vehicle against a guidance route, read from Gson fields: state, segment index,
 * floor, two offsets from the segment start, and route path id. Only the route offset and path id
 * have getters; the other fields are visible only through toString.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AvpGuideMatchResultDto {
    /**
     * 匹配结果状态
     */
    @SerializedName("state")
    private long mState;
    /**
     * 匹配结果路段索引
     */
    @SerializedName("matchIndexInHmiResult")
    private long mMatchIndexInHmiResult;
    /**
     * 楼层
     */
    @SerializedName("layer")
    private String mLayer;
    /**
     * 到当前路段起点的折线距离
     */
    @SerializedName("distanceRouteOffsetToStart")
    private double mDistanceRouteOffsetToStart;
    /**
     * 到当前路段起点的垂点距离
     */
    @SerializedName("distanceRoadOffsetToStart")
    private double mDistanceRoadOffsetToStart;
    /**
     * 路段Id
     */
    @SerializedName("routePathId")
    private long mRoutePathId;

    /**
     * Distance from the start of the current segment measured along the polyline, as opposed to
     * the perpendicular road offset.
     */
    public double getDistanceRouteOffsetToStart() {
        return mDistanceRouteOffsetToStart;
    }

    public long getRoutePathId() {
        return mRoutePathId;
    }

    @Override
    @NonNull
    public String toString() {
        // Includes every field, including those without getters, so logs show the full match.
        return "AvpGuideMatchResultDto{"
                + "mState=" + mState
                + ", mMatchIndexInHmiResult=" + mMatchIndexInHmiResult
                + ", mLayer='" + mLayer + '\''
                + ", mDistanceRouteOffsetToStart=" + mDistanceRouteOffsetToStart
                + ", mDistanceRoadOffsetToStart=" + mDistanceRoadOffsetToStart
                + ", mRoutePathId=" + mRoutePathId
                + '}';
    }
}
