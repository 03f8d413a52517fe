/*
 * Manages a single process-wide engine session: it fetches a token over HTTP, creates and
 * configures the native engine through RTSAJni, joins a room, and tracks the local user and the
 * remote users. Native event callbacks arrive through RTSAEventHandler and are forwarded first to
 * the current Strategy and then to the RTSAEngineHandler listener. The token request runs on an io
 * thread with a bounded retry and delivers its result on the main thread, where initEngine and the
 * room join happen. If the join returns 103, a fresh token is fetched and the join is repeated.
 * View, leave and destroy work is posted to a dedicated engine HandlerThread, and destroy is only
 * posted once initialization has finished.
 */
package com.huawei.ads.uavp.video.rtsa;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.core.net.RTSATokenResponse;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.enums.AppBuildEnvType;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CompressUtil;
import com.huawei.ads.uavp.uavpbase.utils.PathUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.video.controller.impl.IHRTSAEventHandler;
import com.huawei.ads.uavp.video.rtsa.bean.EncryptionConfig;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;
import com.huawei.ads.uavp.video.rtsa.interfaces.IAudioHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.ICommonHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.IVideoHandler;
import com.huawei.releaseadssdk.R;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.BiConsumerSingleObserver;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import org.reactivestreams.Publisher;

/**
 * Singleton that is both the engine facade and the registered listener for native events. Callers
 * must call create before the token, init and join sequence starts.
 */
public class RTSAEngine implements IHRTSAEventHandler {
    private static final String TAG = "RTSAEngine";

    /**
     * Retry number at which retryDelay stops waiting and fails the token request instead of
     * resubscribing.
     */
    private static final int RTSA_TOKEN_RETRY_COUNT = 3;

    /**
     * Lazily created by getInstance. runDestroy clears it under the class lock, but only while it
     * still points to the instance being destroyed.
     */
    public static volatile RTSAEngine sRTSAEngine;

    /**
     * Static, so it survives destroyed instances, and the bundled archive is unzipped at most once
     * per process.
     */
    private static volatile boolean sEngineInit;

    private final RTSAUser mLocalUser;

    /**
     * Bound to the EngineThread looper, so each async* method runs its run* counterpart serially
     * on that thread.
     */
    private final Handler mHandler;

    /**
     * Keyed by remote user id. It is written from native callbacks and read on the engine thread,
     * hence the concurrent map.
     */
    private final Map<String, RTSAUser> mRemoteUsers;

    /**
     * When true, a token that arrives later is ignored instead of initializing the engine.
     * runDestroy resets it to false.
     */
    private boolean mIsDestroy;

    /**
     * Frame-type value compared against the bframe argument in onRemoteVideoFrameData to decide
     * whether to log.
     */
    private final int mPFrameType = 6;

    /**
     * The ts of the previously received remote frame, overwritten on every frame callback.
     */
    private int mFrameTimeStamp = 0;

    /**
     * Receives every forwarded callback before mEngineHandler does. It is null after runDestroy,
     * which turns every strategy call into a no-op.
     */
    private Strategy mStrategy;

    private RTSAEngineHandler mEngineHandler;

    /**
     * Passed to the native createEngine call. This engine registers itself on it only after a
     * successful native setup.
     */
    private final RTSAEventHandler mRTSAEventHandler;

    private final RTSAHttpService mService;

    /**
     * Collects the token-request subscriptions made by getRtsaToken.
     */
    private final CompositeDisposable mCompositeDisposable;

    /**
     * Starts empty, so getRtsaToken and reJoinRoom do nothing until create supplies a user id.
     */
    private final AtomicReference<String> mUserId = new AtomicReference<>("");

    /**
     * Set once initEngine has run through to a createEngine result. It gates asyncDestroy, and it
     * decides whether reJoin only rejoins or redoes the whole token and init sequence.
     */
    private boolean mIsInitEngineFinish = false;

