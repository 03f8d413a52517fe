package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Groups send statistics for up to three video streams with a separate stream count. The array is
 * created once with null slots, and getSendStatistics returns it directly, so callers share its
 * three slots.
 */
public class VideoSendStatisticsInfo {
    private final VideoSendStatistics[] mSendStatistics = new VideoSendStatistics[3];
    private int mStreamNum; // 发送流条数

    public VideoSendStatistics[] getSendStatistics() {
        return mSendStatistics;
    }

    public int getStreamNum() {
        return mStreamNum;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all three slots, with empty ones shown as null, whatever mStreamNum holds.
        return "VideoSendStatisticsInfo{" +
                "mSendStatics=" + Arrays.toString(mSendStatistics) +
                ", mStreamNum=" + mStreamNum +
                '}';
    }
}
