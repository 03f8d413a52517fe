/*
 * Holds one speaker's user id and volume. No constructor or method here writes either field, so,
 * read through this class alone, they stay null and 0.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class AudioMaxSpeaker {
    private String mUserId;

    private int mVolume;

    public String getUserId() {
        return mUserId;
    }

    public int getVolume() {
        return mVolume;
    }

    @NonNull
    @Override
    public String toString() {
        return "AudioMaxSpeaker{" +
                "mVolume=" + mVolume +
                '}';
    }
}