    /**
     * Starts the EngineThread before building the Handler on its looper. Without that order,
     * getLooper would have no looper to return.
     */
    private RTSAEngine() {
        Log.i(TAG, "RTSAEngine create");
        HandlerThread thread = new HandlerThread("EngineThread");
        thread.start();
        mRTSAEventHandler = new RTSAEventHandler();
        mHandler = new Handler(thread.getLooper());
        mLocalUser = new RTSAUser("Local");
        mRemoteUsers = new ConcurrentHashMap<>();
        mStrategy = new PhoneStrategy(this);
        mService = new RTSAHttpService();
        mCompositeDisposable = new CompositeDisposable();
    }

    private void addHandlers() {
        mRTSAEventHandler.addRTSAEventHandler(this);
    }

    private void destroyHandler() {
        mRTSAEventHandler.removeRTSAEventHandler(this);
    }

    /**
     * get instance of RTSAEngine
     *
     * @return sRTSAEngine instance of RTSAEngine
     */
    public static RTSAEngine getInstance() {
        // Double-checked locking: the volatile field makes a fully constructed instance visible,
        // and the second null check inside the lock stops two threads from each creating one.
        if (sRTSAEngine == null) {
            synchronized (RTSAEngine.class) {
                if (sRTSAEngine == null) {
                    sRTSAEngine = new RTSAEngine();
                }
            }
        }
        return sRTSAEngine;
    }

    /**
     * Closes every remote user's view through the strategy but keeps the entries in mRemoteUsers.
     * Entries are removed only by onRemoteUserOffline.
     */
    private void deleteAllRemoteView() {
        Log.i(TAG, "deleteAllRemoteView start");
        if (!mRemoteUsers.isEmpty()) {
            for (RTSAUser remoteUser : mRemoteUsers.values()) {
                if (remoteUser != null && mStrategy != null) {
                    mStrategy.close(remoteUser);
                }
            }
        }
    }

    /**
     * create engine
     */
    public void create(RTSAEngineHandler rtsaEngineHandler, String userId) {
        // Stores the user id and listener before starting the token request, because getRtsaToken
        // reads mUserId and the later steps report to mEngineHandler.
        Log.i(TAG, "create() start userId is null = ", userId == null,
                ", sEngineInit = ", sEngineInit);
        if (!sEngineInit) {
            Log.i(TAG, "create() unzip");
            sEngineInit = true;
            CompressUtil.unzip(R.raw.ads, RTSAConfig.ROOT_PATH);
        }
        mUserId.set(userId);
        mEngineHandler = rtsaEngineHandler;
        getRtsaTokenAndInitEngine();
    }

    /**
     * Clears the finished flag first, so asyncDestroy and reJoin treat the engine as not
     * initialized until initEngine sets it again.
     */
    private void getRtsaTokenAndInitEngine() {
        mIsInitEngineFinish = false;
        getRtsaToken();
    }

    /**
     * Builds the token request: the response is validated, failures are retried, the network work
     * runs on an io thread, and the result is handled on the main thread by runTokenSuccess or
     * runTokenError.
     */
    private void getRtsaToken() {
        String userId = mUserId.get();
        Log.i(TAG, "getRtsaToken userIdEmpty = ", TextUtils.isEmpty(userId));
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Any exception thrown inside checkTokenResponse becomes an error signal, which retryWhen
        // catches.
        Single<StandardResponse> singleTask = (Single) mService.getRtsaToken(userId, "", 300L);
        singleTask = singleTask
                .map(source -> RTSAEngine.checkTokenResponse(source))
                .retryWhen(throwable -> RTSAEngine.applyRetryPolicy(throwable));

        singleTask = singleTask.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver<StandardResponse> subscriber =
                new ConsumerSingleObserver<>(response -> runTokenSuccess(response),
                        throwable -> runTokenError(throwable));
        singleTask.subscribe(subscriber);
        mCompositeDisposable.add(subscriber);
    }

