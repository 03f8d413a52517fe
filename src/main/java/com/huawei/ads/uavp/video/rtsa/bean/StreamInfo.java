/*
 * Mutable pair of a stream type code and a bitrate, set and read through plain accessors with no
 * checks. The bitrate is a long, and the type is an int.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

/**
 * 码流
 */
public class StreamInfo {
    private long mBitrate;
    private int mStreamType;

    public long getBitrate() {
        return mBitrate;
    }

    public int getStreamType() {
        return mStreamType;
    }

    public void setBitrate(long bitrate) {
        this.mBitrate = bitrate;
    }

    public void setStreamType(int streamType) {
        this.mStreamType = streamType;
    }

    @NonNull
    @Override
    public String toString() {
        return "StreamInfo{" +
                "mStreamType=" + mStreamType +
                ", mBitrate=" + mBitrate +
                '}';
    }
}
