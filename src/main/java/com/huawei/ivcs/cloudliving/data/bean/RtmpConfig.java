/*
 * Holds the video and audio output settings for an RTMP push as nine plain integers. There is no
 * constructor or initializer, so each value is 0 until its setter runs. The getters and setters
 * pass values through without checks or unit conversion.
 */
package com.huawei.ivcs.cloudliving.data.bean;

import java.io.Serializable;

/**
 * Java serialization of TranscodeConfig needs this class to be Serializable, because
 * TranscodeConfig holds an instance of it as a field.
 */
public class RtmpConfig implements Serializable {
    private int width;
    private int height;
    private int videoBitrate;
    private int videoFramerate;
    private int videoGop;
    private int audioSampleRate;
    private int audioBitrate;
    private int audioChannels;
    private int tmplate;

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getHeight() {
        return height;
    }

    public int getTmplate() {
        return tmplate;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getVideoFramerate() {
        return videoFramerate;
    }

    public int getVideoGop() {
        return videoGop;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Each setter stores its argument unchanged, so a negative or zero value such as setWidth(-1)
     * reaches whoever reads the config.
     */
    public void setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public void setAudioChannels(int audioChannels) {
        this.audioChannels = audioChannels;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTmplate(int tmplate) {
        this.tmplate = tmplate;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setVideoFramerate(int videoFramerate) {
        this.videoFramerate = videoFramerate;
    }

    public void setVideoGop(int videoGop) {
        this.videoGop = videoGop;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, which keeps the log output in the same order as
        // TranscodeConfig's nested printout.
        return "RtmpConfig{" + "width=" + width + ", height=" + height + ", videoBitrate=" + videoBitrate + ", videoFramerate=" + videoFramerate + ", videoGop=" + videoGop + ", audioSampleRate=" + audioSampleRate + ", audioBitrate=" + audioBitrate + ", audioChannels=" + audioChannels + ", tmplate=" + tmplate + '}';
    }
}
