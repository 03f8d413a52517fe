/*
 * Drives one cloud live session for a single room through a chain of asynchronous steps.
 * startHelper queries the ready state, and applyReadyState then starts the session and polls,
 * polls at once, or goes straight to the room query; queryRenneLixRoom hands the room data to a
 * pool thread that initialises the engine and joins. The atomic state, running and cameraSwitching
 * flags are shared by the main thread, pool threads, the Timer thread and engine callbacks. Each
 * state change is broadcast to the optional listener and reported as an event. stopHelper and
 * destroyEngine clear running so that later steps stop.
 */
package com.huawei.business.rennelix.api;

import retrofit2.Response;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.rennelix.bean.RenneLixReadyStateRsp;
import com.huawei.business.rennelix.bean.RenneLixReadyStateRsp.ReadyState;
import com.huawei.business.rennelix.bean.RenneLixReadyStateRsp.VehicleFaultCode;
import com.huawei.business.rennelix.bean.RenneLixRoomRsp;
import com.huawei.business.rennelix.listener.RenneLixStateChangedListener;
import com.huawei.business.rennelix.listener.RenneLixStateChangedListener.CameraPosition;
import com.huawei.business.rennelix.listener.RenneLixStateChangedListener.RenneLixState;
import com.huawei.business.rennelix.listener.RenneLixStateChangedListener.CommandResultData;
import com.huawei.business.rennelix.vehicle.RenneLixEventReporter;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.Utils;
import com.huawei.ivcs.cloudliving.CloudLivingManager;
import com.huawei.ivcs.cloudliving.interfaces.ILog;

import app.net.callback.PageTransactionUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper for a Cloud Live session: queries the ready state, starts the session,
 * joins the RTSA room and renders the video.
 */
public class RenneLixHelper {
    private static final String TAG = "RenneLixHelper";

    /**
     * Upper bound for pollReadyStateLoop in milliseconds: 90 * 1000 = 90000, that is 90 seconds
     * measured on the elapsed-realtime clock.
     */
    private static final int MAX_QUERY_TIMEOUT = 90 * 1000;

    /**
     * Pause between two ready-state queries. With the 90-second limit this allows at most about 90
     * queries, and fewer when the requests themselves take time.
     */
    private static final int MAX_QUERY_INTERVAL = 1000;

    private static final int DEFAULT_LOG_SIZE = 15;

    private static final int ZERO_VAL = 0;

    private static final int ONE_VAL = 1;

    private static final String NETWORK_ERROR = "-10001";

    /**
     * These values are reported with failure events, and each matches the BasicError code handed
     * to the caller in the same case: -5, -3, -1 and -4.
     */
    private static final String READY_STATE_ERROR = "-5";

    private static final String IS_NOT_AVAILABLE_ERROR = "-3";

    private static final String IS_START_ERROR = "-1";

    private static final String IS_TIMEOUT_ERROR = "-4";

    /**
     * Camera event values: -1 means a switch was refused because one is still pending, and -2
     * means the timeout fired before the engine confirmed the camera.
     */
    private static final String CAMERA_SWITCHING_ERROR = "-1";

    private static final String CAMERA_SWITCH_FAILURE_ERROR = "-2";

    /**
     * Milliseconds a camera switch may stay pending before the timer task reports failure and
     * clears cameraSwitching.
     */
    private static final int SWITCH_CAMERA_TIMEOUT = 5000;

    /**
     * Static, so a value set through setLogSize applies to every helper and is passed to the
     * engine each time initRtsa runs.
     */
    private static int logSize = DEFAULT_LOG_SIZE;

    private final long roomId;

    /**
     * Default resolution passed to the engine on join; setRenderSurfaceWithSize replaces it.
     */
    private int videoWidth = 1920;

    private int videoHeight = 1280;

    /**
     * True while the surface still has to be handed to the engine. joinRoom consumes it, and
     * releaseDecoder and restartRender set it again so the next join reattaches the surface.
     */
    private final AtomicBoolean renderPending = new AtomicBoolean(true);

    /**
     * Blocks overlapping camera switches. switchCamera sets it; confirmation, timeout, stopHelper
     * or destroyEngine clear it.
     */
    private final AtomicBoolean cameraSwitching = new AtomicBoolean(false);

    /**
     * Polling limit in milliseconds; no method in this class changes it from MAX_QUERY_TIMEOUT.
     */
    private long pollTimeout = MAX_QUERY_TIMEOUT;

