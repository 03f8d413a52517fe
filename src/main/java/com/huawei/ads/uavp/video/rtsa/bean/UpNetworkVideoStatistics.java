/*
 * Holds one snapshot of uplink video network figures: average delay, total bytes and packets sent,
 * current send bitrate, bandwidth estimate and stream count. There are only getters and toString.
 * No method here assigns a field, so, read through this class alone, all values stay 0.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class UpNetworkVideoStatistics {
    private static final String TAG = "UpNetworkVideoStatistics";
    private int mAvgDelay; // 平均延时
    /**
     * The byte total is a long while the other counters are ints, so it can pass the int limit of
     * about 2.1 billion.
     */
    private long mTotalByte; // 发送总字节数
    private int mTotalPacketNum; // 发送报文总数
    private int mCurSendBitrate; // 发送码率
    private int mEstimateBitrate; // 带宽测算结果
    private int mStreamNum; // 发送流条数

    public int getAvgDelay() {
        return mAvgDelay;
    }

    public int getCurSendBitrate() {
        return mCurSendBitrate;
    }

    public int getEstimateBitrate() {
        return mEstimateBitrate;
    }

    public int getStreamNum() {
        return mStreamNum;
    }

    public long getTotalByte() {
        return mTotalByte;
    }

    public int getTotalPacketNum() {
        return mTotalPacketNum;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the six instance fields in declaration order and leaves out the static tag.
        return "UpNetworkVideoStatistics{" +
                "mAvgDelay=" + mAvgDelay +
                ", mTotalByte=" + mTotalByte +
                ", mTotalPacketNum=" + mTotalPacketNum +
                ", mCurSendBitrate=" + mCurSendBitrate +
                ", mEstimateBitrate=" + mEstimateBitrate +
                ", mStreamNum=" + mStreamNum +
                '}';
    }
}
