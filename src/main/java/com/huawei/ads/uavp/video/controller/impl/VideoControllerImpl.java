/*
 * Singleton controller between the RTSAEngine and a single VideoListener. open and join create the
 * engine's room or rejoin it, leave and close tear it down, and the engine's callbacks arrive here
 * to update state and notify the listener. Join progress moves through JoinStatus by
 * compare-and-set, so only one join runs at a time. A CountTimer acts as a no-signal watchdog:
 * frames, commands and joins restart it, and unrestarted ticks flag no-signal, notify the listener
 * and may rejoin or ask for an engine restart. close clears the singleton, so the next getInstance
 * builds fresh state.
 */
package com.huawei.ads.uavp.video.controller.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.interfaces.VideoController;
import com.huawei.ads.uavp.uavpbase.interfaces.VideoListener;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.video.rtsa.RTSAEngine;
import com.huawei.ads.uavp.video.rtsa.RTSAEngineHandler;
import com.huawei.ads.uavp.video.rtsa.VideoCommandCallBack;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class VideoControllerImpl implements VideoController, RTSAEngineHandler, VideoCommandCallBack {

    private static final String TAG = "VideoControllerImpl";
    /**
     * Tick period and total count handed to the CountTimer; onCount ignores any value at or above
     * the total.
     */
    private static final int TIMER_COUNT_PERIOD = 1000;
    private static final int TIMER_COUNT_TOTAL = 240000;

    /**
     * Static, so an engine that close did not destroy stays here and is reused by the next
     * instance's open instead of being fetched again.
     */
    private static RTSAEngine mEngine;
    private static volatile VideoControllerImpl sVideoControllerImpl = null;
    /**
     * Static and rebuilt by each constructor; finishTimer nulls it, after which restart calls do
     * nothing.
     */
    private static volatile CountTimer mNoSignalTimer;
    /**
     * Holds the room id last passed to open; empty means the next open must call create.
     */
    private final AtomicReference<String> mUserId = new AtomicReference<>("");

    /**
     * Set by the watchdog when it fires without a restart; the next frame, join after no-signal,
     * or failed camera switch clears it.
     */
    private final AtomicBoolean mNoSignalStatus;
    private final AtomicReference<JoinStatus> mJoinProgressStatus;
    /**
     * Becomes true once the engine reports init finished; close destroys the engine only when this
     * or mIsVideoViewFinish is set.
     */
    private final AtomicBoolean mEngineInitStatus;
    /**
     * Set by close and cleared by open; while set, join returns at once and engine events do not
     * restart the watchdog.
     */
    private final AtomicBoolean mIsClose;
    private VideoListener mListener;

    /**
     * Updated through isAppOnResume; the watchdog only rejoins or asks for an engine restart while
     * this is true.
     */
    private boolean mIsAppOnResume = true;

    private volatile boolean mIsVideoViewFinish = false;

    /**
     * SURROUND request remembered while the engine is missing or not initialised, so
     * onJoinRoomSuccess can have the listener retry it.
     */
    private Camera mPreSwitchCamra = Camera.NONE;

    private VideoControllerImpl() {
        Log.i(TAG, "VideoControllerImpl create");
        mJoinProgressStatus = new AtomicReference<>(JoinStatus.READY);
        mNoSignalStatus = new AtomicBoolean(false);
        mEngineInitStatus = new AtomicBoolean(false);
        mIsClose = new AtomicBoolean(false);

        // Built with auto set to false; the rest of this class drives it by calling
        // recountAndRestart.
        mNoSignalTimer = CountTimer.builder().setListener(new NoSignalTimerListener())
                .setCount(TIMER_COUNT_TOTAL)
                .setPeriod(TIMER_COUNT_PERIOD)
                .setAuto(false)
                .build();
    }

    private void finishTimer() {
        Log.i(TAG, "finishTimer ", mNoSignalTimer == null);
        if (mNoSignalTimer != null) {
            mNoSignalTimer.finish();
            mNoSignalTimer = null;
        }
    }

    /**
     * Double-checked locking on a volatile field; because close resets it to null, a call after
     * close builds a new instance with a new timer.
     */
    public static VideoControllerImpl getInstance() {
        if (sVideoControllerImpl == null) {
            synchronized (VideoControllerImpl.class) {
                if (sVideoControllerImpl == null) {
                    Log.i(TAG, " VideoControllerImpl getInstance() ");
                    sVideoControllerImpl = new VideoControllerImpl();
                }
            }
        }
        return sVideoControllerImpl;
    }

    public void join() {
        Log.i(TAG, "start joinRoom() mJoinProgressStatus : ", mJoinProgressStatus, " is close ", mIsClose.get());
        // A closed controller never joins; open has to run first to clear the flag.
        if (mIsClose.get()) {
            return;
        }
        JoinStatus ready = JoinStatus.READY;
        JoinStatus processing = JoinStatus.PROCESSING;
        // Only the caller that moves READY to PROCESSING goes on; if the status is already
        // PROCESSING or JOINED it returns, so concurrent joins collapse into one.
        while (!mJoinProgressStatus.compareAndSet(ready, processing)) {
            if (mJoinProgressStatus.get() != ready) {
                return;
            }
        }
        Log.i(TAG, "start joinRoom() mJoinProgressStatus : ", mJoinProgressStatus, " mEngineInitStatus ", mEngineInitStatus.get());
        // open receives the stored id, so it calls create only when that id is empty; otherwise it
        // just attaches a fresh engine.
        if (mEngine == null) {
            open(mUserId.get());
        } else {
            mEngine.reJoin();
        }
    }

    /**
     * Static entry point that forwards a leave result to the given controller, which clears its
     * room id before calling back.
     */
    public static void invokeLeaveCallback(VideoControllerImpl controller, PCallback<Integer> callback, Integer result) {
        controller.handleLeaveResult(callback, result);
    }

    private void handleLeaveResult(PCallback<Integer> callback, Integer result) {
        Log.i(TAG, " asyncLeaveRoom ", result);
        // Clearing the id makes the next open call create again.
        this.mUserId.set("");
        if (callback != null) {
            callback.callback(result);
        }
    }

    /**
     * Does nothing once finishTimer has run, so engine callbacks arriving after close cannot
     * restart the watchdog.
     */
    private void recountAndRestart() {
        if (mNoSignalTimer == null) {
            return;
        }
        mNoSignalTimer.recountAndRestart();
    }

    private void removeListener() {
        Log.i(TAG, "removeListener ", mListener);
        this.mListener = null;
    }

    @Override
    public void close(Callback callback) {
        Log.i(TAG, "=== close() === ", mEngine == null, " mEngineInitStatus ", mEngineInitStatus.get(), " mIsVideoViewFinish ", mIsVideoViewFinish);
        mIsClose.compareAndSet(false, true);
        JoinStatus joined = JoinStatus.JOINED;
        JoinStatus ready = JoinStatus.READY;
        // Only a JOINED status is reset to READY; READY or PROCESSING is left as it is.
        while (!mJoinProgressStatus.compareAndSet(joined, ready)) {
            if (mJoinProgressStatus.get() != joined) {
                break;
            }
        }
        mNoSignalStatus.compareAndSet(true, false);
        if (mEngine != null) {
            mEngine.setEngineDestroyTag(true);
            // The engine is destroyed and the callback handed on only if init finished or the
            // video view is finished; otherwise the engine stays in the static field with its
            // destroy tag set and this method never calls the callback.
            if (mEngineInitStatus.get() || mIsVideoViewFinish) {
                mEngine.asyncDestroy(callback);
                mEngine = null;
            }
        }
        removeListener();
        finishTimer();
        // Dropping the singleton means the next getInstance creates a fresh controller.
        sVideoControllerImpl = null;
    }

    @Override
    public void engineInitFinish() {
        mEngineInitStatus.compareAndSet(false, true);
        if (!mIsClose.get()) {
            // Restarting the watchdog here makes no-signal timing count from engine readiness.
            recountAndRestart();
        }
        Log.i(TAG, " engineInitFinish() ", mEngineInitStatus.get(), " mIsClose.get() ", mIsClose.get(), " mEngine == null ", mEngine == null);
    }

    @Override
    public void isAppOnResume(boolean isOnResume) {
        this.mIsAppOnResume = isOnResume;
    }

    @Override
    public boolean isEngineNull() {
        Log.i(TAG, " isEngineNull() >>> ", mEngine == null);
        return mEngine == null;
    }

    @Override
    public void leave(PCallback<Integer> callback, boolean isCallback) {
        Log.i(TAG, "start leave() mEngine is null ", mEngine == null);
        // When joined with an engine, the callback runs later through handleLeaveResult; when not
        // joined it gets 0 at once and the room id is kept; when joined but the engine is null it
        // is not called.
        boolean isJoined = mJoinProgressStatus.get() == JoinStatus.JOINED;
        if (mEngine != null && isJoined) {
            mEngine.asyncLeaveRoom(result -> handleLeaveResult(callback, result),
                    isCallback);
        }
        if (callback != null && !isJoined) {
            callback.callback(0);
        }

    }

    @Override
    public void onConnectionChangedNotify(int state, int goodStatus) {
        Log.i(TAG, "VideoControllerImpl_onConnectionChanged()_state: ", state, " reason: ", goodStatus);
        // Only state 2 is forwarded to the listener; other states are only logged.
        if (state == 2) {
            VideoListener videoListener = mListener;
            if (videoListener != null) {
                videoListener.setRemoteServiceReconnection(state);
            }
        }
    }

    @Override
    public void onDecodeFrameSuccess(Camera camera) {
        VideoListener videoListener = mListener;
        if (videoListener != null) {
            videoListener.onDecodeFrameSuccess(camera);
        }
    }

    @Override
    public void onError(int error, String userId) {
        Log.e(TAG, "onError() code:", error, " msg:", userId);
    }

    @Override
    public void onFrameVideoChange(Camera camera) {
        Log.i(TAG, "  onFrameVideoChange() -->>>  ", camera);
        VideoListener videoListener = mListener;
        if (videoListener != null) {
            videoListener.onFrameVideoChange(camera, "VideoControllerImpl_onFrameVideoChange");
        }
    }

    @Override
    public void onJoinRoomSuccess(String userId, String msg, int elapsed) {
        mJoinProgressStatus.set(JoinStatus.JOINED);
        Log.i(TAG, "onJoinRoom()_mJoinProgressStatus: ", mJoinProgressStatus.get(), " mNoSignalStatus ", mNoSignalStatus.get(), " mIsClose ", mIsClose.get(), " mPreSwitchCamra: ", mPreSwitchCamra);
        // A join that follows a no-signal period clears the flag and restarts the watchdog.
        if (mNoSignalStatus.compareAndSet(true, false) && !mIsClose.get()) {
            recountAndRestart();
        }
        // A deferred SURROUND switch is retried through the listener; mPreSwitchCamra is only
        // reset when switchCamera actually sends.
        if (mPreSwitchCamra == Camera.SURROUND) {
            VideoListener videoListener = mListener;
            if (videoListener != null) {
                videoListener.retrySwitchCamera();
            }
        }
    }

    @Override
    public void onLeaveRoom(int userId, int msg) {
        Log.i(TAG, "onLeaveRoom() mJoinProgressStatus：", mJoinProgressStatus.get());
        if (mEngine != null) {
            mEngine.asyncDeleteAllRemoteView(null);
        }
        // Back at READY, a later join can win its compare-and-set again.
        mJoinProgressStatus.set(JoinStatus.READY);
    }

    @Override
    public void onRemoteCommandPacket(@NonNull String userId, @NonNull CommandOptionBo commandOptionBo) {
        Log.i(TAG, "车端成功接收到控制指令回调(如切换摄像头指令)：onRemoteCommandPacket() ", commandOptionBo.isCameraCommand());
        if (commandOptionBo.isCameraCommand()) {
            VideoListener videoListener = mListener;
            if (videoListener != null) {
                videoListener.onSwitchCameraSuccess(commandOptionBo.getTargetCamera());
            }
        }
        // Any command packet, camera or not, restarts the watchdog.
        recountAndRestart();
    }

    @Override
    public void onRemoteUserOffline(String userId, int msg) {
        Log.i(TAG, " onRemoteUserOffline() ");
        // Ids starting with ADSPhone- count as phone users; only other users going offline clear
        // the no-signal flag. A null userId would throw here.
        if (!userId.startsWith("ADSPhone-")) {
            mNoSignalStatus.compareAndSet(true, false);
            Log.d(TAG, "Other User Offline");
        } else {
            Log.d(TAG, "Phone User Offline");
        }
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        Log.i(TAG, "onRemoteUserOnline() ");
        if (mEngine == null) {
            return;
        }
        // A non-phone user coming online triggers switchCamera(NONE) and a watchdog restart; phone
        // users are only logged.
        if (!userId.startsWith("ADSPhone-")) {
            mEngine.switchCamera(Camera.NONE);
            recountAndRestart();
            Log.i(TAG, "Car User Online");
        } else {
            Log.i(TAG, "Phone User Online");
        }
    }

    @Override
    public void onRemoteVideoFrameData(String userId, int streamType, byte[] date, int splitNum, byte[] timestamp,
                                       int frameNum, int extraDataNum, int drop, int size, int keyFrame, char lost, int bit) {
        // Every frame clears the no-signal flag and restarts the watchdog. The listener's frame
        // callback is skipped for the frame that clears the flag: with the flag true,
        // compareAndSet returns true, so no callback; the next frame sees false and calls it.
        boolean isNoSignal = mNoSignalStatus.compareAndSet(true, false);
        if (!mIsClose.get()) {
            recountAndRestart();
        }
        VideoListener videoListener = mListener;
        if (videoListener != null && !isNoSignal) {
            videoListener.onFrameDataReversionCallBack();
        }
    }

    @Override
    public void onSwitchCameraFailed() {
        // As with frames, the failure reaches the listener only when no-signal was not set; if it
        // was set, it is just cleared.
        boolean isNoSignal = mNoSignalStatus.compareAndSet(true, false);
        Log.i(TAG, "isSwitchCameraFailed()_isNoSignal：", isNoSignal);
        if (!isNoSignal) {
            VideoListener videoListener = mListener;
            if (videoListener != null) {
                videoListener.notifySwitchCameraFailedShowVideo();
            }
        }
    }

    @Override
    public void onTextureViewUpdate() {
        VideoListener videoListener = this.mListener;
        if (videoListener != null) {
            // Listener exceptions are logged here rather than thrown back to the engine's caller.
            try {
                videoListener.onCreateVideoSuccess();
            } catch (Exception e) {
                Log.ex(TAG, e, "listener crash");
            }
        }
    }

    @Override
    public void open(String roomId) {
        Log.i(TAG, "VideoControllerImpl open()");
        // Reopening clears the closed flag so join and watchdog restarts work again.
        mIsClose.set(false);
        if (mEngine == null) {
            Log.i(TAG, "VideoControllerImpl open---1");
            mEngine = RTSAEngine.getInstance();
            mEngine.setVideoCommandCallBack(this);
            mEngine.setEngineDestroyTag(false);
        }
        // create runs only for an empty stored id or a different roomId, so opening the same room
        // twice creates once.
        if (TextUtils.isEmpty(mUserId.get()) || !mUserId.get().equals(roomId)) {
            Log.i(TAG, "VideoControllerImpl open---2");
            mUserId.set(roomId);
            mEngine.create(this, roomId);
        }
    }

    @Override
    public void rtsaTokenErrorRelease() {
        Log.i(TAG, " rtsaTokenErrorRelease() ---  ");
        this.mUserId.set("");
        // The engine reference is dropped before close, so close skips destroying it; close(null)
        // then clears listener, timer and singleton.
        mEngine = null;
        VideoListener videoListener = this.mListener;
        if (videoListener != null) {
            videoListener.resetVideoInitState();
        }
        close(null);
    }

    @Override
    public void setListener(@Nullable VideoListener videoListener) {
        // Only the first listener is kept; later calls are ignored until close removes it.
        if (mListener == null) {
            this.mListener = videoListener;
        }
    }

    @Override
    public void setVideoViewDestroyState(boolean isFinish) {
        this.mIsVideoViewFinish = isFinish;
    }

    @Override
    public void startVideoFrameRetry() {
        Log.i(TAG, "startVideoFrameRetry() mIsClose.get() ", mIsClose.get());
        if (!mIsClose.get()) {
            recountAndRestart();
        }
    }

    @Override
    public void switchCamera(Camera camera) {
        Log.i(TAG, " switchCamera() " + camera.mId, " - ", mJoinProgressStatus.get(), " - ", mEngineInitStatus.get());
        // Example: engine null and SURROUND requested, so it is remembered and not sent; after
        // onJoinRoomSuccess the listener is asked to retry.
        if ((mEngine == null || !mEngineInitStatus.get()) && camera == Camera.SURROUND) {
            mPreSwitchCamra = camera;
        }
        // Sent when an engine exists and either the room is joined or no-signal is not set;
        // sending clears any pending request.
        if (mEngine != null && (mJoinProgressStatus.get() == JoinStatus.JOINED || !mNoSignalStatus.get())) {
            mEngine.switchCamera(camera);
            mPreSwitchCamra = Camera.NONE;
        }
    }

    /**
     * READY to PROCESSING in join, PROCESSING to JOINED in onJoinRoomSuccess; close, onLeaveRoom
     * and the watchdog return it to READY.
     */
    public enum JoinStatus {
        READY,
        PROCESSING,
        JOINED
    }

    public class NoSignalTimerListener implements CountTimer.Listener {

        private NoSignalTimerListener() {
        }

        @Override
        public void onCount(CountTimer countTimer, int millisUntilFinished) {
            // Despite its name, this is true only when a listener is set and close has not run.
            boolean isAppOnResume = mListener != null && !mIsClose.get();
            boolean isJoin = mJoinProgressStatus.get() == JoinStatus.JOINED;

            if (millisUntilFinished >= TIMER_COUNT_TOTAL) {
                return;
            }

            // Values divisible by 3 report missing frame data and set no-signal. If not joined
            // while the app is resumed, a stuck PROCESSING is reset to READY so join can win its
            // compare-and-set, and join is posted to the main thread when a network is connected.
            if (isAppOnResume && millisUntilFinished % 3 == 0) {
                mListener.onNoFrameDataReceiveCallBack();
                mNoSignalStatus.compareAndSet(false, true);
                Log.i(TAG, "3秒没有收到视频帧，APP未加入房间，现在端重新加入房间：", mNoSignalStatus, "-", isJoin);

                if (!isJoin && mIsAppOnResume) {
                    JoinStatus processing = JoinStatus.PROCESSING;
                    JoinStatus ready = JoinStatus.READY;
                    while (!mJoinProgressStatus.compareAndSet(processing, ready)) {
                        if (mJoinProgressStatus.get() != processing) {
                            break;
                        }
                    }
                    if (NetWorkUtil.isConnectedNetwork()) {
                        ThreadUtil.runOnMain(VideoControllerImpl.this::join);
                    }
                }
            }
            // Values divisible by 8, while joined and resumed, ask the listener to restart the
            // engine. Example: 239976 is divisible by both 3 and 8, so one tick runs both
            // branches.
            if (isAppOnResume && millisUntilFinished % 8 == 0 && isJoin && mIsAppOnResume) {
                Log.i(TAG, "8秒没有收到视频帧，C++回调异常，现在重新创建引擎：VideoControllerImpl_onCount");
                mListener.appRestartEngine();
            }
        }

        @Override
        public void onDone(@NonNull CountTimer countTimer) {
            Log.i(TAG, "NoSignalTimerListener_onDone() : ", countTimer.getCount(), mNoSignalStatus.get());
            // A finished count also marks no-signal.
            mNoSignalStatus.compareAndSet(false, true);
        }
    }
}
