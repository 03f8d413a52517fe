/*
 * Receives room, user, stream and data events from the real-time session engine passed to
 * RTSAEngine.create. Every method has a default body, so an implementer overrides only the events
 * it needs; the defaults either do nothing or write a debug or error log.
 */
package com.huawei.ads.rtsa;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rtsa.data.video.FrameVideoOption;

import java.util.Arrays;

/**
 * RTSAEngineCallback interface
 */
public interface RTSAEngineCallback {
    String TAG = "RTSAEngineCallback";

    /**
     * 加入房间成功
     *
     * @param userId userId
     * @param roomName roomName
     * @param elapsed elapsed
     */
    default void onJoinRoomSuccess(String userId, String roomName, int elapsed) {
        // The default only logs the room name; userId and elapsed are unused.
        AdsLogUtil.d(TAG, "join room success, roomId is " + roomName);
    }

    /**
     * 用户入会成功
     *
     * @param userId userId
     */
    default void onRemoteUserOnline(String userId) {
    }

    /**
     * 用户退房
     *
     * @param userId userId
     * @param reason reason
     */
    default void onRemoteUserOffline(String userId, int reason) {
    }

    /**
     * 远端视频流状态改变
     */
    default void onRemoteVideoStateChangedNotify(String userId, int state, int reason, int elapsed) {
    }

    /**
     * 远端音频流状态改变
     */
    default void onRemoteAudioStateChangedNotify(String userId, int state, int reason) {
    }

    /**
     * 错误回调
     */
    default void onError(int err, String errMsg) {
        // The default reports the code and the message at error level.
        AdsLogUtil.e(TAG, "code is " + err + ", msg is " + errMsg);
    }

    /**
     * 远端音频帧数据回调
     */
    default void onRemoteAudioFrameData(String userId, byte[] frame, int length) {
    }

    /**
     * 远端视频帧数据回调
     */
    default void onRemoteVideoFrameData(String userId, int frameType, byte[] frame, int length,
                                        FrameVideoOption option) {
        // The default writes three debug lines: the user id, the whole frame rendered with
        // Arrays.toString, and the length; frameType and option are unused.
        AdsLogUtil.d(TAG, "onRemoteVideoFrameData userId: " + userId);
        AdsLogUtil.d(TAG, "onRemoteVideoFrameData frame: " + Arrays.toString(frame));
        AdsLogUtil.d(TAG, "onRemoteVideoFrameData length: " + length);
    }

    /**
     * 远端视频包数据回调
     */
    default void onRemoteVideoPacketData(String userId, byte[] packet, int length) {
    }

    /**
     * 远端指令包数据回调
     */
    default void onRemoteCommandPacket(String userId, byte[] packet, int length) {
        // Like the video frame default, this logs the user id, the full packet contents and the
        // length at debug level.
        AdsLogUtil.d(TAG, "onRemoteCommandPacket userId: " + userId);
        AdsLogUtil.d(TAG, "onRemoteCommandPacket frame: " + Arrays.toString(packet));
        AdsLogUtil.d(TAG, "onRemoteCommandPacket length: " + length);
    }
}
