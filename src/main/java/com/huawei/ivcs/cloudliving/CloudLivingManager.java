/*
 * Keeps one shared controller for a cloud session by wrapping the static EngineUtils bridge to a
 * real-time engine and passing engine events on to a CloudLivingHandler. init stores the context
 * and handler, reads the video resolution from properties, creates the engine with a log
 * directory, gives it GRS and CA paths copied from assets, sets encryption and turns on command
 * messages. Callers then join a room, send encoded local frames, and attach a surface that builds
 * a CloudLivingDecoder. Remote frames from the engine are counted for periodic quality logs and
 * then handed to that decoder. onRemoteUserOnline records the remote user id, and sendCommandData
 * sends to that id.
 */
package com.huawei.ivcs.cloudliving;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import com.huawei.ivcs.cloudliving.callback.LogCallback;
import com.huawei.ivcs.cloudliving.constants.Constants;
import com.huawei.ivcs.cloudliving.data.bean.CreateParam;
import com.huawei.ivcs.cloudliving.data.bean.VideoParam;
import com.huawei.ivcs.cloudliving.decoder.CloudLivingDecoder;
import com.huawei.ivcs.cloudliving.interfaces.CloudLivingHandler;
import com.huawei.ivcs.cloudliving.interfaces.IHRTSAEventHandler;
import com.huawei.ivcs.cloudliving.interfaces.ILog;
import com.huawei.ivcs.cloudliving.utils.EngineUtils;
import com.huawei.ivcs.cloudliving.utils.FileUtils;
import com.huawei.ivcs.cloudliving.utils.GlobalPreferencesHelper;
import com.huawei.ivcs.cloudliving.utils.LoggerUtil;
import com.huawei.ivcs.cloudliving.utils.ResourceUtil;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 云游管理类
 */
public class CloudLivingManager implements IHRTSAEventHandler {
    private static final String TAG = "CloudLivingManager";

    /**
     * Cleared by setRenderSurface and leaveRoom and never set to true here; getRenderStart hands
     * out this same object so other code can read or change the flag.
     */
    private AtomicBoolean renderStart = new AtomicBoolean(false);

    private ILog mLog;

    private CloudLivingHandler mHandler;

    private CloudLivingDecoder mCloudLivingDecoder;

    private Context mContext;

    /**
     * Counts frames in the current quality-log window; because it starts at 1, the first window
     * ends after 149 frames.
     */
    private int checkVideoTimeCount = 1;

    /**
     * Number of frames in each quality-log window in checkVideoTimeCount.
     */
    private static int FRAME_CHECK_INTERVAL = 150;

    /**
     * Wall-clock milliseconds at which the current quality window began; 0 means no frame has been
     * timed yet.
     */
    private long lastCheckTime;

    /**
     * Byte total and key-frame count for the current window; both are cleared each time a window
     * is logged.
     */
    private int frameTotalSize;

    private int keyFrameNumber;

    private int videoWidth;

    private int videoHeight;

    private String mLogPath;

    /**
     * Set by onRemoteUserOnline and set to "" by onRemoteUserOffline; sendCommandData uses it as
     * the receiver.
     */
    private String mRemoteUserId;

    /**
     * Passed into CreateParam, so setLogSize only has an effect if it is called before init.
     */
    private int mLogSize = 15;

    /**
     * Counts frames across one remote stream period; startRemoteVideoStream sets it to zero and
     * stopRemoteVideoStream reports it.
     */
    private int frameNumberTotalCount;

    public static CloudLivingManager getInstance() {
        // The holder's static field is built when the holder class is first initialized, and class
        // initialization runs only once, so every caller gets the same instance.
        return CloudLivingManagerHolder.INSTANCE;
    }

    /**
     * 设置主流渲染窗口
     * @param surface SurfaceView的surface
     */
    public void setRenderSurface(Surface surface) {
        // Every call builds a new decoder. Any previous decoder is stopped and released first.
        releaseDecoder();
        // The decoder takes whatever mHandler and mLog hold at this point, so init and setLog have
        // to be called first for it to get them.
        mCloudLivingDecoder = new CloudLivingDecoder(mHandler, mLog);
        renderStart.set(false);
        // Width and height come from init or setVideoResolution; if neither has run, both are 0.
        mCloudLivingDecoder.setSurface(mContext, surface, videoWidth, videoHeight);
    }