    /**
     * Throws ApplicationLayerException to force a retry when the response is null, unsuccessful,
     * has no data, or has an empty appId, or when its message equals one of three fixed strings. A
     * response that passes all these checks is returned unchanged.
     */
    public static StandardResponse checkTokenResponse(StandardResponse response) throws Throwable {
        if (response == null || !response.isSuccess()
                || (response.isSuccess() && response.getData() == null)) {
            Log.i(TAG, "getRtsaToken response error");

            throw new ApplicationLayerException("getRtsaToken retry1");
        }

        if (TextUtils.isEmpty(((RTSATokenResponse) response.getData()).getAppId())) {
            throw new ApplicationLayerException("getRtsaToken retry2");
        }

        String msg = response.getMessage();
        boolean isAble = "请求超时".equals(msg) || "网络异常".equals(msg) || "接口请求异常".equals(msg);
        Log.i(TAG, "getRtsaToken msg : ", msg, " isAble: ", isAble);
        if (isAble) {
            throw new ApplicationLayerException("getRtsaToken retry3");
        }

        return response;
    }

    /**
     * Pairs each error with a count taken from 1 to 4. For example, the first failure gets 1 and
     * waits 3 s before resubscribing, and the second gets 2 and waits again. The third gets 3,
     * reaches RTSA_TOKEN_RETRY_COUNT and errors, so runTokenError runs after three attempts in
     * total.
     */
    public static Publisher<?> applyRetryPolicy(Flowable<Throwable> throwableObservable) throws Throwable {
        return throwableObservable.zipWith(Flowable.range(1, 4),
                        (throwable, retryCount) -> RTSAEngine.logRetryError(throwable, retryCount))
                .flatMap(retryCount -> RTSAEngine.retryDelay(retryCount));
    }

    public static Integer logRetryError(Throwable throwable, Integer retryCount) throws Throwable {
        Log.i(TAG, "getRtsaToken retryCount ", retryCount, " error = ", throwable.getMessage());
        return retryCount;
    }

    /**
     * Returning an error stops the retry and passes that error downstream. Returning a timer
     * resubscribes to the request when the timer fires.
     */
    public static Flowable<?> retryDelay(Integer retryCount) throws Throwable {
        if (retryCount >= RTSA_TOKEN_RETRY_COUNT) {
            return Flowable.error(new RuntimeException("getRtsaToken retry limit reached!"));
        }

        return Flowable.timer(3L, TimeUnit.SECONDS);
    }

    /**
     * Runs on the main thread from runTokenSuccess. If the listener reports that its engine is
     * null, it returns before any native call and leaves mIsInitEngineFinish false.
     */
    private void initEngine(RTSATokenResponse rspData) {
        if (mEngineHandler != null && mEngineHandler.isEngineNull()) {
            Log.i(TAG, "initEngine() >>> ");
            return;
        }
        RTSACreateParam param = new RTSACreateParam();
        // set DataReport  logLevel
        param.setEnableEventTracking(true);
        // The log filter is 4 unless the environment type equals "pre", ignoring case, in which
        // case it is -1.
        if (!"pre".equalsIgnoreCase(AppBuildEnvType.PRODUCT_ENV.getEnvType())) {
            Log.i(TAG, "initEngine() DEBUG ENV");
            param.setLogFilter(4);
        } else {
            Log.i(TAG, "initEngine() PRODUCT ENV");
            param.setLogFilter(-1);
        }
        param.setPath(PathUtil.getExternalFilesDir(""));
        param.setLogSize(10);
        param.setAppId(rspData.getAppId());
        int createRes = RTSAJni.createEngine(param, mRTSAEventHandler);
        Log.i(TAG, "initEngine()_createRes: ", createRes);
        // For result 10002 the engine is marked finished, but the config, encryption, command and
        // handler setup and the join are all skipped.
        if (createRes == 10002) {
            mIsInitEngineFinish = true;
            return;
        }
        Log.i(TAG, "grsRootPath: ", RTSAConfig.GRS_PATH, " caFilePath ", RTSAConfig.CA_PATH,
                " root_path: ", RTSAConfig.ROOT_PATH);
        // The native init config and encryption calls run only after createEngine and before the
        // join. Their results are logged, not checked.
        int initRes = RTSAJni.setInitConfig(RTSAConfig.GRS_PATH,
                RTSAConfig.CA_PATH);
        Log.i(TAG, "initEngine()_initRes: ", initRes);
        EncryptionConfig encryptionConfig = RTSAConfig.DEFAULT_ENCRYPTION_CONFIG;
        Log.i(TAG, "initEngine()_setEncryption_1:  ", encryptionConfig);
        Log.i(TAG, "initEngine()_setEncryption_2: ",
                RTSAJni.setEncryption(encryptionConfig.getEncryptionMode(), "", 0, 0));
        Log.i(TAG, "initEngine()_enableCommandMsgRes ", RTSAJni.enableCommandMsg(true));
        // Registers this engine for native callbacks and marks init finished for every createRes
        // except 10002. Only a result of 0 goes on to join the room.
        addHandlers();
        mIsInitEngineFinish = true;
        if (createRes != 0) {
            return;
        }
        joinRtsaRoom(rspData);
        if (mEngineHandler != null) {
            mEngineHandler.engineInitFinish();
        }
    }

