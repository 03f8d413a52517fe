/*
 * Groups the engine's room callbacks: joining and leaving, remote users coming online and going
 * offline, connection changes, and errors, warnings and API results, each with a code.
 */
package com.huawei.ads.uavp.video.rtsa.interfaces;

/**
 * Events of the video engine about its connection and room; every callback has an empty default
 * body, so implementers override only the events they handle.
 */
public interface ICommonHandler {
    default void onApiCalled(int error, String api, String result) {
    }

    default void onConnectionChangedNotify(int state, int reason) {
    }

    default void onError(int error, String msg) {
    }

    default void onJoinRoomSuccess(String roomId, String nodeId, int elapse) {
    }

    default void onLeaveRoom(int error, int msg) {
    }

    default void onMediaSocketFd(int socketFd) {
    }

    /**
     * Going offline comes with a reason code; coming online has none.
     */
    default void onRemoteUserOffline(String nodeId, int reason) {
    }

    default void onRemoteUserOnline(String nodeId) {
    }

    default void onWarning(int warnCode, String msg) {
    }
}