    /**
     * 释放解码器
     */
    public void releaseDecoder() {
        LoggerUtil.info(TAG, "releaseDecoder ");
        // The null check makes repeated calls harmless, and setting the field to null stops
        // onRemoteVideoFrameData from feeding a released decoder.
        if (mCloudLivingDecoder != null) {
            mCloudLivingDecoder.stop();
            mCloudLivingDecoder.release();
            mCloudLivingDecoder = null;
        }
    }

    public void setLog(ILog log) {
        mLog = log;
    }

    public static class CloudLivingManagerHolder{
        private static final CloudLivingManager INSTANCE = new CloudLivingManager();

        private CloudLivingManagerHolder() {
        }
    }

    /**
     * 设置日志路径
     */
    public void setLogPath(String logPath) {
        // Only read when createEngine runs; a null or empty value makes it choose a default
        // directory instead.
        mLogPath = logPath;
    }

    /**
     * 设置日志大小
     */
    public void setLogSize(int logSize) {
        mLogSize = logSize;
    }

    private CloudLivingManager() {
    }

    /**
     * render 停止渲染
     */
    public void stopRender() {
        if (mCloudLivingDecoder != null) {
            // Only stops the decoder; it stays allocated until releaseDecoder, setRenderSurface or
            // exitCloudLiving releases it.
            mCloudLivingDecoder.stop();
        }
    }

    /**
     * 设置日志回调
     * @param logCallback LogCallback 回调
     */
    public void setLogCallback(LogCallback logCallback) {
        // The engine's return code is only logged and never returned to the caller.
        int ret = EngineUtils.setLogCallback(logCallback);
        LoggerUtil.info(TAG, "setLogCallback ret:" + ret);
    }

    /**
     * 发送视频帧数据
     */
    public int sendVideoFrameData(byte[] buffer, int size, int frameType,
        long timeStamp, int width, int height, byte[] spsAndPps) {
        VideoParam videoParam = new VideoParam();
        videoParam.setWidth(width);
        videoParam.setHeight(height);
        videoParam.setTimeStamp(timeStamp);
        // The same timestamp fills both the stream timestamp and the global timestamp.
        videoParam.setGlobalTimeStamp(timeStamp);
        // An I NAL type maps to a key frame; every other type, such as a P frame, is sent as an
        // altref frame.
        videoParam.setFrameType(
                (frameType == Constants.NalType.I.getType() ? Constants.VideoFrameType.FRAME_KEY : Constants.VideoFrameType.FRAME_ALTREF)
                        .getFrameType());
        // The length passed is size, so only the frame bytes of the array are sent.
        return EngineUtils.sendVideoFrameData(Constants.StreamType.MAIN.getType(), buffer, size, spsAndPps,
                spsAndPps == null ? 0 : spsAndPps.length,
                videoParam);
    }

    /**
     * 设置视频分辨率
     */
    public void setVideoResolution(int width, int height) {
        // An existing decoder keeps its size; the new values only reach the next decoder that
        // setRenderSurface builds.
        videoWidth = width;
        videoHeight = height;
    }

    /**
     * 加入房间
     */
    public void joinRoom(String appId, String token, String channelId, String userId, long elapsed) {
        // The return code is only logged; whether the join worked is reported later through
        // onJoinRoomSuccess or onError.
        int ret = EngineUtils.joinRoom(appId, token, channelId, userId, elapsed, 0);
        LoggerUtil.info(TAG, "onJoinRoom ret:" + ret);
        if (mLog != null) {
            mLog.i(TAG, "onJoinRoom ret:" + ret);
        }
    }