    /**
     * Joins with the token's appId, signature, roomId and expiry time under the stored user id.
     * Result 103 starts a new token fetch through reJoinRoom, and every further 103 from the
     * retried join starts another.
     */
    private void joinRtsaRoom(RTSATokenResponse rspData) {
        String userId = mUserId.get();
        int joinRoomResult = RTSAJni.joinRoom(rspData.getAppId(), rspData.getSignature(), userId,
                rspData.getRoomId(), rspData.getExpireTime(), 0);
        Log.i(TAG, "joinRtsaRoom() joinRoomResult = ", joinRoomResult, " userId is null = ",
                TextUtils.isEmpty(userId));
        if (joinRoomResult == 103) {
            reJoinRoom();
        }
    }

    /**
     * Looks up the remote user by id and has the strategy open its view, then asks the listener to
     * refresh its texture view. This runs on the engine thread.
     */
    void runCreateRemoteView(String userId) {
        if (mStrategy != null) {
            mStrategy.open(getRemoteUser(userId));
        }
        if (mEngineHandler != null) {
            mEngineHandler.onTextureViewUpdate();
        }
    }

    public void asyncCreateRemoteView(String userId) {
        Log.i(TAG, "asyncCreateRemoteView start");
        mHandler.post(() -> runCreateRemoteView(userId));
    }

    /**
     * Looks up the remote user by id and has the strategy close its view. The entry stays in
     * mRemoteUsers.
     */
    void runDeleteRemoteView(String userId) {
        if (mStrategy != null) {
            mStrategy.close(getRemoteUser(userId));
        }
    }

    public void asyncDeleteRemoteView(String userId) {
        Log.i(TAG, "asyncDeleteRemoteView start");
        mHandler.post(() -> runDeleteRemoteView(userId));
    }

    /**
     * Drops every task still queued on the engine thread before the native destroy. Strategy
     * teardown, clearing the listener, clearing the singleton, unregistering and the callback
     * happen only when the native call returns 0. mIsDestroy and mStrategy are reset whatever the
     * result.
     */
    void runDestroy(Callback callback) {
        Log.i(TAG, "asyncDestroy start - 2 - ", mIsInitEngineFinish);
        mHandler.removeCallbacksAndMessages(null);
        int remoteExitRoomRes = RTSAJni.destroy();
        Log.i(TAG, "销毁引擎：destroy()_remoteExitRoomRes: ", remoteExitRoomRes);
        if (remoteExitRoomRes == 0) {
            if (mStrategy != null) {
                mStrategy.destroy();
            }
            mEngineHandler = null;
            synchronized (RTSAEngine.class) {
                Log.i(TAG, "sRTSAEngine is set null ", sRTSAEngine == this);
                if (this == sRTSAEngine) {
                    sRTSAEngine = null;
                }
            }
            destroyHandler();
            if (callback != null) {
                callback.callback();
            }
        }
        mIsDestroy = false;
        mStrategy = null;
    }

    /**
     * Closes every remote view and then runs the callback, in that order, on the engine thread.
     */
    void runDeleteAllRemoteView(Callback callback) {
        deleteAllRemoteView();
        if (callback != null) {
            callback.callback();
        }
    }

