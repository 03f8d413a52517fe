/*
 * Carries the metadata of one video frame as mutable fields. Defaults are width 1920, height 960,
 * frameType 3, and zero for the timestamps and layer.
 */
package com.huawei.ivcs.cloudliving.data.bean;

public class VideoParam {
    private int width = 1920;
    private int height = 960;
    /**
     * 3 equals the code of Constants.VideoFrameType.FRAME_KEY.
     */
    private int frameType = 3;
    /**
     * Stored as an int, while refFrameTs and globalTimeStamp are longs, so only this timestamp can
     * lose range on input.
     */
    private int timeStamp = 0;
    private int layerId = 0;
    private long refFrameTs = 0;
    private long globalTimeStamp = 0;

    public int getFrameType() {
        return frameType;
    }

    public long getGlobalTimeStamp() {
        return globalTimeStamp;
    }

    public int getHeight() {
        return height;
    }

    public int getLayerId() {
        return layerId;
    }

    public long getRefFrameTs() {
        return refFrameTs;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public int getWidth() {
        return width;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public void setGlobalTimeStamp(long globalTimeStamp) {
        this.globalTimeStamp = globalTimeStamp;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLayerId(int layerId) {
        this.layerId = layerId;
    }

    public void setRefFrameTs(long refFrameTs) {
        this.refFrameTs = refFrameTs;
    }

    /**
     * Narrows a long by keeping its low 32 bits. For example 4294967297L (2^32 + 1) becomes 1, and
     * 2147483648L becomes -2147483648.
     */
    public void setTimeStamp(long value) {
        this.timeStamp = (int) value;
    }

    /**
     * An int argument resolves to this overload, while a long argument goes to the narrowing
     * overload above.
     */
    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "VideoParam{" + "width=" + width + ", height=" + height + ", frameType=" + frameType + ", timeStamp="+timeStamp+", layerId=" + layerId + ", refFrameTs=" + refFrameTs + ", globalTimeStamp=" + globalTimeStamp + '}';
    }
}
