package com.huawei.ads.uavp.embed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.controlcommon.KpiReportTransactionListener;
import com.huawei.ads.uavp.controlcommon.LifeRoom;
import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.UAvpCommandHandle;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.controlcommon.UserRecordViewModel;
import com.huawei.ads.uavp.controlcommon.ViewCallbackDispatcher;
import com.huawei.ads.uavp.controlcommon.bean.bo.AgreementContentInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.DdiRecordInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingPaymentSupportedInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCity;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCityItem;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingOrdersInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IRetryManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IUAvpManagement;
import com.huawei.ads.uavp.controlcommon.listener.CommandListener;
import com.huawei.ads.uavp.controlcommon.listener.UAvpTaskInfoListener;
import com.huawei.ads.uavp.controlcommon.observer.InputConvertSingleObserver;
import com.huawei.ads.uavp.controlcommon.observer.NavPathOutSingleObserver;
import com.huawei.ads.uavp.controlcommon.observer.StandDataConvertSingleObserver;
import com.huawei.ads.uavp.controlcommon.observer.StandInputConvertSingleObserver;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementContentDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.DciHeader;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginParamReq;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LoginResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingOrderDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PaymentInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterResponse;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RequestStatusPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCityItemDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCityListDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpParkingOrdersDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UpdateResDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultResponse;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.core.exceptions.BaseException;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.servicecommon.core.utils.LogSingleObserver;
import com.huawei.ads.uavp.servicecommon.service.IServiceManagement;
import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.extensions.ViewModelExt;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import com.huawei.ads.uavp.uavpbase.transaction.EmptyTransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.LogTransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.LogTransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.FileUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.uavpbase.utils.StringUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.ads.uavp.uavpbase.utils.location.GpsManager;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.Touchable;
import com.huawei.ads.uavp.viewcommon.uavpmap.module.IMapManagement;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;
import com.huawei.releaseadssdk.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * UAvp管理：算路、证书同步、登录、订单等
 *
 */
public class adsJoys implements IUAvpManagement {
    /**
     * 上电时间初始值
     */
    public static final long INIT_TIME = -1L;
    private static final String TAG = "UAvpManagement";
    /**
     * One minute in milliseconds. It is the window, counted from the first power-on attempt of a
     * calculation, during which power-off and empty-map-id errors keep being retried, and also the
     * divisor that turns elapsed time into the progress value sent in loading messages.
     */
    private static final long RETRY_TIME = 1000 * 60L;
    /**
     * 停车完成计时周期
     */
    private static final long PARK_FINISH_PERIOD = 1000 * 15L;
    private static final int PARK_FINISH_COUNT = 1;
    /**
     * Number of resubscriptions the certificate-sync Flowables get on error, so one failing sync
     * is attempted at most twice in total before the error reaches the calculation chain.
     */
    private static final int SYNC_CERT_TIMEOUT_RETRY_COUNT = 1;
    /**
     * 查询状态：重试次数
     */
    private final int mConditionRetryLimitTime = 3;
    /**
     * Holds the observers of requests started here (calculation, route query, orders, payment
     * info, agreement). Clearing it in doClearRouteAction or onCleared disposes all of them at
     * once, not just the one being replaced.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * 算路成功但尚未处于待机状态
     */
    private final AtomicBoolean mCalculateCarRouteSuccess = new AtomicBoolean(false);
    /**
     * Route data kept alongside that flag; convertCalcData hands it to mCalcObserver when the
     * state reaches STANDBY. It is overwritten by each later held-back result.
     */
    private List<AvpPathDto> mCalculateCarRouteData;
    /**
     * Weak so this manager does not keep the bound lifecycle owner reachable. bindLifecycleOwner
     * replaces it, and the DDI, park-finish, statistic and reset handlers read the owner through
     * it.
     */
    private volatile WeakReference<LifecycleOwner> mOwner;
    /**
     * Reset to false when a park finish begins; responseTaskDone sets it on the first call, so the
     * timer and the task-done callback together send the task-done response only once per park
     * finish.
     */
    private volatile boolean mIsResponseTaskDone;
    /**
     * 停车完成计时器
     */
    private CountTimer mParkFinishTimer;
    /**
     * Observer of the most recent park or summon calculation, replaced on each one.
     * convertCalcData uses it to show a held-back route and the power-on failure callback uses its
     * listener; that callback does nothing while this is null.
     */
    private StandInputConvertSingleObserver<List<AvpPathDto>> mCalcObserver;
    /**
     * Last real state passed to convertCalcData; a fresh route result is shown at once only when
     * this equals STANDBY, otherwise it is held back.
     */
    private UAvpRealState mRealState;
    /**
     * Road the vehicle reports being on, set by notifyRoadIdUpdate; handleQueryRoute drops the
     * part of a queried road list that lies before it.
     */
    private volatile long mRoadId;
    /**
     * 上电时间戳
     */
    private long mStartPowerOnTime = INIT_TIME;
    /**
     * Count of interface-request and network errors already retried in the current calculation;
     * handleCalculateCarRoute resets it to 0 at the start of each run.
     */
    private int mConditionRetryTime = 0;
    /**
     * 通知的MapId
     */
    private volatile String mNotifyMapId = null;

    /**
     * Passed as the completion action of the join-room command in notifyCarJoinRoom, where the
     * result needs no handling.
     */
    private static void emptyCarJoinRoomAction() {
        // 无需处理结果
    }

    /**
     * Runs on the main thread when the picture folder is missing, unreadable or empty. It first
     * notifies failure and then still calls onSuccess with the three-slot array, whose entries are
     * all null on this path, so listeners receive both calls.
     */
    private static void onLocalPicCacheMissed(LogTransactionListener<List<Bitmap>> listener, Bitmap[] bitmaps) {
        listener.notify(TransactionMsg.failureMsg("local cache is null"));
        listener.onSuccess(Arrays.asList(bitmaps));
    }

    /**
     * Delivers the locally loaded pictures after a success notify; a slot stays null when its file
     * was not present in the folder.
     */
    private static void onDownloadPicSuccess(LogTransactionListener<List<Bitmap>> listener, Bitmap[] bitmaps) {
        listener.notify(TransactionMsg.successMsg());
        listener.onSuccess(Arrays.asList(bitmaps));
    }

    /**
     * 账户登录
     *
     * @param privacy 隐私授权标识
     * @param callback 鉴权结果回调
     */
    @Override
    public void accountLogin(boolean privacy, PCallback<TransactionMsg> callback) {
        // Builds the login header from the stored account id, the current time as request id and a
        // fresh random UUID, then asks the service layer to log in. Errors end in onError below;
        // any response, successful or not, goes through accountLoginConvert.
        String accountUnionId = UAvpConfig.getInstance().getAccountId();
        long requestId = System.currentTimeMillis();
        DciHeader dciHeader = new DciHeader(0, requestId, UUID.randomUUID().toString(), accountUnionId);

        LoginParamReq accountLoginReq = new LoginParamReq(dciHeader, accountUnionId);

        UAvpModule.serviceManagement().accountLoginOnly(accountLoginReq,
                new InputConvertSingleObserver<StandardResponse<LoginResDto>>() {
            // A new logging status listener is created on each call, so onError and convert each
            // notify a separate instance under the same tag.
            @Override
            public TransactionStatusListener getListener() {
                return new LogTransactionStatusListener("accountLogin");
            }

            @Override
            public void onError(Throwable throwable) {
                // The base handler runs first. The end-to-end result code is then forced to -100,
                // and the callback, which may be null, gets the throwable's message as failure.
                super.onError(throwable);
                Log.e(TAG, "accountLogin error = ", throwable);
                getListener().notify(TransactionMsg.failureMsg(throwable.getMessage()));
                UAvpConfig.getInstance().setE2eResErrorCode(-100);
                if (callback != null) {
                    callback.callback(TransactionMsg.failureMsg(throwable.getMessage()));
                }
                // Sends a login-failure KPI only while no certificate or login KPI has been
                // reported yet; see reportKpiAccountLoginError.
                reportKpiAccountLoginError(throwable);
            }

            @Override
            public void convert(@NonNull StandardResponse<LoginResDto> standResponse) {
                Log.i(TAG, "accountLogin success = ", standResponse.toLog());
                accountLoginConvert(standResponse, getListener(), callback);
            }
        });
    }

    /**
     * Treats a response as failed when it is unsuccessful, carries no data, or its data says it
     * was not sent to the vehicle. On success the remote error code is stored, the end-to-end code
     * is set to 0 and the callback is told before the one-time login KPI is sent.
     */
    private void accountLoginConvert(StandardResponse<LoginResDto> standResponse,
             TransactionStatusListener listener, PCallback<TransactionMsg> callback) {
        LoginResDto loginResDto = standResponse.getData();
        if (!standResponse.isSuccess() || loginResDto == null || !loginResDto.isSendVehicle()) {
            listener.notify(TransactionMsg.failureMsg(standResponse.getMessage()));
            // The request-timeout message maps to end-to-end code 7 and every other failure
            // message to -100, so callers can tell the two apart through UAvpConfig.
            int errorCode = "请求超时".equals(standResponse.getMessage()) ? 7 : -100;
            UAvpConfig.getInstance().setE2eResErrorCode(errorCode);
            // 鉴权失败进行回调
            if (callback != null) {
                callback.callback(TransactionMsg.failureMsg(standResponse.getMessage()));
            }
            return;
        }
        listener.notify(TransactionMsg.successMsg());
        UAvpConfig.getInstance().setRemoteErrorCode(loginResDto.getRemoteErrorCode());
        UAvpConfig.getInstance().setE2eResErrorCode(0);

        // 鉴权成功进行回调
        if (callback != null) {
            callback.callback(TransactionMsg.successMsg());
        }

        // The reported flag is also checked by privateSyncCertConvert and
        // reportKpiAccountLoginError; setting it here stops their later failure reports, so only
        // the first certificate or login outcome is reported.
        if (!UAvpConfig.getInstance().isReportedSyncedCert()) {
            setAccountLoginKpiReport(loginResDto.getRemoteErrorCode());
            UAvpConfig.getInstance().setReportedSyncedCert(true);
        }
    }

    @Override
    public void agreementReport(int status, String operator, TransactionListener<Boolean> listener) {
        // Forwards status and operator to the service layer; the boolean result goes to the
        // caller's listener wrapped in a KPI-reporting listener with code 30322, which is rebuilt
        // on every getListener call.
        UAvpModule.serviceManagement().agreementReport(status, operator,
                new StandDataConvertSingleObserver<Boolean, Boolean>() {

                    @NonNull
                    @Override
                    public TransactionListener<Boolean> getListener() {
                        // A generic array cannot be created directly in Java, so a raw array is
                        // built and assigned unchecked.
                        TransactionListener<Boolean>[] listeners = new TransactionListener[] { listener };
                        return new KpiReportTransactionListener<>("30322", "agreementReport", listeners);
                    }

                    @Override
                    public void convert(@NonNull Boolean aBoolean) {
                        getListener().onSuccess(aBoolean);
                    }
                });
    }

    @Override
    public void bindLifecycleOwner(@NonNull LifecycleOwner owner) {
        // Clears the previous weak reference before replacing it, then gives the same owner to the
        // service manager and the retry manager.
        if (mOwner != null) {
            mOwner.clear();
        }
        mOwner = new WeakReference<>(owner);
        /**
         * 绑定生命周期
         */
        UAvpModule.serviceManagement().bindLifeCycleOwner(owner);
        /**
         * 重试管理绑定生命周期
         */
        UAvpModule.retryManagement().bindLifecycleOwner(owner);
    }

    @Override
    public void convertCalcData(@NonNull UAvpRealState realState) {
        // Records the real state and, when it becomes STANDBY, shows a route held back by
        // handleCalculateCarRouteSuccess. compareAndSet(true, false) both tests and clears the
        // flag, so this path and the three-second fallback cannot both show the route;
        // mCalcObserver is null before the first calculation.
        Log.i(TAG, "CalculateCarRoute UAvpRealState: ", realState);
        mRealState = realState;

        /**
         * 进入待机状态后展示已缓存的算路结果
         */
        if (UAvpRealState.STANDBY.equals(realState) && mCalculateCarRouteSuccess.compareAndSet(true, false)
                && mCalcObserver != null) {
            Log.i(TAG, "CalculateCarRoute Success and realState = STANDBY");
            // Re-enables map selection, which handleCalculateCarRoute suspended and which stayed
            // suspended while the route was held back.
            mCalcObserver.convert(mCalculateCarRouteData);
            UAvpModule.mapManagement().suspendSelectEvent(false);
        }
    }

    /**
     * Callback of the login step inside a certificate chain. Success with a good end-to-end sign
     * marks login success and emits the path request; a certificate error restarts sync and login;
     * any other final message becomes an error on the emitter. Loading messages are ignored, so
     * the emitter waits for the final result.
     */
    private void dealLogin(String mapId, List<UtmPoint> targetPoint, long elementId, int calcType, int targetFloor,
                           Boolean isBypass, SingleEmitter emitter,
            TransactionMsg transactionMsg) {
        /**
         * 鉴权登录成功后发起算路
         */
        if (transactionMsg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
            // 登录成功标志
            UAvpConfig.getInstance().setLoginSuccess(true);
            // The emitted value is itself the path-request Single; the callers flatMap it, so the
            // path request is subscribed only after login has succeeded.
            WebApi.onEmitterSuccess(
                    emitter, postCalculateAvpPath(mapId, targetPoint, elementId, calcType, targetFloor, isBypass));
            return;
        }

        // 证书错误：重新同步证书并登录
        if (UAvpConfig.getInstance().isLoginCertError()) {
            // retrySyncAndLogin completes the same emitter, so the outer chain keeps waiting on it
            // through the second sync and login.
            retrySyncAndLogin(mapId, targetPoint, elementId, calcType, targetFloor, isBypass, emitter);
            return;
        }

        // A loading message leaves the emitter open; only a final failure is turned into an error
        // here.
        if (!transactionMsg.isLoading()) {
            handleCalcAvpPathEmitterError(transactionMsg, emitter);
        }

    }

    @Override
    public void deleteOrder(String orderId) {
        // Deletes the order through the service layer; the boolean result reaches the delete-order
        // listener through a KPI-reporting listener with code 30317.
        StandDataConvertSingleObserver<Boolean, Boolean> convert =
                new StandDataConvertSingleObserver<Boolean, Boolean>() {

                    @Override
                    @NonNull
                    public TransactionListener<Boolean> getListener() {
                        TransactionListener<Boolean>[] listeners =
                                new TransactionListener[] { UAvpModule.listenerManagement().getDeleteOrderListener() };
                        return new KpiReportTransactionListener<>("30317", "deleteOrder", listeners);
                    }

                    @Override
                    public void convert(@NonNull Boolean aBoolean) {
                        getListener().onSuccess(aBoolean);
                    }
                };
        UAvpModule.serviceManagement().deleteOrder(orderId, convert);
    }

    @Override
    public void downloadAvpCommonPic(boolean isNeedDownload) {
        // The download flag is passed straight to the service layer: GET_PARK_PICTURE sends false
        // and GET_SVS_PARK_PICTURE sends true. The bitmaps arrive as an array and are passed on as
        // a fixed-size list after a success notify.
        TransactionListener<List<Bitmap>>[] listeners =
                new TransactionListener[] { UAvpModule.listenerManagement().getDownloadCommonPicStatusListener() };
        LogTransactionListener<List<Bitmap>> listener = new LogTransactionListener<>("downloadAvpCommonPic", listeners);

        UAvpModule.serviceManagement().downloadAvpCommonPic(isNeedDownload,
                new StandDataConvertSingleObserver<Bitmap[], List<Bitmap>>() {
                    @NonNull
                    @Override
                    public TransactionListener<List<Bitmap>> getListener() {
                        return listener;
                    }

                    @Override
                    public void convert(@NonNull Bitmap[] bitmaps) {
                        getListener().notify(TransactionMsg.successMsg());
                        getListener().onSuccess(Arrays.asList(bitmaps));
                    }
                });
    }