    public void asyncDeleteAllRemoteView(Callback callback) {
        Log.i(TAG, "asyncDeleteAllRemoteView start");
        mHandler.post(() -> runDeleteAllRemoteView(callback));
    }

    /**
     * Posts nothing before init has finished, and in that case the callback is never invoked.
     */
    public void asyncDestroy(Callback callback) {
        Log.i(TAG, "asyncDestroy start - 1 - ", mIsInitEngineFinish);
        if (mIsInitEngineFinish) {
            mHandler.post(() -> runDestroy(callback));
        }
    }

    /**
     * Leaves the native room first, then drops the pending engine-thread tasks and closes all
     * remote views. The callback receives the native leave result.
     */
    public void runLeaveRoom(PCallback callback) {
        int result = RTSAJni.leaveRoom();

        mHandler.removeCallbacksAndMessages(null);
        deleteAllRemoteView();
        if (callback != null) {
            callback.callback(result);
        }
        Log.e(TAG, "asyncLeaveRoom() result: ", result);
    }

    /**
     * leave room
     */
    public void asyncLeaveRoom(PCallback<Integer> result, boolean isForceLeave) {
        // Posts the leave only when the local user reports being in a room or when the caller
        // forces it. Otherwise the callback is not called.
        Log.i(TAG, "asyncLeaveRoom start_mLocalUser.isInRoom()_", mLocalUser.isInRoom(),
                " isForce : ", isForceLeave);
        if (mLocalUser.isInRoom() || isForceLeave) {
            mHandler.post(() -> runLeaveRoom(result));
        }
    }

    private void runReJoinRoom(RTSATokenResponse tokenResponse) {
        joinRtsaRoom(tokenResponse);
    }

    /**
     * Fetches a fresh token through WebApi rather than mService. This path has no retry policy and
     * no scheduler, and its subscription is not added to mCompositeDisposable.
     */
    private void reJoinRoom() {
        Log.i(TAG, "reJoinRoom() in");
        String userId = mUserId.get();
        if (TextUtils.isEmpty(userId)) {
            Log.i(TAG, "reJoinRoom() userId is empty");
            return;
        }

        WebApi.getInstance().postRTSAToken(userId, "", 300L)
                .subscribe(new BiConsumerSingleObserver<>((response, throwable) -> runReJoinRoomError(response, throwable)));
    }

