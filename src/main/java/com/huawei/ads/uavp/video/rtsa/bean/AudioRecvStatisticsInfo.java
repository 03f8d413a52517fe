/*
 * Holds one snapshot of audio receive figures: round-trip time, packet loss, jitter, packets
 * received and total packets lost. No constructor or setter here assigns them, so, read through
 * this class alone, every value is 0.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class AudioRecvStatisticsInfo {
    private int mRTT;
    /**
     * mPktLoss and mPktLostCount are stored apart. The getters return each as it is, and this
     * class computes neither one from the other.
     */
    private int mPktLoss;
    private int mJitter; // 抖动
    private int mPktReceived;
    private int mPktLostCount; // 总丢包数

    public int getJitter() {
        return mJitter;
    }

    public int getPktLoss() {
        return mPktLoss;
    }

    public int getPktLostCount() {
        return mPktLostCount;
    }

    public int getPktReceived() {
        return mPktReceived;
    }

    public int getRTT() {
        return mRTT;
    }

    @NonNull
    @Override
    public String toString() {
        return "AudioRecvStatisticsInfo{" +
                "mRTT=" + mRTT +
                ", mPktLoss=" + mPktLoss +
                ", mJitter=" + mJitter +
                ", mPktReceived=" + mPktReceived +
                ", mPktLostCount=" + mPktLostCount +
                '}';
    }
}
