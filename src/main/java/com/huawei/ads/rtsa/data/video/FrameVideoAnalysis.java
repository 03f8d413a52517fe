/*
 * Mutable holder of a frame's layer id and the timestamp of the frame it references. Both fields
 * are 0 until set.
 */
package com.huawei.ads.rtsa.data.video;

/**
 * Layer and reference frame of a video frame (for scalable video).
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
}
