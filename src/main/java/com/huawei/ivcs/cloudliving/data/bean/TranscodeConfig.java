/*
 * Pairs a single RtmpConfig with a list of RtmpUserInfo entries for transcoding. Both fields are
 * null until their setters run. The object is Serializable, so both nested types must be as well.
 */
package com.huawei.ivcs.cloudliving.data.bean;

import java.io.Serializable;
import java.util.List;

public class TranscodeConfig implements Serializable {
    private RtmpConfig rtmpConfig;

    private List<RtmpUserInfo> rtmpUserInfoList;

    public RtmpConfig getRtmpConfig() {
        return rtmpConfig;
    }

    public List<RtmpUserInfo> getRtmpUserInfoList() {
        return rtmpUserInfoList;
    }

    public void setRtmpConfig(RtmpConfig rtmpConfig) {
        this.rtmpConfig = rtmpConfig;
    }

    /**
     * Keeps the caller's list reference, so later changes made through that reference appear here
     * as well.
     */
    public void setRtmpUserInfoList(List<RtmpUserInfo> rtmpUserInfoList) {
        this.rtmpUserInfoList = rtmpUserInfoList;
    }

    @Override
    public String toString() {
        // List.toString calls each RtmpUserInfo's toString, and a field that was never set prints
        // as "null".
        return "TranscodeConfig{" + "rtmpConfig=" + rtmpConfig + ", rtmpUserInfoList=" + rtmpUserInfoList + '}';
    }
}
