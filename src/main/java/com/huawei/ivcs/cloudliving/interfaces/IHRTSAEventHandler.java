package com.huawei.ivcs.cloudliving.interfaces;

import com.huawei.ivcs.cloudliving.data.bean.UrlStatus;
import com.huawei.ivcs.cloudliving.data.bean.VideoParam;

/**
 * 事件回调监听
 */
public interface IHRTSAEventHandler {
    /**
     * 加入房间成功
     *
     * @param channel   频道
     * @param uid       用户id
     * @param roomState 房间上一状态
     */
    default void onJoinRoomSuccess(String channel, String uid, int roomState) {
    }

    /**
     * 离开房间
     *
     * @param reason         离开原因
     * @param localAudioTime 通话时长
     */
    default void onLeaveRoom(int reason, int localAudioTime) {
    }

    /**
     * 有远端用户加入本频道
     *
     * @param uid uid
     */
    default void onRemoteUserOnline(String uid) {
    }

    /**
     * 有远端用户从本频道离线，包括真正离线和切换到观众
     *
     * @param uid    uid
     * @param reason reason
     */
    default void onRemoteUserOffline(String uid, int reason) {
    }

    /**
     * 接口调用结果回调
     *
     * @param errCode 错误码
     * @param method  方法名
     * @param errMsg  错误信息
     */
    default void onApiCalled(int errCode, String method, String errMsg) {
    }

    /**
     * 视频码率更新回调
     *
     * @param bitrate    码率
     * @param streamType 当前视频流类型
     */
    default void onLocalVideoBitrateUpdate(int bitrate, int streamType) {
    }

    /**
     * 本地引擎连接状态回调
     *
     * @param state  state
     * @param reason reason
     */
    default void onConnectionChangedNotify(int state, int reason) {
    }

    /**
     * 视频流状态改变
     *
     * @param uid        uid
     * @param streamType streamType
     * @param state      state
     * @param reason     reason
     */
    default void onRemoteVideoStateChangedNotify(String uid, int streamType, int state, int reason) {
    }

    /**
     * 音频流状态改变
     *
     * @param uid    uid
     * @param state  state
     * @param reason reason
     */
    default void onRemoteAudioStateChangedNotify(String uid, int state, int reason) {
    }

    /**
     * onStartPublishStream
     *
     * @param errCode errCode
     * @param msg     msg
     */
    default void onStartPublishStream(int errCode, String msg) {
    }

    /**
     * onStopPublishStream
     *
     * @param errCode errCode
     * @param msg     msg
     */
    default void onStopPublishStream(int errCode, String msg) {
    }

    /**
     * onStreamPublishStateChangedNotify
     *
     * @param errCode      errCode
     * @param msg          msg
     * @param urlStatusArr urlStatusArr
     */
    default void onStreamPublishStateChangedNotify(int errCode, String msg, UrlStatus[] urlStatusArr) {
    }

    /**
     * onUpdateTransCoding
     *
     * @param errCode errCode
     * @param msg     msg
     */
    default void onUpdateTransCoding(int errCode, String msg) {
    }

    /**
     * 远端请求I帧
     *
     * @param uid        uid
     * @param streamType streamType
     */
    default void onRequestKeyFrame(String uid, int streamType) {
    }

    /**
     * 远端命令透传帧数据
     *
     * @param uid         uid
     * @param data        data
     * @param length      length
     * @param cachedCount cachedCount
     */
    default void onRemoteCommandPacket(String uid, byte[] data, int length, int cachedCount) {
    }

    /**
     * 远端命令透传帧数据长度
     *
     * @param length length
     */
    default void onRemoteCommandPacketLength(int length) {
    }

    /**
     * 远端码流帧数据
     *
     * @param uid    uid
     * @param data   data
     * @param length length
     */
    default void onRemoteAudioPacketData(String uid, byte[] data, int length) {
    }

    /**
     * 远端裸流帧数据
     *
     * @param uid         uid
     * @param data        data
     * @param length      length
     * @param cachedCount cachedCount
     */
    default void onRemoteAudioFrameData(String uid, byte[] data, int length, int cachedCount) {
    }

    /**
     * 远端码流帧数据
     *
     * @param uid        uid
     * @param frameType  frameType
     * @param data       data
     * @param dataLength dataLength
     */
    default void onRemoteVideoPacketData(String uid, int frameType, byte[] data, int dataLength) {
    }

    /**
     * 远端裸流帧数据
     *
     * @param uid             uid
     * @param frameType       frameType
     * @param data            data
     * @param dataLength      dataLength
     * @param extraData       extraData
     * @param extraDataLength extraDataLength
     * @param videoParam      videoParam
     */
    default void onRemoteVideoFrameData(String uid,
                                        int frameType,
                                        byte[] data,
                                        int dataLength,
                                        byte[] extraData,
                                        int extraDataLength,
                                        VideoParam videoParam) {
    }

    /**
     * 引擎的 socket file descriptor 回调
     *
     * @param fd fd
     */
    default void onMediaSocketFd(int fd) {
    }

    /**
     * 错误信息回调
     *
     * @param errCode 错误码
     * @param msg     错误信息
     */
    default void onError(int errCode, String msg) {
    }

    /**
     * 应用层警告信息回调
     *
     * @param errCode 错误码
     * @param msg     错误信息
     */
    default void onWarning(int errCode, String msg) {
    }
}
