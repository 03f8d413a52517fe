/*
 * Holds one position report: a UTM point with heading and timestamp, the current road and layer
 * ids, a layer list, and a pose whose covariance list carries a zone id. The layer list and the
 * zone id each have a check that the matching getter relies on. isAvpLayersAvailable guards
 * getRealAvpLayers, and callers must pass isZoneIdInfoValid before calling getZoneIdInfo.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class AvpMsgPositionDto {
    @SerializedName("point")
    private final UtmPoint mPoint;

    @SerializedName("direction")
    private final double mDirection;

    @SerializedName("timestamp")
    private long mTimestamp;

    @SerializedName("avpLayer")
    private Integer mAvpLayer;

    @SerializedName("roadIdCurrent")
    private Long mCurrentRoadId;

    @SerializedName("avpLayers")
    private List<Integer> mAvpLayers;

    @SerializedName("poseLLA")
    public PoseWithCovarianceVo mPoseLLA;

    public AvpMsgPositionDto(UtmPoint point, double direction, long timestamp) {
        mPoint = point;
        mDirection = direction;
        mTimestamp = timestamp;
    }

    public Integer getAvpLayer() {
        return mAvpLayer;
    }

    public Long getCurrentRoadId() {
        return mCurrentRoadId;
    }

    public double getDirection() {
        return mDirection;
    }

    public UtmPoint getPoint() {
        return mPoint;
    }

    /**
     * Returns the second and third layers as a subList view of mAvpLayers when the list passes the
     * check, and a new empty list otherwise. For example, [1, 4, 6] gives [4, 6] and [0, 4, 6]
     * gives [].
     */
    public List<Integer> getRealAvpLayers() {
        return isAvpLayersAvailable() ? mAvpLayers.subList(1, 3) : new ArrayList<>();
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    /**
     * Converts the first covariance entry with intValue. It throws if mPoseLLA is null or the list
     * is empty, which is exactly what isZoneIdInfoValid rules out.
     */
    public int getZoneIdInfo() {
        return mPoseLLA.getCovariance().get(0).intValue();
    }

    /**
     * A list passes only when it has exactly three entries and the first is 1; that first entry is
     * checked here but never returned by getRealAvpLayers.
     */
    public boolean isAvpLayersAvailable() {
        return !CheckUtil.isEmpty(mAvpLayers) && mAvpLayers.size() == 3 && mAvpLayers.get(0) == 1;
    }

    public boolean isZoneIdInfoValid() {
        return mPoseLLA != null && !CheckUtil.isEmpty(mPoseLLA.getCovariance());
    }

    /**
     * Converts the heading from radians to degrees and negates it before passing it to
     * UtmPoint.offsetPoint, so a heading of π/2 is passed as -90. A null point is left alone.
     */
    public void offsetPoint(double distance) {
        if (mPoint == null) {
            return;
        }
        mPoint.offsetPoint(distance, -Math.toDegrees(mDirection));
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out the point and the pose, logging only whether the zone id is valid.
        final StringBuilder sb = new StringBuilder("AvpMsgPositionDto{");
        sb.append("mDirection=").append(mDirection);
        sb.append(", mTimestamp=").append(mTimestamp);
        sb.append(", mCurrentRoadId=").append(mCurrentRoadId);
        sb.append(", mAvpLayer=").append(mAvpLayer);
        sb.append(", mAvpLayers=").append(mAvpLayers);
        sb.append(", isZoneIdInfoValid=").append(isZoneIdInfoValid());
        sb.append('}');
        return sb.toString();
    }
}
