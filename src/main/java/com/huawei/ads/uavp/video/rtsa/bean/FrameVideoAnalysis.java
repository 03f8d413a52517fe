/*
 * Plain value object holding a layer id and a reference-frame timestamp, both 0 until set.
 * toString prints both fields.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

/**
 * Analysis data of a video frame: its layer and the time of the frame it refers to.
 */
public class FrameVideoAnalysis {
    private int layerId;

    private long refFrameTs;

    public int getLayerId() {
        return layerId;
    }

    public void setLayerId(int layerId) {
        this.layerId = layerId;
    }

    public long getRefFrameTs() {
        return refFrameTs;
    }

    public void setRefFrameTs(long refFrameTs) {
        this.refFrameTs = refFrameTs;
    }

    @Override
    public String toString() {
        return "FrameVideoAnalysis{layerId=" + layerId + ", refFrameTs=" + refFrameTs + '}';
    }
}
