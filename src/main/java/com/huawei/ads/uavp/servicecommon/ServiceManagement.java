/*
 * Implements IServiceManagement as a facade over the network, signing and WebSocket layers. Most
 * request methods subscribe the caller's DisposableSingleObserver to a Single from WebApi or
 * WebApiRepository, sometimes with io and main-thread schedulers, and add that observer to one
 * CompositeDisposable so onCleared can dispose every pending request together. One
 * WebSocketManager, created by connectWebSocket, carries phone commands, acknowledgements and
 * heartbeat control, and the methods that use it skip that step while it is null. Phone commands
 * are built into a command map, signed through signProtectData, and only then handed to the
 * WebSocket. Token, signing, remote-control and RPA providers are forwarded to singleton managers,
 * and KPI events go through AdsEventLogger.
 */
package com.huawei.ads.uavp.servicecommon;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.ads.kpilog.operatelog.BusinessLog;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.controlcommon.UAvpCallbackHub;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.KpiReportBodyDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.KpiReportIntegerPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.KpiReportTextPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginParamReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.net.RetryWithDelayAndTime;
import com.huawei.ads.uavp.servicecommon.core.net.RpaRemoteManager;
import com.huawei.ads.uavp.servicecommon.core.net.SignProtectedManager;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.UserTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.VehicleRemoteManager;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.servicecommon.core.net.WebUrl;
import com.huawei.ads.uavp.servicecommon.core.repository.WebApiRepository;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSMessageListener;
import com.huawei.ads.uavp.servicecommon.service.IServiceManagement;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.exceptions.ApplicationException;
import com.huawei.ads.uavp.uavpbase.interfaces.RpaCallBack;
import com.huawei.ads.uavp.uavpbase.interfaces.SignProtectedProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.UserTokenProvider;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.listener.PowerResultListener;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Publisher;


/**
 * @Description: 业务代码调用
 */
public class ServiceManagement implements IServiceManagement {

    /**
     * Log tag used by every log call in this class, including the static helpers.
     */
    private static final String TAG = "ServiceManagement";

    /**
     * Holds every observer this class subscribes, so one clear() in onCleared disposes all
     * in-flight requests; clear() leaves the container usable for later calls.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Set at most once, by connectWebSocket, and never reset to null in this class; every
     * WebSocket method checks it for null first.
     */
    private WebSocketManager mWebSocketManager;

    /**
     * 查询v-token
     */
    @NonNull
    @Override
    public Single<StandardResponse<VTokenDto>> asynGetVToken() {
        // defer builds a new source on each subscription, so every subscriber triggers its own
        // v-token request instead of sharing one result.
        return Single.defer(new ServiceSupplier(1));
    }

    /**
     * 查询AVP条件信息
     */
    @NonNull
    @Override
    public Single<StandardResponse<AvpConditionDto>> getCondition() {
        // Deferred like the v-token query, so the condition request starts only when something
        // subscribes, and again for each subscriber.
        return Single.defer(new WebApiSupplier(WebApi.getInstance(), 0));
    }

    /**
     * 查询车况
     */
    @Override
    public Single<StandardResponse<EnvInfoDto>> postVehicleCondition() {
        // Same deferred pattern as asynGetVToken, with a different selector passed to
        // ServiceSupplier.
        return Single.defer(new ServiceSupplier(0));
    }

    /**
     * 查询车况
     */
    public static SingleSource requestVehicleCondition() {
        // Returns the raw vehicle-condition Single with no scheduler applied, so the subscriber
        // decides the threads.
        return WebApi.getInstance().getVehicleConditionInfo();
    }