    /**
     * Rejoins only when appId, roomId and signature are all non-empty, and hands the join to the
     * main thread. A failed request or missing fields end the rejoin attempt with only a log.
     */
    private void runReJoinRoomError(StandardResponse response, Throwable throwable) throws Throwable {
        // Returns when the request failed or the response or its data payload is null.
        if (throwable != null || response == null) {
            Log.i(TAG, "reJoinRoom() token request failed");
            return;
        }
        RTSATokenResponse data = (RTSATokenResponse) response.getData();
        if (data == null) {
            return;
        }
        String appId = data.getAppId();
        String roomId = data.getRoomId();
        String signature = data.getSignature();

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(signature)) {
            Log.i(TAG, "reJoinRoom() params is null , please reInit.");
        } else {
            ThreadUtil.runOnMain(() -> {
                runReJoinRoom(data);
            });
        }
    }

    /**
     * Runs after the retry limit is reached or on a non-retried error. It tells the listener to
     * release through rtsaTokenErrorRelease.
     */
    void runTokenError(Throwable throwable) throws Throwable {
        Log.i(TAG, "getRtsaToken throwable ", throwable.getMessage());
        if (mEngineHandler != null) {
            mEngineHandler.rtsaTokenErrorRelease();
        }
    }

    /**
     * Initializes the engine only if setEngineDestroyTag(true) has not been called, so a destroy
     * requested while the token was in flight wins.
     */
    void runTokenSuccess(StandardResponse response) throws Throwable {
        Object data = response.getData();
        RTSATokenResponse rspData = (RTSATokenResponse) data;
        Log.i(TAG, "getRtsaToken_rspData is null ", rspData == null, " mIsDestroy : ", mIsDestroy);
        if (rspData == null) {
            return;
        }
        if (!mIsDestroy) {
            initEngine(rspData);
        }
    }

    /**
     * Stores the room and user id from the callback, then forwards to the strategy and to the
     * listener. Every forwarding callback below keeps the same strategy-then-listener order.
     */
    @Override
    public void onJoinRoomSuccess(String roomId, String userId, int elapsed) {
        Log.i(TAG, "手机端加入房间成功回调：onJoinRoomSuccess() ", " elapsed:", elapsed);
        // Room id and user id are stored in the local user model.
        mLocalUser.setRoomId(roomId);
        mLocalUser.setUserId(userId);
        if (mStrategy != null) {
            mStrategy.onJoinRoomSuccess(roomId, userId, elapsed);
        }

        if (mEngineHandler != null) {
            mEngineHandler.onJoinRoomSuccess(roomId, userId, elapsed);
        }
    }

    /**
     * Clears the local user's room id before notifying the strategy and the listener.
     */
    @Override
    public void onLeaveRoom(int stats, int extraData) {
        Log.i(TAG, "APP端退出房间成功：onLeaveRoom() ");
        mLocalUser.setRoomId(null);
        if (mStrategy != null) {
            mStrategy.onLeaveRoom(stats, extraData);
        }

        if (mEngineHandler != null) {
            mEngineHandler.onLeaveRoom(stats, extraData);
        }
    }

    @Override
    public void onApiCalled(int err, String api, String result) {
        Log.i(TAG, "onApiCalled() :", " error:", err, " api:", api, " msg:", result);
        if (mStrategy != null) {
            mStrategy.onApiCalled(err, api, result);
        }

        if (mEngineHandler != null) {
            mEngineHandler.onApiCalled(err, api, result);
        }
    }

    /**
     * Adds a remote user only when the id is not already mapped, so a duplicate online event keeps
     * the existing RTSAUser object. The event is forwarded in both cases.
     */
    @Override
    public void onRemoteUserOnline(String userId) {
        Log.i(TAG, "车端加入房间成功回调：onRemoteUserOnline()");

        if (getRemoteUser(userId) != null) {
            Log.i(TAG, "onRemoteUserOnline() already in the room");
        } else {
            Log.i(TAG, "onRemoteUserOnline() join the room");
            mRemoteUsers.put(userId, new RTSAUser(userId));
        }
        if (mStrategy != null) {
            mStrategy.onRemoteUserOnline(userId);
        }

        if (mEngineHandler != null) {
            mEngineHandler.onRemoteUserOnline(userId);
        }
    }

    /**
     * Ignores empty ids and ids starting with "ADSPhone-". Those are neither forwarded nor
     * removed.
     */
    @Override
    public void onRemoteUserOffline(String userId, int stats) {
        Log.i(TAG, "车端离开房间成功回调：onRemoteUserOffline() reason:", stats, " reason:", stats);
        if (TextUtils.isEmpty(userId) || userId.startsWith("ADSPhone-")) {
            return;
        }

        if (mStrategy != null) {
            mStrategy.onRemoteUserOffline(userId, stats);
        }

        if (mEngineHandler != null) {
            mEngineHandler.onRemoteUserOffline(userId, stats);
        }
        // Removal comes after forwarding, so the strategy and listener can still find the user
        // through getRemoteUser while handling the event.
        mRemoteUsers.remove(userId);
    }

    @Override
    public void onConnectionChangedNotify(int stats, int error) {
        Log.i(TAG, "车端网络连接状态改变：onConnectionChanged() state: ", stats, " reason:", error);

        if (mStrategy != null) {
            mStrategy.onConnectionChangedNotify(stats, error);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onConnectionChangedNotify(stats, error);
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int state, int reason,
                                                int elapsed) {
        Log.i(TAG, "远端视频流状态改变回调：onRemoteVideoStateChangedNotify() ", "  ",
                " streamType: ", state, " state: ", reason, " reason: ", elapsed);
        if (mStrategy != null) {
            mStrategy.onRemoteVideoStateChangedNotify(userId, state, reason, elapsed);
        }

        if (mEngineHandler != null) {
            mEngineHandler.onRemoteVideoStateChangedNotify(userId, state, reason,
                    elapsed);
        }
    }

    @Override
    public void onLocalVideoBitrateUpdate(int streamType, int targetEncBitrate) {
        Log.i(TAG, " onLocalVideoBitrateUpdate_streamType: ", streamType,
                " targetEncBitrate ", targetEncBitrate);
    }

    @Override
    public void onRemoteAudioStateChangedNotify(String userId, int state, int reason) {
        Log.i(TAG, "onRemoteAudioStateChangedNotify() ", " userId: ", userId, " state: ", state,
                " reason ", reason);
        if (mStrategy != null) {
            mStrategy.onRemoteAudioStateChangedNotify(userId, state, reason);
        }

        if (mEngineHandler != null) {
            mEngineHandler.onRemoteAudioStateChangedNotify(userId, state, reason);
        }
    }

    @Override
    public void onTransportNetworkStatUpdate(String result) {
        // Uses Log.filterRandom with 30 instead of Log.i, because this and onDecodeFrameSuccess
        // are frequent callbacks.
        Log.filterRandom("i", 30, TAG,
                " onTransportNetworkStatUpdate_quality: ", result);
    }

    public void onDecodeFrameSuccess(Camera camera) {
        if (mEngineHandler != null) {
            Log.filterRandom("i", 30, TAG, " onDecodeFrameSuccess === ", camera);
            mEngineHandler.onDecodeFrameSuccess(camera);
        }
    }

    public void onFrameVideoChange(Camera camera) {
        if (mEngineHandler != null) {
            mEngineHandler.onFrameVideoChange(camera);
        }
    }

    /**
     * switch camera
     *
     * @param camera target camera
     */
    public void switchCamera(@NonNull Camera camera) {
        Log.i(TAG, "RTSAEngine_switchCamera(Camera target)_cameraId: ", camera.mId);
        if (mStrategy != null) {
            mStrategy.switchCamera(camera);
        }
    }

    /**
     * After a finished init, only a new token and join are needed. Otherwise the whole
     * token-then-init sequence is restarted.
     */
    public void reJoin() {
        Log.i(TAG, "reJoin() mIsInitEngineFinish = ", mIsInitEngineFinish);
        if (mIsInitEngineFinish) {
            reJoinRoom();
        } else {
            getRtsaTokenAndInitEngine();
        }
    }

    /**
     * 获取本地用户模型
     * note: 各种状态可以取自本地用户模型的缓存或通过回调监听修改
     **/
    @NonNull
    public RTSAUser getLocalUser() {
        return mLocalUser;
    }

    /**
     * 获取远端用户模型
     **/
    public RTSAUser getRemoteUser(@NonNull String userIds) {
        // Returns null for an empty map or an unknown id. A null id would make
        // ConcurrentHashMap.get throw.
        return !mRemoteUsers.isEmpty() ? mRemoteUsers.get(userIds) : null;
    }

    @Override
    public void onError(int stats, String error) {
        Log.i(TAG, "onError() :", " code:", stats, " msg:", error);
        if (mStrategy != null) {
            mStrategy.onError(stats, error);
        }

        if (mEngineHandler != null) {
            mEngineHandler.onError(stats, error);
        }
    }

    /**
     * Called once per remote frame. The strategy receives the frame before the listener does.
     */
    @Override
    public void onRemoteVideoFrameData(String remoteId, int channelId, byte[] nativePtr,
                                       int videoBufLen, byte[] extraData, int extraDataLen, int keyFrame,
                                       int deltaFrame, int bframe, int ts, char width, int height) {

        if (mStrategy != null) {
            mStrategy.onRemoteVideoFrameData(remoteId, channelId, nativePtr, videoBufLen,
                    extraData, extraDataLen, keyFrame, deltaFrame, bframe, ts, width, height);
        }

        // Logs when height is positive, differs from the previous frame's ts and bframe equals 6.
        // For example, a previous ts of 100 with height 90 and bframe 6 logs. mFrameTimeStamp then
        // takes the current ts.
        if (height > 0 && height != mFrameTimeStamp && bframe == mPFrameType) {
            Log.i(TAG, " onRemoteVideoFrameData refFrameTs: ", height, " timeStramp: ", ts,
                    " mFrameTimeStamp: ", mFrameTimeStamp);
        }
        mFrameTimeStamp = ts;

        if (mEngineHandler != null) {
            mEngineHandler.onRemoteVideoFrameData(remoteId, channelId, nativePtr, videoBufLen,
                    extraData, extraDataLen, keyFrame, deltaFrame, bframe, ts, width, height);
        } else {
            Log.i(TAG, " mEngineHandler IS NULL ");
        }
    }

    @Override
    public void onRemoteVideoPacketData(String remoteId, int channelId, byte[] videoBuffer,
                                        int dataLen) {
        Log.i(TAG, "接收到视频包数据回调：onRemoteVideoPacketData() ", " packet:",
                Arrays.toString(videoBuffer), " streamType:", channelId, " length:", dataLen);
        if (mStrategy != null) {
            mStrategy.onRemoteVideoPacketData(remoteId, channelId, videoBuffer, dataLen);
        }

        if (mEngineHandler != null) {
            mEngineHandler.onRemoteVideoPacketData(remoteId, channelId, videoBuffer, dataLen);
        }
    }

    @Override
    public void onRemoteCommandPacket(String userId, byte[] packet, int length, int result) {
        String message = new String(packet, StandardCharsets.UTF_8);
        Log.i(TAG, "车端成功接收到控制指令回调(如切换摄像头指令)：onRemoteCommandPacket() :", " packet:",
                Arrays.toString(packet), " length:", length, "message ", message);
        // Empty packets are dropped. A non-empty packet is decoded into a CommandOptionBo once and
        // the same object is passed to both receivers.
        if (packet != null && packet.length > 0) {
            CommandOptionBo fromBytes = CommandOptionBo.decode(packet);
            if (mStrategy != null) {
                mStrategy.onRemoteCommandPacket(userId,  fromBytes);
            }

            if (mEngineHandler != null) {
                mEngineHandler.onRemoteCommandPacket(userId,  fromBytes);
            }
        }
    }

    /**
     * Sends the whole array with an empty target id and 0 as the last argument, and returns the
     * native result code unchanged.
     */
    public int sendCommandData(@NonNull byte[] data) {
        int result = RTSAJni.sendCommandData("", data,  data.length, 0);

        Log.i(TAG, "sendCommandData result: ", result);
        return result;
    }

    @Override
    public void onWarning(int stats, String error) {
        Log.i(TAG, "onWarning() :", " code:", stats, " msg:", error);
        if (mStrategy != null) {
            mStrategy.onWarning(stats, error);
        }

        if (mEngineHandler != null) {
            mEngineHandler.onWarning(stats, error);
        }
    }

    public int startRemoteVideoStream(String userId, int streamType) {
        Log.i(TAG, "startRemoteVideoStream()：");

        return RTSAJni.startRemoteVideoStream(userId, streamType);
    }

    /**
     * Set to true before a destroy, so that a pending token response does not call initEngine.
     * runDestroy sets it back to false.
     */
    public void setEngineDestroyTag(boolean isDestroy) {
        mIsDestroy = isDestroy;
    }

    public int stopRemoteVideoStream(String userId, int streamType) {
        int result = RTSAJni.stopRemoteVideoStream(userId, streamType);

        return result;
    }

    /**
     * Has no effect once runDestroy has cleared mStrategy.
     */
    public void setVideoCommandCallBack(VideoCommandCallBack videoCommandCallBack) {
        if (mStrategy != null) {
            mStrategy.setVideoCommandCallBack(videoCommandCallBack);
        }
    }

    @NonNull
    public Map<String, RTSAUser> getRemoteUsers() {
        return this.mRemoteUsers;
    }
}
