/*
 * Holds up to sixteen speaker entries plus a separate size field. The array is created once and
 * its slots start null. getSpeakers returns that same array rather than a copy, so a caller who
 * writes into it changes this object.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * 最大说话人信息，最多16个
 */
public class AudioMaxSpeakerInfo {
    private final AudioMaxSpeaker[] mSpeakers = new AudioMaxSpeaker[16];
    private int mSize;

    public int getSize() {
        return mSize;
    }

    public AudioMaxSpeaker[] getSpeakers() {
        return mSpeakers;
    }

    @NonNull
    @Override
    public String toString() {
        // Arrays.toString prints all sixteen slots, with empty ones shown as null, whatever mSize
        // holds.
        return "AudioMaxSpeakerInfo{" +
                "mSpeakers=" + Arrays.toString(mSpeakers) +
                ", mSize=" + mSize +
                '}';
    }
}