    /**
     * Package-private so the callback adapter can report events through it.
     */
    RenneLixEventReporter session;

    /**
     * Kept so restartRender can start again with the last surface given to startHelper or
     * setRenderSurfaceWithSize.
     */
    private Surface surface;

    /**
     * Optional; every notification checks it for null, so events raised before setStateListener
     * are only reported, not delivered.
     */
    private RenneLixStateChangedListener stateListener;

    /**
     * Timer of Cloud Live
     */
    private Timer timer;

    /**
     * TimerTask of Cloud Live
     */
    private TimerTask timerTask;

    /**
     * Routes the engine's log output into BaseLogHelper; initRtsa hands it to the engine.
     */
    private final ILog logger = new ILog() {
        @Override
        public void d(String tag, String message) {
            BaseLogHelper.getInstance().d(tag, message);
        }

        @Override
        public void e(String tag, String message) {
            BaseLogHelper.getInstance().e(tag, message);
        }

        @Override
        public void i(String tag, String message) {
            BaseLogHelper.getInstance().i(tag, message);
        }

        @Override
        public void w(String tag, String message) {
            BaseLogHelper.getInstance().w(tag, message);
        }
    };

    /**
     * Session state as the integer code of a RenneLixState, shared across threads.
     * pollReadyStateLoop and initRtsa read it to decide whether to go on.
     */
    final AtomicInteger state = new AtomicInteger(RenneLixState.INIT.getState());

    /**
     * True from startHelper until stopHelper or destroyEngine. While it is true a second
     * startHelper is rejected; once it is false, checkAndJoin and the poll loop stop.
     */
    private AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Create a Cloud Live helper object.
     *
     * @param roomId Cloud Live room ID.
     */
    public RenneLixHelper(long roomId) {
        this.roomId = roomId;
        // One event reporter per helper, bound to the same room ID.
        session = new RenneLixEventReporter(roomId);
    }

    /**
     * Runs the blocking poll loop on a pool thread so the calling thread is not held for up to 90
     * seconds.
     */
    private void startPolling(ICallback<Void, BasicError> baseResponseCallback) {
        BaseLogHelper.getInstance().i(TAG, "start polling ready state");
        ThreadPool.getInstance().execute(() -> pollReadyStateLoop(baseResponseCallback));
    }

    // Synchronous
    void pollReadyStateLoop(ICallback baseResponseCallback) {
        // Elapsed realtime is monotonic, so wall-clock changes cannot stretch or cut the polling
        // window.
        long startTime = SystemClock.elapsedRealtime();
        // Loops only while the time limit holds, the state is STARTING or STARTED, and the helper
        // is running. For example, when handleReadyState sets INIT or CLOSING and returns false,
        // the next check fails and onTimeout runs.
        while (SystemClock.elapsedRealtime() - startTime <= pollTimeout
                && (state.get() == RenneLixState.STARTED.getState()
                || state.get() == RenneLixState.STARTING.getState()) && running.get()) {
            try {
                // Blocking query on this pool thread; an IOException from it ends polling with a
                // network error.
                Response apiResponse = RenneLixApiProvider.create().queryReadyStateSync(roomId);

                // BizLevel check.
                if (!apiResponse.isSuccessful() || apiResponse.code() != 200) {
                    BaseLogHelper.getInstance().i(TAG, "[onBusinessError] polling error");
                    // Posted to the main looper so this error reaches the caller on the UI thread
                    // rather than the pool thread.
                    new Handler(Looper.getMainLooper()).post(
                            () -> notifyBusinessErrorOf(baseResponseCallback, apiResponse));
                    return;
                }

                // apiResponse is a raw Response, so the body has to be cast to the ready-state
                // type.
                RenneLixReadyStateRsp renneLixReadyStateRsp = (RenneLixReadyStateRsp) apiResponse.body();

                // True means a final outcome (unavailable, abnormal fault or ready) was already
                // delivered, so the loop ends without taking the timeout path.
                if (handleReadyState(renneLixReadyStateRsp, baseResponseCallback)) {
                    return;
                }
                BaseLogHelper.getInstance().i(TAG, "continue looping");
            } catch (IOException ioe) {
                BaseLogHelper.getInstance().e(TAG, "pollRenneLixReadyState IOException" + ioe);
                // Notify network exception to the user.
                new Handler(Looper.getMainLooper()).post(() -> notifyNetworkTimeout(baseResponseCallback));
                return;
            }
            try {
                // Sleeps on the pool thread between queries; an interrupt is only logged, and the
                // loop condition is then checked again.
                Thread.sleep(MAX_QUERY_INTERVAL);
            } catch (InterruptedException ie) {
                BaseLogHelper.getInstance().e(TAG, "pollRenneLixReadyState InterruptedException" + ie);
            }
        }

        // Polling ran out of time or the helper was stopped.
        new Handler(Looper.getMainLooper()).post(() -> onTimeout(baseResponseCallback));
    }

