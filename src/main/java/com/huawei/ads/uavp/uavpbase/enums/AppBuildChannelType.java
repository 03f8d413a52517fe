/*
 * Build channels, each with a fixed integer code from getChannelType; the codes differ from the
 * ordinals.
 */
package com.huawei.ads.uavp.uavpbase.enums;

/**
 * 应用构建渠道
 */
public enum AppBuildChannelType {
    /**
     * AVATAR渠道
     */
    AVATAR(1),
    /**
     * HIMA渠道
     */
    HIMA(3);

    private final int mChannelType;

    AppBuildChannelType(int channelType) {
        this.mChannelType = channelType;
    }

    public int getChannelType() {
        return mChannelType;
    }
}
