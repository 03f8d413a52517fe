/*
 * Describes one video frame: its size, timestamps, frame type and a metadata byte array. Layer id
 * and reference-frame timestamp are not kept here but read from and written to the held
 * FrameVideoAnalysis object. The metadata array and its length are stored together, so the length
 * can only drift from the array if the array is changed in place.
 */
package com.huawei.ads.rtsa.data.video;

import java.util.Arrays;

public class FrameVideoOption {
    /**
     * Starts as a fresh object, so getLayerId and getRefFrameTs work before setAnalysisInfo is
     * called; setAnalysisInfo swaps in the caller's object as is.
     */
    private FrameVideoAnalysis mAnalysisInfo = new FrameVideoAnalysis();
    /**
     * Starts empty with mMetaLength 0, so a frame with no metadata reads as a zero-length array
     * rather than null.
     */
    private byte[] mMetaData = new byte[0];
    private int mMetaLength = 0;
    // 视频帧的宽度
    private int mWidth;
    // 视频帧的高度
    private int mHeight;
    // 视频帧的时间戳
    private long mTimestamp;
    // 视频帧的类型
    private int mFrameType;

    /**
     * Kept apart from mTimestamp; nothing in this class links the two values.
     */
    private long globalTimeStamp;

    public FrameVideoAnalysis getAnalysisInfo() {
        return mAnalysisInfo;
    }

    public int getFrameType() {
        return mFrameType;
    }

    public long getGlobalTimeStamp() {
        return globalTimeStamp;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * Reads through the current analysis object, so calling setAnalysisInfo afterwards changes
     * what this method and getRefFrameTs return.
     */
    public int getLayerId() {
        return mAnalysisInfo.getLayerId();
    }

    public byte[] getMetaData() {
        return mMetaData;
    }

    public int getMetaLength() {
        return mMetaLength;
    }

    public long getRefFrameTs() {
        return mAnalysisInfo.getRefFrameTs();
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setAnalysisInfo(FrameVideoAnalysis frameVideoOptionAnalysisInfo) {
        this.mAnalysisInfo = frameVideoOptionAnalysisInfo;
    }

    public void setFrameType(int frameType) {
        this.mFrameType = frameType;
    }

    public void setGlobalTimeStamp(long globalTimeStamp) {
        this.globalTimeStamp = globalTimeStamp;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setLayerId(int layer) {
        this.mAnalysisInfo.setLayerId(layer);
    }

    /**
     * A null argument becomes an empty array, so getMetaLength then returns 0; a 16-byte array
     * gives 16. The caller's array is kept by reference, not copied, so later writes to it show
     * through getMetaData.
     */
    public void setMetaData(byte[] metaData) {
        if (metaData == null) {
            metaData = new byte[0];
        }

        this.mMetaData = metaData;
        this.mMetaLength = this.mMetaData.length;
    }

    public void setRefFrameTs(long refFrameTs) {
        this.mAnalysisInfo.setRefFrameTs(refFrameTs);
    }

    public void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    /**
     * Prints every metadata byte through Arrays.toString, so large metadata gives long output;
     * globalTimeStamp is not included.
     */
    @Override
    public String toString() {
        return "FrameVideoOption{"
                + "mWidth=" + mWidth
                + ", mHeight=" + mHeight
                + ", mTimestamp=" + mTimestamp
                + ", mFrameType=" + mFrameType
                + ", mAnalysisInfo=" + mAnalysisInfo
                + ", mMetaData=" + Arrays.toString(mMetaData)
                + ", mMetaLength=" + mMetaLength
                + '}';
    }
}
