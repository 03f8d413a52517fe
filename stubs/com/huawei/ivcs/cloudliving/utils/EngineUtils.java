// Stand-in for the cloud video engine's native library (dvr-cloudliving-lib: the real-time video
// room of the car's cloud camera stream, its decoder feed and command packets); the native library
// is a video engine and renderer that is not rebuilt here.
package com.huawei.ivcs.cloudliving.utils;

import com.huawei.ivcs.cloudliving.callback.LogCallback;
import com.huawei.ivcs.cloudliving.data.bean.CreateParam;
import com.huawei.ivcs.cloudliving.data.bean.TranscodeConfig;
import com.huawei.ivcs.cloudliving.data.bean.VideoParam;
import com.huawei.ivcs.cloudliving.interfaces.IHRTSAEventHandler;

import java.util.List;

/**
 * Plain stand-in: every call succeeds (0) and no video, audio or command packet ever arrives.
 * joinRoom reports the join to the handler given to createEngine, as the engine does; leaveRoom
 * reports the leave.
 */
public class EngineUtils {
    private static volatile IHRTSAEventHandler handler;

    private static volatile String[] joined;

    public static int createEngine(CreateParam param, IHRTSAEventHandler eventHandler) {
        handler = eventHandler;
        return 0;
    }

    /** Joins the room; the handler hears of it with the channel and the user. */
    public static int joinRoom(String appId, String channel, String token, String uid, long expiredTime, int role) {
        joined = new String[] {appId, channel, token, uid, String.valueOf(expiredTime)};
        IHRTSAEventHandler current = handler;
        if (current != null) {
            current.onJoinRoomSuccess(channel, uid, 0);
        }
        return 0;
    }

    public static int leaveRoom() {
        IHRTSAEventHandler current = handler;
        if (joined != null && current != null) {
            joined = null;
            current.onLeaveRoom(0, 0);
        }
        return 0;
    }

    /**
     * The stand-in's record of the room it is in: appId, channel, token, uid and expiry as joinRoom
     * was given them, or null after leaveRoom.
     */
    public static String[] joined() {
        return joined;
    }

    public static void destroy() {
        handler = null;
        joined = null;
    }

    public static int sendVideoFrameData(int frameType, byte[] data, int length, byte[] extraData, int extraSize, VideoParam videoParam) {
        return 0;
    }

    public static int preAnalysisVideoFrameData(int frameType, byte[] data, int frameLength, byte[] extraData, int extraDataLength, int width, int height, int timeStamp, int cachedFrameNumber) {
        return 0;
    }

    public static int setNetworkInterface(String type, int networkHandle) {
        return 0;
    }

    public static int setInitConfig(String key, String value) {
        return 0;
    }

    public static int requestKeyFrame(String uid, int streamType) {
        return 0;
    }

    public static int sendCommandData(String uid, byte[] data, int offset, int length) {
        return 0;
    }

    public static int enableFrameForwarding(boolean frameForwarding) {
        return 0;
    }

    public static int enableCommandMsg(boolean frameForwarding) {
        return 0;
    }

    public static int setEventTrackingTag(String tag) {
        return 0;
    }

    public static int sendAudioFrameData(byte[] data, int length, int timeStamp) {
        return 0;
    }

    public static int sendVideoPacketData(int frameType, byte[] data, int length, int timeStamp) {
        return 0;
    }

    public static int startPublishStream(String streamId, List<String> url, TranscodeConfig config) {
        return 0;
    }

    public static int startLocalAudioStream() {
        return 0;
    }

    public static int stopLocalAudioStream() {
        return 0;
    }

    public static int stopPublishStream(String streamId) {
        return 0;
    }

    public static int stopLocalVideoStream(int type) {
        return 0;
    }

    public static int startLocalVideoStream(int type) {
        return 0;
    }

    public static int startRemoteVideoStream(String uid, int type) {
        return 0;
    }

    public static int stopRemoteVideoStream(String uid, int type) {
        return 0;
    }

    public static int startRemoteAudioStream(String uid) {
        return 0;
    }

    public static int stopRemoteAudioStream(String uid) {
        return 0;
    }

    public static int updateTransCoding(String streamId, TranscodeConfig traCoderId) {
        return 0;
    }

    public static int setEncryption(int encryptionMode, String encryptionKey, int encryptionKeyLen, int encryptionSalt) {
        return 0;
    }

    public static int setAudioPolicy(int policy) {
        return 0;
    }

    public static int setLogCallback(LogCallback callback) {
        return 0;
    }
}
