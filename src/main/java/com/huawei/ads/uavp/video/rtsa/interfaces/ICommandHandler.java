/*
 * The single callback has an empty default, so implementers can ignore command packets entirely.
 */
package com.huawei.ads.uavp.video.rtsa.interfaces;

/**
 * Command packets that a remote user of the room sends; empty by default.
 */
public interface ICommandHandler {
    default void onRemoteCommandPacket(String nodeId, byte[] data, int length, int time) {
    }
}
