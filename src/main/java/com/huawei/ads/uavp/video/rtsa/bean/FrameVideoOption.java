/*
 * Describes one encoded video frame: width, height, timestamp, frame type and codec type, an
 * optional metadata byte block with its length, and a separate analysis object. The layer id and
 * the reference-frame timestamp are not stored in this class. Their getters and setters pass
 * straight through to the analysis object, so replacing it with setAnalysisInfo also replaces
 * those two values.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * 视频编码属性
 */
public class FrameVideoOption {
    private int mWidth; // 宽度
    private int mHeight; // 高度
    private long mTimestamp; // 时间戳
    private int mFrameType; // 帧类型
    private int mCodecType; // 编码类型

    private byte[] mMetaData; // Sei信息
    private int mMetaLength; // Sei信息长度
    /**
     * Created when the object is built, so the layer and reference-timestamp accessors work at
     * once on a new instance. Passing null to setAnalysisInfo would make those accessors throw
     * NullPointerException.
     */
    private FrameVideoAnalysis mAnalysisInfo = new FrameVideoAnalysis();

    public FrameVideoOption() {
        // The metadata starts as an empty array, not null, so toString and callers of getMetaData
        // can use it without a null check. The length starts at 0 to match.
        mMetaData = new byte[0];
        mMetaLength = 0;
    }

    public FrameVideoAnalysis getAnalysisInfo() {
        return mAnalysisInfo;
    }

    public int getCodecType() {
        return mCodecType;
    }

    public int getFrameType() {
        return mFrameType;
    }

    public int getHeight() {
        return mHeight;
    }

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

    public void setAnalysisInfo(FrameVideoAnalysis analysisInfo) {
        this.mAnalysisInfo = analysisInfo;
    }

    public void setCodecType(int codecType) {
        this.mCodecType = codecType;
    }

    public void setFrameType(int frameType) {
        this.mFrameType = frameType;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    /**
     * 设置空域层id
     */
    public void setLayerId(int layerId) {
        mAnalysisInfo.setLayerId(layerId);
    }

    /**
     * 自定义sei
     */
    public void setMetaData(byte[] metaData) {
        // Null is turned into an empty array, so after this call the data is non-null and the
        // length matches it. Null gives length 0, and a 12-byte array gives 12.
        if (metaData == null) {
            metaData = new byte[0];
        }

        // The caller's array is kept by reference, not copied, so later edits to its bytes show up
        // here.
        this.mMetaData = metaData;
        this.mMetaLength = mMetaData.length;
    }

    /**
     * 设置参考帧时间戳
     */
    public void setRefFrameTs(long refFrameTs) {
        mAnalysisInfo.setRefFrameTs(refFrameTs);
    }

    public void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    @NonNull
    @Override
    public String toString() {
        // Arrays.toString prints each metadata byte in turn, so a large block makes a long string.
        return "FrameVideoOption{" +
                "mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mTimestamp=" + mTimestamp +
                ", mFrameType=" + mFrameType +
                ", mAnalysisInfo=" + mAnalysisInfo +
                ", mCodecType=" + mCodecType +
                ", mMetaData=" + Arrays.toString(mMetaData) +
                ", mMetaLength=" + mMetaLength +
                '}';
    }
}
