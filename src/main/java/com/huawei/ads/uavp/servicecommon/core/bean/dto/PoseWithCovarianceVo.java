/*
 * Wraps a PoseVo together with a list of covariance floats. Only the covariance has a getter, and
 * it returns the stored list itself.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PoseWithCovarianceVo {

    @SerializedName("pose")
    private PoseVo mPoseVo;

    @SerializedName("covariance")
    private List<Float> mCovariance;

    /**
     * @return 协方差
     */
    public List<Float> getCovariance() {
        return mCovariance;
    }
}
