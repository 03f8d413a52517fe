/*
 * Pairs a received frame's bytes with its options; only the bytes have a getter.
 */
package com.huawei.ads.rtsa.data.video;

/**
 * One received video frame to decode: its bytes and its options.
 */
public class VideoFrameDataBo {
    private byte[] frameData;

    private FrameVideoOption option;

    /**
     * Takes the frame bytes and their options.
     *
     * @param data frame bytes
     * @param frameOption options of the frame
     */
    public void initFrameDataByOption(byte[] data, FrameVideoOption frameOption) {
        // Keeps the caller's array itself, so later writes to that array show through
        // getFrameData.
        this.frameData = data;
        this.option = frameOption;
    }

    public byte[] getFrameData() {
        return frameData;
    }
}
