/*
 * Holds receive-side statistics for one video stream, identified by a user id and a stream type
 * code. It covers frame rate, media, network and estimated receive bitrates, cumulative frozen
 * time and dropped frames, key frame size, frame-assembly delay and jitter. The class exposes
 * getters only. Nothing in it writes the fields, so, read through this class alone, the numbers
 * are 0 and the user id is null.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class VideoRecvStatistics {
    private static final String TAG = "VideoRecvStatistics";
    /**
     * This is the only object field. When it is null, toString prints it as mUserId='null', with
     * the quotes kept.
     */
    private String mUserId;
    private int mStreamType;
    private int mFrameRate; // 帧率
    private int mMediaBitrate; // 媒体码率
    private int mNetworkBitrate; // 网络码率
    private int mEstRecvBitrate; // 终端测算接收码率
    private int mTotalFrozenTime; // 累计冻屏时间
    private int mDropDeltaFrameNum; // 累计丢弃帧数
    private int mIntraFrameOriginalBitrate; // 关键帧大小
    private int mBuildFrameDelay; // 组帧延时
    private int mJitter; // 抖动

    public int getBuildFrameDelay() {
        return mBuildFrameDelay;
    }

    public int getDropDeltaFrameNum() {
        return mDropDeltaFrameNum;
    }

    public int getEstRecvBitrate() {
        return mEstRecvBitrate;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public int getIntraFrameOriginalBitrate() {
        return mIntraFrameOriginalBitrate;
    }

    public int getJitter() {
        return mJitter;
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

    public int getTotalFrozenTime() {
        return mTotalFrozenTime;
    }

    public String getUserId() {
        return mUserId;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all eleven instance fields, with the user id in single quotes. The static tag is
        // left out.
        return "VideoRecvStatistics{" +
                "mUserId='" + mUserId + '\'' +
                ", mStreamType=" + mStreamType +
                ", mFrameRate=" + mFrameRate +
                ", mMediaBitrate=" + mMediaBitrate +
                ", mNetworkBitrate=" + mNetworkBitrate +
                ", mEstRecvBitrate=" + mEstRecvBitrate +
                ", mTotalFrozenTime=" + mTotalFrozenTime +
                ", mDropDeltaFrameNum=" + mDropDeltaFrameNum +
                ", mIntraFrameOriginalBitrate=" + mIntraFrameOriginalBitrate +
                ", mBuildFrameDelay=" + mBuildFrameDelay +
                ", mJitter=" + mJitter +
                '}';
    }
}
