// Stand-in for the RTSA native engine (the real-time video room that carries the car's camera
// stream and command packets); the native library is a video engine that is not rebuilt here.
package com.huawei.ads.rtsa;

import com.huawei.ads.rtsa.data.RTSACreateParam;
import com.huawei.ads.rtsa.data.RtcRoomInfo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in: no video arrives. joinRoom reports the join to the callback given to create, as
 * the engine does. The room carries command packets between the app and a car end that a test
 * plays: the car (carJoins) is reported online to the app while both are in the room, packets the
 * app sends to the car's user are kept for the car (carReceived), and packets the car sends
 * (carSends) reach the app's callback.
 */
public final class RTSAJni {
    private static RTSAEngineCallback callback;

    private static volatile String joinedRoom;

    private static volatile String carUserId;

    private static final List<byte[]> TO_CAR = new CopyOnWriteArrayList<>();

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
        reportCarOnline();
        return 0;
    }

    /** The car's end joins the room the app is in or joins next, under the car's user id. */
    public static void carJoins(String userId) {
        carUserId = userId;
        reportCarOnline();
    }

    private static void reportCarOnline() {
        RTSAEngineCallback engineCallback = callback;
        if (engineCallback != null && joinedRoom != null && carUserId != null) {
            engineCallback.onRemoteUserOnline(carUserId);
        }
    }

    /** The packets the app sent to the car, in order. */
    public static List<byte[]> carReceived() {
        return TO_CAR;
    }

    /** The car sends a command packet to the app (-1 when the app is not in the room). */
    public static int carSends(byte[] packet) {
        RTSAEngineCallback engineCallback = callback;
        if (engineCallback == null || joinedRoom == null || carUserId == null) {
            return -1;
        }
        engineCallback.onRemoteCommandPacket(carUserId, packet, packet.length);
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
        // Only a user in the room gets the packet.
        if (joinedRoom == null || userName == null || !userName.equals(carUserId)) {
            return -1;
        }
        TO_CAR.add(Arrays.copyOf(commandData, length));
        return 0;
    }

    public static int startRemoteVideoStream(String userId, int streamType) {
        return 0;
    }

    public static int stopRemoteVideoStream(String userId, int streamType) {
        return 0;
    }
}