    /**
     * Query the ready state of a Cloud Live.
     *
     * @param baseResponseCallback Callback data, if success return RenneLixReadyStateRsp,
     * BasicError in case of exception.
     */
    public void queryReadyState(ICallback<RenneLixReadyStateRsp, BasicError> baseResponseCallback) {
        // Asynchronous query that hands the response to the caller without changing state or
        // starting anything.
        RenneLixApiProvider.create().queryReadyState(roomId, baseResponseCallback);
    }

    /**
     * Always reports a SocketTimeoutException, whatever the underlying IOException was; the
     * callback must not be null.
     */
    public static void notifyNetworkTimeout(ICallback<Void, BasicError> baseResponseCallback) {
        baseResponseCallback.onNetworkError(new SocketTimeoutException("network error"));
    }

    /**
     * Cancels both the Timer and its task and clears the fields. A confirmation therefore stops a
     * pending timeout, and a new switch creates fresh ones.
     */
    private void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * The state is broadcast.
     */
    void notifyStateChanged() {
        // The listener gets the state converted to the enum; the event is reported even when no
        // listener is set.
        if (stateListener != null) {
            stateListener.onRTSAStateChanged(RenneLixState.convertState(state.get()));
        }
        session.reportEvent("100-3", String.valueOf(state.get()));
    }

    /**
     * Applies one poll result and returns true when polling must stop. A false return after
     * setting INIT or CLOSING still ends the loop through its state check.
     */
    private boolean handleReadyState(RenneLixReadyStateRsp renneLixReadyStateRsp,
        ICallback<Void, BasicError> baseResponseCallback) {
        // Every fault code goes to the listener first, marked as not actively reported, before any
        // decision is made.
        onFaultCode(false, renneLixReadyStateRsp.getFaultCode());
        if (!renneLixReadyStateRsp.isAvailable()) {
            BaseLogHelper.getInstance().i(TAG, "RenneLix is not available");
            // Stops polling and tells the caller that the service is unavailable.
            if (baseResponseCallback != null) {
                // Posted to the main thread because this runs on the polling thread.
                new Handler(Looper.getMainLooper()).post(() -> PageTransactionUtils.notifyBusinessError(-3,
                        "RenneLix is not available", baseResponseCallback));
            }
            return true;
        }

        // Abnormal fault code, stop polling and return fault code to user.
        if (VehicleFaultCode.isAbnormalStatus(renneLixReadyStateRsp.getFaultCode())) {
            if (baseResponseCallback != null) {
                new Handler(Looper.getMainLooper()).post(
                        () -> convertBasicError(baseResponseCallback, renneLixReadyStateRsp));
            }
            session.reportEvent("100-2",
                    String.valueOf(renneLixReadyStateRsp.getFaultCode()));
            return true;
        }

        // READY calls onSuccess directly on the polling thread without changing state. With the
        // wrapper callback, this continues into queryRenneLixRoom.
        if (renneLixReadyStateRsp.getReadyState() == ReadyState.READY.getVal()) {
            BaseLogHelper.getInstance().i(TAG, "stop polling");
            if (baseResponseCallback != null) {
                baseResponseCallback.onSuccess(null);
            }
            return true;
        }
        BaseLogHelper.getInstance().i(TAG, "pollRenneLixReadyState continue query");
        // STARTING keeps the loop running without a broadcast. CLOSING or any other value changes
        // the state, broadcasts it, and makes the loop exit on its next check.
        if (renneLixReadyStateRsp.getReadyState() == ReadyState.STARTING.getVal()) {
            state.set(RenneLixState.STARTING.getState());
        } else if (renneLixReadyStateRsp.getReadyState() == ReadyState.CLOSING.getVal()) {
            state.set(RenneLixState.CLOSING.getState());
            notifyStateChanged();
        } else {
            state.set(RenneLixState.INIT.getState());
            notifyStateChanged();
        }
        return false;
    }

