/*
 * Pose made of a point and a quaternion orientation under the JSON keys point and orientation,
 * with no accessors.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

public class PoseVo {

    @SerializedName("point")
    private PointDto mPointDto = null;

    @SerializedName("orientation")
    private QuaternionDto mOrientation = null;
}
