/*
 * Holds one snapshot of audio send figures: round-trip time, packet loss and packets sent. Nothing
 * in this class writes them, so, read through it alone, each is 0.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class AudioSendStatisticsInfo {
    private int mRTT;
    private int mPktLoss;
    private int mPktSent; // 发送包数

    public int getPktLoss() {
        return mPktLoss;
    }

    public int getPktSent() {
        return mPktSent;
    }

    public int getRTT() {
        return mRTT;
    }

    @NonNull
    @Override
    public String toString() {
        return "AudioSendStatisticsInfo{" +
                "mRTT=" + mRTT +
                ", mPktSent=" + mPktSent +
                ", mPktLoss=" + mPktLoss +
                '}';
    }
}