    public static void notifyBusinessErrorOf(ICallback baseResponseCallback, Response apiResponse) {
        // ErrorUtils turns the unsuccessful HTTP response into a BasicError for the caller.
        baseResponseCallback.onBusinessError(ErrorUtils.getError(apiResponse, BasicError.class));
    }

    public static void convertBasicError(ICallback baseResponseCallback,
        RenneLixReadyStateRsp renneLixReadyStateRsp) {
        // Maps the vehicle fault code to the BasicError returned to the caller.
        baseResponseCallback.onBusinessError(VehicleFaultCode.convertBasicError(renneLixReadyStateRsp.getFaultCode()));
    }

    void stopSession() {
        // Tears the engine down before the server stop call; both steps mark the helper as not
        // running and CLOSED.
        destroyEngine();
        stopHelper(null);
    }

    void shutdownSession() {
        // Same steps as stopSession; posted from onRemoteOffline.
        destroyEngine();
        stopHelper(null);
    }

    /**
     * Release resources for rendering.
     */
    public void releaseDecoder() {
        session.reportEvent("100-20", "0");
        // Releases only the decoder and leaves the room joined. renderPending is set so the next
        // join supplies the surface again.
        CloudLivingManager.getInstance().releaseDecoder();
        renderPending.getAndSet(true);
    }

    /**
     * Start rendering.
     *
     * @param baseResponseCallback Callback data.
     */
    public void restartRender(ICallback<Void, BasicError> baseResponseCallback) {
        // Sets renderPending, so the following join sets the surface through joinRoom.
        renderPending.getAndSet(true);
        // Reuses the stored surface. startHelper rejects the call with -1 while running is still
        // true, so the session must be stopped first.
        startHelper(surface, baseResponseCallback);
    }

    /**
     * Start Cloud Live.
     *
     * @param surface Surface to which the video frames are rendered
     * @param baseResponseCallback Callback data.
     */
    public void startHelper(Surface surface, ICallback<Void, BasicError> baseResponseCallback) {
        // Reported before the running check, so rejected calls are counted too.
        session.reportEvent("100-1", "0");
        // One start at a time; running stays true until stopHelper or destroyEngine.
        if (running.get()) {
            if (baseResponseCallback != null) {
                PageTransactionUtils.notifyBusinessError(-1, "helper is start", baseResponseCallback);
            }
            BaseLogHelper.getInstance().i(TAG, "helper is start");
            session.reportEvent("100-2", IS_START_ERROR);
            return;
        }
        // Set before the asynchronous query, so a second call arriving in the meantime is
        // rejected.
        this.running.getAndSet(true);
        this.surface = surface;

        // The first ready-state query is asynchronous; each failure notifies the caller, reports
        // an event, and resets the state to INIT with a broadcast.
        RenneLixApiProvider.create().queryReadyState(roomId, new ICallback<RenneLixReadyStateRsp, BasicError>() {
            @Override
            public void onSuccess(RenneLixReadyStateRsp result) {
                applyReadyState(result, baseResponseCallback);
            }

            @Override
            public void onBusinessError(BasicError error) {
                BaseLogHelper.getInstance().i(TAG, "queryLiveReadyStates onBusinessError " + error);
                if (baseResponseCallback != null) {
                    baseResponseCallback.onBusinessError(error);
                }
                if (error != null) {
                    session.reportEvent("100-2", String.valueOf(error.getCode()));
                }
                state.set(RenneLixState.INIT.getState());
                notifyStateChanged();
            }

            @Override
            public void onNetworkError(Throwable ex) {
                BaseLogHelper.getInstance().i(TAG, "queryLiveReadyStates onNetworkError");
                if (baseResponseCallback != null) {
                    baseResponseCallback.onNetworkError(ex);
                }
                session.reportEvent("100-2", NETWORK_ERROR);
                state.set(RenneLixState.INIT.getState());
                notifyStateChanged();
            }
        });
    }

