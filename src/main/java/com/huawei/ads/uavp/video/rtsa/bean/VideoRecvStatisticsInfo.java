/*
 * Groups receive statistics for up to three video streams with a separate stream count. The array
 * is created once with null slots, and getRecvStatistics returns it directly, so callers read and
 * write the same three slots.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class VideoRecvStatisticsInfo {
    private final VideoRecvStatistics[] mRecvStatistics = new VideoRecvStatistics[3];
    private int mStreamNum; // 接收流条数

    public VideoRecvStatistics[] getRecvStatistics() {
        return mRecvStatistics;
    }

    public int getStreamNum() {
        return mStreamNum;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all three slots, with empty ones shown as null, whatever mStreamNum holds.
        return "VideoRecvStatisticsInfo{" +
                "mRecvStatics=" + Arrays.toString(mRecvStatistics) +
                ", mStreamNum=" + mStreamNum +
                '}';
    }
}
