/*
 * Mutable carrier of one encoded frame: each field is set on its own and read back unchanged.
 * getFrameLength is the only value the class derives.
 */
package com.huawei.ads.uavp.video.rtsa.bean.bo;

import com.huawei.ads.uavp.uavpbase.enums.Camera;

/**
 * One encoded video frame of the vehicle's stream on its way to the decoder: the bytes, the kind
 * of frame, the camera it shows, its time and the user that sent it.
 */
public class VideoFrameDataBo {
    /**
     * The array is stored and returned as given, with no copy. Changes the caller makes to it
     * after setFrameData show up in the frame.
     */
    private byte[] frameData;

    private int frameType;

    private Camera currentFrameCamera;

    private long timestamp;

    private String userId;

    public byte[] getFrameData() {
        return frameData;
    }

    public void setFrameData(byte[] frameData) {
        this.frameData = frameData;
    }

    /**
     * The length of the frame's bytes, 0 without bytes.
     */
    public int getFrameLength() {
        // Lets callers size or check a frame without a null test: a 1200-byte array reports 1200.
        return frameData == null ? 0 : frameData.length;
    }

    public int getFrameType() {
        return frameType;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public Camera getCurrentFrameCamera() {
        return currentFrameCamera;
    }

    public void setCurrentFrameCamera(Camera currentFrameCamera) {
        this.currentFrameCamera = currentFrameCamera;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