    /**
     * Stop the Cloud Live on the server and mark the helper as closed.
     *
     * @param baseResponseCallback Callback data.
     */
    public void stopHelper(ICallback<Void, BasicError> baseResponseCallback) {
        // Marks the helper stopped and CLOSED at once, before the server answers, so the poll loop
        // and a pending join see it immediately. Each outcome of the stop call sets CLOSED again
        // and broadcasts it.
        session.reportEvent("100-19", "0");
        cameraSwitching.getAndSet(false);
        running.getAndSet(false);
        state.set(RenneLixState.CLOSED.getState());
        RenneLixApiProvider.create().stopRenneLix(roomId, new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void result) {
                if (baseResponseCallback != null) {
                    baseResponseCallback.onSuccess(null);
                }
                state.set(RenneLixState.CLOSED.getState());
                notifyStateChanged();
            }

            @Override
            public void onBusinessError(BasicError error) {
                if (baseResponseCallback != null) {
                    baseResponseCallback.onBusinessError(error);
                }
                state.set(RenneLixState.CLOSED.getState());
                notifyStateChanged();
            }

            @Override
            public void onNetworkError(Throwable ex) {
                if (baseResponseCallback != null) {
                    baseResponseCallback.onNetworkError(ex);
                }
                state.set(RenneLixState.CLOSED.getState());
                notifyStateChanged();
            }
        });
    }

    /**
     * Stop rendering.
     */
    public void stopRender() {
        // Only stops rendering in the engine; room, state and flags are unchanged.
        CloudLivingManager.getInstance().stopRender();
    }

    /**
     * Wraps the caller's callback for the paths that wait for readiness. Success continues with
     * the room query; failures go to the caller and reset the state to INIT.
     */
    private ICallback<Void, BasicError> wrapReadyCallback(ICallback<Void, BasicError> baseResponseCallback) {
        return new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void result) {
                // The original callback is passed on, so the caller hears success only after the
                // room is joined.
                queryRenneLixRoom(baseResponseCallback);
            }

            @Override
            public void onBusinessError(BasicError error) {
                if (baseResponseCallback != null) {
                    baseResponseCallback.onBusinessError(error);
                }
                if (error != null) {
                    session.reportEvent("100-2", String.valueOf(error.getCode()));
                }
                state.set(RenneLixState.INIT.getState());
                notifyStateChanged();
            }

            @Override
            public void onNetworkError(Throwable ex) {
                if (baseResponseCallback != null) {
                    baseResponseCallback.onNetworkError(ex);
                }
                session.reportEvent("100-2", NETWORK_ERROR);
                state.set(RenneLixState.INIT.getState());
                notifyStateChanged();
            }
        };
    }

    private void applyReadyState(RenneLixReadyStateRsp result,
        ICallback<Void, BasicError> baseResponseCallback) {
        // Built for every result but used only by the start and polling branches.
        ICallback<Void, BasicError> wrapperCallback = wrapReadyCallback(baseResponseCallback);
        // The fault code reaches the listener even when the session turns out to be unavailable.
        onFaultCode(false, result.getFaultCode());
        if (!result.isAvailable()) {
            BaseLogHelper.getInstance().i(TAG, "RenneLix is not available");
            if (baseResponseCallback != null) {
                PageTransactionUtils.notifyBusinessError(-3, "RenneLix is not available", baseResponseCallback);
            }
            session.reportEvent("100-2", IS_NOT_AVAILABLE_ERROR);
            state.set(RenneLixState.INIT.getState());
            notifyStateChanged();
            return;
        }

        // The ready value is compared against RenneLixState codes here, while handleReadyState
        // compares it against ReadyState values.
        if (result.getReadyState() == RenneLixState.INIT.getState()) {
            // The server has not started the session: ask it to start, then poll until it is
            // ready.
            startRenneLix(wrapperCallback, baseResponseCallback);
        } else if (result.getReadyState() == RenneLixState.STARTING.getState()) {
            // The server is already starting, so skip the start call and go straight to polling.
            state.set(RenneLixState.STARTING.getState());
            startPolling(wrapperCallback);
            notifyStateChanged();
        } else if (result.getReadyState() == RenneLixState.STARTED.getState()) {
            // The session already runs, so go straight to the room query with the caller's own
            // callback.
            state.set(RenneLixState.STARTED.getState());
            queryRenneLixRoom(baseResponseCallback);
            notifyStateChanged();
        } else {
            // Any other ready value becomes error -5, with the value included in its message.
            if (baseResponseCallback != null) {
                baseResponseCallback.onBusinessError(
                        new BasicError(-5, "ready status is " + result.getReadyState()));
            }
            session.reportEvent("100-2", READY_STATE_ERROR);
            state.set(RenneLixState.INIT.getState());
            notifyStateChanged();
        }
    }

    /**
     * Query the Cloud Live room info and join the room.
     *
     * @param baseResponseCallback Callback data.
     */
    public void queryRenneLixRoom(ICallback<Void, BasicError> baseResponseCallback) {
        session.reportEvent("100-4", "0");
        // On success this moves on to engine setup. Failures here only notify the caller and
        // report an event; unlike the earlier steps, they leave the state as it was.
        RenneLixApiProvider.create()
                .queryRenneLixRoom(roomId, new ICallback<RenneLixRoomRsp, BasicError>() {
                    @Override
                    public void onSuccess(RenneLixRoomRsp result) {
                        session.reportEvent("100-5", "0");
                        joinCloudRoom(result, baseResponseCallback);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        BaseLogHelper.getInstance().i(TAG, "queryRenneLixRoom onBusinessError" + error);
                        if (baseResponseCallback != null) {
                            baseResponseCallback.onBusinessError(error);
                        }
                        if (error != null) {
                            session.reportEvent("100-5", String.valueOf(error.getCode()));
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable ex) {
                        BaseLogHelper.getInstance().i(TAG, "queryRenneLixRoom onNetworkError");
                        if (baseResponseCallback != null) {
                            baseResponseCallback.onNetworkError(ex);
                        }
                        session.reportEvent("100-5", NETWORK_ERROR);
                    }
                });
    }

    private void joinCloudRoom(RenneLixRoomRsp result, ICallback<Void, BasicError> baseResponseCallback) {
        // Engine init and join run on a pool thread rather than on the thread that delivered the
        // room response.
        ThreadPool.getInstance().execute(() -> initRtsa(result, baseResponseCallback));
    }

    /**
     * Set the maximum log file size.
     *
     * @param size logSize
     */
    public static void setLogSize(int size) {
        // Takes effect at the next initRtsa; an engine that is already initialised keeps its
        // current size.
        logSize = size;
    }

    /**
     * Start the Cloud Live.
     *
     * @param wrapperCallback Callback data.
     * @param baseResponseCallback Callback data.
     */
    private void startRenneLix(ICallback<Void, BasicError> wrapperCallback,
        ICallback<Void, BasicError> baseResponseCallback) {
        // Set to STARTING and broadcast before the request, so the poll loop started on success
        // passes its state check.
        state.set(RenneLixState.STARTING.getState());
        notifyStateChanged();
        RenneLixApiProvider.create().startRenneLix(roomId, new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void result) {
                // Start Polling, polling ready state.
                startPolling(wrapperCallback);
            }

            @Override
            public void onBusinessError(BasicError error) {
                BaseLogHelper.getInstance().i(TAG, "startRenneLix onBusinessError" + error);
                if (baseResponseCallback != null) {
                    baseResponseCallback.onBusinessError(error);
                }
                if (error != null) {
                    session.reportEvent("100-2", String.valueOf(error.getCode()));
                }
                state.set(RenneLixState.INIT.getState());
                notifyStateChanged();
            }

            @Override
            public void onNetworkError(Throwable ex) {
                BaseLogHelper.getInstance().i(TAG, "startRenneLix onNetworkError");
                if (baseResponseCallback != null) {
                    baseResponseCallback.onNetworkError(ex);
                }
                session.reportEvent("100-2", NETWORK_ERROR);
                state.set(RenneLixState.INIT.getState());
                notifyStateChanged();
            }
        });
    }

    /**
     * Engine errors are reported and forwarded to the listener without changing state.
     */
    void onRtsaError(int code, String msg) {
        session.reportEvent("100-12", String.valueOf(code));
        BaseLogHelper.getInstance().i(TAG, String.format("onCloudLivingError:code %1d,msg %2s", code, msg));
        if (stateListener != null) {
            stateListener.onRTSAError(code, msg);
        }
    }

    void onRemoteCommandData(byte[] remoteCommandData) {
        BaseLogHelper.getInstance().i(TAG, "onRemoteCommandData");
        // Null or empty data is ignored.
        if (remoteCommandData == null || remoteCommandData.length <= 0) {
            return;
        }
        // the result data of every command is stored in remoteCommandData[0].
        byte result = remoteCommandData[0];
        session.reportEvent("100-15", String.valueOf(result));
        BaseLogHelper.getInstance().i(TAG, "execOnRemoteCommandData: result is " + result);
        // Switch results are only logged here; cameraSwitching is cleared by onRenderCameraPos or
        // by the timeout.
        if (CommandResultData.isSwitchPosResult(result)) {
            BaseLogHelper.getInstance().i(TAG, "switch camera: result is " + result);
        } else {
            // Any other result is a fault code, passed on as actively reported; an abnormal one
            // stops the session on the main thread.
            onFaultCode(true, result);
            if (VehicleFaultCode.isAbnormalStatus(result)) {
                new Handler(Looper.getMainLooper()).post(() -> stopSession());
            }
        }
    }

    private void onFaultCode(boolean activelyReport, int faultCode) {
        if (stateListener != null) {
            stateListener.onReceiveFaultCode(activelyReport, faultCode);
        }
    }

    void onRemoteOffline(String uid, int reason) {
        session.reportEvent("100-16", String.valueOf(reason));
        BaseLogHelper.getInstance().i(TAG, String.format("onRemoteUserOffline:reason %1d", reason));
        if (stateListener != null) {
            stateListener.onRemoteOffline(reason);
        }
        // The state becomes CLOSING and is broadcast before the posted shutdown, which then sets
        // CLOSED on the main thread.
        state.set(RenneLixState.CLOSING.getState());
        notifyStateChanged();
        new Handler(Looper.getMainLooper()).post(() -> shutdownSession());

        // Fault code 13 is also passed to the listener as actively reported, after the shutdown
        // has been posted.
        onFaultCode(true, 13);
    }

    void onRenderSuccess(byte[] decoderData) {
        session.reportEvent("100-10", "0");
        BaseLogHelper.getInstance().i(TAG, "onRenderSuccess");
        if (stateListener != null) {
            stateListener.onRenderSuccess(decoderData);
        }
    }

    void onRenderCameraPos(int cameraPos) {
        BaseLogHelper.getInstance().i(TAG, "onRenderCameraPos: cameraId " + cameraPos);
        // Cancelling the pending timeout first means the listener gets this success and no later
        // failure.
        cancelTimers();
        cameraSwitching.getAndSet(false);
        if (stateListener != null) {
            stateListener.onRenderCameraPos(true, CameraPosition.convert(cameraPos));
        }
        session.reportEvent("100-14", String.valueOf(cameraPos));
    }

    /**
     * Last check before joining. If the helper was stopped after the room query, the caller gets
     * -1 and the room is not joined, even though the engine is already initialised.
     */
    private void checkAndJoin(RenneLixRoomRsp result, ICallback<Void, BasicError> baseResponseCallback) {
        if (!running.get()) {
            BaseLogHelper.getInstance().i(TAG, "helper is stop");
            if (baseResponseCallback != null) {
                PageTransactionUtils.notifyBusinessError(-1, "helper is stop", baseResponseCallback);
            }
            return;
        }
        joinRoom(result);
    }

    private void initRtsa(RenneLixRoomRsp result, ICallback<Void, BasicError> baseResponseCallback) {
        // Runs only while the state is STARTING or STARTED; otherwise it returns without calling
        // the callback.
        if (RenneLixState.convertState(state.get()) != RenneLixState.STARTING
                && RenneLixState.convertState(state.get()) != RenneLixState.STARTED) {
            return;
        }
        BaseLogHelper.getInstance().i(TAG, "init RTSA");
        session.reportEvent("100-6", "0");
        // A new adapter per init carries the caller's callback, so the join success reaches it.
        CloudLivingManager.getInstance()
                .init(Utils.getApp(), result.getAppId(),
                        new CloudLivingCallbackAdapter(this, baseResponseCallback));
        CloudLivingManager.getInstance().setLog(logger);
        CloudLivingManager.getInstance().setLogSize(logSize);
        checkAndJoin(result, baseResponseCallback);
    }

    private void joinRoom(RenneLixRoomRsp result) {
        session.reportEvent("100-7", "0");
        CloudLivingManager.getInstance()
                .joinRoom(result.getAppId(), result.getSignature(),
                        EncryptedSharedPrefsHelper.getString("accountId", ""),
                        result.getRoomId(), result.getCtime());
        // Resolution is applied after the join call and before the surface.
        CloudLivingManager.getInstance().setVideoResolution(videoWidth, videoHeight);
        // The surface is set here only once per render cycle; otherwise setRenderSurface has
        // already supplied it.
        if (renderPending.get()) {
            CloudLivingManager.getInstance().setRenderSurface(surface);
            renderPending.getAndSet(false);
        }
    }

    /**
     * Leave the room and destroy the RTSA engine.
     */
    public void destroyEngine() {
        // Sets the same flags as stopHelper but makes no server call, then leaves the room before
        // destroying the engine.
        session.reportEvent("100-17", "0");
        cameraSwitching.getAndSet(false);
        running.getAndSet(false);
        state.set(RenneLixState.CLOSED.getState());
        CloudLivingManager.getInstance().leaveRoom();
        CloudLivingManager.getInstance().destroyEngine();
    }

    void onTimeout(ICallback<Void, BasicError> baseResponseCallback) {
        // Calls stopHelper with no callback, which sets CLOSED at once. This method then reports
        // -4, sets CLOSING and broadcasts it, and the stop call's callback later sets CLOSED
        // again.
        BasicError basicError = new BasicError(-4, "renneLix is timeout");
        stopHelper(null);
        if (baseResponseCallback != null) {
            baseResponseCallback.onBusinessError(basicError);
        }
        session.reportEvent("100-2", IS_TIMEOUT_ERROR);
        state.set(RenneLixState.CLOSING.getState());
        notifyStateChanged();
    }

    /**
     * Set State listener.
     *
     * @param stateListener The listener
     */
    public void setStateListener(RenneLixStateChangedListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Send command to switch camera.
     *
     * @param position Camera position
     * @return Whether the command was sent
     */
    public boolean switchCamera(CameraPosition position) {
        BaseLogHelper.getInstance().i(TAG, "send command");
        // A null position returns false before any event is reported.
        if (position == null) {
            return false;
        }
        session.reportEvent("100-13", String.valueOf(position.getPos()));
        // A pending switch refuses the new one until it is confirmed or the 5000 ms timeout clears
        // it.
        if (cameraSwitching.get()) {
            BaseLogHelper.getInstance().w(TAG, "send command: switching camera, do not allow switch");
            session.reportEvent("100-14", CAMERA_SWITCHING_ERROR);
            return false;
        }
        // A new Timer on each accepted call; its task reports failure after 5000 ms unless
        // onRenderCameraPos cancels it first.
        this.timer = new Timer();
        this.timerTask = new TimerTask() {
            @Override
            public void run() {
                cameraSwitching.getAndSet(false);
                if (stateListener != null) {
                    stateListener.onRenderCameraPos(false, null);
                }
                session.reportEvent("100-14", CAMERA_SWITCH_FAILURE_ERROR);
                cancelTimers();
            }
        };

        // The timeout is armed and the flag set before sending, so a fast confirmation finds both
        // in place.
        timer.schedule(timerTask, SWITCH_CAMERA_TIMEOUT);
        cameraSwitching.getAndSet(true);
        BaseLogHelper.getInstance().i(TAG, "send command: " + position.getPos());
        // The position is sent as a single byte; for example, a position of 2 becomes the array
        // {2}.
        boolean commandSuccess = CloudLivingManager.getInstance()
                .sendCommandData(new byte[]{(byte) position.getPos()});
        // Reports 0 when the engine accepted the command and 1 otherwise; in both cases the timer
        // stays armed and cameraSwitching stays set.
        session.reportEvent("100-14",
                commandSuccess ? String.valueOf(ZERO_VAL) : String.valueOf(ONE_VAL));
        return commandSuccess;
    }

    /**
     * Set surface to which the video frames are rendered.
     *
     * @param surface surface
     */
    public void setRenderSurface(Surface surface) {
        // Keeps the current resolution, 1920 x 1280 unless it was changed earlier.
        setRenderSurfaceWithSize(surface, videoWidth, videoHeight);
    }

    /**
     * Set surface with size to which the video frames are rendered.
     *
     * @param surface surface
     * @param width width in pixels of video
     * @param height height in pixels of video
     */
    public void setRenderSurfaceWithSize(Surface surface, int width, int height) {
        // Stores the values for later joins and applies them to the engine at once; renderPending
        // is left unchanged.
        this.surface = surface;
        this.videoWidth = width;
        this.videoHeight = height;
        CloudLivingManager.getInstance().setVideoResolution(videoWidth, videoHeight);
        CloudLivingManager.getInstance().setRenderSurface(surface);
    }

}
