/*
 * Carries the stream type and encryption mode for a video push, on top of the empty PushParam
 * base. Both stay 0 with the no-argument constructor, and each setter returns this so calls can be
 * chained.
 */
package com.huawei.ivcs.cloudliving.push.bean;

/**
 * VideoPushParam
 */
public class VideoPushParam extends PushParam {
    private int streamType;
    private int encryptionMode;

    public VideoPushParam() {
    }

    public VideoPushParam(int streamType, int encryptionMode) {
        this.streamType = streamType;
        this.encryptionMode = encryptionMode;
    }

    public int getEncryptionMode() {
        return encryptionMode;
    }

    public int getStreamType() {
        return streamType;
    }

    public VideoPushParam setEncryptionMode(int encryptionMode) {
        this.encryptionMode = encryptionMode;
        return this;
    }

    public VideoPushParam setStreamType(int streamType) {
        this.streamType = streamType;
        return this;
    }

    @Override
    public String toString() {
        return "VideoPushParam{"
                + "streamType=" + streamType
                + ", encryptionMode=" + encryptionMode + '}';
    }
}
