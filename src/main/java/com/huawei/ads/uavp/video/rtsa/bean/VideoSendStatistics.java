/*
 * Holds send-side statistics for one video stream, identified by a user id and a stream type code.
 * It covers frame rate, key frame original bitrate, media, network and estimated send bitrates,
 * encode type and frame-splitting delay. The class has getters only. Nothing in it assigns a
 * field, so, read through this class alone, numbers are 0 and the user id is null.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class VideoSendStatistics {
    private static final String VIDEO_SEND_STATISTICS_TAG = "VideoSendStatistics";
    /**
     * The user id is returned by getUserId but left out of toString, which prints only the eight
     * numeric fields.
     */
    private String mUserId;
    private int mStreamType;
    private int mFrameRate; // 帧率
    private int mIntraFrameOriginalBitrate; // 关键帧原始码率
    private int mMediaBitrate; // 媒体码率
    private int mNetworkBitrate; // 网络码率
    private int mEstSendBitrate; // 终端测算发送码率
    private int mEncodeType; // 编码类型
    private int mDivideFrameDelay; // 分帧延时

    public int getDivideFrameDelay() {
        return mDivideFrameDelay;
    }

    public int getEncodeType() {
        return mEncodeType;
    }

    public int getEstSendBitrate() {
        return mEstSendBitrate;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public int getIntraFrameOriginalBitrate() {
        return mIntraFrameOriginalBitrate;
    }

    public int getMediaBitrate() {
        return mMediaBitrate;
    }

    public int getNetworkBitrate() {
        return mNetworkBitrate;
    }

    public int getStreamType() {
        return mStreamType;
    }

    public String getUserId() {
        return mUserId;
    }

    @NonNull
    @Override
    public String toString() {
        return "VideoSendStatistics{" +
                "mStreamType=" + mStreamType +
                ", mFrameRate=" + mFrameRate +
                ", mIntraFrameOriginalBitrate=" + mIntraFrameOriginalBitrate +
                ", mMediaBitrate=" + mMediaBitrate +
                ", mNetworkBitrate=" + mNetworkBitrate +
                ", mEstSendBitrate=" + mEstSendBitrate +
                ", mEncodeType=" + mEncodeType +
                ", mDivideFrameDelay=" + mDivideFrameDelay +
                '}';
    }
}
