// Stand-in for the RTSA native engine (the real-time video room that carries the car's camera
// stream and command packets); the native library is a video engine that is not rebuilt here.
package com.huawei.ads.rtsa;

import com.huawei.ads.rtsa.data.RTSACreateParam;
import com.huawei.ads.rtsa.data.RtcRoomInfo;

/**
 * Plain stand-in: every call succeeds (0) and no video or packet ever arrives. joinRoom reports
 * the join to the callback given to create, as the engine does.
 */
public final class RTSAJni {
    private static RTSAEngineCallback callback;

    private static volatile String joinedRoom;

    private RTSAJni() {
    }

    public static int create(RTSACreateParam param, RTSAEngineCallback engineCallback) {
        callback = engineCallback;
        return 0;
    }

    public static int setInitConfig(String grsPath, String certPath) {
        return 0;
    }

    public static int joinRoom(RtcRoomInfo rtcRoomInfo) {
        joinedRoom = rtcRoomInfo.getRoomId();
        if (callback != null) {
            callback.onJoinRoomSuccess(rtcRoomInfo.getUserId(), rtcRoomInfo.getRoomId(), 0);
        }
        return 0;
    }

    public static int leaveRoom() {
        joinedRoom = null;
        return 0;
    }

    /** The room the engine is in (the stand-in's record of joinRoom and leaveRoom), or null. */
    public static String joinedRoom() {
        return joinedRoom;
    }

    public static int destroy() {
        callback = null;
        return 0;
    }

    public static int sendCommandData(String userName, byte[] commandData, int length) {
        return 0;
    }

    public static int startRemoteVideoStream(String userId, int streamType) {
        return 0;
    }

    public static int stopRemoteVideoStream(String userId, int streamType) {
        return 0;
    }
}