    /**
     * 创建引擎
     */
    private void createEngine(String appId) {
        if (mContext == null) {
            // Without a context no engine is created, and the error is only logged.
            LoggerUtil.error(TAG, "SDK not init!");
            return;
        }

        int logFilter = Constants.LogFilter.INFO.getLevel();
        if (TextUtils.isEmpty(mLogPath)) {
            // getExternalFilesDir can return null when external storage is unavailable; the
            // internal files directory is used for logs then.
            File logDir = mContext.getExternalFilesDir("rtsa-log");
            if (logDir == null) {
                logDir = new File(mContext.getFilesDir(), "rtsa-log");
                logDir.mkdirs();
            }
            // Saving the chosen directory in mLogPath means later engine creations reuse it rather
            // than resolving it again.
            mLogPath = logDir.getPath();
        }
        LoggerUtil.info(TAG, " log path = " + mLogPath);
        // The region, environment and transport mode values are fixed here and passed to the
        // engine as they are.
        CreateParam createParam = new CreateParam(appId, "CN", mLogPath, logFilter, mLogSize, 0);
        createParam.setEnv("root");
        createParam.setTransportMode(32);
        // Passing this as the handler routes engine callbacks to the overrides below.
        int ret = EngineUtils.createEngine(createParam, this);
        LoggerUtil.info(TAG, "createEngine ret:" + ret);
        if (this.mLog != null) {
            mLog.i(TAG, "createEngine ret:" + ret);
        }

    }

    /**
     * 获取 GRS 根文件路径
     *
     * @return GRS 根文件路径
     */
    private String getGrsRootPath() {
        // Assets are copied here once per app version. For example, if the stored version is "1.0"
        // and the app is "1.1", the old directory is deleted, "nk-grs" is copied again and "1.1"
        // is stored.
        File grsRootFile = mContext.getExternalFilesDir("nk-grs");
        if (grsRootFile == null) {
            LoggerUtil.error(TAG, "grsRootFile is null!");
            // An empty string is returned when external storage is unavailable, and the same
            // happens when copying fails; initConfig passes it on unchanged.
            return "";
        }
        String versionName = ResourceUtil.getVersionName(mContext, mContext.getPackageName());
        String localVersionName = GlobalPreferencesHelper.getInstance(mContext)
                .getStringValue(GlobalPreferencesHelper.GRS_VERSION_NAME, "");
        LoggerUtil.info(TAG, "versionName : " + versionName + ", localVersionName: " + localVersionName);
        // The directory is refreshed when either the stored version differs or the directory is
        // missing.
        if (!localVersionName.equals(versionName) || !grsRootFile.exists()) {
            if (grsRootFile.exists()) {
                LoggerUtil.info(TAG, "grsRootFile.delete.");
                grsRootFile.delete();
            }
            if (FileUtils.assetsCopyToSdcard(mContext, "nk-grs", grsRootFile.getPath())) {
                LoggerUtil.info(TAG, "assetsCopyToSdcard success.");
                // The version is stored only after a successful copy, so a failed copy is retried
                // on the next init.
                GlobalPreferencesHelper.getInstance(mContext)
                        .putStringValue(GlobalPreferencesHelper.GRS_VERSION_NAME, versionName);
            } else {
                return "";
            }
        } else {
            LoggerUtil.info(TAG, "grsRootFile.exists.");
        }
        return grsRootFile.getPath();
    }

    /**
     * 获取 ca 证书路径
     *
     * @return ca 证书路径
     */
    private String getCaFilePath() {
        // Follows the same version-gated copy as getGrsRootPath, using the "websocket" asset
        // folder and its own preference key.
        File grtcaFileFile = mContext.getExternalFilesDir("websocket");
        if (grtcaFileFile == null) {
            LoggerUtil.error(TAG, "grtcaFileFile is null!");
            return "";
        }
        String versionName = ResourceUtil.getVersionName(mContext, mContext.getPackageName());
        String localVersionName = GlobalPreferencesHelper.getInstance(mContext)
                .getStringValue(GlobalPreferencesHelper.CA_VERSION_NAME, "");
        LoggerUtil.info(TAG, "versionName : " + versionName + ", localVersionName: " + localVersionName);
        if (!localVersionName.equals(versionName) || !grtcaFileFile.exists()) {
            if (grtcaFileFile.exists()) {
                LoggerUtil.info(TAG, "grtcaFileFile.delete.");
                grtcaFileFile.delete();
            }
            if (FileUtils.assetsCopyToSdcard(mContext, "websocket", grtcaFileFile.getPath())) {
                LoggerUtil.info(TAG, "grtcaFileFile assetsCopyToSdcard success.");
                GlobalPreferencesHelper.getInstance(mContext)
                        .putStringValue(GlobalPreferencesHelper.CA_VERSION_NAME, versionName);
            } else {
                return "";
            }
        } else {
            LoggerUtil.info(TAG, "grtcaFileFile.exists.");
        }
        // The returned path points to one certificate file inside the copied folder, not to the
        // folder itself.
        return grtcaFileFile.getPath() + File.separator + "012-DigiCert-Global-Root-CA.cer";
    }

