/*
 * Holds one snapshot of downlink video network figures: network state, short-term and long-term
 * loss rates, average delay, current receive bitrate, bandwidth-estimated bitrate, stream count
 * and cumulative byte and packet totals. There are only getters and a toString. No method or
 * constructor here assigns a field, so, read through this class alone, every value stays 0.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class DownNetworkVideoStatistics {
    private static final String DOWN_NETWORK_VIDEO_STATISTICS_TAG = "DownNetworkVideoStatistics";
    private int mNetState; // 网络情况
    private int mLostRate; // 丢包率
    private int mLongTermLossRate; // 长期丢包率
    private int mAvgDelay; // 平均延时
    private int mCurRecvBitrate; // 接收码率
    /**
     * The byte total is a long while the packet count below is an int, so only the byte count has
     * room to grow past about 2.1 billion.
     */
    private long mTotalByte; // 总的接收数据字节数
    private int mTotalPacketNum; // 总的接收数据包数量
    private int mEstimateBitrate; // 带宽估计码率
    private int mStreamNum; // 接收流条数

    public int getAvgDelay() {
        return mAvgDelay;
    }

    public int getCurRecvBitrate() {
        return mCurRecvBitrate;
    }

    public int getEstimateBitrate() {
        return mEstimateBitrate;
    }

    public int getLongTermLossRate() {
        return mLongTermLossRate;
    }

    public int getLostRate() {
        return mLostRate;
    }

    public int getNetState() {
        return mNetState;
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
        // Prints all nine instance fields in declaration order. The static tag string is not
        // included.
        return "DownNetworkVideoStatistics{" +
                "mNetState=" + mNetState +
                ", mLostRate=" + mLostRate +
                ", mLongTermLossRate=" + mLongTermLossRate +
                ", mAvgDelay=" + mAvgDelay +
                ", mCurRecvBitrate=" + mCurRecvBitrate +
                ", mTotalByte=" + mTotalByte +
                ", mTotalPacketNum=" + mTotalPacketNum +
                ", mEstimateBitrate=" + mEstimateBitrate +
                ", mStreamNum=" + mStreamNum +
                '}';
    }
}