    /**
     * 获取鉴权和VToken
     */
    public static Map buildTokenMap() {
        // Runs blocking calls (token refresh and v-token fetch) on the calling thread, so it must
        // not be called on the main thread if those calls wait on the network.
        Log.i(TAG, "[KPI-SDK-LOG] initKpiSdk -0- >>>> ");
        String token = UserTokenManager.getInstance().refreshAccessToken();
        // The stored v-token is set to null before syncGetVToken reads it again; keep these two
        // calls in this order.
        VTokenManager.getInstance().setVToken(null);
        String vToken = VTokenManager.getInstance().syncGetVToken();

        // Only non-empty values are added, so an empty or null token leaves its header out; with
        // both tokens empty the returned map is empty rather than null.
        Map<String, String> headerMap = new ConcurrentHashMap<>();
        if (!CheckUtil.isEmpty(vToken)) {
            Log.i(TAG, " [KPI-SDK-LOG] initKpiSdk -1- TokenCallBack ");
            headerMap.put("authorization", vToken);
        }
        if (!CheckUtil.isEmpty(token)) {
            Log.i(TAG, " [KPI-SDK-LOG] initKpiSdk -2- TokenCallBack ");
            headerMap.put("userAccessToken", token);
        }
        Log.i(TAG, " [KPI-SDK-LOG] initKpiSdk -3- TokenCallBack  ");
        return headerMap;
    }

    /**
     * 同步证书接口
     */
    @Override
    public void syncCert(Map<String, Object> params,
            @NonNull DisposableSingleObserver callback) {
        // One counter per call, shared by the success hook and the retry handler, so both see the
        // same attempt count for this sync only.
        AtomicInteger retryCount = new AtomicInteger();
        Single<StandardResponse<E2eDto>> certSingle = WebApi.getInstance().syncCert(params);
        // No subscribeOn or observeOn is applied, so the request and the callback run on whatever
        // threads the Single from WebApi uses.
        certSingle.doOnSuccess(new ServiceCallbacks(retryCount))
                .retryWhen(new ServiceCallbacks(retryCount))
                .subscribe(callback);
        // Adding the observer after subscribe lets onCleared dispose it while the request is still
        // pending, and the callback then never fires.
        mDisposable.add(callback);
    }

