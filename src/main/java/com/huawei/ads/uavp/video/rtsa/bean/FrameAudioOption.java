/*
 * Carries one audio frame's volume. Nothing here writes it, so, read through this class alone, it
 * is 0.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

/**
 * 音频流帧数据
 */
public class FrameAudioOption {
    private int mVolume; // 音量

    public int getVolume() {
        return mVolume;
    }

    @NonNull
    @Override
    public String toString() {
        return "FrameAudioOption{" +
                "mVolume=" + mVolume +
                '}';
    }
}