    @Override
    public void downloadAvpPic(TransactionListener<List<Bitmap>> listener, boolean isNeedDownLoad) {
        // Results go to both the global download-picture status listener and the caller's
        // listener. Without download the pictures come from files under FileUtil.FILE_PATH; with
        // download the service layer fetches them. The download path calls onSuccess before
        // notify, the cache path notify before onSuccess.
        TransactionListener<List<Bitmap>>[] listeners =
                new TransactionListener[] { UAvpModule.listenerManagement().getDownloadPicStatusListener(), listener };
        LogTransactionListener<List<Bitmap>> logListener =
                new LogTransactionListener<>("downloadAvpPic", listeners);
        Log.i(TAG, "downloadAvpPic isNeedDownLoad = ", isNeedDownLoad);
        if (!isNeedDownLoad) {
            // Three fixed slots filled by file name: 0.jpg, 1.jpg and 2.jpg. Other files are
            // ignored and a missing name leaves its slot null.
            Bitmap[] bitmaps = new Bitmap[3];
            // listFiles returns null when the path does not exist or is not a readable directory;
            // that is treated the same as an empty folder.
            File[] files = new File(FileUtil.FILE_PATH).listFiles();
            Log.i(TAG, " files is not null ", files != null ? files.length : "false");
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if ("0.jpg".equals(file.getName())) {
                        bitmaps[0] = FileUtil.toBitmap(file);
                    } else if ("1.jpg".equals(file.getName())) {
                        bitmaps[1] = FileUtil.toBitmap(file);
                    } else if ("2.jpg".equals(file.getName())) {
                        // Only the third picture is rotated, by 90 degrees, before delivery.
                        bitmaps[2] = FileUtil.rotateBitmap(FileUtil.toBitmap(file), 90);
                    }
                }

                // Listeners are called on the main thread; the return skips the cache-miss report
                // below, so a folder holding only unrelated files still counts as success with all
                // slots null.
                ThreadUtil.runOnMain(() -> onDownloadPicSuccess(logListener, bitmaps));
                return;
            }

