/*
 * Runs one remote video session on the phone side. It starts and stops the remote stream for the
 * current user, posts decoded frames to the shared DecodeTextrueView, and handles camera
 * switching. A switch sends an encoded command at once and restarts mCommandTimer, whose onCount
 * resends it until the far end echoes the same camera in onRemoteCommandPacket, the video is
 * closed, or the timer completes and onDone reports failure. Separately,
 * MyTextureViewActionCallBack compares the camera of each decoded frame with mSwitchedCamera. It
 * then tells the engine that the picture changed, or gives up waiting after eight seconds.
 * mCurrentRemoteUser, mIsCloseVideo and the switch fields are shared by all these callbacks.
 */
package com.huawei.ads.uavp.video.rtsa;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;
import com.huawei.ads.uavp.video.rtsa.bean.bo.MetaDataBo;
import com.huawei.ads.uavp.video.widget.DecodeTextrueView;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class PhoneStrategy implements Strategy {
    private static final String TAG = "PhoneStrategy";
    private static final int REPEAT_TOTAL_COUNT = 4;
    private static final long COMMAND_RETRY_TOTAL_TIME = 2_000L;
    /**
     * onCount stops retrying, rather than resending, when it fires within this many milliseconds
     * of switchCamera. For example, a switch at t=1000 and a tick at t=1080 give 80 <= 100, so the
     * timer stops.
     */
    private static final int SWITCH_CAMERA_START_TIME_INTERVAL = 100;
    /**
     * How long currDecodeFrameCamera keeps waiting for the requested camera. The wait is measured
     * from the first frame that still shows a different camera.
     */
    private static final long SWITCH_FAILED_MAX_TIME = 8_000L;
    /**
     * Frames whose frameType equals this value are only logged; every other frame increments
     * mPFrameCount.
     */
    private int mFrameKeyType = 3;
    private int mPFrameCount = 0;
    /**
     * Set by close and by a matching command echo. While it is true, the next onCount stops the
     * timer instead of resending; switchCamera clears it.
     */
    private boolean mIsCloseVideo = false;
    private final CommandTimerListener mCommandTimerListener;
    private final AtomicReference<RTSAUser> mCurrentRemoteUser;
    private final CountTimer mCommandTimer;
    private final RTSAEngine mEngine;
    private VideoCommandCallBack mVideoCommandCallBack;
    /**
     * NONE before any switch or after a timed-out wait, the requested camera while a switch is
     * pending, and null once a frame has settled it. Null puts the texture callback on its
     * per-frame success branch.
     */
    private Camera mSwitchedCamera = Camera.NONE;
    /**
     * Zero means no failed-wait clock is running; otherwise it holds the time of the first
     * wrong-camera frame after a switch.
     */
    private long mSwitchFailedStartTime = 0L;
    /**
     * Time of the last switchCamera call, read by onCount for the minimum-interval check.
     */
    private long mSwitchCameraStartTime = 0L;

    public PhoneStrategy(RTSAEngine engine) {
        Log.i(TAG, " --- PhoneStrategy --- 1");
        mEngine = engine;
        mCommandTimerListener = new CommandTimerListener();
        // Built with REPEAT_TOTAL_COUNT counts, COMMAND_RETRY_TOTAL_TIME as its period and auto
        // start off, so it runs only after switchCamera calls recountAndRestart.
        mCommandTimer = CountTimer.builder()
                .setListener(mCommandTimerListener)
                .setCount(REPEAT_TOTAL_COUNT)
                .setPeriod(COMMAND_RETRY_TOTAL_TIME)
                .setAuto(false)
                .build();
        mCurrentRemoteUser = new AtomicReference<>();
    }

    private int sendCommand(Camera targetCamera) {
        if (mEngine != null) {
            // Returns the engine's result for the encoded command, or -1 when there is no engine.
            byte[] bytes = CommandOptionBo.encode(true, targetCamera);
            Log.i(TAG, "sendCommand() target: ", targetCamera,
                    " send command: ", Arrays.toString(bytes), " at: ", System.currentTimeMillis());
            return mEngine.sendCommandData(bytes);
        }
        return -1;
    }

    @Override
    public void close(RTSAUser remoteUser) {
        // Only a user whose id matches the current remote user is closed. Any other user, or a
        // call made before a current user exists, just logs and returns.
        boolean isRemoveUserNull = true;
        if (remoteUser != null && mCurrentRemoteUser != null && mCurrentRemoteUser.get() != null &&
                mCurrentRemoteUser.get().getUserId().equals(remoteUser.getUserId())) {
            isRemoveUserNull = false;
        }
        if (isRemoveUserNull) {
            Log.i(TAG, "close() _ user == null : ", remoteUser == null,
                    "mCurrentRemoteUser == null : ", mCurrentRemoteUser == null);
            return;
        }
        Log.i(TAG, "PhoneStrategy_close(): ");
        if (mCommandTimer != null) {
            // The flag is set before the timer is stopped, so any tick that still runs stops
            // instead of resending.
            mIsCloseVideo = true;
            mCommandTimer.stop();
        }
        // The engine stream is stopped only while the user is marked streaming, so a second close
        // for the same user leaves the engine alone.
        if (remoteUser.isStreaming()) {
            if (mEngine != null) {
                int result = mEngine.stopRemoteVideoStream(remoteUser.getUserId(), 1);
                Log.d(TAG, "stopRemoteVideoStream result:", result);
            }
            remoteUser.setStreaming(false);
        }
    }

    @Override
    public void destroy() {
        Log.i(TAG, "=== destroy() === ");
        mCommandTimer.finish();
        mPFrameCount = 0;
        // Because close filters by the current user, only the engine user matching
        // mCurrentRemoteUser is actually stopped.
        Map<String, RTSAUser> remoteUsers = mEngine.getRemoteUsers();
        if (!remoteUsers.isEmpty()) {
            for (RTSAUser remoteUser : remoteUsers.values()) {
                close(remoteUser);
            }
        }
    }

    @Override
    public void onApiCalled(int errorCode, String api, String result) {
        Log.d(TAG, "onApiCalled() ", " error:", errorCode, " api:", api, " msg:", result);
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        Log.i(TAG, "PhoneStrategy_onConnectionChanged()---->", state);
        // 1: reconnected
        if (state == 1) {
            // Without a current user, nothing is resumed after reconnecting.
            RTSAUser user = mCurrentRemoteUser.get();
            Log.d(TAG, "onConnectionChanged() AVP_NETWORK_STATE_RECONNECTED");
            if (user != null) {
                Log.i(TAG, "onConnectionChanged() textureView not null:");
                int result = mEngine.startRemoteVideoStream(user.getUserId(), 1);
                Log.i(TAG, "startRemoteVideoStream() result:", result);
                user.setStreaming(true);
            }
        }
    }

    @Override
    public void onRemoteCommandPacket(@NonNull String userId, @NonNull CommandOptionBo commandOptionBo) {
        Log.i(TAG, "车端成功接收到控制指令回调(如切换摄像头指令)：onRemoteCommandPacket command:", commandOptionBo);
        if (commandOptionBo != null) {
            Camera requestCamera = commandOptionBo.getTargetCamera();
            // Only an echo of the camera now being sent stops the retries; an echo of any other
            // camera leaves the timer running.
            Camera sendingCamera = mCommandTimerListener.mTargetCamera.get();
            if (requestCamera == sendingCamera) {
                Log.i(TAG, " onRemoteCommandPacket() - 1");
                mIsCloseVideo = true;
            }
            if (mCommandTimer != null && requestCamera == sendingCamera) {
                Log.i(TAG, " onRemoteCommandPacket() - 2");
                mCommandTimer.stop();
            }
        }
    }

    @Override
    public void onRemoteUserOffline(String userId, int reason) {
        Log.i(TAG, "onRemoteUserOffline =>");
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        Log.i(TAG, "onRemoteUserOnline => ",  this.toString());
        // An existing user object is kept, along with its streaming flag, and only its id is
        // replaced; a new user is created only when none is set.
        RTSAUser user = mCurrentRemoteUser.get();
        if (user == null) {
            user = new RTSAUser(userId);
        } else {
            user.setUserId(userId);
        }
        mCurrentRemoteUser.set(user);
    }

    @Override
    public void onRemoteVideoFrameData(String userId, int streamType, byte[] data, int length,
                                       byte[] metadata, int metaLen, int width, int height,
                                       int frameType, int tsSec, char ploadType, int tsUs) {
        // A frame whose metadata cannot be decoded is dropped, because the camera it came from is
        // needed to post it.
        MetaDataBo metaDataBo = MetaDataBo.decode(metadata);
        if (metaDataBo != null) {
            Camera camera = metaDataBo.getCamera();
            if (frameType == mFrameKeyType) {
                Log.i(TAG, "onRemoteVideoFrameData_1_IFrame ", camera, " mPFrameCount : ", mPFrameCount);
            } else {
                mPFrameCount = mPFrameCount + 1;
            }
            DecodeTextrueView.getInstance().postDecodeFrameData(userId, data, frameType, camera, tsSec);
        } else {
            Log.i(TAG, " META DATA IS NULL ");
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int streamType, int state, int reason) {
        Log.i(TAG, "onRemoteVideoStateChangedNotify() streamType:", streamType, " state:", state, " reason:", reason);
        // User ids with this prefix get no remote view. Reason 1 creates a view, reason 0 deletes
        // it, and any other reason does nothing.
        if (mEngine == null || userId == null || userId.startsWith("ADSPhone-")) {
            return;
        }
        if (reason == 1) {
            mEngine.asyncCreateRemoteView(userId);
        } else if (reason == 0) {
            mEngine.asyncDeleteRemoteView(userId);
        }
    }

    @Override
    public void open(@NonNull RTSAUser user) {
        Log.i(TAG, "open() ", this.toString());
        if (user == null) {
            return;
        }
        // Registering this callback routes decoded-frame camera reports back into the switch
        // tracking below.
        DecodeTextrueView.getInstance().setTextureViewActionCallBack(new MyTextureViewActionCallBack());
        int result = mEngine.startRemoteVideoStream(user.getUserId(), 1);
        Log.i(TAG, "startRemoteVideoStream() result:", result);
        user.setStreaming(true);
        user.setUserId(user.getUserId());
        mCurrentRemoteUser.set(user);
        // The frame counter restarts for each opened stream.
        mPFrameCount = 0;
    }

    @Override
    public void setCurrentRemoteUser(RTSAUser mRTSADatabaseUser) {
        mCurrentRemoteUser.set(mRTSADatabaseUser);
    }

    @Override
    public void setVideoCommandCallBack(VideoCommandCallBack videoCommandCallBack) {
        mVideoCommandCallBack = videoCommandCallBack;
    }

    @Override
    public void switchCamera(@NonNull Camera targetCamera) {
        Log.i(TAG, "switchCamera() camera: ", targetCamera.mId);
        // NONE is ignored, so no command is sent and no pending switch is recorded.
        if (targetCamera == Camera.NONE) {
            return;
        }
        // Target and enable flag are set before the first send and before the timer restarts,
        // because onCount stops the timer if either is missing.
        mCommandTimerListener.mTargetCamera.set(targetCamera);
        mCommandTimerListener.mSendEnable.compareAndSet(false, true);
        mIsCloseVideo = false;
        mSwitchedCamera = targetCamera;
        // Clearing the failed-wait clock gives each switch its own full eight seconds.
        mSwitchFailedStartTime = 0L;
        Log.i(TAG, "switchCamera() mSwitchedCamera: ", mSwitchedCamera);
        sendCommand(mSwitchedCamera);
        // Stamped after the immediate send, so a tick within 100 ms of it counts as too soon and
        // stops the timer.
        mSwitchCameraStartTime = System.currentTimeMillis();
        mCommandTimer.recountAndRestart();
    }

    public class MyTextureViewActionCallBack implements TextureViewActionCallBack {
        private MyTextureViewActionCallBack() {
        }

        @Override
        public void currDecodeFrameCamera(String userId, @NonNull Camera currentRenderCamera) {
            Log.filterRandom("i", 60, TAG, "=> currDecodeFrameCamera_0 => camera: ",
                    currentRenderCamera, " mSwitchedCamera: ",
                    mSwitchedCamera, " mEngine != null ", mEngine != null);
            // Either no switch is pending or the requested camera is now shown, so the engine is
            // told which camera is on screen. mSwitchedCamera then goes to null, so later frames
            // take the success branch.
            if (mSwitchedCamera == Camera.NONE ||
                    mSwitchedCamera == currentRenderCamera) {
                if (mEngine != null) {
                    Log.i(TAG, " currDecodeFrameCamera_5 onFrameVideoChange");
                    mEngine.onFrameVideoChange(currentRenderCamera);
                }
                mSwitchedCamera = null;
                mSwitchFailedStartTime = 0L;
            } else if (mSwitchedCamera != null) {
                // 已发出切换指令但解码画面仍非目标摄像头，超过阈值后放弃等待
                if (mSwitchFailedStartTime == 0) {
                    Log.i(TAG, "=> currDecodeFrameCamera_2 start switch failed");
                    mSwitchFailedStartTime = System.currentTimeMillis();
                }
                // For example, a first wrong frame at t=5000 starts the clock, and a wrong frame
                // at t=13000 gives 8000 >= 8000, ending the wait. The next frame, whatever camera
                // it shows, then goes to onFrameVideoChange.
                if (System.currentTimeMillis() - mSwitchFailedStartTime >= SWITCH_FAILED_MAX_TIME) {
                    Log.i(TAG, "=> currDecodeFrameCamera_3 start switch failed except 8 秒");
                    mSwitchedCamera = Camera.NONE;
                }
            } else {
                // Reached for every frame once the first frame or a switch has settled
                // mSwitchedCamera to null.
                if (mEngine != null) {
                    Log.filterRandom("i", 60, TAG, "=> currDecodeFrameCamera_4 onDecodeFrameSuccess");
                    mEngine.onDecodeFrameSuccess(currentRenderCamera);
                }
            }
        }

        @Override
        public void mediaDecodeError() {
            Log.i(TAG, " mediaDecodeError() ===> 1");
        }
    }

    /**
     * Retry logic for the switch command, driven by mCommandTimer; its two fields are set by
     * switchCamera and cleared in onDone.
     */
    public class CommandTimerListener implements CountTimer.Listener {
        private final AtomicBoolean mSendEnable;
        private final AtomicReference<Camera> mTargetCamera;

        private CommandTimerListener() {
            mSendEnable = new AtomicBoolean(false);
            mTargetCamera = new AtomicReference<>();
        }

        @Override
        public void onCount(@NonNull CountTimer timer, int count) {
            Camera targetCamera = mTargetCamera.get();
            long currentTime = System.currentTimeMillis();
            long intervalTime = currentTime - mSwitchCameraStartTime;
            // Retrying stops on any of these: no target, sending disabled, video closed or echoed,
            // or a tick too soon after switchCamera.
            if (targetCamera == null || !mSendEnable.get() ||
                    mIsCloseVideo || intervalTime <= SWITCH_CAMERA_START_TIME_INTERVAL) {
                Log.i(TAG, "CommandTimerListener onCount stop command timer");
                timer.stop();
            } else {
                sendCommand(targetCamera);
            }
            Log.i(TAG, "CommandTimerListener onCount target : ", targetCamera, " count : ", count,
                    " mIsCloseVideo ", mIsCloseVideo, " intervalTime ", intervalTime);
        }

        @Override
        public void onDone(@NonNull CountTimer timer) {
            // Clearing the target and disabling sending means a late echo or tick no longer
            // matches a pending switch before the failure is reported.
            mTargetCamera.set(null);
            mSendEnable.compareAndSet(true, false);
            if (mVideoCommandCallBack != null) {
                mVideoCommandCallBack.onSwitchCameraFailed();
            }
            Log.i(TAG, "send command done at: ", System.currentTimeMillis());
        }

        @Override
        public void onInitialized(CountTimer timer) {
            Log.i(TAG, "CommandTimerListener onInitialized()");
        }
    }
}