    /**
     * 初始化配置接口
     */
    private void initConfig() {
        String grsRootPath = getGrsRootPath();
        // Either path may be "" after a storage or copy failure, and the engine still receives it.
        String caPath = getCaFilePath();
        LoggerUtil.info(TAG, "grsRootPath: " + grsRootPath + " caFilePath: " + caPath);
        int ret = EngineUtils.setInitConfig(grsRootPath, caPath);
        LoggerUtil.info(TAG, "initConfig ret:" + ret);
        if (mLog != null) {
            mLog.i(TAG, "initConfig ret:" + ret);
        }
    }

    /**
     * 初始化设置加密模式
     */
    private void initEncryptionMode() {
        // The mode's ordinal is passed together with an empty string and two zeros; the result is
        // only logged.
        int ret = EngineUtils.setEncryption(Constants.EncryptionMode.CUSTOM1.ordinal(), "", 0, 0);
        LoggerUtil.info(TAG, "initEncryptionMode ret:" + ret);
        if (mLog != null) {
            mLog.i(TAG, "initEncryptionMode ret:" + ret);
        }
    }

    /**
     * 云游引擎初始化
     */
    public void init(Context context, String appId, CloudLivingHandler handler) {
        mContext = context;
        mHandler = handler;
        // These locals hide the fields of the same name; setVideoResolution is what stores them in
        // the fields.
        int videoWidth = ResourceUtil.getIntProperties(mContext,
                "CLOUD_LIVING_VIDEO_RESOLUTION_WIDTH");
        int videoHeight = ResourceUtil.getIntProperties(mContext,
                "CLOUD_LIVING_VIDEO_RESOLUTION_HEIGHT");
        setVideoResolution(videoWidth, videoHeight);
        // The engine has to exist before the config, encryption and command-message calls that
        // follow, because each of them goes to that engine.
        createEngine(appId);
        initConfig();
        initEncryptionMode();
        enableCommandData(true);
    }

    /**
     * 启动本地视频流
     */
    public void startLocalVideoStream() {
        // Acts only on the main stream type, the same type sendVideoFrameData uses.
        int ret = EngineUtils.startLocalVideoStream(Constants.StreamType.MAIN.getType());
        LoggerUtil.info(TAG, "startLocalVideoStream ret : " + ret);
        if (mLog != null) {
            mLog.i(TAG, "startLocalVideoStream ret:" + ret);
        }
    }

    /**
     * 停止本地视频流
     */
    public void stopLocalVideoStream() {
        int ret = EngineUtils.stopLocalVideoStream(Constants.StreamType.MAIN.getType());
        LoggerUtil.info(TAG, "stopLocalVideoStream ret : " + ret);
        if (mLog != null) {
            mLog.i(TAG, "stopLocalVideoStream ret:" + ret);
        }
    }

    /**
     *开始渲染
     * @param userId 远端用户ID
     * @param streamType dataStreamType
     */
    private void startRemoteVideoStream(String userId, int streamType) {
        int ret = EngineUtils.startRemoteVideoStream(userId, streamType);
        // Resetting the count and the window start makes both the period total and the first
        // quality window measure from the start of the stream.
        frameNumberTotalCount = 0;
        lastCheckTime = System.currentTimeMillis();
        if (mLog != null) {
            mLog.i(TAG, "startRemoteVideoStream ret : " + ret + " userId : " + LoggerUtil.anonymizeString(userId) + " streamType :" + streamType);
        }
    }