    /**
     * 提交车牌注册
     */
    @Override
    public void registerLicenseplates(String params,
            @NonNull DisposableSingleObserver callback) {
        // Request runs on the io scheduler and the result is delivered on the Android main thread,
        // so the observer may update UI directly.
        WebApi.getInstance()
                .registerLicenseplates(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 解绑车牌
     */
    @Override
    public void unRegisterLicenseplates(
            @NonNull DisposableSingleObserver callback) {
        WebApi.getInstance()
                .unRegisterLicenseplates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 更改车牌
     */
    @Override
    public void updateLicenseplates(String params,
            @NonNull DisposableSingleObserver callback) {
        WebApi.getInstance()
                .updateLicenseplates(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 下载地图数据
     */
    @Override
    public void downloadMap(String mapId, @NonNull DisposableSingleObserver callback) {
        // Unlike the picture downloads there is no observeOn, so the observer is called on an io
        // thread and must switch threads before touching UI.
        WebApiRepository.downloadMap(mapId)
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 下载AVP通用图片
     */
    @Override
    public void downloadAvpCommonPic(boolean isCommon,
            @NonNull DisposableSingleObserver callback) {
        WebApiRepository.downloadAvpCommonPic(isCommon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 下载AVP图片
     */
    @Override
    public void downloadAvpPic(@NonNull DisposableSingleObserver callback) {
        WebApiRepository.downloadAvpPic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 账号登录
     */
    @Override
    public void accountLoginOnly(@NonNull LoginParamReq params,
            @NonNull DisposableSingleObserver callback) {
        // No schedulers are applied here; the observer runs on whatever thread the login Single
        // emits on.
        WebApi.getInstance()
                .accountLogin(params)
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 查询单车车况信息
     */
    @Override
    public void getSingleVehicleCondition(
            @NonNull DisposableSingleObserver callback) {
        // Only observeOn is set: the request subscribes on the calling thread unless WebApi's
        // Single picks its own scheduler, and the result arrives on the main thread.
        WebApi.getInstance()
                .getSingleVehicleConditionInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 修改车辆远程控制权限
     */
    @Override
    public void updateRemoteControlPermission(Integer value,
            @NonNull DisposableSingleObserver callback) {
        WebApi.getInstance()
                .updateRemoteControlPermission(value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);

    }

    /**
     * 获取车辆远程控制权限
     */
    @Override
    public void queryRemoteControlPermission(
            @NonNull DisposableSingleObserver callback) {
        WebApi.getInstance()
                .queryRemoteControlPermission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 获取停车订单
     */
    @Override
    public void getParkingOrders(int page, int size, @NonNull DisposableSingleObserver callback) {
        // page and size are passed through unchanged; any paging rules are left to WebApi.
        WebApi.getInstance()
                .getParkingOrders(page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 删除订单
     */
    @Override
    public void deleteOrder(String orderId,
            @NonNull DisposableSingleObserver callback) {
        WebApi.getInstance()
                .deleteOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);

    }

    /**
     * 获取停车场区域
     */
    @Override
    public void getParkingAreas(String cityId, String nearbyWord, int page, int size, AvpLatLng latAndLng,
            @NonNull DisposableSingleObserver callback) {
        // All search arguments, including a possibly null location, go straight to WebApi without
        // checks.
        WebApi.getInstance()
                .getParkingAreas(cityId, nearbyWord, page, size, latAndLng)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);

    }

    /**
     * 获取支持城市列表
     */
    @Override
    public void getParkingCitys(
            @NonNull DisposableSingleObserver callback) {
        WebApi.getInstance()
                .getParkingCitys()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 协议上报
     */
    @Override
    public void agreementReport(int type, String orderId, @NonNull DisposableSingleObserver callback) {
        WebApi.getInstance()
                .agreementReport(type, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 获取常去车场，并合并标签列表
     */
    @Override
    public void getFavoritesListWithSid(@NonNull String sid, boolean needVirtualSid,
            @NonNull DisposableSingleObserver callback) {
        // Both the favourites query and the tag list run in parallel on io threads; zip waits for
        // both and fails as soon as either fails.
        Single<StandardResponse<List<UAvpCollectionDto>>> collections =
                WebApi.getInstance().queryUAvpCollections(sid, needVirtualSid);
        Scheduler ioScheduler = Schedulers.io();
        Single<StandardResponse<List<UAvpCollectionDto>>> collectionsSource = collections.subscribeOn(ioScheduler);
        Single<StandardResponse<List<UAvpCollectionDto>>> tagSource = WebApi.getInstance().postListTag(sid).subscribeOn(ioScheduler);
        // The combined result is delivered on the computation scheduler, not the main thread, so
        // the observer must post to the main thread before touching views.
        Single.zip(collectionsSource, tagSource, new UAvpCallbackHub(18))
                .observeOn(Schedulers.computation())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    ////////////////////////////////// WebSocket 命令 start //////////////////////////////////////
    /**
     * 建立连接
     */
    @Override
    public void connectWebSocket(LifecycleOwner owner, UAvpMsgDispatcher.MsgListener listener,
            WSMessageListener wsMessageListener) {
        // A null owner means no connection is attempted and nothing is logged as an error; later
        // WebSocket calls then do nothing.
        if (owner == null) {
            Log.i(TAG, "connectWebSocket owner == null");
            return;
        }
        // Guards against a second manager: once one exists, further connect calls return without
        // replacing it or its listeners.
        if (mWebSocketManager != null) {
            Log.i(TAG, "connectWebSocket mWebSocketManager != null");
            return;
        }
        Log.i(TAG, "connectWebSocket");
        // When the local-debug flag is on, no manager is created, so all WebSocket commands stay
        // silent and sendDdiRecord returns false.
        if (!VpdUtils.isDebugLocal){
            mWebSocketManager = new WebSocketManager(owner, listener, wsMessageListener);
        }
    }

    /**
     * 发送确认命令
     */
    @Override
    public void sendConfirmCommand(String code) {
        if (mWebSocketManager != null) {
            mWebSocketManager.sendConfirmCommand(code);
        }
    }

    /**
     * 通知有新车辆加入房间
     */
    @Override
    public void sendNotifyCarJoinRoomCommand(int status, Callback callback) {
        // status is only logged; the callback is invoked first and runs even when no WebSocket
        // exists.
        Log.d(TAG, "sendNotifyCarJoinRoomCommand", status);
        if (callback != null) {
            callback.callback();
        }
        if (mWebSocketManager != null) {
            mWebSocketManager.sendNotifyCarJoinRoom();
        }
    }

    /**
     * 控制命令发送
     *
     * @param command           命令
     * @param isNewPhoneCommand 是否是新协议
     */
    @Override
    public void sendPhoneCommand(final int command, boolean isNewPhoneCommand) {
        Log.i(TAG, "sendPhoneCommand => command = ", command);

        // The vehicle id is read from UAvpConfig at send time, so it must be set before any
        // command is sent.
        String vehicleId = UAvpConfig.getInstance().getVehicleId();
        Map<String, Object> params = buildE2eMap(command);

        // Signs with application id "AVP_CTRL" and no v-token; the WebSocket send happens only in
        // onSuccess, so a signing failure means nothing goes out.
        signProtectData(vehicleId, params, "AVP_CTRL", false, new TransactionCallback<Map<String, Object>>() {
            @Override
            public void onFailure(int statusCode, String statusMessage) {
                // Shows the failure message as a toast, then reports a KPI failure only for
                // commands 1 to 4, each with its own event id; any other command is just logged.
                Log.e(TAG, "sendNewPhoneCommand signProtectData onFailure => code = ", statusCode, ", message = ", statusMessage);
                ToastUtil.showUiToast(statusMessage);
                if (1 == command) {
                    FailureReasonPropertiesDto failureReason = FailureReasonPropertiesDto.of(2);
                    kpiReport("30309", failureReason, "failed");
                } else if (4 == command) {
                    FailureReasonPropertiesDto failureReason = FailureReasonPropertiesDto.of(2);
                    kpiReport("30312", failureReason, "failed");
                } else if (2 == command) {
                    FailureReasonPropertiesDto failureReason = FailureReasonPropertiesDto.of(2);
                    kpiReport("30310", failureReason, "failed");
                } else if (3 == command) {
                    FailureReasonPropertiesDto failureReason = FailureReasonPropertiesDto.of(2);
                    kpiReport("30311", failureReason, "failed");
                }
            }

            @Override
            public void onSuccess(@NonNull Map<String, Object> resultMap) {
                // The manager is checked again here because signing is asynchronous and may finish
                // before connectWebSocket has run.
                if (mWebSocketManager != null) {
                    mWebSocketManager.sendNewPhoneCommand(command, resultMap, isNewPhoneCommand);
                } else {
                    Log.e(TAG, "sendNewPhoneCommand => ERROR");
                }
            }
        });
    }

    /**
     * 停止发送定时器
     */
    @Override
    public void stopPhoneCommandTimer() {
        if (mWebSocketManager != null) {
            mWebSocketManager.stopPhoneCommandTimer();
        }
    }

    @Override
    public boolean sendPowerOnCommand(@NonNull String vid, @NonNull TransactionCallback<Map<String, Object>> callback) {
        // Returns the manager's boolean directly; the outcome of the command itself arrives later
        // through the callback.
        return VehicleRemoteManager.getInstance().sendPowerOnCommand(vid, callback);
    }

    @Override
    public boolean sendPowerOffCommand(@NonNull String vid, @NonNull TransactionCallback<Map<String, Object>> callback) {
        // Same delegation as sendPowerOnCommand, for power off.
        return VehicleRemoteManager.getInstance().sendPowerOffCommand(vid, callback);
    }

    @Override
    public boolean sendDdiRecord(long refId) {
        // Returns false without sending when there is no connection, so callers can tell "not
        // sent" from the manager's own result.
        if (mWebSocketManager == null) {
            Log.i(TAG, "sendDdiRecord mWebSocketManager == null");
            return false;
        }
        return mWebSocketManager.sendDdiRecord(refId);
    }

    @Override
    public void updateAckInfo(VehicleAckDto dto) {
        if (mWebSocketManager != null) {
            mWebSocketManager.updateAckInfo(dto);
        }
    }
    ////////////////////////////////// WebSocket 命令 end //////////////////////////////////////

    ////////////////////////////////// RemoteControlProvider/任务结束 start //////////////////////////////////////
    @Override
    public void setVehicleRemoteController(VehicleRemoteController controller) {
        // Stores the controller on the VehicleRemoteManager singleton, so it applies process-wide,
        // not just to this instance.
        VehicleRemoteManager.getInstance().setProvider(controller);
    }

    @Override
    public void setRpaRdaController(RpaCallBack callBack) {
        // Like the other setters, this replaces the provider held by a singleton; the last caller
        // wins.
        RpaRemoteManager.getInstance().setProvider(callBack);
    }

    @Override
    public void setPowerResultListener(PowerResultListener listener) {
        // Listener is held by VehicleRemoteManager, not by this class, so onCleared here reaches
        // it only through that manager's own onCleared.
        VehicleRemoteManager.getInstance().setResultListener(listener);
    }

    @Override
    public void responseTaskDone() {
        // Nothing happens when no WebSocket was ever created, not even the power-off below.
        Log.i(TAG, "responseTaskDone => mWebSocketManager = ", mWebSocketManager);
        if (mWebSocketManager == null) {
            return;
        }
        // Heartbeat stops at once, while the power-off is posted to the main thread with a 3 *
        // 1000 = 3000 ms delay; its result is only logged and not passed to any caller.
        mWebSocketManager.closeHeartBeat();
        ThreadUtil.runOnMain(() -> {
            VehicleRemoteManager.getInstance().sendPowerOffCommand(UAvpConfig.getInstance().getVehicleId(), new TransactionCallback<Map<String, Object>>() {
                @Override
                public void onFailure(int statusCode, String statusMessage) {
                    Log.i(TAG, "responseTaskDone => sendPowerOffCommand = ", statusCode, "message:", statusMessage);
                }

                @Override
                public void onSuccess(Map<String, Object> resultMap) {
                    Log.i(TAG, "responseTaskDone => sendPowerOffCommand = ", resultMap);
                }
            });
        }, 3 * 1000);
    }
    ////////////////////////////////// RemoteControlProvider/任务结束 end //////////////////////////////////////

    ////////////////////////////////// 证书相关 start //////////////////////////////////////
    @Override
    public void signProtectData(String vehicleId, Map<String, Object> params, String applicationId, boolean isVTokenRequired,
            TransactionCallback<Map<String, Object>> callback) {
        Log.i(TAG, "start signProtectData()");
        // Final observer: any error after retries is reported as onFailure(-1, CERT_ERROR name),
        // so the caller never sees the original status code or message.
        DisposableSingleObserver<Map<String, Object>> signProtectObserver = new DisposableSingleObserver<Map<String, Object>>() {
            @Override
            public void onSuccess(@NonNull Map<String, Object> stringObjectMap) {
                Log.i(TAG, " signProtectData onSuccess 3");
                callback.onSuccess(stringObjectMap);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.i(TAG, " signProtectData onError 4");
                callback.onFailure(-1, ErrorMsg.CERT_ERROR.name());
            }
        };

        // Adapts the callback-based SignProtectedManager API to a Single; every failure from the
        // signer is turned into an ApplicationException so retryWhen can act on it.
        SingleOnSubscribe<Map<String, Object>> publisher = emit -> {
            SignProtectedManager.getInstance().signProtectData(vehicleId, params, applicationId, isVTokenRequired, new TransactionCallback<Map<String, Object>>() {
                @Override
                public void onSuccess(Map<String, Object> resultMap) {
                    Log.i(TAG, " signProtectData onSuccess 1");
                    WebApi.onEmitterSuccess(emit, resultMap);
                }

                @Override
                public void onFailure(int statusCode, String statusMessage) {
                    Log.i(TAG, " signProtectData onFailure 2", statusMessage);
                    WebApi.onEmitterError(emit, new ApplicationException(ErrorMsg.CERT_ERROR.name()));
                }
            });
        };
        // No scheduler is set, so each signing attempt starts on the calling thread; retryWhen
        // resubscribes, which calls signProtectData on the manager again for every retry.
        Single.create(publisher)
                .retryWhen(new RetryWithDelayAndTime(3, 1))
                .subscribe(signProtectObserver);
        // Registered so onCleared disposes an unfinished signing; after that the caller's callback
        // is not invoked.
        mDisposable.add(signProtectObserver);
    }
    ////////////////////////////////// 证书相关 end //////////////////////////////////////

    ////////////////////////////////// 标签收藏 start //////////////////////////////////////
    /**
     * 创建标签
     */
    @Override
    public void addTag(String sid, int type, @NonNull UAvpCollectionDto params,
            @NonNull DisposableSingleObserver callback) {
        // Standard io/main-thread pattern; params is sent as given and not validated here.
        WebApi.getInstance()
                .postAddTag(sid, type, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 查询标签列表
     */
    @Override
    public void getTagList(String sid, int type, @NonNull DisposableSingleObserver callback) {
        // type is accepted but not passed on; the query uses only sid and runs with no scheduler
        // set.
        WebApi.getInstance()
                .postListTag(sid)
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 取消标签
     */
    @Override
    public void cancelTag(long tagId, int sid,
            @NonNull DisposableSingleObserver callback) {
        WebApi.getInstance()
                .postCancelTag(tagId, sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 取消常去停车场
     */
    @Override
    public void cancelFavoriteWithSid(@NonNull String sid, long tag,
            long elementId, boolean virtualSid,
            @NonNull DisposableSingleObserver callback) {
        WebApi.getInstance()
                .postCancelUAvpCollectionWithSid(sid, tag, elementId, virtualSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 新增/修改常去车场
     */
    @Override
    public void upsertFavoriteWithSid(@NonNull UAvpCollectionDto params, boolean virtualSid,
            @NonNull DisposableSingleObserver callback) {
        // isFavorite picks the request: true sends an update of the existing entry, false sends an
        // add; both paths deliver on the main thread and share the one add to mDisposable below.
        if (params.isFavorite()) {
            WebApi.getInstance()
                    .postUpdateUAvpCollectionWithSid(params, virtualSid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else {
            WebApi.getInstance()
                    .postAddUAvpCollectionWithSid(params, virtualSid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }
        mDisposable.add(callback);
    }
    ////////////////////////////////// 标签 收藏 end  //////////////////////////////////////

    ////////////////////////////////// KPI 埋点上报 start  //////////////////////////////////////
    /**
     * 初始化KPI埋点SDK
     */
    @Override
    public void initKpiSdk() {
        // The value returned by AdsEventLogger.init is only logged, together with the current HTTP
        // domain; the config map is built once here, so tokens that change later are not picked up
        // by this call.
        Log.i(TAG, "[KPI-SDK-LOG] init  ", AdsEventLogger.init(AppUtil.getApp().getApplicationContext(),
                new ConcurrentHashMap<String, String>() {
                    {
                        // ConcurrentHashMap rejects null values, so a null v-token or access token
                        // is left out of the config.
                        String vToken = VTokenManager.getInstance().syncGetVToken();
                        // syncGetVToken runs while the map is built, so initKpiSdk blocks the
                        // calling thread for as long as that call does.
                        if (vToken != null) {
                            put("authorization", vToken);
                        }
                        String accessToken = UserTokenManager.getInstance().getAccessToken();
                        if (accessToken != null) {
                            put("userAccessToken", accessToken);
                        }
                        // These four entries are always present, whatever the token state.
                        put("service_tag", "vpd");
                        put("isEnableUUID", "false");
                        put("sdk_version", VpdUtils.getSdkVersion());
                        put("url", WebUrl.KPI_REPORT_URL.getUrl());
                    }
                }, new UAvpCallbackHub(17), new BusinessLog() {

                    // Bridges the SDK's log calls into this app's Log, prefixing every line so KPI
                    // SDK output can be filtered.
                    @Override
                    public void i(String TAG, String s) {
                        Log.i("[KPI-SDK-LOG]", "[KPI-SDK-LOG]-[info]-s-", TAG, " -s1- ", s);
                    }

                    @Override
                    public void e(String tag, String s) {
                        Log.e("[KPI-SDK-LOG]", "[KPI-SDK-LOG]-[error]-s-", tag, " -s1- ", s);
                    }
                }), " curr env : ", VpdUtils.getHttpDomain());
    }

    @Override
    public void kpiReport(String eventId, KpiReportIntegerPropertiesDto integerPropertiesDto, String transactionResult) {

        // Event time is epoch milliseconds as a decimal string, and the vehicle id comes from
        // UAvpConfig at report time.
        KpiReportBodyDto avpBody = new KpiReportBodyDto();
        avpBody.setVehicleId(UAvpConfig.getInstance().getVehicleId());
        avpBody.setEventId(eventId);
        avpBody.setEventTime(String.valueOf(System.currentTimeMillis()));
        avpBody.setIntegerProperties(integerPropertiesDto);
        avpBody.setTextProperties(new KpiReportTextPropertiesDto(transactionResult));
        // The body is serialised with Gson and handed to AdsEventLogger as a JSON string; callers
        // pass subtypes such as FailureReasonPropertiesDto as the integer properties.
        AdsEventLogger.kpiReport(new Gson().toJson(avpBody));

        Log.i(TAG, "[KPI-SDK-LOG] report ", eventId, " result ", transactionResult);
    }
    ////////////////////////////////// KPI 埋点上报 end  //////////////////////////////////////

    @NonNull
    private Map<String, Object> buildE2eMap(final int status) {
        // Defaults used for any status other than 1, 2 or 3: operation 1 with requestType 3.
        int operation = 1;
        int requestAutoDriveType = 3;
        Map<String, Object> e2eMap = new ArrayMap<>(1);
        // Status 1 builds a different shape: {avpCmd: {header: {seq: 0, stamp: now, frameId:
        // "empty"}, requestAutoDriveType: 1}}, with no operation key.
        if (status == 1) {
            Map<String, Object> headerMap = new ArrayMap<>(3);
            headerMap.put("seq", 0); // seq
            headerMap.put("stamp", System.currentTimeMillis()); // 时间戳
            headerMap.put("frameId", "empty");
            Map<String, Object> avpCmdMap = new ArrayMap<>(2);
            avpCmdMap.put("header", headerMap);
            avpCmdMap.put("requestAutoDriveType", 1);
            e2eMap.put("avpCmd", avpCmdMap);
        } else {
            // Worked values: status 2 gives operation 2 and requestType 4, status 3 gives
            // operation 3 and requestType 5; any other status keeps 1 and 3.
            if (status == 3) {
                operation = 3;
            } else if (status == 2) {
                operation = 2;
            }
            if (status == 2) {
                requestAutoDriveType = 4;
            } else if (status == 3) {
                requestAutoDriveType = 5;
            }
            Map<String, Object> avpCmdMap = new ArrayMap<>(2);
            avpCmdMap.put("operation", operation);
            avpCmdMap.put("requestType", requestAutoDriveType);
            e2eMap.put("avpCmd", avpCmdMap);
        }
        return e2eMap;
    }

    @Override
    public void setUserTokenProvider(UserTokenProvider provider) {
        // Forwards to the singleton, so the provider stays set after this instance is cleared
        // until it is replaced there.
        UserTokenManager.getInstance().setProvider(provider);
    }

    @Override
    public void setSignProtectedProvider(SignProtectedProvider provider) {
        SignProtectedManager.getInstance().setProvider(provider);
    }

    @Override
    public void onCleared() {
        // Shared managers are cleared before pending observers are disposed; the WebSocket is
        // closed last and the field keeps its reference.
        IServiceManagement.super.onCleared();
        VehicleRemoteManager.getInstance().onCleared();
        SignProtectedManager.getInstance().onCleared();
        UserTokenManager.getInstance().onCleared();
        VTokenManager.getInstance().onCleared();
        WebApi.getInstance().onCleared();

        mDisposable.clear();
        if (mWebSocketManager != null) {
            mWebSocketManager.onCleared();
        }
    }

    @Override
    public void bindLifeCycleOwner(@NonNull LifecycleOwner owner) {

        // No-op until connectWebSocket has created a manager; this call does not create one.
        if (mWebSocketManager == null) {
            return;
        }
        mWebSocketManager.bindLifecycleOwner(owner);
    }

    @Override
    public void queryLatestAvpPath(DisposableSingleObserver callback) {
        // Follows the usual io-then-main-thread pattern and is registered for disposal like the
        // others.
        WebApi.getInstance().postQueryLatestAvpPath()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 上传完成
     */
    @Override
    public void uploadFinish(List<UploadResultInfo> resultInfos, @NonNull DisposableSingleObserver callback) {
        // No schedulers are applied, unlike most upload-unrelated calls, so threading comes from
        // WebApi's Single.
        WebApi.getInstance()
                .postUploadFinish(resultInfos)
                .subscribe(callback);
        mDisposable.add(callback);
    }

    /**
     * 上传注册
     */
    @Override
    public void uploadRegister(List<RegisterInfo> registerInfos, @NonNull DisposableSingleObserver callback) {
        // Same threading as uploadFinish; the list is passed through unchanged.
        WebApi.getInstance()
                .postUploadRegister(registerInfos)
                .subscribe(callback);
        mDisposable.add(callback);
    }

    //////////////////////////////////////工具类////////////////////////////////////////

    public static SingleSource requestVToken() {
        // Returns the v-token Single unsubscribed and with no scheduler applied.
        return WebApi.getInstance().postVToken(false);
    }

    /**
     * Matches each old item against the new list and copies its tag and id onto the match. Old
     * items with no match are kept only if they are not favourites and carry a tag. For example,
     * new [{type 0, sid 5}] and old [{type 0, elementId 5, tag 7, id 9}] give one item with sid 5,
     * tag 7, id 9.
     */
    public static StandardResponse<List<UAvpCollectionDto>> mergeFavoriteLists(StandardResponse<List<UAvpCollectionDto>> newData, StandardResponse<List<UAvpCollectionDto>> oldData) {
        Log.i(TAG, "newData.getData(): " + newData.getData());
        Log.i(TAG, "oldData.getData(): " + oldData.getData());
        // Shallow copy: matched items are the same objects as in newData, so setting tag and id
        // below changes newData too. A null data list in either response throws
        // NullPointerException.
        List<UAvpCollectionDto> mergedList = new ArrayList<>(newData.getData());
        for (UAvpCollectionDto oldItem : oldData.getData()) {
            boolean containsSpot = false;
            for (UAvpCollectionDto dto : newData.getData()) {
                // Type-0 pairs match on the new sid against the old elementId; every other
                // pairing, including mixed types, falls to the spot-list comparison, which needs a
                // non-null list on the old item.
                if ((dto.getType() == 0)
                        && (dto.getType() == oldItem.getType())) {
                    if (dto.getSid() == oldItem.getElementId()) {
                        dto.setTag(oldItem.getTag());
                        dto.setId(oldItem.getId());
                        containsSpot = true;
                    }
                } else if (oldItem.getSpotPositionList().equals(dto.getSpotPositionList())) {
                    dto.setTag(oldItem.getTag());
                    dto.setId(oldItem.getId());
                    containsSpot = true;
                }
            }
            // An old item can match several new items and then marks each of them; it is never
            // added itself.
            if (containsSpot) {
                continue;
            }
            //只保留未收藏且有标签的数据
            if (oldItem.isFavorite() || oldItem.getTag() == 0) {
                continue;
            }
            // An unmatched old item with, say, type 0, elementId 6 and tag 2 is added with sid 6;
            // other types get elementId copied into virtualSid instead.
            if (oldItem.getType() == 0) {
                oldItem.setSid(oldItem.getElementId());
            } else {
                oldItem.setVirtualSid(oldItem.getElementId());
            }
            mergedList.add(oldItem);
        }
        // Always reports success with an empty message, whatever codes the two inputs carried.
        return new StandardResponse<>(ErrorCode.SUCCESS.getCode(), "", mergedList);
    }

    /**
     * 仅在超时且未超过重试次数时继续重试
     */
    public static Publisher<?> retryCertSync(AtomicInteger count, Flowable<Throwable> errors) {
        // Each error that passes the predicate is re-emitted and makes retryWhen resubscribe; the
        // first error that fails it ends the stream and stops retrying.
        return errors.takeWhile(new ServiceCallbacks(count));
    }

    /**
     * 超时且重试次数小于2时允许重试
     */
    public static boolean shouldRetryOnTimeout(AtomicInteger count, Throwable throwable) {
        // Reads but never increments the counter: with count 0 or 1 a timeout is retried, with
        // count 2 or more it is not; any other exception type is never retried.
        return throwable instanceof InterruptedIOException && count.get() < 2;
    }

    public static void checkTimeoutResponse(AtomicInteger count,
            StandardResponse standardResponse) throws InterruptedIOException {
        // A null response gives an empty message and never throws.
        String message = (standardResponse != null) ? standardResponse.getMessage() : "";
        // 请求超时，如果是第一次，仍需尝试
        if (count.get() < 1 && ("请求超时".equals(message))) {
            // 超时了，在请求一次
            count.addAndGet(1);
            // Trace: count 0 with the timeout message raises count to 1 and throws; the next
            // timeout response sees count 1 and passes through as a normal response, so at most
            // one response per counter is turned into an error.
            throw new InterruptedIOException();
        }
    }
}
