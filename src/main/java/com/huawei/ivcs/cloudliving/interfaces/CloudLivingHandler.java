package com.huawei.ivcs.cloudliving.interfaces;

/**
 * 云对讲功能通知回调
 */
public interface CloudLivingHandler {
    /**
     * 打开对讲失败
     */
    default void onOpenCloudLivingFailed() {
    }

    /**
     * 打开对讲成功
     */
    default void onOpenCloudLivingSuccess() {
    }

    /**
     * 加入房间成功
     *
     * @param channel   channel
     * @param uid       本地用户id
     * @param roomState roomState
     */
    default void onJoinRoomSuccess(String channel, String uid, int roomState) {
    }

    /**
     * 远端用户加入
     *
     * @param uid uid
     */
    default void onRemoteUserOnline(String uid) {
    }

    /**
     * 离开房间通知
     *
     * @param reason         离开原因
     * @param localAudioTime 通话时长
     */
    default void onLeaveRoom(int reason, int localAudioTime) {
    }

    /**
     * 远端用户离开
     *
     * @param uid    uid
     * @param reason reason
     */
    default void onRemoteUserOffline(String uid, int reason) {
    }

    /**
     * 云对讲连接状态回调
     *
     * @param state  状态
     * @param reason 原因
     */
    default void onConnectionChangedNotify(int state, int reason) {
    }

    /**
     * 调整摄像头回调
     *
     * @param rotate 旋转角度
     */
    default void onChangeCamera(int rotate) {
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
     * 渲染成功回调
     */
    default void onRenderSuccess(byte[] data) {
    }

    /**
     * 渲染失败回调
     *
     * @param reason reason
     */
    default void onRenderFailed(String reason) {
    }

    /**
     * 远端命令透传帧数据
     */
    default void onRemoteCommandData(byte[] data) {
    }

    /**
     * 云对讲中的错误信息
     *
     * @param errorCode    错误码
     * @param errorMessage 异常信息
     */
    default void onCloudLivingError(int errorCode, String errorMessage) {
    }
}
