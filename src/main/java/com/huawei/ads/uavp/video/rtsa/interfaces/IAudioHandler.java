/*
 * Empty default bodies let an implementer override only the audio events it handles. Frame and
 * packet data come with an explicit length beside the array.
 */
package com.huawei.ads.uavp.video.rtsa.interfaces;

/**
 * Audio that a remote user of the room sends; empty by default.
 */
public interface IAudioHandler {
    default void onRemoteAudioFrameData(String nodeId, byte[] data, int length, int channelNums) {
    }

    default void onRemoteAudioPacketData(String nodeId, byte[] data, int length) {
    }

    default void onRemoteAudioStateChangedNotify(String userId, int state, int reason) {
    }
}