            ThreadUtil.runOnMain(() -> onLocalPicCacheMissed(logListener, bitmaps));
        } else {
            // The fetched array is passed on as a fixed-size list with the same slot order the
            // server returns.
            UAvpModule.serviceManagement()
                    .downloadAvpPic(new StandDataConvertSingleObserver<Bitmap[], List<Bitmap>>() {
                        @NonNull
                        @Override
                        public TransactionListener<List<Bitmap>> getListener() {
                            return logListener;
                        }

                        @Override
                        public void convert(@NonNull Bitmap[] bitmaps) {
                            getListener().onSuccess(Arrays.asList(bitmaps));
                            getListener().notify(TransactionMsg.successMsg());
                        }
                    });
        }
    }

    @Override
    public void downloadVehicleCondition() {
        // Fetches a single vehicle condition and hands it unchanged to the
        // download-vehicle-condition listener inside a logging listener.
        TransactionListener<EnvInfoDto>[] listeners = new TransactionListener[] {
                UAvpModule.listenerManagement().getDownloadVehicleConditionListener() };
        LogTransactionListener<EnvInfoDto> listener = new LogTransactionListener<>(
                "downloadVehicleCondition",
                listeners);

        UAvpModule.serviceManagement()
                .getSingleVehicleCondition(new StandDataConvertSingleObserver<EnvInfoDto, EnvInfoDto>() {
                    @NonNull
                    @Override
                    public TransactionListener<EnvInfoDto> getListener() {
                        return listener;
                    }

                    @Override
                    public void convert(@NonNull EnvInfoDto envInfoDto) {
                        getListener().onSuccess(envInfoDto);
                    }
                });
    }

    /**
     * Disposes every request this class holds, including an in-flight calculation and pending
     * order, payment and agreement requests, then tells command listeners CLEAR_ROUTE and empties
     * both the drawn routes and the routes cached in MapViewModel.
     */
    private void doClearRouteAction() {
        mCompositeDisposable.clear();
        // 通知清除路线
        for (CommandListener commandListener : UAvpModule.listenerManagement().getCommandListeners()) {
            commandListener.onCommand(Command.CLEAR_ROUTE);
        }
        UAvpModule.mapManagement().cleanRoutes();
        MapViewModel mapViewModel = LifeRoom.getViewModel(MapViewModel.class);
        if (mapViewModel != null) {
            mapViewModel.setRoutes(null);
        }
    }

    /**
     * Collects the routable roads of every cached floor in MapViewModel into one list. With no
     * view model or floor map the list is empty, which makes isFloorSupportVpd pass every road.
     */
    private List<ElementMapRoad> getCalcMapRoads() {
        List<ElementMapRoad> calcRoads = new ArrayList<>();
        MapViewModel mapViewModel = LifeRoom.getViewModel(MapViewModel.class);
        Map<String, ElementFloor> floorMap = null;
        if (mapViewModel != null) {
            floorMap = mapViewModel.getFloorMap();
        }

        // Floors whose entry or road list is null are skipped below rather than stopping the
        // collection.
        if (floorMap == null) {
            return calcRoads;
        }

        for (String key : floorMap.keySet()) {
            ElementFloor cacheFloor = floorMap.get(key);
            List<ElementMapRoad> roads = null;
            if (cacheFloor != null) {
                roads = cacheFloor.getCalcMapRoads();
            }

            if (roads != null) {
                calcRoads.addAll(roads);
            }
        }

        return calcRoads;
    }

    @NonNull
    private StandInputConvertSingleObserver<List<AvpPathDto>> getCalcObserver(@NonNull TargetData targetData,
            @NonNull IMapManagement mapModule) {
        // Builds the observer for one park or summon calculation. Errors and unsuccessful
        // responses notify failure and re-enable map selection; a successful response goes through
        // handleCalculateCarRouteSuccess, which may hold the result back, and convert then draws
        // the route and reports a KPI success.
        return new StandInputConvertSingleObserver<List<AvpPathDto>>() {

            @NonNull
            @Override
            public TransactionStatusListener getListener() {
                // Each call wraps the global calculate-route listener in a new logging listener,
                // so the observer always reports to whatever listener is registered at that
                // moment.
                TransactionStatusListener listener =
                        UAvpModule.listenerManagement().getOnCalculateCarRouteListener();
                return new LogTransactionStatusListener("handleCalculateCarRoute", listener);
            }

            @Override
            public void onError(Throwable e) {
                // Only messages ErrorMsg recognises, or a BaseException with HTTP code -700, are
                // shown as they are; every other error becomes the generic unknown-error text.
                boolean isValid = getCalcObserverError(e);
                getListener()
                        .notifyInMain(TransactionMsg.failureMsg(isValid ? e.getMessage() : "未知错误"));
                mapModule.suspendSelectEvent(false);
            }

            @Override
            public void convert(@NonNull List<AvpPathDto> pathData) {
                Log.i(TAG, "handleCalculateCarRoute => input = ", pathData);
                // An empty path list counts as failure, not as a success without a route.
                if (CheckUtil.isNotEmpty(pathData)) {
                    getCalcObserverConvert(pathData, targetData, mapModule, getListener());

                    Log.i(TAG, "===[kpiReport]===19");
                    // A successful calculation is reported with failure reason 0.
                    FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
                    failureReasonDto.setFailureReason(0);
                    UAvpModule.serviceManagement().kpiReport("30305", failureReasonDto, "success");
                } else {
                    getListener().notifyInMain(TransactionMsg.failureMsg("算路为空"));
                }
            }

            @Override
            public void onSuccess(@NonNull StandardResponse<List<AvpPathDto>> standardResponse) {
                if (standardResponse.isSuccess()) {
                    // true means the route was held back for the STANDBY state; returning skips
                    // the suspendSelectEvent(false) below, so map selection stays suspended until
                    // the held route is shown.
                    boolean isContinue = handleCalculateCarRouteSuccess(this, standardResponse);
                    if (isContinue) {
                        return;
                    }
                } else {
                    Log.i(TAG, "===[kpiReport]===21");
                    // The response code is cut at the index given by getIntPositionInString and
                    // the remainder is parsed as a decimal integer for the KPI failure reason; an
                    // empty code skips the report but still notifies failure.
                    String centralControlError = standardResponse.getCode();
                    if (!CheckUtil.isEmpty(centralControlError)) {
                        int postionInt = StringUtil.getIntPositionInString(centralControlError);
                        centralControlError = centralControlError.substring(postionInt);
                        FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
                        failureReasonDto.setFailureReason(Integer.parseInt(centralControlError));
                        UAvpModule.serviceManagement().kpiReport("30305", failureReasonDto, "failed");
                    }
                    // The user message is built by AvpPathDto.toMessage from both the response
                    // code and its message.
                    getListener().notifyInMain(
                            TransactionMsg.failureMsg(
                                    AvpPathDto.toMessage(standardResponse.getCode(), standardResponse.getMessage())));
                }

                // Reached for STANDBY successes and for failures, so selection is re-enabled in
                // both cases.
                mapModule.suspendSelectEvent(false);
            }
        };
    }

    /**
     * Checks that the route avoids floors without VPD, converts the paths to map routes with the
     * cached floors, caches them in MapViewModel, and on the main thread switches floor when
     * needed before redrawing. Command listeners get CALCULATE_PARK for both park and summon
     * calculations.
     */
    private void getCalcObserverConvert(@NonNull List<AvpPathDto> pathData, @NonNull TargetData lastTargetData,
            @NonNull IMapManagement mapModule, @NonNull TransactionStatusListener listener) {
        // Runs a ViewCallbackDispatcher built with 5 on the UserRecordViewModel before anything
        // else, whether or not the route passes the checks below.
        LifeRoom.doOnViewModel(UserRecordViewModel.class, new ViewCallbackDispatcher(5));
        long time = System.currentTimeMillis();
        /**
         * 获取缓存的路网
         */
        MapViewModel viewModel = LifeRoom.getViewModel(MapViewModel.class);
        Map<String, ElementFloor> floorMap = viewModel != null ? viewModel.getFloorMap() : null;

        boolean isCrossLayer = isCrossLayer(pathData);
        // A single-floor route is checked only by its first road; a cross-layer route has every
        // road checked.
        boolean isCalcuRouteCanVpd = isCalcuRouteCanVpd(isCrossLayer, pathData.get(0).getRoadIdList());

        if (!isCalcuRouteCanVpd) {
            Log.i(TAG, "handle calculate result is cant Vpd");
            listener.notifyInMain(TransactionMsg.failureMsg("路线包含了不支持的楼层"));
            return;
        }

        // 算路解析、支持跨层算路
        List<ElementRoute> routes = AvpMapConverter.toElementRoutes(pathData, lastTargetData, floorMap);
        Log.i(TAG, "getCalcObserver => time = ", System.currentTimeMillis() - time);
        // Success is notified before the redraw, which runs later on the main thread.
        listener.notifyInMain(TransactionMsg.successMsg());
        if (viewModel != null) {
            viewModel.setRoutes(routes);
        }
        ThreadUtil.runOnMain(() -> {
            // Floors of the first route's last point, or null when that route or its last point is
            // missing; null skips the floor switch.
            List<Integer> floors =
                    routes.get(0) != null ? routes.get(0).getLastPoint() != null
                            ? routes.get(0).getLastPoint().getFloor() : null : null;

            // 终点不在当前显示楼层时先切换楼层
            if (floors != null && !floors.contains(MapInfoConfig.getInstance().getCurrentShowFloor())) {
                UAvpModule.listenerManagement().getSwitchFloorCallBack().switchFloor(floors.get(0));
                Log.i(TAG, "switch floor before reset new routes.");
            }

            mapModule.resetNewCarRoutes(routes, MapInfoConfig.getInstance().getCurrentShowFloor());
        });
        // Sent after the redraw has been posted, not after it has run.
        for (CommandListener commandListener : UAvpModule.listenerManagement().getCommandListeners()) {
            commandListener.onCommand(Command.CALCULATE_PARK);
        }
    }

    /**
     * Returns whether the error message can be shown to the user: false for null, true when
     * ErrorMsg knows the message or the error is a BaseException with HTTP code -700.
     */
    private boolean getCalcObserverError(Throwable e) {
        if (e == null) {
            return false;
        }

        Log.i(TAG, "calculateAvpPath error = ", e.getMessage(), " -- ",
                UAvpConfig.getInstance().getIsStartPageSyncCert());

        int errorCode = -1;
        boolean isNotPowerOn = false;
        if (e instanceof BaseException) {
            errorCode = ((BaseException) e).getHttpCode();
            isNotPowerOn = errorCode == -700;
        }

        boolean isValid = ErrorMsg.isInErrorMsgs(e.getMessage());
        return isValid || isNotPowerOn;
    }

    @NonNull
    private Function getConditionFlatMap(String mapId,
            List<UtmPoint> targetPoint, long elementId, int calcType, int targetFloor) {
        // Returns a raw Function used in flatMap on each condition response. retryWhen
        // resubscribes the whole chain, so this one instance sees every retry and keeps its fields
        // across them. Unsuccessful responses throw their exception; a powered-on vehicle with a
        // non-negative last AVP state goes on to handleCalculateAvpPath once a map id is known;
        // otherwise it throws POWER_OFF or POWER_ON_MAPID_EMPTY.
        return new Function() {
            // Stamped once per calculation and mirrored into mStartPowerOnTime, which the retry
            // function reads.
            public long startPowerOnTime = -1L;
            // Keeps the plain power-on command from being sent again on each retry; the
            // powered-off branch also sets it after sending its own command.
            public boolean hasSendPowerCommand = false;

            @Override
            public Object apply(Object response) throws Throwable {
                // Bridges the raw Function interface to the typed overload below.
                return apply((StandardResponse) response);
            }

            public SingleSource apply(StandardResponse<AvpConditionDto> conditionDtoStandData) {
                if (!conditionDtoStandData.isSuccess()) {
                    throw conditionDtoStandData.generateException();
                }
                AvpConditionDto body = conditionDtoStandData.getData();
                Log.i(TAG, "getConditionFlatMap -> condition : ", body);
                boolean vehiclePowerOn = body.isVehiclePowerOn();
                int lastAvpState = body.getLastAvpState();
                // Read on every response, so a map id notified between retries lets the next
                // attempt proceed.
                boolean mapIdEmpty = CheckUtil.isEmpty(mNotifyMapId);
                Log.i(TAG, "condition powerOn = ", vehiclePowerOn, " mapIdEmpty = ", mapIdEmpty);

                /**
                 * 车辆已上电时只发送一次上电指令
                 */
                if (!hasSendPowerCommand && vehiclePowerOn) {
                    // sendPowerOnCommandAny only logs its result, unlike sendPowerOnCommand, which
                    // reports failures to the calculation.
                    sendPowerOnCommandAny();
                    hasSendPowerCommand = true;
                }

                // Both conditions are required: a powered-on vehicle with a negative last AVP
                // state falls through to the powered-off branch, sends power-on with feedback once
                // and keeps retrying.
                if (lastAvpState >= 0 && vehiclePowerOn) {
                    /**
                     * 上电成功
                     */
                    if (!UAvpConfig.getInstance().getIsStartPagePowerOn()) {
                        Log.i(TAG, "===[kpiReport]===5");
                        FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
                        failureReasonDto.setFailureReason(0);
                        UAvpModule.serviceManagement().kpiReport("30302", failureReasonDto, "success");
                        UAvpConfig.getInstance().setIsStartPagePowerOn(true);
                    }
                    /**
                     * MapId尚未通知：等待重试
                     */
                    if (mapIdEmpty) {
                        // Waiting for a map id also starts the power-on clock, so after RETRY_TIME
                        // the retry function gives up with POWER_ON_FAILURE even though the
                        // vehicle is powered.
                        if (this.startPowerOnTime == INIT_TIME) {
                            this.startPowerOnTime = System.currentTimeMillis();
                            mStartPowerOnTime = this.startPowerOnTime;
                        }

                        /**
                         * 触发重试
                         */
                        throw new ApplicationLayerException(ErrorMsg.POWER_ON_MAPID_EMPTY.name());
                    }

                    /**
                     * 直接进入算路请求
                     */
                    return handleCalculateAvpPath(body, mapId, targetPoint, elementId, calcType, targetFloor,
                            body.isCrossLayerAvailable());
                }

                /**
                 * 车辆未上电：首次发送上电指令
                 */
                if (this.startPowerOnTime == INIT_TIME) {
                    // Only the first powered-off response of a calculation sends power-on with
                    // feedback and starts the clock; later retries just throw POWER_OFF until the
                    // vehicle reports power or the window runs out.
                    Log.i(TAG, "getConditionFlatMap INIT powerOn");
                    sendPowerOnCommand(vehiclePowerOn);
                    this.startPowerOnTime = System.currentTimeMillis();
                    mStartPowerOnTime = this.startPowerOnTime;
                    this.hasSendPowerCommand = true;
                }

                // The exception becomes the error of the flatMap, which the retry function
                // inspects by its message.
                throw new ApplicationLayerException(ErrorMsg.POWER_OFF.name());
            }
        };
    }

    /**
     * Observer for the running-route query started by the no-argument handleQueryRoute. Errors are
     * only logged and an unsuccessful response is dropped without notifying; a successful one goes
     * to the list overload of handleQueryRoute together with the listener.
     */
    private StandInputConvertSingleObserver<List<AvpPathDto>> getQueryRouteObserver() {
        return new StandInputConvertSingleObserver<List<AvpPathDto>>() {

            @Override
            @NonNull
            public TransactionStatusListener getListener() {
                TransactionStatusListener listener =
                        UAvpModule.listenerManagement().getOnQueryCarRouteListener();
                return new LogTransactionStatusListener("getQueryRouteObserver", listener);
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "query route error");
            }

            @Override
            public void onStart() {
                Log.i(TAG, "query route onStart");
            }

            @Override
            public void convert(@NonNull List<AvpPathDto> pathData) {
                Log.i(TAG, "getQueryRouteObserver => input = ", pathData);
                handleQueryRoute(pathData, getListener());
            }

            // Overridden so only successful responses reach convert.
            @Override
            public void onSuccess(@NonNull StandardResponse<List<AvpPathDto>> response) {
                Log.i(TAG, "getQueryRouteObserver result is:", response.toLog());
                if (response.isSuccess()) {
                    convert(response.getData());
                }
            }
        };
    }

    /**
     * Works out the target to select for a queried route. It returns null when a target is already
     * chosen outside a task, or when no end point can be found. The end point is the path's target
     * point, or the route's last point when that target is missing or equals (0, 0); the map then
     * selects it and its resulting last target is returned.
     */
    private TargetData getQueryTargetData(@NonNull List<AvpPathDto> calcData, ElementRoute elementRoute,
            boolean isCrossLayer) {
        TargetData targetData;
        IMapManagement mapModule = UAvpModule.mapManagement();

        // 已有目标且不在任务中时不处理查询结果
        if (mapModule.getLastTargetData() != null && !UAvpModule.retryManagement().isInTask()) {
            Log.i(TAG, "get last target != null when query result");
            return null;
        }

        // 获取终点：终点为空或为(0, 0)时使用路线最后一个点
        UtmPoint targetPoint = calcData.get(0).getTargetPoint();
        UAvpPoint mapTargetPoint = null;
        boolean isSpecialPoint = false;
        if (targetPoint != null) {
            mapTargetPoint = AvpMapConverter.toUAvpPoint(targetPoint, -1);
            // A target at exactly (0, 0) is treated as unknown and replaced by the route's end
            // when a route exists.
            isSpecialPoint = targetPoint.getX() == 0 && targetPoint.getY() == 0;
            if (isSpecialPoint && elementRoute != null) {
                mapTargetPoint = elementRoute.getLastPoint();
                Log.i(TAG, "use last point replace special case 0, 0");
            }
        } else if (elementRoute != null) {
            mapTargetPoint = elementRoute.getLastPoint();
            Log.i(TAG, "use last point replace special case point null");
        }

        if (mapTargetPoint == null) {
            Log.i(TAG, "get target point null");
            return null;
        }

        // For a cross-layer route whose end is not on the car's current floor, the view switches
        // to the end's first floor before selecting.
        if (isCrossLayer && elementRoute != null && elementRoute.getLastPoint() != null
                && !elementRoute.getLastPoint().getFloor().contains(
                MapInfoConfig.getInstance().getCurrentCarFloor())) {
            UAvpModule.listenerManagement().getSwitchFloorCallBack()
                    .switchFloor(elementRoute.getLastPoint().getFloor().get(0));
        }

        // Select type 3 is set only around isSelectFromPoint and put back to 0 right after, so
        // later selections use type 0.
        UAvpModule.mapWrapManagement().setMapSelectType(3);
        mapModule.isSelectFromPoint(mapTargetPoint, isSpecialPoint);
        UAvpModule.mapWrapManagement().setMapSelectType(0);
        targetData = mapModule.getLastTargetData();
        return targetData;
    }

    /**
     * Requests the order waiting for payment on an IO thread and observes on the main thread. The
     * resulting OrderInfo goes to both the order and the wait-pay listeners through a KPI listener
     * with code 30316, and the observer is held for disposal.
     */
    private void getWaitingPayOrder() {
        StandDataConvertSingleObserver<ParkingOrderDto, OrderInfo> convert =
                new StandDataConvertSingleObserver<ParkingOrderDto, OrderInfo>() {

                    @Override
                    public TransactionListener<OrderInfo> getListener() {
                        TransactionListener<OrderInfo>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getOrderInfoListener(),
                                UAvpModule.listenerManagement().getWaitPayOrderInfoListener() };
                        return new KpiReportTransactionListener<>("30316", "querySupportedParkingInfo",
                                listeners);
                    }

                    @Override
                    public void convert(@NonNull ParkingOrderDto parkingOrderDto) {
                        Log.i("PARKING_PAYMENT_ParkingOrderDto", parkingOrderDto);
                        // Every field is copied in the constructor's order; the last argument,
                        // "wait_pay_order", marks the source, while order lists use "order_list".
                        OrderInfo orderInfo = new OrderInfo(parkingOrderDto.getOrderId(),
                                parkingOrderDto.getLicensePlate(),
                                parkingOrderDto.getOperator(),
                                parkingOrderDto.getParkName(),
                                parkingOrderDto.getInTime(),
                                parkingOrderDto.getOrderStatus(),
                                parkingOrderDto.getServiceFee(),
                                parkingOrderDto.getDiscountFee(),
                                parkingOrderDto.getPayFee(),
                                parkingOrderDto.getTotalFee(),
                                parkingOrderDto.getParkingTime(),
                                parkingOrderDto.getPayUrl(),
                                parkingOrderDto.getAbnormalMoneyFlag(),
                                parkingOrderDto.getFloor(),
                                parkingOrderDto.getParkingLot(),
                                parkingOrderDto.getNextCharge(),
                                parkingOrderDto.getFreeTime(),
                                parkingOrderDto.getAttach(),
                                parkingOrderDto.getIsSupportOnlinePay(),
                                parkingOrderDto.getAbnormalMoneyLimit(),
                                parkingOrderDto.getOpOrderNo(),
                                parkingOrderDto.getOutTime(),
                                parkingOrderDto.getPayTime(),
                                "wait_pay_order");
                        getListener().onSuccess(orderInfo);
                    }

                    @Override
                    public void onSuccess(@NonNull StandardResponse<ParkingOrderDto> standardResponse) {
                        // Overrides the base handling so a failed response and a missing body each
                        // notify failure, and only real data reaches convert.
                        TransactionListener<OrderInfo> listener = getListener();
                        ParkingOrderDto data = standardResponse.getData();
                        if (!standardResponse.isSuccess()) {
                            listener.notify(TransactionMsg.failureMsg(standardResponse.getMessage()));
                        } else if (data == null) {
                            listener.notify(TransactionMsg.failureMsg("data is null"));
                        } else {
                            convert(data);
                        }
                    }
                };
        Single payInfoSingle =
                WebApi.getInstance().getWaitingPayOrder()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        payInfoSingle.subscribe(convert);
        // Added after subscribing, so CLEAR_ROUTE or onCleared can still dispose it while the
        // request is in flight.
        mCompositeDisposable.add(convert);
    }

    /**
     * Picks the error text from the first flag set in UAvpConfig, in the order cert error, cert
     * timeout, end-to-end sign error, no privacy, driver inconsistent, and falls back to the
     * message's own text. For example, with both cert error and cert timeout set the text is
     * CERT_ERROR; the code is always the message's own code.
     */
    private void handleCalcAvpPathEmitterError(TransactionMsg transactionMsg, SingleEmitter emitter) {
        String exceptionMsg;
        if (UAvpConfig.getInstance().isCertError()) {
            exceptionMsg = ErrorMsg.CERT_ERROR.name();
        } else if (UAvpConfig.getInstance().isCertTimeout()) {
            exceptionMsg = ErrorMsg.CERT_TIMEOUT.name();
        } else if (UAvpConfig.getInstance().isE2eSignError()) {
            exceptionMsg = ErrorMsg.E2E_SIGN_ERROR.name();
        } else if (UAvpConfig.getInstance().isRemoteNoPrivacy()) {
            exceptionMsg = ErrorMsg.REMOTE_NO_PRIVACY.name();
        } else if (UAvpConfig.getInstance().isRemoteDriverInconsistent()) {
            exceptionMsg = ErrorMsg.REMOTE_DRIVER_INCONSISTENT.name();
        } else {
            exceptionMsg = transactionMsg.getMessage();
        }
        WebApi.onEmitterError(emitter,
                new BaseException(transactionMsg.getCode(), exceptionMsg));
    }

    /**
     * 处理算路条件
     */
    @NonNull
    private SingleSource handleCalculateAvpPath(@NonNull AvpConditionDto body, String mapId,
            List<UtmPoint> targetPoint,
            long elementId, int calcType, int targetFloor, Boolean isBypass) {
        // Authentication is needed only when the vehicle is powered and the end-to-end sign has
        // not succeeded. The condition is also stored in the retry manager, and the version-three
        // flag is recorded, which selects the sync path here and decides in privateSyncCertConvert
        // whether the login KPI is sent.
        boolean isReqCert = body.isVehiclePowerOn() && !UAvpConfig.getInstance().isE2eSignSuccess();
        Log.i(TAG, "handleCalculateAvpPath => isReqCert1 = ", isReqCert);
        UAvpModule.retryManagement().updateCondition(body);
        // Persisted flag from an earlier successful new-version sync; it lets syncCertNewVersion
        // skip the certificate step and go straight to login.
        boolean lastSyncedCert = LocalDao.getSyncedCert();
        boolean isVersionThreeAbove = body.isVehicleVersionThreeAbove();

        // 记录车端版本：决定鉴权方式
        UAvpConfig.getInstance().setVersionThree(isVersionThreeAbove);
        Log.i(TAG, "handleCalculateAvpPath => isVersionThreeAbove = ", isVersionThreeAbove,
                " isReqCert2=", isReqCert, " syncedCert=", lastSyncedCert);

        /**
         * 无需鉴权则直接发起算路
         */
        if (!isReqCert) {
            return postCalculateAvpPath(mapId, targetPoint, elementId, calcType, targetFloor, isBypass);
        }

        /**
         * 需要先同步证书
         */
        // 按车端版本选择同步方式
        if (isVersionThreeAbove) {
            return syncCertNewVersion(mapId, targetPoint, elementId, calcType, targetFloor, isBypass, lastSyncedCert);
        } else {
            return syncCertOldVersion(mapId, targetPoint, elementId, calcType, targetFloor, isBypass);
        }
    }

    /**
     * Starts a park calculation (isFromAvpSummonPage false) or a summon calculation for the last
     * selected target. It resets per-run state, suspends map selection, may convert the target to
     * a road target, switches to the target floor and subscribes mCalcObserver to the condition
     * chain; without a target it only shows a toast.
     */
    private void handleCalculateCarRoute(boolean isFromAvpSummonPage) {
        // Each new calculation starts with no notified map id, no power-on time and a retry count
        // of 0.
        notifyMapIdUpdate(null);
        mConditionRetryTime = 0;
        mStartPowerOnTime = INIT_TIME;
        IMapManagement mapModule = UAvpModule.mapManagement();
        TargetData targetData = mapModule.getLastTargetData();
        if (targetData == null) {
            ToastUtil.showUiToast("未获取到目标信息");
            Log.i(TAG, "handleCalculateCarRoute targetData == null");
            return;
        }

        // 暂停选点事件
        mapModule.suspendSelectEvent(true);
        String mapId = UAvpConfig.getInstance().getMapId("handleCalculateCarRoute");
        IServiceManagement serviceManagement = UAvpModule.serviceManagement();

        // 召车选择车位或目标类型为3时：转换为路网目标
        TargetData calcTargetData = targetData;
        // A summon to a spot, or any target of type 3, is converted into a road target; the
        // original keeps a link to it through setTouchTarget, while the observer is still built
        // with the original target for display.
        if ((isFromAvpSummonPage && targetData.isSpot()) || targetData.getType() == 3) {
            mapModule.updateTarget(mapModule.convertToMapRoadType(targetData));
            calcTargetData = mapModule.getLastTargetData();
            targetData.setTouchTarget(calcTargetData);
        }

        mCalcObserver = getCalcObserver(targetData, mapModule);
        // Floor, points, element id and calc type sent to the server come from the converted
        // target, which may differ from the displayed one.
        int targetFloor = calcTargetData.getFloor();
        int currentFloor = MapInfoConfig.getInstance().getCurrentShowFloor();

        // 切换到目标楼层
        if (targetFloor != currentFloor) {
            UAvpModule.listenerManagement().getSwitchFloorCallBack().switchFloor(targetFloor);
        }

        // The flat-map function is built per run, so its power-on fields start fresh for each
        // calculation.
        Function conditionFlatMap = getConditionFlatMap(
                mapId, AvpMapConverter.toSpotUtmPointList(calcTargetData.getPoints()),
                calcTargetData.getElementId(), calcTargetData.getCalcType(), targetFloor);

        /**
         * 查询车况后发起算路
         */
        Single conditionSingle = serviceManagement.getCondition();
        // retryWhen resubscribes to the condition request after each retriable error, so every
        // retry queries the condition again and runs the same flat-map function.
        Single targetSingle = conditionSingle.flatMap(conditionFlatMap).retryWhen(
                calculateCarRouteRetryFunction(mCalcObserver.getListener()));
        // mCalcObserver is assigned before subscribing, so convertCalcData and the power-on
        // failure callback can reach the current run's observer.
        targetSingle.subscribe(mCalcObserver);
        mCompositeDisposable.add(mCalcObserver);
        mCompositeDisposable.add(mCalcObserver);
    }

    /**
     * Returns false after showing the route at once when the real state is STANDBY. Otherwise it
     * stores the data, raises the held flag and returns true; the route is then shown by
     * convertCalcData on STANDBY or by a main-thread task after 3000 ms, whichever clears the flag
     * first.
     */
    private boolean handleCalculateCarRouteSuccess(StandInputConvertSingleObserver<List<AvpPathDto>> observer,
            @NonNull StandardResponse<List<AvpPathDto>> standardResponse) {
        Log.i(TAG, "CalculateCarRoute handleCalculateCarRouteSuccess UAvpRealState: ", mRealState);

        if (UAvpRealState.STANDBY.equals(mRealState)) {
            observer.convert(standardResponse.getData());
            return false;
        } else {
            mCalculateCarRouteData = standardResponse.getData();
            mCalculateCarRouteSuccess.set(true);
            Log.i(TAG, "CalculateCarRoute mCalculateCarRouteSuccess.set(true)");
            // The delayed task captures this response's data, so if a later result overwrote
            // mCalculateCarRouteData the task still shows its own data.
            ThreadUtil.runOnMain(() -> {
                Log.i(TAG, "CalculateCarRoute postDelayed 3s");

                // 3秒内仍未进入待机状态：直接展示
                if (mCalculateCarRouteSuccess.compareAndSet(true, false)) {
                    Log.i(TAG, "CalculateCarRoute success but uAvpRealState is not STANDBY in 3s");
                    observer.convert(standardResponse.getData());
                    UAvpModule.mapManagement().suspendSelectEvent(false);
                }
            }, 3000L);
        }

        return true;
    }

    /**
     * Sends a DDI record stamped with the current time. On success the time is stored in
     * UAvpMsgViewModel when an owner is still bound; on failure an obtained DdiRecordInfo with
     * icon status 1 and transfer status 4 goes to the task-info listener.
     */
    private void handleDdiRecord() {
        LifecycleOwner owner = mOwner == null ? null : mOwner.get();
        long recordTime = System.currentTimeMillis();

        // The send result is a plain boolean, so the record time is stored only after a reported
        // success.
        boolean isSendSuccess = UAvpModule.serviceManagement().sendDdiRecord(recordTime);
        if (isSendSuccess && owner != null) {
            CheckUtil.isNotNull(ViewModelExt.getViewModel(owner, UAvpMsgViewModel.class),
                    uAvpMsgViewModel -> uAvpMsgViewModel.setRecordTime(recordTime));
        } else if (!isSendSuccess) {
            Log.i(TAG, "handleDdiRecord sendDdiRecord failed");
            DdiRecordInfo ddiRecordInfo = DdiRecordInfo.obtain();
            ddiRecordInfo.setIconStatus(1);
            ddiRecordInfo.setTransferStatus(4);
            UAvpTaskInfoListener taskInfoListener = UAvpModule.listenerManagement().getTaskInfoListener();
            if (taskInfoListener != null) {
                taskInfoListener.onTaskInfoUpdate(null, null, ddiRecordInfo, null);
            }
            // The info object is recycled right after the listener returns, so the listener must
            // not keep it.
            CacheFactory.recycle(ddiRecordInfo);
        }
    }

    /**
     * Records the start of a touch on the registered map Touchable; nothing happens when none is
     * registered. Unlike unlocking, no command listener is told.
     */
    private void handleLockMapViewVisual() {
        Log.i(TAG, "handleLockMapViewVisual ======================================>");
        Touchable touchable = UAvpModule.listenerManagement().getMapTouchable();
        if (touchable == null) {
            return;
        }
        touchable.recordStartTouchTime();
    }

    /**
     * Stops retries, arms the park-finish timer and installs handleParkFinishTask as the view
     * model's task-done callback, then turns off VPD execution and clears cached routes. When the
     * owner is gone only the timer is armed. Both paths download pictures, and responseTaskDone
     * keeps the task-done response single.
     */
    private void handleParkFinish() {
        Log.i(TAG, "handleParkFinish");
        // 停止重试
        UAvpModule.retryManagement().stopRetry();

        // Cleared before arming the timer so this park finish gets its own single task-done
        // response.
        mIsResponseTaskDone = false;
        startParkFinishTimer();

        LifecycleOwner owner = mOwner.get();
        if (owner == null) {
            Log.i(TAG, "owner == null");
            return;
        }

        UAvpMsgViewModel uAvpMsgViewModel = ViewModelExt.getViewModel(owner, UAvpMsgViewModel.class);
        CheckUtil.isNotNull(uAvpMsgViewModel, this::setParkFinishCallback);

        // 停车完成，vpd不可执行
        MapInfoConfig.getInstance().setIsExecutingVPD(false);

        // 清除算路结果
        MapViewModel mapViewModel = LifeRoom.getViewModel(MapViewModel.class);
        if (mapViewModel != null) {
            mapViewModel.setRoutes(null);
        }
    }

    /**
     * Converts a queried path into a map route and shows it. It stops when the route ends on a
     * floor without VPD or when no target can be found, selecting an empty target in that case if
     * a task is running. In a task the route is upserted as the driving route; otherwise the
     * driven part is grayed and the route replaces the drawn ones.
     */
    private void handleQueryResult(@NonNull List<AvpPathDto> queryData, TransactionStatusListener listener,
                                   boolean isCrossLayer,
            boolean isInTask) {
        IMapManagement mapModule = UAvpModule.mapManagement();
        MapViewModel mapViewModel = LifeRoom.getViewModel(MapViewModel.class);
        Map<String, ElementFloor> floorMap = mapViewModel != null ? mapViewModel.getFloorMap() : null;
        ElementRoute elementRoute = AvpMapConverter.toElementRoute(queryData, -1, floorMap);
        boolean isNoCanVpdTarget = targetNoInVpdFloor(elementRoute);
        if (isNoCanVpdTarget) {
            return;
        }

        // 获取目标数据
        TargetData targetData = getQueryTargetData(queryData, elementRoute, isCrossLayer);
        if (targetData == null) {
            Log.e(TAG, "get targetData from getQueryTargetData null");
            if (isInTask) {
                // -1 makes selectTargetNull take the calc type from the current control state.
                selectTargetNull(-1);
                Log.e(TAG, "get targetData from getQueryTargetData null selectTargetNull in task.");
            }
            return;
        }

        if (elementRoute != null) {
            elementRoute.setCalcType(targetData.getCalcType());
            elementRoute.setTarget(targetData);
            elementRoute.setIsCrossLayer(isCrossLayer);
            // 匹配起点和终点楼层
            matchStartAndTargetFloorId(elementRoute);
        }

        Log.i(TAG, "handle query result true in query, mRealState = ", mRealState);
        listener.notifyInMain(TransactionMsg.successMsg());
        // During a task the route is merged into the driving route instead of replacing the drawn
        // routes, and no gray index is set.
        if (isInTask) {
            mapModule.upsertDrivingRoute(elementRoute, MapInfoConfig.getInstance().getCurrentShowFloor(), false);
        } else {
            UAvpPoint carPosition = UAvpModule.retryManagement().getVehiclePosition();
            if (carPosition != null && !UAvpModule.isInSpotForMyCar() && elementRoute != null) {
                List<UAvpPoint> routePoints = elementRoute.getPoints();
                // The route point closest to the reported car position sets the gray index; no
                // graying is set when the car is in a spot, its position is unknown or the route
                // is null.
                UAvpPoint tempPoint = PointUtil.matchClosestPoint(routePoints, carPosition, Double.MAX_VALUE, false,
                        -1, null);

                elementRoute.setGrayIndex(routePoints.indexOf(tempPoint));
            }

            mapModule.resetNewCarRoutes(
                    Collections.singletonList(elementRoute), MapInfoConfig.getInstance().getCurrentShowFloor());
        }

        // MapViewModel keeps the route whether or not a task is running.
        if (mapViewModel != null) {
            ArrayList<ElementRoute> list = new ArrayList<ElementRoute>();
            list.add(elementRoute);
            mapViewModel.setRoutes(list);
        }
    }

    /**
     * True only for a cross-layer route outside a task when the retry manager reports cross-layer
     * as not available. Inside a task the route is still handled, and single-floor routes always
     * pass.
     */
    private static boolean isCrossLayerNotAvailableError(boolean isCrossLayer, boolean isInTask) {
        boolean crossLayerAvailable = UAvpModule.retryManagement().isCrossLayerAvailable();
        if (!isCrossLayer || crossLayerAvailable) {
            return false;
        }

        if (!isInTask) {
            Log.i(TAG, "not handle query result by cross layer.");
            return true;
        }

        // isInTask and isCrossLayer
        Log.i(TAG, "handle query result in task by cross layer.");
        return false;
    }

    /**
     * Filters a queried route before display: it needs a current floor and data, trims the road
     * list to start at the car's road when that road is present, rejects cross-layer routes the
     * vehicle cannot run and, outside a task, routes through floors without VPD. For example, with
     * roads [7, 8, 9] and mRoadId 8 the checks use [8, 9]; with mRoadId 5 they use all three.
     */
    private void handleQueryRoute(@NonNull List<AvpPathDto> queryData, TransactionStatusListener listener) {
        IMapManagement mapModule = UAvpModule.mapManagement();
        ElementFloor floor = mapModule.getElementFloor();

        // 无楼层数据或无结果时不处理
        if (floor == null || !CheckUtil.isNotEmpty(queryData)) {
            Log.i(TAG, "getQueryRouteObserver input is invalid.");
            return;
        }

        boolean isInTask = UAvpModule.retryManagement().isInTask();
        List<Long> roadIdList = queryData.get(0).getRoadIdList();
        // mRoadId is boxed to a Long for indexOf, so the match compares values.
        int currentRoadIndex = roadIdList.indexOf(mRoadId);
        Log.i(TAG, "handleQueryRouteResult ==> inTask = ", isInTask, ", currentRoadIndex = ", currentRoadIndex);
        if (currentRoadIndex != -1) {
            // subList is a view over the original list, which is not copied.
            roadIdList = roadIdList.subList(currentRoadIndex, roadIdList.size());
        }

        // Cross-layer is judged on the trimmed list against the current floor's routable roads
        // only.
        boolean isCrossLayer = isCrossLayer(roadIdList, floor.getCalcMapRoads());
        if (isCrossLayerNotAvailableError(isCrossLayer, isInTask)) {
            ToastUtil.showUiToast(ContextUtil.getString(R.string.cross_layer_not_support));
            return;
        }

        // 路线经过不支持vpd的楼层
        if (!isInTask && !isQueryRouteCanVpd(isCrossLayer, roadIdList, UAvpModule.isInSpotForMyCar())) {
            Log.i(TAG, "handle query result is cannot Vpd");
            ToastUtil.showUiToast(ContextUtil.getString(R.string.path_contains_not_support_floor));
            return;
        }

        handleQueryResult(queryData, listener, isCrossLayer, isInTask);
    }

    /**
     * An empty road list passes. Otherwise a single-floor route checks only its first road and a
     * cross-layer route checks every road.
     */
    private boolean isCalcuRouteCanVpd(boolean isCrossLayer, List<Long> roadIdList) {
        if (!CheckUtil.isEmpty(roadIdList)) {
            roadIdList = isCrossLayer ? roadIdList : Collections.singletonList(roadIdList.get(0));
            return isFloorSupportVpd(roadIdList);
        }

        return true;
    }

    /**
     * Fails as soon as any listed road, other than a translation-layer road, sits on a first floor
     * that cannot run VPD. Ids not found among the cached roads are ignored, so unknown roads
     * never fail the check.
     */
    private boolean isFloorSupportVpd(List<Long> roadIdList) {
        List<ElementMapRoad> roads = getCalcMapRoads();
        for (Long roadId : roadIdList) {
            for (ElementMapRoad road : roads) {
                // Only the first entry of a road's floor list is checked.
                if (!road.isTranslationLayer() && road.getId() == roadId
                        && !MapInfoConfig.getInstance().isTargetFloorCanVpd(road.getFloors().get(0))) {
                    Log.i(TAG, "LeastRoad: ", roadId, " at no-vpd floor: ", road.getFloors().get(0));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Cross-layer routes are checked road by road only when the car is in a spot; outside a spot
     * they pass.
     */
    private boolean isQueryRouteCanVpd(boolean isCrossLayer, List<Long> roadIdList, boolean isInSpot) {
        if (!isCrossLayer) {
            // A route on one floor is checked only by its first road. An empty list passes.
            if (CheckUtil.isEmpty(roadIdList)) {
                return true;
            }
            roadIdList = Collections.singletonList(roadIdList.get(0));
        } else {
            Log.i(TAG, "isQueryRouteCanVpd ==> inSpot = ", isInSpot);
            if (!isInSpot) {
                return true;
            }
        }

        return isFloorSupportVpd(roadIdList);
    }

    /**
     * Handler for retryWhen: every error is mapped by retryCalculateCarRouteError to either a
     * one-second timer, which triggers a resubscription, or an error Flowable, which ends the
     * calculation with that error.
     */
    @NonNull
    private Function<Flowable<Throwable>, Publisher<?>> calculateCarRouteRetryFunction(@NonNull TransactionStatusListener listener) {
        return errors -> retryCalculateCarRouteFlow(listener, errors);
    }

    /**
     * Power-off, empty map id, interface-request error and network error are retriable; any other
     * error is passed through at once. A retriable error ends the run with POWER_ON_FAILURE once
     * the power-on clock has run past RETRY_TIME, or after three counted request or network
     * errors; otherwise it waits one second.
     */
    private Publisher<?> retryCalculateCarRouteError(TransactionStatusListener listener, Throwable throwable) {
        Log.e(TAG, "retryWhen calculateAvpPath throwable = ", throwable.getMessage());
        String error = throwable.getMessage();

        // 上电异常与接口异常时重试
        if (ErrorMsg.POWER_OFF.name().equals(error) || ErrorMsg.POWER_ON_MAPID_EMPTY.name().equals(error)
                || "接口请求异常".equals(error) || "网络异常".equals(error)) {
            // While mStartPowerOnTime is still INIT_TIME this is the current time plus one; the
            // timeout test below ignores it because it also requires a start time.
            long requestDuration = System.currentTimeMillis() - mStartPowerOnTime;
            // Fraction of the one-minute window used so far: for example 15000 ms gives 0.25, sent
            // as the loading message "0.25", and only for power-off errors when
            // MathUtil.compareToInt reports it above 0.
            float s = (float) requestDuration / RETRY_TIME;
            if (MathUtil.compareToInt(s, 0) > 0 && ErrorMsg.POWER_OFF.name().equals(error)) {
                listener.notifyInMain(TransactionMsg.loadingMsg(String.valueOf(s)));
            }

            // 已开始上电且超时
            if (mStartPowerOnTime != INIT_TIME && requestDuration > RETRY_TIME) {
                Log.e(TAG, "retryWhen calculateAvpPath throwable = 上电异常", " conditionFlatMap.getStartPowerOnTime() = ",
                        mStartPowerOnTime);
                if (ErrorMsg.POWER_ON_MAPID_EMPTY.name().equals(error)) {
                    FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
                    failureReasonDto.setFailureReason(99);
                    UAvpModule.serviceManagement().kpiReport("30305", failureReasonDto, "failed");
                }

                if (ErrorMsg.POWER_OFF.name().equals(error)) {
                    RequestStatusPropertiesDto requestDto = new RequestStatusPropertiesDto();
                    requestDto.setRequestStatus(2);
                    UAvpModule.serviceManagement().kpiReport("30302", requestDto, "failed");
                }

                return Flowable.error(new ApplicationLayerException(ErrorMsg.POWER_ON_FAILURE.name()));
            } else {
                Log.i(TAG, "mConditionRetryTime : ", mConditionRetryTime);

                // The test comes before the increment: counts 0, 1 and 2 become 1, 2 and 3 with a
                // retry each, and the fourth request or network error ends the run. Power-off and
                // map-id errors neither count nor hit this limit.
                if (mConditionRetryTime >= mConditionRetryLimitTime && "接口请求异常".equals(error)) {
                    return Flowable.error(new ApplicationLayerException(ErrorMsg.CONDITION_REQUEST_FAILED.name()));
                }
                if (mConditionRetryTime >= mConditionRetryLimitTime && "网络异常".equals(error)) {
                    return Flowable.error(new ApplicationLayerException(ErrorMsg.NETWORK_IS_INVALID.name()));
                }

                if ("接口请求异常".equals(error) || "网络异常".equals(error)) {
                    ++mConditionRetryTime;
                }

                // An item from this timer makes retryWhen resubscribe one second later.
                return Flowable.timer(1L, TimeUnit.SECONDS);
            }
        }

        // Any other error, such as the certificate texts from handleCalcAvpPathEmitterError, ends
        // the chain and reaches mCalcObserver.onError.
        return Flowable.error(throwable);
    }

    /**
     * flatMap applies the per-error decision; the first error Flowable it returns ends the retry
     * stream and with it the calculation.
     */
    private Publisher<?> retryCalculateCarRouteFlow(TransactionStatusListener listener, Flowable<Throwable> errors) {
        return errors.flatMap(throwable -> retryCalculateCarRouteError(listener, throwable));
    }

    /**
     * Stores the first floor of the route's end as the target floor and, when the start floor is
     * also known, passes both as the park cross-layer pair. Nothing is stored when the end floor
     * is unknown, even if the start floor is known.
     */
    private static void matchStartAndTargetFloorId(ElementRoute elementRoute) {
        UAvpPoint startPoint = elementRoute.getFirstPoint();
        boolean isStartFloorKnown = startPoint != null && !CheckUtil.isEmpty(startPoint.getFloor());
        UAvpPoint endPoint = elementRoute.getLastPoint();
        boolean isDesFloorKnown = endPoint != null && !CheckUtil.isEmpty(endPoint.getFloor());
        Log.i(TAG, "matchStartAndTargetFloorId => isDesFloorKnown: ", isDesFloorKnown, " isStartFloorKnown: ",
                isStartFloorKnown);
        if (isDesFloorKnown) {
            int targetFloor = endPoint.getFloor().get(0);
            Log.i(TAG, "matchStartAndTargetFloorId => targetFloor = ", targetFloor);
            MapInfoConfig.getInstance().setTargetFloor(targetFloor);

            if (isStartFloorKnown) {
                int startFloor = startPoint.getFloor().get(0);
                Log.i(TAG, "matchStartAndTargetFloorId => startFloor = ", startFloor, " targetFloor = ", targetFloor);
                MapInfoConfig.getInstance().setParkCrossLayer(startFloor, targetFloor);
            }
        }
    }

    /**
     * Task-done callback installed by handleStatisticJoin; it downloads pictures and sends the
     * confirm command but not the task-done response.
     */
    private void invokeStatisticJoin() {
        Log.i(TAG, "handleStatisticJoin TaskDoneCallback");
        // 下载图片，发送响应指令
        downloadAvpPicAndSendTaskDone();
    }

    /**
     * Sends the join-room command with the value 5; the result is ignored through
     * emptyCarJoinRoomAction.
     */
    private void notifyCarJoinRoom() {
        Log.i(TAG, "notifyCarJoinRoom : ", 5);
        // 通知车辆加入房间
        UAvpModule.serviceManagement().sendNotifyCarJoinRoomCommand(5,
                adsJoys::emptyCarJoinRoomAction);
    }

    /**
     * Shows a toast for value 1 or 2, upserts the route as the driving route on the shown floor,
     * stores its start and end floors and marks it cross-layer. requestLatestAvpPath passes its
     * calcDataUse into the calcType parameter.
     */
    private static void onLastElementRouteProcess(int calcType, ElementRoute elementRoute, boolean isCrossLayer) {
        if (calcType == 1) {
            ToastUtil.showUiToast(ContextUtil.getString(R.string.retry_path_updated));
        } else if (calcType == 2) {
            ToastUtil.showUiToast(ContextUtil.getString(R.string.stuck_path_updated));
        }

        UAvpModule.mapManagement().upsertDrivingRoute(elementRoute,
                MapInfoConfig.getInstance().getCurrentShowFloor(), false);
        matchStartAndTargetFloorId(elementRoute);
        elementRoute.setIsCrossLayer(isCrossLayer);
    }

    /**
     * Maps a power-on failure code to an ErrorMsg name; for example 301 gives
     * POWER_ON_CONTROLLER_ERROR, and 1, 3, 4 and 401 all give POWER_ON_OTHER_ERROR. Unknown codes
     * give an empty string, which sendPowerOnCommand treats as nothing to show.
     */
    private String parseError(int conditionErrorCode) {
        switch (conditionErrorCode) {
            case 1:
            case 3:
            case 4:
            case 401:
                return ErrorMsg.POWER_ON_OTHER_ERROR.name();
            case 301:
                return ErrorMsg.POWER_ON_CONTROLLER_ERROR.name();
            case 500:
                return ErrorMsg.POWER_ON_TBOX_ERROR.name();
            case 600:
                return ErrorMsg.POWER_ON_CALLING.name();
            case 603:
                return ErrorMsg.POWER_ON_OTA.name();
            case 608:
                return ErrorMsg.POWER_ON_REMOTE_DIAGNOSIS.name();
            case 616:
                return ErrorMsg.POWER_ON_MAINTENANCE_MODE.name();
            case 617:
                return ErrorMsg.POWER_ON_TEMPERATURE_MAINTENANCE.name();
            case 1001:
                return ErrorMsg.POWER_ON_CHARGING.name();
            default:
                return "";
        }
    }

    /**
     * Builds the path-request Single through WebApi; path type 4 is sent as 1 and all other types
     * pass unchanged. The no-argument handleQueryRoute calls WebApi directly and so sends 4 as is.
     */
    @NonNull
    private SingleSource postCalculateAvpPath(String mapId, List<UtmPoint> targetPoint, long elementId, int pathType,
            int targetFloor, Boolean isBypass) {
        // 类型4按类型1发起算路
        int calcType = pathType == 4 ? 1 : pathType;
        return WebApi.getInstance().postCalculateAvpPath(mapId, targetPoint, elementId, calcType, isBypass,
                targetFloor);
    }

    /**
     * Sends the signed protect data to the service layer for certificate sync. Errors notify
     * failure, set the end-to-end code to -100 and call back; unless the sync started from the
     * start page they also report a failure KPI, with status 1 for HTTP code -700 or the HTTP code
     * itself.
     */
    private void privateSyncCert(Map<String, Object> mapProtectData, PCallback<TransactionMsg> callback) {
        UAvpModule.serviceManagement().syncCert(mapProtectData,
                new InputConvertSingleObserver<StandardResponse<E2eDto>>() {

                    @Override
                    @NonNull
                    public TransactionStatusListener getListener() {
                        return new LogTransactionStatusListener("syncCert");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        privateSyncCertError(e, callback, getListener());
                        // Start-page syncs skip the report; syncCertOldVersion clears that flag so
                        // calculation-time syncs report.
                        if (!UAvpConfig.getInstance().getIsStartPageSyncCert()) {
                            if (e instanceof BaseException) {
                                BaseException exception = (BaseException) e;
                                int errorCode = exception.getHttpCode();
                                boolean isNotPowerOn = errorCode == -700;
                                RequestStatusPropertiesDto requestDto = new RequestStatusPropertiesDto();
                                if (isNotPowerOn) {
                                    requestDto.setRequestStatus(1);
                                } else {
                                    requestDto.setRequestStatus(exception.getHttpCode());
                                }
                                UAvpModule.serviceManagement()
                                        .kpiReport("30304", requestDto, "failed");
                            }

                        }
                    }

                    @Override
                    public void convert(@NonNull StandardResponse<E2eDto> response) {
                        Log.i(TAG, "syncCert success = ", response.toLog());
                        privateSyncCertConvert(response, getListener(), callback);
                    }
                });
    }

    /**
     * Uses the same success test as accountLoginConvert. On failure it records 7 or -100, calls
     * back, handles end-to-end codes 1 to 4 specially and reports the failure KPI once; on success
     * it reports the KPI, stores the end-to-end and remote codes and calls back.
     */
    private void privateSyncCertConvert(StandardResponse<E2eDto> response,
             TransactionStatusListener listener, PCallback<TransactionMsg> callback) {
        E2eDto e2eDto = response.getData();
        // A response flagged as not sent to the vehicle fails even when the request itself
        // succeeded.
        if (!response.isSuccess() || e2eDto == null || !e2eDto.isSendVehicle()) {
            listener.notify(TransactionMsg.failureMsg(response.getMessage()));
            int errorCode = "请求超时".equals(response.getMessage()) ? 7 : -100;
            UAvpConfig.getInstance().setE2eResErrorCode(errorCode);
            // 证书同步失败进行回调
            if (callback != null) {
                callback.callback(TransactionMsg.failureMsg(response.getMessage()));
            }
            // Codes 1 to 4 inclusive tell the SDK callback, clear the persisted synced-cert flag
            // that handleCalculateAvpPath reads and drop login success, so the next calculation
            // runs a full sync and login again.
            if (e2eDto != null && e2eDto.getE2eResErrorCode() >= 1 && e2eDto.getE2eResErrorCode() <= 4) {
                // 通知SDK指令验证失败
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("1001", "指令验证失败");
                UAvpModule.listenerManagement().getSdkCallBack().onFailure(hashMap);

                // 清除已同步的证书
                LocalDao.saveSyncedCert(false);
                UAvpConfig.getInstance().setLoginSuccess(false);
                ToastUtil.showUiToast("指令验证失败，请返回重试", 1500);
            }
            boolean isStartPageSyncCert = UAvpConfig.getInstance().getIsStartPageSyncCert();
            // Reported at most once while the reported flag is unset, never for start-page syncs,
            // and only when the response carried data.
            if (e2eDto != null && !UAvpConfig.getInstance().isReportedSyncedCert() && !isStartPageSyncCert) {
                FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
                failureReasonDto.setFailureReason(e2eDto.getE2eResErrorCode());
                UAvpModule.serviceManagement().kpiReport("30304", failureReasonDto, "failed");
                UAvpConfig.getInstance().setReportedSyncedCert(true);
            }
            return;
        }

        Log.i(TAG, "===[kpiReport]===11");
        FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
        failureReasonDto.setFailureReason(0);
        UAvpModule.serviceManagement().kpiReport("30304", failureReasonDto, "success");

        listener.notify(TransactionMsg.successMsg());
        UAvpConfig.getInstance().setE2eResErrorCode(e2eDto.getE2eResErrorCode());
        UAvpConfig.getInstance().setRemoteErrorCode(e2eDto.getRemoteErrorCode());

        // 证书同步成功回调
        if (callback != null) {
            callback.callback(TransactionMsg.successMsg());
        }

        // 非三代以上版本在此上报登录结果
        if (!UAvpConfig.getInstance().isVersionThree()) {
            // Older vehicles get no separate login after the sync, so the login outcome is
            // reported from the sync's remote code here.
            setAccountLoginKpiReport(e2eDto.getRemoteErrorCode());
        }
    }

    /**
     * Shared failure path for sync errors: logs, notifies, forces end-to-end code -100 and calls
     * back when a callback exists.
     */
    private void privateSyncCertError(Throwable e, PCallback<TransactionMsg> callback,
                                      TransactionStatusListener listener) {
        Log.e(TAG, "syncCert error = ", e);
        listener.notify(TransactionMsg.failureMsg(e.getMessage()));
        UAvpConfig.getInstance().setE2eResErrorCode(-100);
        // 证书同步失败进行回调
        if (callback != null) {
            callback.callback(TransactionMsg.failureMsg(e.getMessage()));
        }
    }

    /**
     * Asks, for the current map id, whether the parking lot supports payment; the request runs on
     * IO and is observed on main. The result becomes a ParkingPaymentSupportedInfo built from four
     * flags and the plate, sent to the parking-info listener through a KPI listener with code
     * 30313.
     */
    private void querySupportedParkingInfo() {
        String mapId = UAvpConfig.getInstance().getMapId("querySupportedParkingInfo");
        Single paymentInfoSingle =
                WebApi.getInstance().postGetPaymentInfo(mapId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        StandDataConvertSingleObserver<PaymentInfoDto, ParkingPaymentSupportedInfo> paymentObserver =
                new StandDataConvertSingleObserver<PaymentInfoDto, ParkingPaymentSupportedInfo>() {

                    @Override
                    public TransactionListener<ParkingPaymentSupportedInfo> getListener() {
                        TransactionListener<ParkingPaymentSupportedInfo>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getParkingInfoListener() };
                        return new KpiReportTransactionListener<>("30313", "querySupportedParkingInfo", listeners);
                    }

                    @Override
                    public void convert(@NonNull PaymentInfoDto paymentInfoDto) {
                        Log.i("PARKING_PAYMENT_PaymentInfoDto", paymentInfoDto);
                        ParkingPaymentSupportedInfo parkingInfo = new ParkingPaymentSupportedInfo(
                                paymentInfoDto.isRegistered(), paymentInfoDto.isSupported(),
                                paymentInfoDto.getLicensePlate(), paymentInfoDto.isAgreed(), paymentInfoDto.isShowOrNot());
                        getListener().onSuccess(parkingInfo);
                    }
                };
        paymentInfoSingle.subscribe(paymentObserver);
        mCompositeDisposable.add(paymentObserver);
    }

    /**
     * 上报鉴权失败
     */
    private void reportKpiAccountLoginError(Throwable throwable) {
        // Only BaseException errors are reported, and only while no certificate or login KPI has
        // been reported; -700 becomes status 1 and any other HTTP code is sent as is. The reported
        // flag is not set here, so each such error is reported.
        if (!UAvpConfig.getInstance().isReportedSyncedCert() && throwable instanceof BaseException) {
            BaseException exception = (BaseException) throwable;
            int errorCode = exception.getHttpCode();
            boolean isNotPowerOn = errorCode == -700;
            RequestStatusPropertiesDto requestDto = new RequestStatusPropertiesDto();
            if (isNotPowerOn) {
                requestDto.setRequestStatus(1);
            } else {
                requestDto.setRequestStatus(exception.getHttpCode());
            }
            UAvpModule.serviceManagement().kpiReport("30303", requestDto, "failed");
        }
    }

    private void responseTaskDone() {
        // The task-done response is sent at most once per park finish. The timer and the task-done
        // callback both reach this, and only the first call sends it.
        if (!mIsResponseTaskDone) {
            mIsResponseTaskDone = true;
            UAvpModule.serviceManagement().responseTaskDone();
        }
    }

    /**
     * Runs certificate sync and login again for the same emitter and emits the path request once
     * both succeed with a good sign. A certificate error during this login is reported on the
     * emitter rather than retried, so sync and login are redone at most once per dealLogin.
     */
    private void retrySyncAndLogin(String mapId, List<UtmPoint> targetPoint, long elementId, int calcType,
            int targetFloor,
            Boolean isBypass, SingleEmitter emitter) {
        syncCert(UAvpConfig.getInstance().getVehicleId(), certMsg -> {
            if (certMsg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
                accountLogin(true, loginMsg -> {
                    if (loginMsg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
                        WebApi.onEmitterSuccess(emitter,
                                postCalculateAvpPath(mapId, targetPoint, elementId, calcType, targetFloor, isBypass));
                    } else if (!loginMsg.isLoading()) {
                        handleCalcAvpPathEmitterError(loginMsg, emitter);
                    }
                });
            } else if (!certMsg.isLoading()) {
                handleCalcAvpPathEmitterError(certMsg, emitter);
            }
        });
    }

    /**
     * Chooses and selects a target for a recalculated route. With a stored entity it uses the
     * entity's point or the route end; with only a route it looks for a spot at the route's target
     * or end, else builds a placeholder at the nearest road point; with neither it selects an
     * empty target.
     */
    private void selectTarget(DrivingTargetEntity targetEntity, ElementRoute elementRoute, int calcType) {
        if (targetEntity != null && elementRoute != null) {
            Log.i(TAG, "entity is: " + targetEntity + ",route is : " + elementRoute + ",calcType is : " + calcType);
            UtmPoint targetPoint = targetEntity.getPoint();
            TargetData targetData = createTargetData(targetEntity,
                    targetPoint != null ? AvpMapConverter.toUAvpPoint(targetPoint, -1)
                            : elementRoute.getLastPoint());
            elementRoute.setTarget(targetData);
            UAvpModule.mapWrapManagement().setMapSelectType(3);
            UAvpModule.mapManagement().selectTarget(targetData, false);
        } else if (elementRoute != null) {
            Log.i(TAG, "route != null ");
            UAvpPoint targetPoint = elementRoute.getTargetPoint();
            targetPoint = targetPoint != null ? targetPoint : elementRoute.getLastPoint();
            // The same (0, 0) rule as getQueryTargetData: such a point is replaced by the route's
            // last point.
            if (targetPoint != null && targetPoint.getX() == 0.0F && targetPoint.getY() == 0.0F) {
                targetPoint = elementRoute.getLastPoint();
                Log.i(TAG, "handle special case in reconnect.");
            }

            // The spot lookup uses the chosen point; when no spot is there, the nearest road point
            // is found first and the nearest spot to that point supplies name and description.
            ElementSpot elementSpot = UAvpModule.mapManagement().getSpot(targetPoint);
            TargetData targetData = null;
            if (elementSpot != null) {
                targetData = elementSpot.toTargetData();
            } else {
                UAvpPoint nearestPoint = UAvpModule.mapManagement().getNearestMapRoad(targetPoint);
                ElementSpot nearestSpot = UAvpModule.mapManagement().getNearestSpot(nearestPoint);
                if (nearestSpot != null) {
                    targetData = nearestSpot.toTargetData();
                }

                String name = targetData != null ? targetData.getName() : "";
                String desc = targetData != null ? targetData.getDesc() : "";
                // The placeholder has element type 2 and calc type 1 and keeps the nearest spot's
                // name and description, or empty text without one, but is placed at the nearest
                // road point.
                targetData = createTargetData(
                        new DrivingTargetEntity(0, 2, 0L, name, desc, 1, null),
                        nearestPoint);
                Log.i(TAG, "spot == null  targetData is：" + targetData);
            }

            UAvpModule.mapWrapManagement().setMapSelectType(3);
            TargetData lastTargetData = UAvpModule.mapManagement().selectTarget(targetData, false);
            // Falls back to the built target when the map returns none.
            elementRoute.setTarget(lastTargetData != null ? lastTargetData : targetData);
        } else {
            selectTargetNull(calcType);
        }

        // 重置默认目标标记位置
        UAvpModule.mapManagement().setDefaultTargetMarkerPosition(null);
    }

    /**
     * A null position becomes (0, 0) and the point list is always empty; the other fields come
     * straight from the entity.
     */
    @SuppressLint("WrongConstant")
    @NonNull
    private TargetData createTargetData(@NonNull DrivingTargetEntity targetEntity, UAvpPoint position) {
        position = position == null ? new UAvpPoint(0, 0) : position;
        return new TargetData(targetEntity.getElementType(), targetEntity.getElementId(), targetEntity.getName(),
                targetEntity.getDesc(), position, Collections.emptyList(), targetEntity.getCalcType());
    }

    /**
     * Builds an empty target at (0, 0). A calc type of -1 is replaced by the current control
     * state's calc type; element type becomes 2 for calc types 1 and 4 and 0 otherwise, so -1 with
     * no control state gives 0.
     */
    private TargetData selectTargetNull(int calcType) {
        if (calcType == -1) {
            FeatureOperationState state = UAvpModule.mapManagement().getCtrlState();
            calcType = state != null ? state.getCalcType() : -1;
        }
        // For example calc type 4 gives element type 2 and calc type 3 gives 0.
        int elementType = calcType == 4 || calcType == 1 ? 2 : 0;
        TargetData targetData = createTargetData(
                new DrivingTargetEntity(0, elementType, 0L, "", "", calcType, null),
                null);
        UAvpModule.mapWrapManagement().setMapSelectType(3);
        UAvpModule.mapManagement().selectTarget(targetData, true);
        return targetData;
    }

    /**
     * 其它指令的处理
     */
    private void sendCommandNext(@NonNull Command command) {
        // Second stage of sendCommand for the commands it does not handle itself; anything not
        // listed here goes to UAvpCommandHandle.
        switch (command) {
            case QUERY_ROUTE:
                // The no-argument overload, which starts the running-route query; its observer
                // then runs the list overload.
                handleQueryRoute();
                break;
            case QUERY_PARKING_LOT_SUPPORTED:
                querySupportedParkingInfo();
                break;
            case QUERY_PARKING_UNPAID_ORDER:
                getWaitingPayOrder();
                break;
            case GET_AGREEMENT_CONTENT:
                getAgreementContent();
                break;
            case CALCULATE_PARK:
                // 停车
                handleCalculateCarRoute(false);
                break;
            case CALCULATE_SUMMON:
                /**
                 * 召车
                 */
                handleCalculateCarRoute(true);
                break;
            case DDI_RECORD:
                /**
                 * 查询车况后记录
                 */
                requestDdiUAvpCondition();
                break;
            case FINISH_HANDLE_TASK_DONE:
                /**
                 * 停车完成
                 */
                handleParkFinish();
                break;
            case STATISTIC_HANDLE_TASK_DONE:
                /**
                 * 统计任务完成
                 */
                handleStatisticJoin();
                break;
            case STATISTIC_DOWNLOAD_AVP_PIC:
                /**
                 * 下载泊车图片
                 */
                downloadAvpPicAndSendTaskDone();
                break;
            case AVP_VIDEO_OPEN:
                notifyCarJoinRoom();
                break;
            case RESET_TASK:
                /**
                 * 重置任务状态
                 */
                UAvpModule.uAvpMsgManagement().resetTaskState(mOwner.get());
                break;
            case STATISTIC_ACK:
                /**
                 * 发送统计确认
                 */
                handleStatisticAck();
                break;
            default:
                // Commands reaching here have already been recorded by sendCommand.
                UAvpCommandHandle.handleCommand(command);
                break;
        }
    }

    /**
     * 上电指令
     */
    private void sendPowerOnCommand(boolean vehiclePowerOn) {
        // Sends power-on with feedback for the calculation. Failures with code 999 or 0 are
        // ignored, and so are failures while no calculation observer exists, when the vehicle was
        // already powered, or once RETRY_TIME has passed since the first power-on. Otherwise the
        // failure KPI is sent unless the start page powered on, and a known code is shown through
        // the calculation's listener.
        String vehicleId = UAvpConfig.getInstance().getVehicleId();
        // Captured when the command is sent, not when it fails, so a later change of the
        // start-page flag does not affect this report.
        boolean isPagePowerOn = UAvpConfig.getInstance().getIsStartPagePowerOn();
        UAvpModule.serviceManagement().sendPowerOnCommand(vehicleId, new TransactionCallback<Map<String, Object>>() {
            @Override
            public void onFailure(int code, String msg) {
                Log.i(TAG, "sendPowerOnCommand onFailure ", code, " ", msg);
                // Codes 999 and 0 end the callback before any report or message.
                boolean ignored = 999 == code || code == 0;

                // 忽略999和0
                if (ignored) {
                    return;
                }
                String conditionError = parseError(code);
                long requestDuration = System.currentTimeMillis() - mStartPowerOnTime;
                // mStartPowerOnTime is read when the failure arrives, so a new calculation that
                // reset it changes the result of this test.
                if (mCalcObserver == null || vehiclePowerOn || requestDuration >= RETRY_TIME) {
                    return;
                }

                if (!isPagePowerOn) {
                    Log.i(TAG, "上电失败原因：", conditionError);
                    FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
                    failureReasonDto.setFailureReason(code);
                    UAvpModule.serviceManagement().kpiReport("30302", failureReasonDto, "failed");
                }

                // Only codes known to parseError produce a visible message; the KPI above is sent
                // for unknown codes too.
                if (!CheckUtil.isEmpty(conditionError)) {
                    /**
                     * 消息提醒
                     */
                    mCalcObserver.getListener().notifyInMain(TransactionMsg.failureMsg(conditionError));
                }
            }

            @Override
            public void onSuccess(Map<String, Object> data) {
                Log.i(TAG, "sendPowerOnCommand onSuccess", data == null ? "data null" : data);
            }
        });
    }

    /**
     * 上电指令
     */
    @Override
    public void sendPowerOnCommandAny() {
        // Power-on without feedback: both outcomes are only logged, and it is also used from the
        // condition step when the vehicle already reports power.
        Log.i(TAG, "sendPowerOnCommandAny");
        String vehicleId = UAvpConfig.getInstance().getVehicleId();
        UAvpModule.serviceManagement().sendPowerOnCommand(vehicleId, new TransactionCallback<Map<String, Object>>() {
            @Override
            public void onFailure(int code, String msg) {
                Log.i(TAG, "sendPowerOnCommandAny:onFailure", code, msg);
            }

            @Override
            public void onSuccess(Map<String, Object> data) {
                Log.i(TAG, "sendPowerOnCommandAny:onSuccess", data);
            }
        });
    }

    /**
     * Reports the login outcome: a null code sends nothing, 15, 16 and 17 are sent as failure
     * reasons with status failed, and any other code, such as 0, counts as success with reason 0.
     */
    private void setAccountLoginKpiReport(Integer loginErrorCode) {
        Log.i(TAG, " setAccountLoginKpiReport() ", loginErrorCode);
        if (loginErrorCode == null) {
            return;
        } else {
            FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
            String loginStatus = "failed";
            if (loginErrorCode == 15) {
                failureReasonDto.setFailureReason(15);
            } else if (loginErrorCode == 16) {
                failureReasonDto.setFailureReason(16);
            } else if (loginErrorCode == 17) {
                failureReasonDto.setFailureReason(17);
            } else {
                failureReasonDto.setFailureReason(0);
                loginStatus = "success";
            }
            UAvpModule.serviceManagement().kpiReport("30303", failureReasonDto, loginStatus);
        }
    }

    /**
     * Installs handleParkFinishTask as the view model's task-done callback.
     */
    private void setParkFinishCallback(UAvpMsgViewModel uAvpMsgViewModel) {
        uAvpMsgViewModel.setTaskDoneCallback(this::handleParkFinishTask);
    }

    /**
     * Installs invokeStatisticJoin as the task-done callback instead of the park-finish handler.
     */
    private void setStatisticTaskDoneCallback(UAvpMsgViewModel uAvpMsgViewModel) {
        uAvpMsgViewModel.setTaskDoneCallback(this::invokeStatisticJoin);
    }

    /**
     * Finishes any earlier timer, then builds a timer with one count of 15 seconds and
     * setAuto(true). On done it downloads pictures, sends the task-done response unless already
     * sent, and finishes and drops itself.
     */
    private void startParkFinishTimer() {
        Log.i(TAG, "startParkFinishTimer");
        // Finishing the old timer first keeps only one park-finish timer alive, so an earlier park
        // finish cannot fire later.
        if (mParkFinishTimer != null) {
            mParkFinishTimer.finish();
            mParkFinishTimer = null;
        }

        /**
         * 开启停车完成计时器
         */
        mParkFinishTimer = CountTimer.builder().setListener(
                new CountTimer.Listener() {

                    @Override
                    public void onInitialized(CountTimer timer) {
                        Log.i(TAG, "mParkFinishTimer onInitialized");
                    }

                    @Override
                    public void onDone(@NonNull CountTimer timer) {
                        Log.i(TAG, "mParkFinishTimer onDone");
                        // 下载停车图片并异步发送车辆已停靠指令
                        downloadAvpPicAndSendTaskDone();

                        responseTaskDone();
                        if (mParkFinishTimer != null) {
                            mParkFinishTimer.finish();
                            mParkFinishTimer = null;
                        }
                    }
                })
                .setCount(PARK_FINISH_COUNT)
                .setPeriod(PARK_FINISH_PERIOD)
                .setAuto(true)
                .build();
    }

    /**
     * 三代以上车端：同步证书并登录后执行算路
     */
    private SingleSource syncCertNewVersion(String mapId, List<UtmPoint> targetPoint, long elementId, int calcType,
            int targetFloor, Boolean isBypass, boolean lastSyncedCert) {
        // Vehicles of version three and above: with a saved cert it posts the path at once when
        // already logged in, or logs in first through dealLogin. Without one it signs and syncs
        // the cert, saves the synced flag, logs in and continues through dealLogin.
        if (lastSyncedCert) {
            // 已登录：直接算路
            if (UAvpConfig.getInstance().isLoginSuccess()) {
                return postCalculateAvpPath(mapId, targetPoint, elementId, calcType, targetFloor, isBypass);
            }

            // Single.create bridges the callback API: dealLogin completes the emitter with the
            // path Single or an error, and loading messages leave it pending.
            Single loginSingle = Single.create(emitter -> accountLogin(true,
                    msg -> dealLogin(mapId, targetPoint, elementId, calcType, targetFloor, isBypass,
                            emitter, msg)));
            // flatMap subscribes the emitted path Single, so the path request runs only after the
            // login result.
            return loginSingle.flatMap(path -> (SingleSource) path);
        }

        Single certSingle = Single.create(emitter -> syncCert(UAvpConfig.getInstance().getVehicleId(), msg -> {
            if (msg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
                // Saved only after a good sync, so later calculations skip to login while the flag
                // holds.
                LocalDao.saveSyncedCert(true);
                accountLogin(true, loginMsg -> dealLogin(mapId, targetPoint, elementId, calcType, targetFloor,
                        isBypass, (SingleEmitter) emitter, loginMsg));
            } else if (!msg.isLoading()) {
                handleCalcAvpPathEmitterError(msg, (SingleEmitter) emitter);
            }
        }));

        // 同步证书失败时重试
        Flowable certFlowable = certSingle.toFlowable();
        // The predicate accepts every error, so any error is retried, up to
        // SYNC_CERT_TIMEOUT_RETRY_COUNT times.
        Flowable retryFlowable = certFlowable.retry(SYNC_CERT_TIMEOUT_RETRY_COUNT, throwable -> {
            Log.i(TAG, "syncCert retry : ", ((Throwable) throwable).getMessage());
            return true;
        });
        // singleOrError turns the retried Flowable back into a Single, and flatMap then subscribes
        // the emitted path Single.
        return retryFlowable.singleOrError().flatMap(path -> (SingleSource) path);
    }

    /**
     * 旧版本车端：同步证书成功后执行算路
     */
    private SingleSource syncCertOldVersion(String mapId, List<UtmPoint> targetPoint, long elementId, int calcType,
            int targetFloor, Boolean isBypass) {
        // Clearing the start-page flag first makes failures of this calculation-time sync send
        // their KPI reports.
        UAvpConfig.getInstance().setIsStartPageSyncCert(false);
        // Older vehicles post the path straight after a good sync, with no separate login step.
        Single certSingle = Single.create(emitter -> syncCert(UAvpConfig.getInstance().getVehicleId(), msg -> {
            if (msg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
                WebApi.onEmitterSuccess((SingleEmitter) emitter,
                        postCalculateAvpPath(mapId, targetPoint, elementId, calcType, targetFloor, isBypass));
            } else if (!msg.isLoading()) {
                handleCalcAvpPathEmitterError(msg, (SingleEmitter) emitter);
            }
        }));

        Flowable certFlowable = certSingle.toFlowable();
        Flowable retryFlowable = certFlowable.retry(SYNC_CERT_TIMEOUT_RETRY_COUNT, throwable -> {
            Log.i(TAG, "syncCert retry : ", ((Throwable) throwable).getMessage());
            return true;
        });
        // The certificate single emits the path request, which runs once the sync is done.
        return retryFlowable.singleOrError().flatMap(path -> (SingleSource) path);
    }

    /**
     * 签名失败：上报并回调
     */
    private void syncCertOnFailed(PCallback<TransactionMsg> callback, String msg) {
        // Reports the signing failure with reason 2 unless the sync started from the start page,
        // then calls back with code -700 and the signing message.
        boolean isPageSyncCert = UAvpConfig.getInstance().getIsStartPageSyncCert();
        Log.i(TAG, "===[kpiReport]===10 ", isPageSyncCert);
        if (!isPageSyncCert) {
            FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
            failureReasonDto.setFailureReason(2);
            UAvpModule.serviceManagement().kpiReport("30301", failureReasonDto, "failed");
        }

        if (callback != null) {
            callback.callback(TransactionMsg.failureMsg(-700, msg));
        }
    }

    /**
     * True only when the route's end lies on a floor, judged by its first floor value, that cannot
     * run VPD. A missing route or end point returns false, so callers continue.
     */
    private static boolean targetNoInVpdFloor(ElementRoute elementRoute) {
        // 目标楼层不支持vpd
        if (elementRoute == null || elementRoute.getLastPoint() == null) {
            return false;
        }

        int targetFloor = elementRoute.getLastPoint().getFloor().get(0);
        boolean targetFloorCanVpd = MapInfoConfig.getInstance().isTargetFloorCanVpd(targetFloor);
        if (!targetFloorCanVpd) {
            Log.i(TAG, "handleQueryResult==> target cant vpd");
            return true;
        }

        return false;
    }

    /**
     * Fetches agreement content on IO and observes on main; six fields are copied into
     * AgreementContentInfo for the agreement listener through a KPI listener with code 30321, and
     * the observer is held for disposal.
     */
    private void getAgreementContent() {
        Single agreementInfoSingle =
                WebApi.getInstance().getAgreementContent()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        StandDataConvertSingleObserver<AgreementContentDto, AgreementContentInfo> paymentObserver =
                new StandDataConvertSingleObserver<AgreementContentDto, AgreementContentInfo>() {

                    @Override
                    public TransactionListener<AgreementContentInfo> getListener() {
                        TransactionListener<AgreementContentInfo>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getAgreementContentInfoListener() };
                        return new KpiReportTransactionListener<>("30321", "getAgreementContent", listeners);
                    }

                    @Override
                    public void convert(@NonNull AgreementContentDto agreementContentDto) {
                        AgreementContentInfo info = new AgreementContentInfo(
                                agreementContentDto.getServiceVersion(),
                                agreementContentDto.getTitle(),
                                agreementContentDto.getContent(),
                                agreementContentDto.getServiceCode(),
                                agreementContentDto.getCreateTime(),
                                agreementContentDto.getOperator());
                        getListener().onSuccess(info);
                    }
                };
        agreementInfoSingle.subscribe(paymentObserver);
        mCompositeDisposable.add(paymentObserver);
    }

    @Override
    public void getOrderDetail(String orderId) {
        // Loads one order on IO, observes on main, and passes an OrderInfo tagged "order_list" to
        // the order-detail listener through a KPI listener with code 30315.
        Single paymentInfoSingle =
                WebApi.getInstance().getOrderDetail(orderId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        StandDataConvertSingleObserver<ParkingOrderDto, OrderInfo> orderDetailObserver =
                new StandDataConvertSingleObserver<ParkingOrderDto, OrderInfo>() {

                    @Override
                    public TransactionListener<OrderInfo> getListener() {
                        TransactionListener<OrderInfo>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getOrderDetailInfoListener() };
                        return new KpiReportTransactionListener<>("30315", "querySupportedParkingInfo", listeners);
                    }

                    @Override
                    public void convert(@NonNull ParkingOrderDto parkingOrderDto) {
                        Log.i("PARKING_PAYMENT_ParkingOrderDetailDto", parkingOrderDto);
                        OrderInfo orderInfo = new OrderInfo(parkingOrderDto.getOrderId(),
                                parkingOrderDto.getLicensePlate(),
                                parkingOrderDto.getOperator(),
                                parkingOrderDto.getParkName(),
                                parkingOrderDto.getInTime(),
                                parkingOrderDto.getOrderStatus(),
                                parkingOrderDto.getServiceFee(),
                                parkingOrderDto.getDiscountFee(),
                                parkingOrderDto.getPayFee(),
                                parkingOrderDto.getTotalFee(),
                                parkingOrderDto.getParkingTime(),
                                parkingOrderDto.getPayUrl(),
                                parkingOrderDto.getAbnormalMoneyFlag(),
                                parkingOrderDto.getFloor(),
                                parkingOrderDto.getParkingLot(),
                                parkingOrderDto.getNextCharge(),
                                parkingOrderDto.getFreeTime(),
                                parkingOrderDto.getAttach(),
                                parkingOrderDto.getIsSupportOnlinePay(),
                                parkingOrderDto.getAbnormalMoneyLimit(),
                                parkingOrderDto.getOpOrderNo(),
                                parkingOrderDto.getOutTime(),
                                parkingOrderDto.getPayTime(),
                                "order_list");
                        getListener().onSuccess(orderInfo);
                    }
                };
        paymentInfoSingle.subscribe(orderDetailObserver);
        mCompositeDisposable.add(orderDetailObserver);
    }

    @Override
    public void getParkingOrders(int currentPage, int pageSize) {
        // Requests one page of parking orders; each order becomes an OrderInfo tagged
        // "order_list", and the paging fields are copied as they come into UAvpParkingOrdersInfo
        // for the parking-orders listener through a KPI listener with code 30314.
        StandDataConvertSingleObserver<UAvpParkingOrdersDto, UAvpParkingOrdersInfo> convert =
                new StandDataConvertSingleObserver<UAvpParkingOrdersDto, UAvpParkingOrdersInfo>() {

                    @NonNull
                    @Override
                    public TransactionListener<UAvpParkingOrdersInfo> getListener() {
                        TransactionListener<UAvpParkingOrdersInfo>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getParkingOrdersListener() };
                        return new KpiReportTransactionListener<>("30314", "getParkingOrders", listeners);
                    }

                    @Override
                    public void convert(@NonNull UAvpParkingOrdersDto uAvpParkingOrdersDto) {
                        List<OrderInfo> parkingOrders = new ArrayList<>();
                        // A null order list yields an empty list instead of failing, so listeners
                        // always get a list.
                        if (uAvpParkingOrdersDto.getParkingOrders() != null) {
                            for (ParkingOrderDto dto : uAvpParkingOrdersDto.getParkingOrders()) {
                                Log.i("PARKING_PAYMENT_ParkingOrderItem", dto);
                                OrderInfo ParkingOrderItem = new OrderInfo(dto.getOrderId(),
                                        dto.getLicensePlate(),
                                        dto.getOperator(),
                                        dto.getParkName(),
                                        dto.getInTime(),
                                        dto.getOrderStatus(),
                                        dto.getServiceFee(),
                                        dto.getDiscountFee(),
                                        dto.getPayFee(),
                                        dto.getTotalFee(),
                                        dto.getParkingTime(),
                                        dto.getPayUrl(),
                                        dto.getAbnormalMoneyFlag(),
                                        dto.getFloor(),
                                        dto.getParkingLot(),
                                        dto.getNextCharge(),
                                        dto.getFreeTime(),
                                        dto.getAttach(),
                                        dto.getIsSupportOnlinePay(),
                                        dto.getAbnormalMoneyLimit(),
                                        dto.getOpOrderNo(),
                                        dto.getOutTime(),
                                        dto.getPayTime(),
                                        "order_list");
                                parkingOrders.add(ParkingOrderItem);
                            }
                        }
                        UAvpParkingOrdersInfo info = new UAvpParkingOrdersInfo(
                                uAvpParkingOrdersDto.getTotal(),
                                parkingOrders,
                                uAvpParkingOrdersDto.getPageNum(),
                                uAvpParkingOrdersDto.getPageSize(),
                                uAvpParkingOrdersDto.getSize(),
                                uAvpParkingOrdersDto.getStartRow(),
                                uAvpParkingOrdersDto.getEndRow(),
                                uAvpParkingOrdersDto.getPages(),
                                uAvpParkingOrdersDto.getPrePage(),
                                uAvpParkingOrdersDto.getNextPage(),
                                uAvpParkingOrdersDto.isFirstPage(),
                                uAvpParkingOrdersDto.isLastPage(),
                                uAvpParkingOrdersDto.isHasPreviousPage(),
                                uAvpParkingOrdersDto.isHasNextPage(),
                                uAvpParkingOrdersDto.getNavigatePages(),
                                uAvpParkingOrdersDto.getNavigatePageNums(),
                                uAvpParkingOrdersDto.getNavigateFirstPage(),
                                uAvpParkingOrdersDto.getNavigateLastPage());
                        getListener().onSuccess(info);
                    }
                };
        UAvpModule.serviceManagement().getParkingOrders(currentPage, pageSize, convert);
    }

    @Override
    public UAvpRealState getRealState() {
        // Null until convertCalcData has run once.
        return mRealState;
    }

    @Override
    public void initUAvp(@NonNull LifecycleOwner owner) {
        // Registers the network callback, binds the owner, registers handleReconnectTaskCallback
        // under a fixed key and initialises the retry manager. onCleared unregisters the network
        // callback again.
        Log.i(TAG, "initUAvp()");

        NetWorkUtil.registerNetworkCallback();

        // 绑定生命周期
        bindLifecycleOwner(owner);

        /**
         * 注册内部重连任务回调
         */
        UAvpModule.listenerManagement().addReconnectTaskCallback(
                this::handleReconnectTaskCallback,
                "internal_reconnect_callback_key");

        // 初始化重试管理
        UAvpModule.retryManagement().init(owner);

    }

    @Override
    public void notifyMapIdUpdate(String mapId) {
        // A non-empty value lets a waiting calculation proceed on its next retry;
        // handleCalculateCarRoute sets null at the start of each run, so only ids notified after
        // the start count.
        this.mNotifyMapId = mapId;
    }

    @Override
    public void notifyRoadIdUpdate(long roadId) {
        // Read by handleQueryRoute to trim queried road lists to the car's current road.
        this.mRoadId = roadId;
    }

    @Override
    public void onCleared() {
        // Runs the interface default first, then disposes every held request, stops a pending
        // park-finish timer, unregisters the network callback and releases GPS listening.
        Log.i(TAG, "onCleared");
        IUAvpManagement.super.onCleared();
        // The calculation observer is held here too, so a running calculation stops receiving
        // results.
        mCompositeDisposable.clear();

        if (mParkFinishTimer != null) {
            mParkFinishTimer.finish();
            mParkFinishTimer = null;
        }

        NetWorkUtil.unRegisterNetworkCallback();
        // 销毁gps 监听
        GpsManager.getInstance().release();
    }

    @Override
    public void queryRemoteControlPermission() {
        // Passes the permission result to the remote-control listener inside a logging listener.
        StandInputConvertSingleObserver<PermissionResDto> standInputConvertSingleObserver =
                new StandInputConvertSingleObserver<PermissionResDto>() {
                    @Override
                    public TransactionListener<PermissionResDto> getListener() {
                        TransactionListener<PermissionResDto> transactionListener =
                                UAvpModule.listenerManagement().getRemoterControlListener();
                        return new LogTransactionListener<>("queryRemoteControlPermission", transactionListener);
                    }

                    @Override
                    public void convert(@NonNull PermissionResDto permissionResDto) {
                        getListener().onSuccess(permissionResDto);
                    }
                };
        UAvpModule.serviceManagement().queryRemoteControlPermission(standInputConvertSingleObserver);
    }

    @Override
    public void registerLicenseplates(String licenseplatesId) {
        // Registers a plate and reports the boolean result through a KPI listener with code 30318.
        // unRegisterLicenseplates and updateLicenseplates follow the same pattern with their own
        // listeners and codes.
        StandDataConvertSingleObserver<Boolean, Boolean> convert =
                new StandDataConvertSingleObserver<Boolean, Boolean>() {

                    @Override
                    @NonNull
                    public TransactionListener<Boolean> getListener() {
                        TransactionListener<Boolean>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getRegisterLicenseplatesListener() };
                        return new KpiReportTransactionListener<>("30318", "registerLicenseplates", listeners);
                    }

                    @Override
                    public void convert(@NonNull Boolean aBoolean) {
                        getListener().onSuccess(aBoolean);
                    }

                    @Override
                    public void onSuccess(StandardResponse<Boolean> standardResponse) {
                        TransactionListener<Boolean> listener = getListener();
                        Boolean data = standardResponse.getData();
                        // A failed response notifies with its code as the message; a successful
                        // response without a body notifies with the request-failed text, and only
                        // real data reaches convert.
                        if (!standardResponse.isSuccess()) {
                            listener.notify(TransactionMsg.failureMsg(standardResponse.getCode()));
                        } else if (data == null) {
                            listener.notify(TransactionMsg.failureMsg(
                                    ContextUtil.getString(R.string.network_request_failed)));
                        } else {
                            convert(data);
                        }
                    }
                };
        UAvpModule.serviceManagement().registerLicenseplates(licenseplatesId, convert);
    }

    @Override
    public void requestDdiUAvpCondition() {
        // Queries the condition, observes on main, stores a successful body in the retry manager
        // and records DDI only if the retry manager reports power; otherwise the power-off message
        // is sent.
        Single conditionSingle = UAvpModule.serviceManagement().getCondition();
        Single targetSingle =
                conditionSingle.observeOn(AndroidSchedulers.mainThread());
        InputConvertSingleObserver<StandardResponse<AvpConditionDto>> observer =
                new InputConvertSingleObserver<StandardResponse<AvpConditionDto>>() {
                    @Override
                    public TransactionStatusListener getListener() {
                        TransactionStatusListener listener =
                                UAvpModule.listenerManagement().getOnDdiConditionListener();
                        return new LogTransactionStatusListener("handleDdiCondition", listener);
                    }

                    @Override
                    public void convert(@NonNull StandardResponse<AvpConditionDto> standardResponse) {
                        IRetryManagement module = UAvpModule.retryManagement();
                        // updateCondition双重校验
                        if (standardResponse.isSuccess()) {
                            if (standardResponse.isSuccess() && standardResponse.getData() != null) {
                                module.updateCondition(standardResponse.getData());
                            }
                        }
                        // The power flag comes from the retry manager, so after a failed response
                        // the previously stored state decides.
                        boolean vehiclePowerOn = module.isVehiclePowerOn();
                        if (vehiclePowerOn) {
                            handleDdiRecord();
                            getListener().notify(TransactionMsg.successMsg());
                        } else {
                            getListener().notify(
                                    TransactionMsg.failureMsg("车辆已下电，请上电后再试"));
                        }
                    }
                };
        targetSingle.subscribe(observer);
    }

    @Override
    public void requestLatestAvpPath(int calcType, boolean isInTask) {
        // Fetches the vehicle's latest path. The observer converts it with calcType; when
        // calcDataUse is 1 it also rejects unsupported cross-layer routes and routes through
        // floors without VPD, then drops routes ending on such a floor, caches the route and
        // applies it; for calcDataUse 1 it finally picks a target.
        Log.i(TAG, "requestLatestAvpPath => calcType = ", calcType, ", isInTask = ", isInTask);
        NavPathOutSingleObserver requestPathObserver =
                new NavPathOutSingleObserver(UAvpModule.mapWrapManagement(), isInTask) {

                    @NonNull
                    @Override
                    public TransactionStatusListener getListener() {
                        TransactionStatusListener listener =
                                UAvpModule.mapWrapManagement().getOnLastCalculateCarRouteListener();
                        return new LogTransactionStatusListener("requestLatestAvpPath", listener);
                    }

                    @Override
                    public void onLastPathResult(List<AvpPathDto> originalDto, int calcDataUse) {
                        Log.i(TAG, "requestLatestAvpPath => input = ", originalDto);
                        MapViewModel mapViewModel = LifeRoom.getViewModel(MapViewModel.class);
                        Map<String, ElementFloor> floorMap = mapViewModel != null ? mapViewModel.getFloorMap() : null;
                        ElementRoute lastVehicleRoute = AvpMapConverter.toElementRoute(originalDto, calcType, floorMap);

                        // A path that cannot be converted notifies failure; the checks below
                        // return without notifying.
                        if (lastVehicleRoute == null) {
                            getListener().notify(TransactionMsg.failureMsg("数据获取失败"));
                            return;
                        }

                        boolean isCrossLayer = isCrossLayer(originalDto);
                        // 路径更新时校验跨层与楼层
                        if (calcDataUse == 1) {
                            // false for isInTask means unsupported cross-layer routes are always
                            // rejected here.
                            if (isCrossLayerNotAvailableError(isCrossLayer, false)) {
                                ToastUtil.showUiToast(ContextUtil.getString(R.string.cross_layer_not_support));
                                return;
                            }

                            // 路线经过不支持vpd的楼层
                            if (!isQueryRouteCanVpd(isCrossLayer, originalDto.get(0).getRoadIdList(), true)) {
                                Log.i(TAG, "onLastPathResult has roads in cannot vpd layer");
                                ToastUtil.showUiToast(ContextUtil.getString(R.string.path_contains_not_support_floor));
                                return;
                            }
                        }

                        if (targetNoInVpdFloor(lastVehicleRoute)) {
                            return;
                        }

                        /**
                         * 缓存最新路线
                         */
                        if (mapViewModel != null) {
                            List<ElementRoute> elementRoutes = new ArrayList<>();
                            elementRoutes.add(lastVehicleRoute);
                            mapViewModel.setRoutes(elementRoutes);
                        }

                        // The calcDataUse value chooses the toast in onLastElementRouteProcess.
                        onLastElementRouteProcess(calcDataUse, lastVehicleRoute, isCrossLayer);
                        getListener().notify(TransactionMsg.successMsg());

                        // Only calcDataUse 1 looks up and selects a target after the route is
                        // applied.
                        if (calcDataUse == 1) {
                            handleRecalculatePath(lastVehicleRoute, calcType);
                        }
                    }
                };
        UAvpModule.serviceManagement().queryLatestAvpPath(requestPathObserver);
    }

    @Override
    public void requestParkingAreas(String province, String city, int searchRadius, int offset, AvpLatLng avpLatLng) {
        // Asks for parking areas around a location; AvpMapConverter converts the collection and
        // also receives the listener, and a null conversion result sends nothing further from
        // here.
        StandDataConvertSingleObserver<ParkingCollectionProto.ParkingCollection, List<UAvpParkingAreaInfo>>
                getListener =
                new StandDataConvertSingleObserver<ParkingCollectionProto.ParkingCollection, List<UAvpParkingAreaInfo>>() {
                    @NonNull
                    @Override
                    public TransactionListener<List<UAvpParkingAreaInfo>> getListener() {
                        TransactionListener<List<UAvpParkingAreaInfo>>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getParkingAreasListener() };
                        return new LogTransactionListener<>("requestParkingAreasWrapper", listeners);
                    }

                    @Override
                    public void convert(@NonNull ParkingCollectionProto.ParkingCollection collection) {

                        List<UAvpParkingAreaInfo> uAvpParkingAreas =
                                AvpMapConverter.collectionDto2AreaInfo(collection, getListener());
                        if (uAvpParkingAreas == null) {
                            return;
                        }
                        getListener().onSuccess(uAvpParkingAreas);
                    }
                };
        UAvpModule.serviceManagement().getParkingAreas(province, city, searchRadius, offset, avpLatLng,
                getListener);
    }

    @Override
    public void requestParkingCitys() {
        // An empty city list is delivered as null; otherwise each item keeps its code and both
        // names, and the list is wrapped with the index.
        StandDataConvertSingleObserver<UAvpCityListDto, UAvpParkingCity> standDataConvertSingleObserver =
                new StandDataConvertSingleObserver<UAvpCityListDto, UAvpParkingCity>() {
                    @NonNull
                    @Override
                    public TransactionListener<UAvpParkingCity> getListener() {
                        TransactionListener<UAvpParkingCity>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getParkingCitysListener() };
                        return new LogTransactionListener<>("requestParkingCitys", listeners);
                    }

                    @Override
                    public void convert(@NonNull UAvpCityListDto uAvpCityListDto) {
                        Log.i(TAG, uAvpCityListDto);
                        List<UAvpCityItemDto> cityCodeListVo = uAvpCityListDto.getCityCodeListVo();
                        if (CheckUtil.isEmpty(cityCodeListVo)) {
                            getListener().onSuccess(null);
                            return;
                        }

                        List<UAvpParkingCityItem> cityItems = new ArrayList<>(cityCodeListVo.size());
                        for (UAvpCityItemDto dto : cityCodeListVo) {
                            cityItems.add(new UAvpParkingCityItem(
                                    dto.getCityCode(), dto.getZhName(), dto.getEnName()));
                        }
                        UAvpParkingCity accessCityCode = new UAvpParkingCity(
                                cityItems, uAvpCityListDto.getIndex());
                        getListener().onSuccess(accessCityCode);
                    }
                };
        UAvpModule.serviceManagement().getParkingCitys(standDataConvertSingleObserver);
    }

    @Override
    public void requestSearchParkingAreas(String cityName, String keyword, int searchRadius, int offset,
            AvpLatLng avpLatLng) {
        // Same request as requestParkingAreas with city name and keyword in place of province and
        // city; results go to the search listener.
        StandDataConvertSingleObserver<ParkingCollectionProto.ParkingCollection, List<UAvpParkingAreaInfo>>
                getTitleListener =
                new StandDataConvertSingleObserver<ParkingCollectionProto.ParkingCollection, List<UAvpParkingAreaInfo>>() {
                    @NonNull
                    @Override
                    public TransactionListener<List<UAvpParkingAreaInfo>> getListener() {
                        TransactionListener<List<UAvpParkingAreaInfo>>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getParkingSearchAreasListener() };
                        return new LogTransactionListener<>("requestSearchParkingAreas", listeners);
                    }

                    @Override
                    public void convert(@NonNull ParkingCollectionProto.ParkingCollection collection) {
                        List<UAvpParkingAreaInfo> uAvpParkingAreas =
                                AvpMapConverter.collectionDto2AreaInfo(collection, getListener());
                        if (uAvpParkingAreas == null) {
                            return;
                        }
                        getListener().onSuccess(uAvpParkingAreas);
                    }
                };
        UAvpModule.serviceManagement().getParkingAreas(cityName, keyword, searchRadius, offset, avpLatLng,
                getTitleListener);
    }

    @Override
    public void sendCommand(@NonNull Command command) {
        // Records every command in UserRecordViewModel, handles map-view, favorites,
        // route-clearing and picture commands here and passes the rest to sendCommandNext.
        LifeRoom.doOnViewModel(UserRecordViewModel.class, (PCallback<UserRecordViewModel>) model -> model.recordCommand(command));

        // other command
        switch (command) {
            case FAVORITES_LIST:
                /**
                 * 收藏列表
                 */
                UAvpModule.favoritesManagement().handleFavoritesList(null);
                break;
            case CLEAR_ROUTE:
                doClearRouteAction();
                break;
            case LOCK_MAPVIEW_VISUAL:
                /**
                 * 锁定地图视角
                 */
                handleLockMapViewVisual();
                break;
            case UNLOCK_MAPVIEW_VISUAL:
                /**
                 * 解锁地图视角
                 */
                handleUnLockMapViewVisual();
                break;
            case GET_PARK_PICTURE:
                /**
                 * 下载泊车图片
                 */
                downloadAvpCommonPic(false);
                break;
            case GET_SVS_PARK_PICTURE:
                /**
                 * 下载SVS泊车图片
                 */
                downloadAvpCommonPic(true);
                break;
            default:
                sendCommandNext(command);
                break;
        }
    }

    @Override
    public void syncCert(String vehicleId, PCallback<TransactionMsg> callback) {
        // First step of certificate sync: asks for signed protect data for the vehicle under
        // "AVP_CTRL". Signing failure goes to syncCertOnFailed; null data reports failure and
        // calls back when a callback exists; otherwise success is reported and the protect data
        // goes to privateSyncCert.
        Log.i(TAG, " syncCert() 0 ");
        UAvpModule.serviceManagement().signProtectData(vehicleId, null, "AVP_CTRL", true,
                new TransactionCallback<Map<String, Object>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e(TAG, "signProtectData onFailure => code = ", code, ", message = ", msg);
                        syncCertOnFailed(callback, msg);
                    }

                    @Override
                    public void onSuccess(Map<String, Object> data) {
                        Log.i(TAG, " syncCert() 1 ");
                        boolean isStartPageSyncCert = UAvpConfig.getInstance().getIsStartPageSyncCert();
                        // With neither data nor callback there is no one to tell, so only the
                        // report is sent.
                        if (data == null && callback == null) {
                            Log.i(TAG, "===[kpiReport]===7");
                            if (!isStartPageSyncCert) {
                                FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
                                failureReasonDto.setFailureReason(2);
                                UAvpModule.serviceManagement().kpiReport("30301",
                                        failureReasonDto, "failed");
                            }
                            return;
                        }

                        // With null data and a callback, the callback gets the certificate-failure
                        // message.
                        if (data == null) {
                            if (!isStartPageSyncCert) {
                                Log.i(TAG, "===[kpiReport]===8");
                                FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
                                failureReasonDto.setFailureReason(2);
                                UAvpModule.serviceManagement().kpiReport("30301",
                                        failureReasonDto, "failed");
                            }

                            callback.callback(TransactionMsg.failureMsg("证书获取失败!"));
                            return;
                        }

                        Map<String, Object> protectData = null;
                        try {
                            // If the cast fails the error is logged and protectData stays null.
                            protectData = (Map<String, Object>) data.get("protectData");
                        } catch (Exception e) {
                            Log.e(TAG,"cast protectDataStr failed");
                        }

                        // The sign-step success report is sent whatever the start-page flag,
                        // unlike the failure reports above.
                        Log.i(TAG, "===[kpiReport]===9");
                        FailureReasonPropertiesDto failureReasonDto = new FailureReasonPropertiesDto();
                        failureReasonDto.setFailureReason(0);
                        UAvpModule.serviceManagement().kpiReport("30301",
                                failureReasonDto, "success");

                        Log.i(TAG, " syncCert() 2 ");
                        privateSyncCert(protectData, callback);
                    }
                });
    }

    @Override
    public void unRegisterLicenseplates() {
        // Unregisters the plate with the same response handling as registration, through a KPI
        // listener with code 30320.
        StandDataConvertSingleObserver<Boolean, Boolean> convert =
                new StandDataConvertSingleObserver<Boolean, Boolean>() {

                    @Override
                    @NonNull
                    public TransactionListener<Boolean> getListener() {
                        TransactionListener<Boolean>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getUnRegisterLicenseplatesListener() };
                        return new KpiReportTransactionListener<>("30320", "unRegisterLicenseplates", listeners);
                    }

                    @Override
                    public void convert(@NonNull Boolean aBoolean) {
                        getListener().onSuccess(aBoolean);
                    }

                    @Override
                    public void onSuccess(StandardResponse<Boolean> standardResponse) {
                        TransactionListener<Boolean> listener = getListener();
                        Boolean data = standardResponse.getData();
                        if (!standardResponse.isSuccess()) {
                            listener.notify(TransactionMsg.failureMsg(standardResponse.getCode()));
                        } else if (data == null) {
                            listener.notify(TransactionMsg.failureMsg(
                                    ContextUtil.getString(R.string.network_request_failed)));
                        } else {
                            convert(data);
                        }
                    }
                };
        UAvpModule.serviceManagement().unRegisterLicenseplates(convert);
    }

    @Override
    public void updateLicenseplates(String licenseplatesId) {
        // Updates the plate with the same response handling as registration, through a KPI
        // listener with code 30319.
        StandDataConvertSingleObserver<Boolean, Boolean> convert =
                new StandDataConvertSingleObserver<Boolean, Boolean>() {

                    @Override
                    @NonNull
                    public TransactionListener<Boolean> getListener() {
                        TransactionListener<Boolean>[] listeners = new TransactionListener[] {
                                UAvpModule.listenerManagement().getUpdateLicenseplatesListener() };
                        return new KpiReportTransactionListener<>("30319", "updateLicenseplates", listeners);
                    }

                    @Override
                    public void convert(@NonNull Boolean aBoolean) {
                        getListener().onSuccess(aBoolean);
                    }

                    @Override
                    public void onSuccess(StandardResponse<Boolean> standardResponse) {
                        TransactionListener<Boolean> listener = getListener();
                        Boolean data = standardResponse.getData();
                        if (!standardResponse.isSuccess()) {
                            listener.notify(TransactionMsg.failureMsg(standardResponse.getCode()));
                        } else if (data == null) {
                            listener.notify(TransactionMsg.failureMsg(
                                    ContextUtil.getString(R.string.network_request_failed)));
                        } else {
                            convert(data);
                        }
                    }
                };
        UAvpModule.serviceManagement().updateLicenseplates(licenseplatesId, convert);
    }

    @Override
    public void updateRemoteControlPermission(Integer permission, TransactionListener<UpdateResDto> listener) {
        // Wraps the caller's listener in a logging listener and forwards the update result
        // unchanged.
        StandInputConvertSingleObserver<UpdateResDto> standInputConvertSingleObserver =
                new StandInputConvertSingleObserver<UpdateResDto>() {
                    @Override
                    public TransactionListener<UpdateResDto> getListener() {
                        TransactionListener<UpdateResDto>[] listeners = new TransactionListener[] { listener };
                        return new LogTransactionListener<>("updateRemoteControlPermission", listeners);
                    }

                    @Override
                    public void convert(@NonNull UpdateResDto updateResDto) {
                        getListener().onSuccess(updateResDto);
                    }
                };
        UAvpModule.serviceManagement().updateRemoteControlPermission(permission, standInputConvertSingleObserver);
    }

    @Override
    public void uploadFinish(List<UploadResultInfo> uploadResultInfo,
            TransactionListener<List<UploadResultResponse>> listener) {
        // Forwards upload results unchanged to the caller's listener through a logging listener.
        StandInputConvertSingleObserver<List<UploadResultResponse>> standInputConvertSingleObserver =
                new StandInputConvertSingleObserver<List<UploadResultResponse>>() {
                    @Override
                    public TransactionListener<List<UploadResultResponse>> getListener() {
                        TransactionListener<List<UploadResultResponse>>[] listeners = new TransactionListener[] {
                                listener };
                        return new LogTransactionListener<>("uploadFinish", listeners);
                    }

                    @Override
                    public void convert(@NonNull List<UploadResultResponse> uploadResultResponses) {
                        getListener().onSuccess(uploadResultResponses);
                    }
                };
        UAvpModule.serviceManagement().uploadFinish(uploadResultInfo, standInputConvertSingleObserver);
    }

    @Override
    public void uploadRegister(List<RegisterInfo> registerInfo, TransactionListener<List<RegisterResponse>> listener) {
        // Forwards register results unchanged to the caller's listener through a logging listener.
        StandInputConvertSingleObserver<List<RegisterResponse>> standInputConvertSingleObserver =
                new StandInputConvertSingleObserver<List<RegisterResponse>>() {
                    @Override
                    public TransactionListener<List<RegisterResponse>> getListener() {
                        TransactionListener<List<RegisterResponse>>[] listeners = new TransactionListener[] {
                                listener };
                        return new LogTransactionListener<>("uploadRegister", listeners);
                    }

                    @Override
                    public void convert(@NonNull List<RegisterResponse> registerResponses) {
                        getListener().onSuccess(registerResponses);
                    }
                };

        UAvpModule.serviceManagement().uploadRegister(registerInfo, standInputConvertSingleObserver);
    }

    private void handleUnLockMapViewVisual() {
        // Unlike locking, unlocking is only broadcast to command listeners.
        Log.i(TAG, "handleUnLockMapViewVisual ======================================>");
        for (CommandListener commandListener : UAvpModule.listenerManagement().getCommandListeners()) {
            commandListener.onCommand(Command.UNLOCK_MAPVIEW_VISUAL);
        }
    }

    private void downloadAvpPicAndSendTaskDone() {
        // Loads pictures from the server; once the result is final, success or failure, it saves
        // the spot at the car position with the time the download began and sends the task-done
        // confirm command.
        long downloadTime = System.currentTimeMillis();
        downloadAvpPic(new EmptyTransactionListener<List<Bitmap>>() {
            @Override
            public void notify(@NonNull TransactionMsg transactionMsg) {
                super.notify(transactionMsg);
                // Loading messages are skipped, so the save and the confirm run once per final
                // result.
                if (transactionMsg.isLoading()) {
                    return;
                }

                // The spot is saved only when the car position maps to a target; the confirm is
                // sent either way.
                TargetData targetData = UAvpModule.getTargetFromCarPosition();
                if (targetData != null) {
                    LocalDao.saveLastParkSpotId(targetData.getElementId());
                    LocalDao.saveLastParkSpotTime(downloadTime);
                }
                // 发送任务完成确认指令
                UAvpModule.serviceManagement().sendConfirmCommand("AVP.TASK.DONE.CONFIRM");
            }
        }, true);
    }

    /**
     * false for empty input, a null first path, an empty road list or no current floor; otherwise
     * compares the first path's roads with the current floor's routable roads.
     */
    public static boolean isCrossLayer(@NonNull List<AvpPathDto> calcData) {
        if (CheckUtil.isEmpty(calcData) || calcData.get(0) == null || CheckUtil.isEmpty(calcData.get(0).getRoadIdList())) {
            return false;
        }

        ElementFloor elementFloor = UAvpModule.mapManagement().getElementFloor();
        if (elementFloor == null) {
            Log.i(TAG, "elementFloor is null");
            return false;
        }

        return isCrossLayer(calcData.get(0).getRoadIdList(), elementFloor.getCalcMapRoads());
    }

    /**
     * A route is cross-layer when its matched roads lie on more than one floor, any matched road
     * is a translation layer, or some road id is not found. For example roads 1 and 2 both on one
     * floor give false; if road 2 is on another floor, or road 3 is not found, it is true.
     */
    private static boolean isCrossLayer(@NonNull List<Long> roadIdList, @NonNull List<ElementMapRoad> roads) {
        // MAX_VALUE marks that no road has been matched yet, so the first match never counts as a
        // floor change.
        int currentFloor = Integer.MAX_VALUE;
        int count = 0;
        for (Long roadId : roadIdList) {
            for (ElementMapRoad road : roads) {
                if (road.getId() == roadId) {
                    if (currentFloor != Integer.MAX_VALUE && currentFloor != road.getFloor()) {
                        Log.i(TAG, "floor is : " + currentFloor + ", get floor is : " + road.getFloor());
                        return true;
                    }

                    // A translation-layer road makes the route cross-layer even when every floor
                    // matches.
                    if (road.isTranslationLayer()) {
                        Log.i(TAG, "road is in translation layer: ", roadId);
                        return true;
                    }

                    currentFloor = road.getFloor();
                    ++count;
                    // Only the first matching road counts for each id.
                    break;
                }
            }
        }

        // Any id without a matching road leaves count below size, for example 3 ids with 2 found.
        if (count < roadIdList.size()) {
            Log.i(TAG, "count is :" + count + ", size is :" + roadIdList.size());
            return true;
        }

        return false;
    }

    /**
     * Queries the running route only for powered-on vehicles of major version 3 or above. The
     * version comes from the first heartbeat entry, or from the condition when no heartbeat
     * version is known.
     */
    private void handleQueryRoute() {
        Log.i(TAG, "handleQueryRoute ");
        // A missing or empty heartbeat array leaves -1, which selects the condition's version.
        int[] versions = UAvpModule.retryManagement().getHeartBeatVersions();
        int vehicleVersion = -1;
        if (versions != null && versions.length > 0) {
            vehicleVersion = versions[0];
            Log.i(TAG, "get version from heart beat: ", vehicleVersion);
        }

        if (vehicleVersion == -1) {
            vehicleVersion = UAvpModule.retryManagement().getMaxMajorVer();
            Log.i(TAG, "get version from condition: ", vehicleVersion);
        }

        // A version of -1 from both sources is below 3, so no query is sent.
        if (vehicleVersion < 3) {
            Log.i(TAG, "not query when below 3, it is :" + UAvpModule.retryManagement().getMaxMajorVer());
            return;
        }

        if (!UAvpModule.retryManagement().isVehiclePowerOn()) {
            Log.i(TAG, "not query route when power off.");
            return;
        }

        /**
         * 查询当前路线：目标点为(0, 0, 0)
         */
        List<UtmPoint> emptyTarget = new ArrayList<>();
        // A single (0, 0, 0) target with map id "0", type 4 and bypass true is what this query
        // sends, on the current shown floor.
        emptyTarget.add(new UtmPoint(0, 0, 0));

        Single targetSingle =
                WebApi.getInstance().postCalculateAvpPath(
                        "0", emptyTarget, 0L, 4, Boolean.TRUE,
                                MapInfoConfig.getInstance().getCurrentShowFloor())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        StandInputConvertSingleObserver<List<AvpPathDto>> requestPathObserver = getQueryRouteObserver();

        targetSingle.subscribe(requestPathObserver);
        mCompositeDisposable.add(requestPathObserver);
    }

    /**
     * Without an end point it selects an empty target; otherwise it looks up the stored driving
     * target of the route id on IO and selects from it, or from the route alone when the lookup
     * fails.
     */
    private void handleRecalculatePath(@NonNull ElementRoute elementRoute, int calcType) {
        if (elementRoute.getLastPoint() == null) {
            selectTarget(null, null, calcType);
            return;
        }

        // The lookup runs on IO and its result is observed on the main thread, where selection
        // happens.
        Single targetSingle =
                UAvpModule.localIOManagement().getDrivingTarget(elementRoute.getId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        UAvpModule.singleManagement().pack(targetSingle, new LogSingleObserver<DrivingTargetEntity>("getDrivingTarget") {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                selectTarget(null, elementRoute, calcType);
            }

            @Override
            public void onSuccess(DrivingTargetEntity drivingTargetEntity) {
                super.onSuccess(drivingTargetEntity);
                selectTarget(drivingTargetEntity, elementRoute, calcType);
            }
        });
    }

    /**
     * Suspends map selection and loads the locally stored task for the current account, vehicle
     * and map; the observer hands both outcomes to LogSingleObserver.
     */
    private void handleReconnectTaskCallback(@NonNull AvpConditionDto body) {
        /**
         * 暂停选点事件
         */
        UAvpModule.mapManagement().suspendSelectEvent(true);

        /**
         * 查询本地缓存的任务
         */
        String accountUnionId = UAvpConfig.getInstance().getAccountId();
        String vehicleId = UAvpConfig.getInstance().getVehicleId();
        String mapId = UAvpConfig.getInstance().getMapId("handleReconnectTaskCallback");
        // Runs on IO and is observed on main through singleManagement.
        Single taskEntitySingle =
                UAvpModule.localIOManagement().getAvpTask(accountUnionId, vehicleId, mapId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        UAvpModule.singleManagement().pack(taskEntitySingle, new LogSingleObserver<AvpTaskEntity>("handleReconnectTaskCallback.getAvpTask") {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(AvpTaskEntity data) {
                super.onSuccess(data);
            }
        });
    }

    /**
     * Sends the statistic acknowledge confirm command.
     */
    private void handleStatisticAck() {
        UAvpModule.serviceManagement().sendConfirmCommand("AVP.PARK.STATISTIC.ACK");
    }

    /**
     * Installs invokeStatisticJoin as the task-done callback when an owner and its view model
     * exist; nothing is sent at this point.
     */
    private void handleStatisticJoin() {
        Log.i(TAG, "handleStatisticJoin");
        LifecycleOwner owner = mOwner.get();
        if (owner == null) {
            Log.i(TAG, "owner == null");
            return;
        }

        UAvpMsgViewModel uAvpMsgViewModel = ViewModelExt.getViewModel(owner, UAvpMsgViewModel.class);
        CheckUtil.isNotNull(uAvpMsgViewModel, this::setStatisticTaskDoneCallback);
    }

    /**
     * Task-done callback for park finish: it does the timer's work at once and stops the timer.
     * responseTaskDone keeps the response single if the timer fired first.
     */
    private void handleParkFinishTask() {
        Log.i(TAG, "handleParkFinish TaskDoneCallback");
        // 下载停车图片并异步发送车辆已停靠指令
        downloadAvpPicAndSendTaskDone();

        // 响应任务完成
        responseTaskDone();

        // 停止计时器
        if (mParkFinishTimer != null) {
            mParkFinishTimer.finish();
            mParkFinishTimer = null;
        }
    }

}
