// Stand-in for the valet parking SDK's RTSA native engine (the real-time video room that carries
// the car's camera stream and command packets); the native library is a video engine and renderer
// that is not rebuilt here.
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.uavp.video.controller.impl.IHRTSAEventHandler;

/**
 * Plain stand-in: every call succeeds (0) and no video or packet ever arrives. joinRoom reports
 * the join to the handler given to createEngine, as the engine does; leaveRoom reports the leave.
 */
public final class RTSAJni {
    private static IHRTSAEventHandler handler;

    private static volatile String joinedRoom;

    private static volatile String joinedSignature;

    private RTSAJni() {
    }

    public static int createEngine(RTSACreateParam param, IHRTSAEventHandler callBack) {
        handler = callBack;
        return 0;
    }

    public static int destroy() {
        handler = null;
        joinedRoom = null;
        joinedSignature = null;
        return 0;
    }

    public static int enableCommandMsg(boolean enable) {
        return 0;
    }

    /**
     * Joins the room of the given signature; the handler hears of it with the room and the user.
     */
    public static int joinRoom(String appId, String signature, String userId, String roomId, long expireTime,
        int audio) {
        joinedSignature = signature;
        joinedRoom = roomId;
        if (handler != null) {
            handler.onJoinRoomSuccess(roomId, userId, 0);
        }
        return 0;
    }

    public static int leaveRoom() {
        joinedRoom = null;
        joinedSignature = null;
        if (handler != null) {
            handler.onLeaveRoom(0, 0);
        }
        return 0;
    }

    /** The room the engine is in (the stand-in's record of joinRoom and leaveRoom), or null. */
    public static String joinedRoom() {
        return joinedRoom;
    }

    /** The signature the room was joined with (the stand-in's record of joinRoom), or null. */
    public static String joinedSignature() {
        return joinedSignature;
    }

    public static int sendCommandData(String nodeId, byte[] data, int len, int time) {
        return 0;
    }

    public static int setEncryption(int type, String key, int keyLen, int saltLen) {
        return 0;
    }

    public static int setInitConfig(String grsPath, String caPath) {
        return 0;
    }

    public static int startRemoteVideoStream(String nodeId, int num) {
        return 0;
    }

    public static int stopRemoteVideoStream(String nodeId, int num) {
        return 0;
    }
}