    /**
     *停止渲染
     * @param userId 远端用户ID
     * @param streamType dataStreamType
     */
    private void stopRemoteVideoStream(String userId, int streamType) {
        int ret = EngineUtils.stopRemoteVideoStream(userId, streamType);
        // Logs the frames counted since the matching start; the counter is left as it is until the
        // next start.
        LoggerUtil.info(TAG, " this cloudLiving period total receive: " + frameNumberTotalCount + " video frame.");
        if (mLog != null) {
            mLog.i(TAG, "stopRemoteVideoStream ret : " + ret + " userId : " + LoggerUtil.anonymizeString(userId)
                + " streamType :" + streamType
                + " this cloudLiving period total receive: " + frameNumberTotalCount + " video frame.");
        }
    }

    /**
     * 退出云游 渲染序列调用
     */
    public void exitCloudLiving() {
        // Leaves the room and also stops and releases the decoder, but unlike leaveRoom it does
        // not reset renderStart.
        int ret = EngineUtils.leaveRoom();
        LoggerUtil.info(TAG, "leaveRoom ret : " + ret);
        if (mLog != null) {
            mLog.i(TAG, "leaveRoom ret:" + ret);
        }
        if (mCloudLivingDecoder != null) {
            mCloudLivingDecoder.stop();
            mCloudLivingDecoder.release();
            mCloudLivingDecoder = null;
        }
    }

    /**
     * 离开房间
     */
    public void leaveRoom() {
        int ret = EngineUtils.leaveRoom();
        // Clearing the flag here marks that rendering has to start again after a later join.
        renderStart.set(false);
        LoggerUtil.info(TAG, "leaveRoom ret : " + ret);
        if (mLog != null) {
            mLog.i(TAG, "leaveRoom ret:" + ret);
        }
    }

    /**
     * 释放 RtsaEngine
     */
    public void destroyEngine() {
        // Ends the engine through EngineUtils; in this class only init creates an engine.
        EngineUtils.destroy();
    }

    /**
     * 发送命令流数据
     *
     * @param bytes 数据
     * @return 是否发送成功
     */
    public boolean sendCommandData(byte[] bytes) {
        boolean success = false;
        // Null or empty input returns false without calling the engine.
        if (bytes == null || bytes.length == 0) {
            return false;
        }
        // The receiver is whichever remote user came online last, or "" after that user went
        // offline.
        int ret = EngineUtils.sendCommandData(mRemoteUserId, bytes,
                bytes.length,
                Constants.RealtimeStreamType.TYPE_CONTROL.getStreamType());
        LoggerUtil.info(TAG, "sendCommandData ret : " + ret);
        // Only a return code of 0 counts as success; any other code gives false.
        if (ret == 0) {
            success = true;
        }
        return success;
    }

    /**
     * 初始化命令流数据（反向消息）
     *
     * @param enabled 是否可用 true可用 false不可用
     */
    public void enableCommandData(boolean enabled) {
        // The return code is only logged; init calls this with true.
        int ret = EngineUtils.enableCommandMsg(enabled);
        LoggerUtil.info(TAG, "enableCommandData ret : " + ret);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Each engine callback below is forwarded only when a handler is set, so events that
        // arrive before init are dropped.
        if (mHandler != null) {
            mHandler.onCloudLivingError(errCode, errMsg);
        }
    }

