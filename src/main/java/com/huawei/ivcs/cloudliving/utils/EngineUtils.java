package com.huawei.ivcs.cloudliving.utils;

import com.huawei.ivcs.cloudliving.callback.LogCallback;
import com.huawei.ivcs.cloudliving.data.bean.CreateParam;
import com.huawei.ivcs.cloudliving.data.bean.TranscodeConfig;
import com.huawei.ivcs.cloudliving.data.bean.VideoParam;
import com.huawei.ivcs.cloudliving.interfaces.IHRTSAEventHandler;

import java.util.List;

/**
 * EngineUtils
 */
public class EngineUtils {
    static {
        // Loaded once, when the class is first used; if the library is missing, the first access
        // fails with UnsatisfiedLinkError and every native method is unusable.
        System.loadLibrary("dvr-cloudliving-lib");
    }

    /**
     * 创建引擎并注册回调
     *
     * @param param   param
     * @param handler handler
     * @return int
     */
    public static native int createEngine(CreateParam param, IHRTSAEventHandler handler);

    /**
     * 加入房间
     *
     * @param appId       appId
     * @param channel     房间号
     * @param token       token
     * @param uid         uid
     * @param expiredTime expiredTime
     * @param role        role
     * @return int
     */
    public static native int joinRoom(String appId, String channel, String token, String uid, long expiredTime, int role);

    /**
     * 发送视频裸流数据
     *
     * @param frameType  帧类型
     * @param data       数据
     * @param length     长度
     * @param extraData  extra数据
     * @param extraSize  extra数据长度
     * @param videoParam videoParam
     * @return int 错误码
     */
    public static native int sendVideoFrameData(int frameType,
                                                byte[] data,
                                                int length,
                                                byte[] extraData,
                                                int extraSize,
                                                VideoParam videoParam);

    /**
     * 离开房间
     *
     * @return int
     */
    public static native int leaveRoom();

    /**
     * 预分析视频裸流数据
     *
     * @param frameType         帧类型
     * @param data              data
     * @param frameLength       frameLength
     * @param extraData         extraData
     * @param extraDataLength   extraDataLength
     * @param width             width
     * @param height            height
     * @param timeStamp         timeStamp
     * @param cachedFrameNumber 视频缓存帧数
     * @return int
     */
    public static native int preAnalysisVideoFrameData(int frameType,
                                                       byte[] data,
                                                       int frameLength,
                                                       byte[] extraData,
                                                       int extraDataLength,
                                                       int width,
                                                       int height,
                                                       int timeStamp,
                                                       int cachedFrameNumber);

    /**
     * 绑定网口
     *
     * @param type          索引
     * @param networkHandle 网口地址
     * @return int
     */
    public static native int setNetworkInterface(String type, int networkHandle);

    /**
     * 设置初始化设置
     *
     * @param key   key
     * @param value value
     * @return int
     */
    public static native int setInitConfig(String key, String value);

    /**
     * 请求关键帧
     *
     * @param uid        uid
     * @param streamType streamType
     * @return int
     */
    public static native int requestKeyFrame(String uid, int streamType);

    /**
     * 发送命令透传数据
     *
     * @param uid    uid
     * @param data   data
     * @param offset offset
     * @param length length
     * @return int
     */
    public static native int sendCommandData(String uid,
                                             byte[] data,
                                             int offset,
                                             int length);

    /**
     * 开启本地裸流帧回调
     *
     * @param frameForwarding frameForwarding
     * @return int
     */
    public static native int enableFrameForwarding(boolean frameForwarding);

    /**
     * 开启命令透传数据
     *
     * @param frameForwarding frameForwarding
     * @return int
     */
    public static native int enableCommandMsg(boolean frameForwarding);

    /**
     * 添加事件追踪标签
     *
     * @param tag tag
     * @return int
     */
    public static native int setEventTrackingTag(String tag);

    /**
     * 发送裸音频数据
     *
     * @param data      data
     * @param length    length
     * @param timeStamp time stamp
     * @return int
     */
    public static native int sendAudioFrameData(byte[] data,
                                                int length,
                                                int timeStamp);

    /**
     * 发送码流视频数据
     *
     * @param frameType frameType
     * @param data      data
     * @param length    length
     * @param timeStamp time stamp
     * @return int
     */
    public static native int sendVideoPacketData(int frameType,
                                                 byte[] data,
                                                 int length,
                                                 int timeStamp);

    /**
     * 本地开始推流
     *
     * @param streamId streamId
     * @param url      url
     * @param config   config
     * @return int
     */
    public static native int startPublishStream(String streamId,
                                                List<String> url,
                                                TranscodeConfig config);

    /**
     * startLocalAudioStream
     *
     * @return int
     */
    public static native int startLocalAudioStream();

    /**
     * stopLocalAudioStream
     *
     * @return int
     */
    public static native int stopLocalAudioStream();

    /**
     * stopPublishStream
     *
     * @param streamId streamId
     * @return int
     */
    public static native int stopPublishStream(String streamId);

    /**
     * stopLocalVideoStream
     *
     * @param type type
     * @return int
     */
    public static native int stopLocalVideoStream(int type);

    /**
     * startLocalVideoStream
     *
     * @param type type
     * @return int
     */
    public static native int startLocalVideoStream(int type);

    /**
     * startRemoteVideoStream
     *
     * @param uid  uid
     * @param type type
     * @return int
     */
    public static native int startRemoteVideoStream(String uid, int type);

    /**
     * stopRemoteVideoStream
     *
     * @param uid  uid
     * @param type type
     * @return int
     */
    public static native int stopRemoteVideoStream(String uid, int type);

    /**
     * startRemoteAudioStream
     *
     * @param uid uid
     * @return int
     */
    public static native int startRemoteAudioStream(String uid);

    /**
     * stopRemoteAudioStream
     *
     * @param uid uid
     * @return int
     */
    public static native int stopRemoteAudioStream(String uid);

    /**
     * updateTransCoding
     *
     * @param streamId   streamId
     * @param traCoderId traCoderId
     * @return int
     */
    public static native int updateTransCoding(String streamId, TranscodeConfig traCoderId);

    /**
     * 加密配置
     *
     * @param encryptionMode   encryptionMode
     * @param encryptionKey    encryptionKey
     * @param encryptionKeyLen encryptionKeyLen
     * @param encryptionSalt   encryptionSalt
     * @return int
     */
    public static native int setEncryption(int encryptionMode,
                                           String encryptionKey,
                                           int encryptionKeyLen,
                                           int encryptionSalt);

    /**
     * 音频策略
     *
     * @param policy policy
     * @return int
     */
    public static native int setAudioPolicy(int policy);

    /**
     * setLogCallback
     *
     * @param callback callback
     * @return int
     */
    public static native int setLogCallback(LogCallback callback);

    /**
     * 销毁实例
     */
    public static native void destroy();
}