    @Override
    public void onJoinRoomSuccess(String channel, String uid, int elapsed) {
        if (mHandler != null) {
            mHandler.onJoinRoomSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onLeaveRoom(int errCode, int dropArea) {
        if (mHandler != null) {
            mHandler.onLeaveRoom(errCode, dropArea);
        }
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        LoggerUtil.info(TAG, "onConnectionChangedNotify state : " + state + " reason : " + reason);
        if (mHandler != null) {
            mHandler.onConnectionChangedNotify(state, reason);
        }
    }

    @Override
    public void onLocalVideoBitrateUpdate(int tp, int lossRate) {
        if (mHandler != null) {
            mHandler.onLocalVideoBitrateUpdate(tp, lossRate);
        }
    }

    @Override
    public void onRemoteUserOnline(String uid) {
        LoggerUtil.info(TAG, "onRemoteUserOnline: userId:" + LoggerUtil.anonymizeString(uid));
        // With several remote users, each new arrival replaces the stored id.
        mRemoteUserId = uid;
        if (mHandler != null) {
            mHandler.onRemoteUserOnline(uid);
        }
    }

    @Override
    public void onRemoteUserOffline(String uid, int reason) {
        LoggerUtil.info(TAG,
                "onRemoteUserOffline: userId:" + LoggerUtil.anonymizeString(uid) + " reason:" + reason);
        mRemoteUserId = "";
        if (mHandler != null) {
            mHandler.onRemoteUserOffline(uid, reason);
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int streamType, int state, int error) {
        LoggerUtil.info(TAG,
                "onRemoteVideoStateChangedNotify: userId:" + LoggerUtil.anonymizeString(userId) + " streamType:" + streamType
                        + " state:" + state + " reason:" + error);
        // 0: stream stopped, 1: stream starting
        if (state == 0) {
            stopRemoteVideoStream(userId, streamType);
        } else if (state == 1) {
            startRemoteVideoStream(userId, streamType);
        }
    }

    @Override
    public void onRemoteCommandPacket(String userId, byte[] data, int seq, int type) {
        LoggerUtil.info(TAG,
                "onRemoteCommandPacket userId : " + LoggerUtil.anonymizeString(userId) + " date : " + Arrays.toString(data));
        if (mHandler != null) {
            mHandler.onRemoteCommandData(data);
        }
    }

    @Override
    public void onRemoteVideoFrameData(String userId, int streamType, byte[] packetData, int packetSize,
                                       byte[] perfDataPack, int perfDataPackSize, VideoParam videoParam) {
        // Frames are counted even when no decoder exists, so the statistics show every frame
        // received.
        checkVideoFrameQuality(packetSize, videoParam, perfDataPack);
        if (mCloudLivingDecoder != null) {
            // Only the frame type and timestamp from videoParam reach the decoder, along with the
            // raw packet and performance data.
            mCloudLivingDecoder.onDecoder(packetData, packetSize, videoParam.getFrameType(),
                    videoParam.getTimeStamp(), perfDataPack);
        }
    }

    private void checkVideoFrameQuality(int packetSize, VideoParam videoParam, byte[] perfDataPack) {
        // The first frame after start-up sets the window start if startRemoteVideoStream has not
        // done so already.
        if (lastCheckTime <= 0) {
            lastCheckTime = System.currentTimeMillis();
        }
        checkVideoTimeCount++;
        frameNumberTotalCount++;
        frameTotalSize += packetSize;
        if (Constants.VideoFrameType.FRAME_KEY.getFrameType() == videoParam.getFrameType()) {
            keyFrameNumber++;
        }
        // Once the window is full the counter restarts at 0, so later windows each take 150
        // frames.
        if (checkVideoTimeCount >= FRAME_CHECK_INTERVAL) {
            checkVideoTimeCount = 0;
            long usedTime = System.currentTimeMillis() - lastCheckTime;
            lastCheckTime = System.currentTimeMillis();
            // With no performance data only a short note is logged, but the window counters are
            // still cleared below.
            if (perfDataPack == null || perfDataPack.length <= 0) {
                LoggerUtil.info(TAG, "meta is null!");
            } else {
                // Integer division: 300000 bytes over 150 frames logs an average of 2000 bytes per
                // frame.
                LoggerUtil.info(TAG,
                        "last " + FRAME_CHECK_INTERVAL + " frame used " + usedTime + " ms. And average frameSize = "
                        + frameTotalSize / FRAME_CHECK_INTERVAL + " KeyFrameNumber = " + keyFrameNumber + " meta : "
                        + Arrays.toString(perfDataPack));
                if (mLog != null) {
                    // The copy sent to mLog leaves out the raw performance bytes.
                    mLog.i(TAG,
                            "last " + FRAME_CHECK_INTERVAL + " frame used " + usedTime + " ms. And average frameSize = "
                            + frameTotalSize / FRAME_CHECK_INTERVAL + " KeyFrameNumber = " + keyFrameNumber);
                }
            }
            // Clearing the per-window totals here makes each logged average and key-frame count
            // cover one window only.
            frameTotalSize = 0;
            keyFrameNumber = 0;
        }
    }

    public AtomicBoolean getRenderStart() {
        return renderStart;
    }
}
