/*
 * Runs the startup eligibility flow for a vehicle parking session. It loads a vToken from the
 * local cache or fetches it with up to three attempts. It then requests the vehicle condition and,
 * while responses fail, retries every 10 seconds. Each response is validated, one KPI report is
 * sent per failure reason per cycle, the websocket is opened and the code decides whether the map
 * can be downloaded. A response passes only when the in-task or known-map-id checks clear;
 * otherwise the validator throws, retryWhen schedules another poll, and the map-id and non-VPD
 * timers may still start the download later. The notify methods feed in the map id, tor id,
 * version and non-VPD state that gate these decisions, and init must run first because it creates
 * mConditionCount, which the retry and reset paths dereference.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.controlcommon.bean.ConditionTransactionMsg;
import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.LastParkInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.TaskState;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IRetryManagement;
import com.huawei.ads.uavp.controlcommon.listener.ConditionStatusListener;
import com.huawei.ads.uavp.controlcommon.listener.OnResetVpdListener;
import com.huawei.ads.uavp.controlcommon.observer.StandInputConvertSingleObserver;
import com.huawei.ads.uavp.embed.AvpMapConverter;
import com.huawei.ads.uavp.servicecommon.core.bean.bo.AvpMsg;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.DistanceRequirePropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LicensePermissionPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.MapSourcePropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.MdcAntiTheftPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PositionEnabledPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RequestStatusPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.TerminalConnectedPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VersionComparePropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ApplicationLayerException;
import com.huawei.ads.uavp.servicecommon.core.exceptions.BaseException;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.UserTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenManager;
import com.huawei.ads.uavp.servicecommon.core.utils.CheckDataUtil;
import com.huawei.ads.uavp.servicecommon.core.utils.LogSingleObserver;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSMessageListener;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.extensions.ViewModelExt;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.LogTransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;
import com.huawei.ads.uavp.uavpbase.utils.location.GpsManager;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Response;

import org.reactivestreams.Publisher;

public class RetryManagement implements IRetryManagement {
    /**
     * Cap on vToken attempts, checked in vTokenRetryDelay against the zip index. Failures 1 and 2
     * each wait one second and retry, and the third failure ends the chain, so at most three
     * requests are made.
     */
    private static final int POLLING_UTOKEN_TOTAL_NUM = 3;

    // 条件接口轮询最大次数
    private static final int POLLING_CONDITION_TOTAL_NUM = 18;

    // 室外离开地图后2小时
    private static final int POLLING_CONDITION_TOTAL_NUM_OUT_MAP = 720;

    /**
     * Seconds between condition retries in both chains: 18 retries wait about 180 s in all, and
     * 720 out-of-map retries wait 7,200 s.
     */
    private static final int CONDITION_POLLING_TIME_INTERVAL = 10;

    /**
     * Seconds between vToken retries.
     */
    private static final int UTOKEN_POLLING_TIME_INTERVAL = 1;

    private static final String TAG = "RetryManagement";

    /**
     * Period in milliseconds of the distance-error timer. When it finishes, the tip of the
     * condition that started it is reported as a failure, unless a location fix came first.
     */
    private static final long DISTANCE_ERROR_PERIOD = 3000L;

    private static final int DISTANCE_ERROR_COUNT = 1;

    /**
     * Gate for downloadMapAndConnect. handleNonVpdConditionError and handleRecheckConditionError
     * also read it, and act only once a download has been let through.
     */
    private final AtomicBoolean mConditionEligible = new AtomicBoolean(false);

    /**
     * Holds the active request subscriptions. requestUAvpCondition, requestUAvpConditionOutOfMap
     * and downloadMapAndConnect clear it first, so starting one flow cancels any polling chain,
     * vToken request or map-id check still pending.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Holds the major, minor, base and patch version in that order, each -1 until saveVersion
     * runs. getHeartBeatVersions returns this same array.
     */
    private final int[] mHeartBeatVersions = {-1, -1, -1, -1};

    // sdk 处于行驶节省模式
    volatile boolean mInSavingDragMode;

    /**
     * 0 means compatible; any other value blocks the download. A value of 1 is reported as
     * VEHICLE_VERSION_TOO_LOW and every other non-zero value as APP_VERSION_TOO_LOW. Only
     * notifyVersionIncompatibility(0) clears it.
     */
    volatile int mVersionError = 0;

    /**
     * Set only in conditionNotEligible, from the condition's map name, and attached to every
     * outgoing notification. It stays null until an ineligible condition has been seen.
     */
    private MapInfo mMapInfo;

    /**
     * Failed-poll counter shared by both condition retry chains. init creates it, and it is reset
     * to 0 only by a leaveMap resume, recheckConditionError and a websocket reset. The validators
     * treat a non-zero value as polling already in progress and hide the loading state.
     */
    private AtomicInteger mConditionCount;

    /**
     * Non-null while an eligible condition waits for a map id; notifyMapIdUpdate uses this to end
     * the wait early. It is cleared through the synchronized finishMapIdTimer.
     */
    private volatile CountTimer mMapIdNotifyTimer;

    /**
     * Latest condition. preHandleCondition stores it on every parsed response and updateCondition
     * replaces it; when VpdUtils.vpdAvailable is false it is a stub with licence code 2. The
     * timers and all getters read it.
     */
    AvpConditionDto mAvpCondition;

    /**
     * Once set, a later eligible condition without a map id reports MAP_ID_EMPTY instead of
     * waiting again. Only the websocket reset clears it.
     */
    private boolean mIsStartMapIdTimer;

    /**
     * True after init. While true, a condition that fails the distance requirement waits for a
     * location fix instead of failing at once. Any failure report, a location fix, the distance
     * timer or an eligible condition clears it.
     */
    private boolean mFirstDistanceError;

    /**
     * 是否已触发初始化条件重试
     */
    private volatile boolean mIsRetryInitCondition;

    /**
     * At most one exists: startDistanceErrorTimer builds it only when this is null, and every path
     * that stops it sets it back to null.
     */
    private CountTimer mDistanceErrorTimer;

    /**
     * Static, so all instances share it. null means no state has been reported yet: init resets it
     * to null, notifyNonVpdUpdate ignores null, and the non-VPD timer substitutes OFF when no
     * report arrives in time.
     */
    private static volatile NonVpdRealState mNonVpdRealState;

    /**
     * Non-null while the 3-second wait for a non-VPD report is pending. A second start request
     * returns without building another.
     */
    private CountTimer mNonVpdNotifyTime;

    /**
     * Weak so this object does not keep the owner alive. It stays null until bindLifecycleOwner
     * runs.
     */
    private volatile WeakReference<LifecycleOwner> mOwner;

    /**
     * Set by preSyncCert and never cleared in this class, not even by init, so the certificate
     * sync runs at most once per instance.
     */
    private boolean mHasSyncedCert = false;

    /**
     * 3s非VPD状态定时器
     */
    private static final long NON_VPD_TIMER_PERIOD = 3000;

    /**
     * Each counter below lets its failure reason be reported once per cycle, with 0 meaning not
     * yet reported. resetKpiReportCount starts a new cycle.
     */
    private int mMdcAntiTheftKpiReportCount = 0;

    private int mNoLicenseKpiReportCount = 0;

    private int mNoPermissionKpiReportCount = 0;

    private int mOtherUserKpiReportCount = 0;

    private int MdcAntiTheftKpiReportCount = 0;

    private int mNoMapKpiReportCount = 0;

    private int mManMapKpiReportCount = 0;

    private int mUnmannedNotPurchasedKpiReportCount = 0;

    private int mMapIdEmptyKpiReportCount = 0;

    private int mDistanceMeetRequireKpiReportCount = 0;

    /**
     * Stops repeated SMART_DRIVING_ACTIVE notifications. init, downloadMapAndConnect and
     * handleNonVpdConditionError clear it.
     */
    private volatile boolean mIsShowingNonVpdPage;

    /**
     * Last id passed to notifyMapIdUpdate. A non-empty value lets a condition that is not in task
     * proceed without the map-id timer.
     */
    volatile String mNotifyMapId;

    /**
     * 非VPD状态下条件接口是否已请求失败重试。<br/>
     * 未重试为false，已重试为true。
     */
    private volatile boolean mNonVpdStateRetryCondition;

    /**
     * Method-reference target that handleNonVpdConditionError posts to the main thread.
     */
    static void applyNonVpdTag(MapViewModel mapViewModel) {
        mapViewModel.setNonVpdTag(true);
    }

    /**
     * Login counts as successful only when the transaction succeeded and the end-to-end sign step
     * is already marked successful. On failure with remote error code 17, the stored synced-cert
     * flag is also cleared, so a later preSyncCert goes through syncCert instead of straight to
     * login. Other failures only log.
     */
    static void onLoginResult(TransactionMsg transactionMsg) {
        Log.i(TAG, "handleCondition() preSyncCert login= ", transactionMsg.toString());
        if (transactionMsg.isSuccess() && UAvpConfig.getInstance().isE2eSignSuccess()) {
            UAvpConfig.getInstance().setLoginSuccess(true);
        } else {
            if (UAvpConfig.getInstance().getRemoteErrorCode() == 17) {
                UAvpConfig.getInstance().setLoginSuccess(false);
                LocalDao.saveSyncedCert(false);
            }
            Log.i(TAG, "handleCondition() preSyncCert login failure");
        }
    }

    /**
     * One-shot condition fetch run when the websocket opens, with no validation, no retry and no
     * status listener. If the returned condition has no map id, leaveMap re-requests the condition
     * on the next resume. The observer joins mCompositeDisposable, so a later clear cancels it.
     */
    private void checkConditionMapId() {
        Log.i(TAG, "checkCondition");

        StandInputConvertSingleObserver<AvpConditionDto> observer =
            new StandInputConvertSingleObserver<AvpConditionDto>() {
                @Override
                public void convert(@NonNull AvpConditionDto data) {
                    Log.i(TAG, "checkCondition = ", data);
                    if (!CheckUtil.isEmpty(data.getMapId())) {
                        return;
                    }
                    leaveMap("checkCondition");
                }

                @Override
                public TransactionStatusListener getListener() {
                    return null;
                }
            };
        UAvpModule.serviceManagement()
            .getCondition()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    /**
     * Sends at most one failure KPI per call, for the first matching reason in this order:
     * anti-theft state, no licence (code 2), no permission (code 3), other user or task, map
     * source, distance, empty map id. Most reasons are limited to one report per cycle by their
     * counters, so successive polls can report different reasons.
     */
    private void conditionKpiReport(@NonNull AvpConditionDto condition) {
        // Anti-theft states 1 and 3 count as normal here. The report always carries state 2,
        // whatever value was received.
        if (condition.getMdcAntiTheftStat() == null
            || (condition.getMdcAntiTheftStat() != 1
            && condition.getMdcAntiTheftStat() != 3
            && mMdcAntiTheftKpiReportCount == 0)) {
            mMdcAntiTheftKpiReportCount++;
            MdcAntiTheftPropertiesDto mdcAntiTheftPropertiesDto = new MdcAntiTheftPropertiesDto();
            mdcAntiTheftPropertiesDto.setMdcAntiTheftStat(2);
            // MDC防盗状态异常
            UAvpModule.serviceManagement().kpiReport("30306", mdcAntiTheftPropertiesDto,
                    "failed");
            return;
        }
        // Code 2 is also the code requestUAvpCondition puts in its stub condition when it reports
        // NO_LICENSE.
        if (condition.getLicenseAndPermissionCode() == 2
            && mNoLicenseKpiReportCount == 0) {
            mNoLicenseKpiReportCount++;
            LicensePermissionPropertiesDto licensePermissionPropertiesDto = new LicensePermissionPropertiesDto();
            licensePermissionPropertiesDto.setLicenseAndPermissionCode(2);
            UAvpModule.serviceManagement().kpiReport("30306", licensePermissionPropertiesDto,
                    "failed");
            return;
        }

        // 无权限
        if (condition.getLicenseAndPermissionCode() == 3
            && mNoPermissionKpiReportCount == 0) {
            mNoPermissionKpiReportCount++;
            LicensePermissionPropertiesDto licensePermissionPropertiesDto = new LicensePermissionPropertiesDto();
            licensePermissionPropertiesDto.setLicenseAndPermissionCode(3);
            UAvpModule.serviceManagement().kpiReport("30306", licensePermissionPropertiesDto,
                    "failed");
            return;
        }

        // 其他用户连接
        if ((condition.isTerminalConnected() || condition.getTaskStatus() == 1)
            && mOtherUserKpiReportCount == 0) {
            // Reached when either a connected terminal or task status 1 is seen; both are reported
            // as a terminal connection.
            mOtherUserKpiReportCount++;
            TerminalConnectedPropertiesDto terminalConnectedPropertiesDto = new TerminalConnectedPropertiesDto();
            terminalConnectedPropertiesDto.setIsTerminalConnected(1);
            UAvpModule.serviceManagement().kpiReport("30306", terminalConnectedPropertiesDto,
                    "failed");
            return;
        }

        // 统计地图来源
        int mapSourceCode = gotoReportMapSourceCode(condition);
        // A return of 1 means a map-source reason was just reported. This ends the call before the
        // distance and map-id checks.
        if (mapSourceCode == 1) {
            return;
        }

        // 预检失败，距离需求
        if (!condition.isDistanceMeetRequire() && mDistanceMeetRequireKpiReportCount == 0) {
            mDistanceMeetRequireKpiReportCount++;
            DistanceRequirePropertiesDto distanceRequirePropertiesDto = new DistanceRequirePropertiesDto();
            distanceRequirePropertiesDto.setIsDistanceMeetRequire(0);
            UAvpModule.serviceManagement().kpiReport("30306", distanceRequirePropertiesDto,
                    "failed");
            return;
        }

        // Last check; it reports reason code 99 when the map id is empty.
        mapIdEmptyKpiReport(condition);
    }

    /**
     * Handles a condition that preHandleCondition did not accept. It always returns false, so the
     * caller throws and polling continues. On the first distance failure it re-requests at once if
     * a location is already known. Otherwise it reports positioning as disabled, waits for a
     * location callback and starts the 3-second timer, and whichever comes first resolves the
     * wait. Every other case records the map name and reports the condition's tips.
     */
    private boolean conditionNotEligible(AvpConditionDto condition) {
        if (mFirstDistanceError && !condition.isDistanceMeetRequire()) {
            if (GpsManager.getInstance().isLocationObtained()) {
                mFirstDistanceError = false;
                Log.i(TAG, "preHandleCondition locationObtained");
                // requestUAvpCondition clears mCompositeDisposable, which disposes the chain
                // running this validation, and starts a fresh chain with isLocation true.
                requestUAvpCondition(true);
            } else {
                PositionEnabledPropertiesDto propertiesBo = new PositionEnabledPropertiesDto();
                propertiesBo.setPositioningEnabled(0);
                UAvpModule.serviceManagement().kpiReport("30306", propertiesBo,
                        "failed");
                setLocationChangedCallBack();
                // This does nothing while a timer already runs, so later polls during the wait do
                // not restart it.
                startDistanceErrorTimer(condition);
            }
        } else {
            mMapInfo = new MapInfo(condition.getMapName());
            onRequestUAvpConditionError(TransactionMsg.failureMsg(condition.getTips()));
        }
        return false;
    }

    /**
     * Builds a fresh ConditionObserver, carrying the loading tip, for each subscription.
     */
    private StandInputConvertSingleObserver<AvpConditionDto> conditionObserver() {
        return new ConditionObserver("车辆校验中...");
    }

    /**
     * Static bridge used as the view-model action in downloadMap.
     */
    static void downloadMapWithCondition(MapViewModel mapViewModel, AvpConditionDto condition) {
        mapViewModel.downloadMapAndConnect(condition);
    }

    /**
     * Common end point for every path that decides the map may be loaded: handleCondition, the
     * map-id timer, the non-VPD timer and notifyMapIdUpdate. It first reports the check as passed.
     * Once the guard lets it through, it resets the per-download flags, requests the calc type,
     * shows loading, cancels every pending request and the GPS listener, and posts the map
     * download to the main thread.
     */
    final void downloadMapAndConnect(AvpConditionDto condition) {
        // 上报条件校验成功
        FailureReasonPropertiesDto failureReasonPropertiesDto = FailureReasonPropertiesDto.of(0);
        // Reason code 0 is reported as a success.
        UAvpModule.serviceManagement().kpiReport("30306", failureReasonPropertiesDto,
                "success");
        Log.i(TAG, "downloadMapAndConnect() mConditionEligible = ", mConditionEligible);
        // Only the first eligible condition gets past here until the flag is cleared again. It is
        // cleared by init, by a leaveMap resume, by recheckConditionError, by a websocket reset
        // and below when the map id is empty. Later calls from the map-id timer, the non-VPD
        // timer or notifyMapIdUpdate then return early, so the map is downloaded only once per
        // cycle.
        if (!mConditionEligible.compareAndSet(false, true)) {
            return;
        }
        // An empty map id releases the flag again, so a later condition can still get through.
        if (CheckUtil.isEmpty(condition.getMapId())) {
            Log.i(TAG, "downloadMapAndConnect() condition.getMapId() is empty");
            mConditionEligible.set(false);
            return;
        }
        // Clearing these re-arms handleRecheckConditionError, handleNonVpdConditionError and the
        // non-VPD notice for the new map session.
        mIsRetryInitCondition = false;
        // 在下载地图之前将标记为非VPD状态重试条件接口的标记恢复初始值。
        mNonVpdStateRetryCondition = false;
        mIsShowingNonVpdPage = false;
        // getCalcType reads mAvpCondition's map id, not the argument.
        getCalcType();
        setShowLoading(true);
        // Stops condition polling. When called from ConditionObserver, this includes the chain
        // that delivered this condition, so no further polls run once the download starts.
        mCompositeDisposable.clear();
        GpsManager.getInstance().removerListener();
        ThreadUtil.runOnMain(() -> downloadMap(condition));
    }

    /**
     * Stores whether the certificate sync succeeded. Success continues with login; failure records
     * end-to-end error code -1.
     */
    static void onPreSyncCertResult(RetryManagement retryManagement, TransactionMsg transactionMsg) {
        Log.i(TAG, "start syncCert");
        if (transactionMsg.isFailure()) {
            LocalDao.saveSyncedCert(false);
            UAvpConfig.getInstance().setE2eResErrorCode(-1);
        } else {
            LocalDao.saveSyncedCert(true);
            Log.i(TAG, "start login1");
            retryManagement.login();
        }
    }

    /**
     * Pairs each error with an index from 1 to 19 and passes it to retryConditionError. That
     * method throws once mConditionCount passes 18, which ends the chain with an error at
     * ConditionObserver.onError; otherwise the next attempt starts after a 10-second timer. From a
     * count of 0, failures 1 to 18 each retry and the 19th throws, so at most 19 requests run.
     */
    static Publisher<?> requestConditionRetry(RetryManagement retryManagement,
            Flowable<? extends Throwable> errorFlowable) {
        return errorFlowable.zipWith(Flowable.range(1, POLLING_CONDITION_TOTAL_NUM + 1),
                (error, retryCount) -> retryConditionError(retryManagement, error, retryCount))
            .flatMap(retry -> requestConditionRetryDelay(retryManagement, retry));
    }

    /**
     * Counts the failure before the check, so the throw happens on the failure that takes the
     * count to 19. The RuntimeException is not a BaseException, so ConditionObserver.onError sends
     * no request-status KPI for it.
     */
    static Integer retryConditionError(RetryManagement retryManagement, Throwable error,
            Integer retryCount) throws Exception {
        retryManagement.mConditionCount.incrementAndGet();
        Log.i(TAG, "error = ", error.getMessage(), " retryCount = ", retryCount);
        if (retryManagement.mConditionCount.get() > POLLING_CONDITION_TOTAL_NUM) {
            throw new RuntimeException("Retry limit reached");
        }
        return retryCount;
    }

    /**
     * The index is only logged; every retry waits the same 10 seconds.
     */
    static Publisher<Long> requestConditionRetryDelay(RetryManagement retryManagement, Integer retry) {
        Log.i(TAG, "mConditionCount.get() = ", retryManagement.mConditionCount.get());
        return Flowable.timer(CONDITION_POLLING_TIME_INTERVAL, TimeUnit.SECONDS);
    }

    /**
     * Synchronized so the null check, finish and reset happen as one step. A second call finds
     * null and does nothing.
     */
    final synchronized void finishMapIdTimer() {
        if (mMapIdNotifyTimer != null) {
            mMapIdNotifyTimer.finish();
            mMapIdNotifyTimer = null;
        }
    }

    /**
     * Like finishMapIdTimer, a repeat call does nothing, but this one takes no lock.
     */
    private void finishNonVpdTimer() {
        if (mNonVpdNotifyTime != null) {
            mNonVpdNotifyTime.finish();
            mNonVpdNotifyTime = null;
        }
    }

    /**
     * Builds a new logging listener on each call that forwards the message to
     * notifyConditionResult.
     */
    LogTransactionStatusListener getConditionNotify() {
        TransactionStatusListener[] notifies = new TransactionStatusListener[]{msg -> notifyConditionResult(msg)};
        return new LogTransactionStatusListener("getCondition", notifies);
    }

    /**
     * Returns null when the owner has been collected or no UAvpMsgViewModel is available.
     */
    @Nullable
    private UAvpMsgDispatcher.MsgListener getMsgListener() {
        LifecycleOwner owner = mOwner.get();
        if (owner != null) {
            UAvpMsgViewModel viewModel = ViewModelExt.getViewModel(owner, UAvpMsgViewModel.class);
            return CheckUtil.getRIfPNotNull(viewModel, UAvpMsgViewModel::getMsgListener);
        } else {
            return null;
        }
    }

    /**
     * Returns 1 when it sent a map-source report on this call, otherwise 0. It also returns 0 when
     * the code is 0, 1 or 5 but was already reported this cycle.
     */
    private int gotoReportMapSourceCode(@NonNull AvpConditionDto condition) {
        // 地图为空
        if (condition.getMapSourceCode() == 0 && mNoMapKpiReportCount == 0) {
            mNoMapKpiReportCount++;
            MapSourcePropertiesDto mapSourcePropertiesDto = new MapSourcePropertiesDto();
            mapSourcePropertiesDto.setMapSourceCode(0);
            UAvpModule.serviceManagement().kpiReport("30306", mapSourcePropertiesDto,
                    "failed");
            return 1;
        }

        // 有人地图
        if (condition.getMapSourceCode() == 1 && mManMapKpiReportCount == 0) {
            mManMapKpiReportCount++;
            MapSourcePropertiesDto mapSourcePropertiesDto = new MapSourcePropertiesDto();
            mapSourcePropertiesDto.setMapSourceCode(1);
            UAvpModule.serviceManagement().kpiReport("30306", mapSourcePropertiesDto,
                    "failed");
            return 1;
        }

        // 无人通道，未购买产品
        if (condition.getMapSourceCode() == 5 && mUnmannedNotPurchasedKpiReportCount == 0) {
            mUnmannedNotPurchasedKpiReportCount++;
            MapSourcePropertiesDto mapSourcePropertiesDto = new MapSourcePropertiesDto();
            mapSourcePropertiesDto.setMapSourceCode(5);
            UAvpModule.serviceManagement().kpiReport("30306", mapSourcePropertiesDto,
                    "failed");
            return 1;
        }
        return 0;
    }

    /**
     * Runs on each condition the observer receives after validation. An in-task condition first
     * fires RECONNECT, and an ineligible one stops here. The download starts when the vehicle is
     * in task, or when a map id is known, saving mode is off, the non-VPD state is not ACTIVE and
     * there is no version error. Because && binds tighter than ||, being in task alone is enough.
     */
    final void handleCondition(@NonNull AvpConditionDto condition) {
        PCallback<TaskState> taskInitCallback = UAvpModule.listenerManagement().getInitTaskStateListener();
        boolean inTask = condition.isInTask();
        if (taskInitCallback != null && inTask) {
            taskInitCallback.callback(TaskState.RECONNECT);
        }
        Log.i(TAG, "handleCondition() isEligible = ", condition.isEligible());
        if (!condition.isEligible()) {
            return;
        }
        // No non-VPD report yet, so start the 3-second wait; when it expires it can also trigger
        // the download.
        if (mNonVpdRealState == null) {
            startNonVpdTaskTimer();
        }
        boolean mapIdNotEmpty = CheckUtil.isNotEmpty(mNotifyMapId);
        Log.i(TAG, "inTask = ", inTask, " mInSavingDragMode = ", mInSavingDragMode,
                " mapIdNotEmpty = ", mapIdNotEmpty, " mNonVpdRealState ",
                mNonVpdRealState, " mVersionError ", mVersionError);
        // Example: not in task, mNotifyMapId "A", saving mode off, state OFF and mVersionError 0
        // gives a download; the same inputs with mVersionError 1 do not.
        if (inTask
                || mapIdNotEmpty && !mInSavingDragMode
                && mNonVpdRealState != NonVpdRealState.ACTIVE
                && 0 == mVersionError) {
            downloadMapAndConnect(condition);
        }
    }

    /**
     * Success path of ConditionObserver. A successful response with data goes to convert and so to
     * handleCondition. A failed status or missing data sends UNKNOWN_ERROR through
     * onRequestUAvpConditionError, which also ends the first-distance wait.
     */
    final void handleUAvpConditionOnSuccess(@NonNull StandardResponse<AvpConditionDto> response,
            @NonNull StandInputConvertSingleObserver<AvpConditionDto> observer) {
        Log.i(TAG, "requestUAvpCondition->onSuccess() ", response.isSuccess());
        AvpConditionDto data = response.getData();
        if (response.isSuccess()) {
            Log.i(TAG, "requestUAvpCondition->onSuccess()->response.getData() : ", data);
            if (data != null) {
                observer.convert(data);
            } else {
                Log.i(TAG, "requestUAvpCondition->onSuccess()-1");
                onRequestUAvpConditionError(TransactionMsg.failureMsg("UNKNOWN_ERROR"));
            }
        } else {
            Log.i(TAG, "requestUAvpCondition->onSuccess()-2");
            onRequestUAvpConditionError(TransactionMsg.failureMsg("UNKNOWN_ERROR"));
        }
    }

    /**
     * validateVTokenResponse has already rejected missing data, so on this path convert receives a
     * body. A failed status goes to the observer's listener as UNKNOWN_ERROR.
     */
    final void handleVTokenOnSuccess(@NonNull StandardResponse<VTokenDto> response,
            @NonNull StandInputConvertSingleObserver<VTokenDto> observer) {
        if (response.isSuccess()) {
            observer.convert(response.getData());
        } else {
            Log.i(TAG, "initVToken onSuccess() !response.isSuccess()");
            observer.getListener().notify(TransactionMsg.failureMsg("UNKNOWN_ERROR"));
        }
    }

    /**
     * Gate for an in-task condition. With no non-VPD report yet, it starts the 3-second wait and
     * holds the condition back. With an active report, it stops that wait and shows the notice.
     * Otherwise it lets the condition through.
     */
    private boolean intaskCheck() {
        if (mNonVpdRealState == null) {
            startNonVpdTaskTimer();
            return false;
        }
        if (mNonVpdRealState.isNonVpdTaskActive()) {
            finishNonVpdTimer();
            notifyNonVpdInTaskInfo();
            return false;
        }
        return true;
    }

    /**
     * A cached vToken skips the network request and goes straight to condition polling.
     */
    private void initVToken() {
        VTokenDto cacheVToken = LocalDao.loadVToken();
        if (cacheVToken != null) {
            initVTokenAndCondition(cacheVToken);
        } else {
            requestVToken();
        }
    }

    /**
     * Installs the token, submits KPI SDK setup to ThreadUtil's single IO executor without waiting
     * for it, and starts condition polling as a non-location request.
     */
    final void initVTokenAndCondition(@NonNull VTokenDto data) {
        VTokenManager.getInstance().setVToken(data.getVToken());
        ThreadUtil.getSingleIO().submit(() -> UAvpModule.serviceManagement().initKpiSdk());
        requestUAvpCondition(false);
    }

    /**
     * During the first distance failure, an eligible condition is still treated as ineligible so
     * that it takes the location-wait path in conditionNotEligible. In every other case the
     * condition's own eligibility decides.
     */
    private boolean isEligibleForVpdMapAndWebsocket(@NonNull AvpConditionDto condition) {
        if (!mFirstDistanceError || condition.isDistanceMeetRequire()) {
            return condition.isEligible();
        }
        return false;
    }

    /**
     * Waits for the next resume of the LifeRoom owner, then starts a fresh cycle: it clears the
     * gate, the counter and the KPI counters and polls again. The observer removes itself, so one
     * leaveMap call gives one re-request.
     */
    private void leaveMap(String source) {
        Log.i(TAG, source, " leaveMap");
        LifecycleOwner lifecycleOwner = LifeRoom.getLifecycleOwner();
        if (lifecycleOwner == null) {
            Log.e(TAG, source, " => leaveMap lifecycleOwner = NULL");
            return;
        }
        // 回到前台后重新请求条件
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                mConditionEligible.set(false);
                mConditionCount.set(0);
                resetKpiReportCount();
                Log.i(TAG, "leaveMap >>>>");
                requestUAvpCondition(false);
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * The login result is handled by onLoginResult.
     */
    private void login() {
        UAvpModule.uavpManagement().accountLogin(false, RetryManagement::onLoginResult);
    }

    /**
     * Runs inside the polling chain's map step, so every throw here becomes a retry through
     * requestConditionRetry. A failed or empty response notifies UNKNOWN_ERROR before throwing, so
     * the UI hears about each failed poll. A condition that preHandleCondition rejects also
     * throws, after hiding loading if a retry has already happened and the request did not come
     * from a location fix.
     */
    static StandardResponse<AvpConditionDto> validateConditionResponse(RetryManagement retryManagement, boolean isLocation,
            StandardResponse<AvpConditionDto> response) throws Exception {
        if (!response.isSuccess() || (response.isSuccess() && response.getData() == null)) {
            Log.i(TAG, "requestUAvpCondition map response.getData() = ", response.getData(),
                    " response.isSuccess() = ", response.isSuccess());
            retryManagement.getConditionNotify()
                    .notify(TransactionMsg.failureMsg("UNKNOWN_ERROR"));
            throw new ApplicationLayerException("requestUAvpCondition retry1");
        }
        if (!retryManagement.preHandleCondition(response.getData(), true)) {
            int conditionCount = retryManagement.mConditionCount.get();
            Log.i(TAG, "handleCondition invalid", " conditionCount = ", conditionCount);
            // The count rises only after a throw. So the first attempt of a cycle leaves loading
            // shown, and the second, with a count of 1, hides it.
            if (conditionCount != 0 && !isLocation) {
                Log.i(TAG, "requestUAvpCondition setShowLoading(false)");
                retryManagement.setShowLoading(false);
            }
            throw new ApplicationLayerException("requestUAvpCondition retry2");
        }
        return response;
    }

    /**
     * Reason 99 marks an empty map id and is sent once per cycle.
     */
    private void mapIdEmptyKpiReport(@NonNull AvpConditionDto condition) {
        if (CheckUtil.isEmpty(condition.getMapId()) && mMapIdEmptyKpiReportCount == 0) {
            mMapIdEmptyKpiReportCount++;
            FailureReasonPropertiesDto failureReasonPropertiesDto = FailureReasonPropertiesDto.of(99);
            UAvpModule.serviceManagement().kpiReport("30306", failureReasonPropertiesDto,
                    "failed");
        }
    }

    /**
     * Gate for a non-task condition with a known map id, checked in this order: saving mode,
     * version error, missing non-VPD report (which starts the 3-second wait), active non-VPD task.
     * Every blocked case except the missing report notifies the user, and only a clear pass
     * returns true.
     */
    private boolean mapIdNotEmptyCheck() {
        Log.i(TAG, ">>> 1 - mInSavingDragMode：", mInSavingDragMode);
        if (mInSavingDragMode) {
            // notifyTorIdError clears the saving flag, so the next poll passes this check unless
            // notifyTorIdUpdate sets it again.
            notifyTorIdError();
            return false;
        }
        if (mVersionError != 0) {
            notifyVersionIncompatibility(mVersionError);
            return false;
        }
        if (mNonVpdRealState == null) {
            startNonVpdTaskTimer();
            return false;
        }
        Log.i(TAG, ">>> 2 -  NonVpdRealState：", mNonVpdRealState.isNonVpdTaskActive());
        if (mNonVpdRealState.isNonVpdTaskActive()) {
            notifyNonVpdInTaskInfo();
            return false;
        }
        return true;
    }

    /**
     * Dropped when no init condition listener is registered. Otherwise the message is converted
     * and given the stored map info and, when a condition exists, its map state.
     */
    final void notifyConditionResult(TransactionMsg msg) {
        Log.i(TAG, ">>>notifyConditionResult() ", msg);
        ConditionStatusListener initConditionListener = UAvpModule.listenerManagement().getInitConditionListener();
        if (initConditionListener == null) {
            return;
        }
        ConditionTransactionMsg conditionMsg = ConditionTransactionMsg.convert(msg);
        conditionMsg.setMapInfo(mMapInfo);
        if (mAvpCondition != null) {
            conditionMsg.setMapState(mAvpCondition.covertMapState());
        }
        initConditionListener.notify(conditionMsg);
    }

    /**
     * Goes through onRequestUAvpConditionError, so it also ends the first-distance wait.
     */
    private void notifyMapIdError() {
        onRequestUAvpConditionError(TransactionMsg.failureMsg("MAP_ID_EMPTY"));
    }

    /**
     * Sent once per cycle: the flag stays set until init, downloadMapAndConnect or
     * handleNonVpdConditionError clears it.
     */
    private void notifyNonVpdInTaskInfo() {
        Log.i(TAG, "notifyNonVpdInTaskInfo ===[kpiReport]===6==", mConditionCount.get(),
                " mIsShowingNonVpdPage ", mIsShowingNonVpdPage);
        if (mIsShowingNonVpdPage) {
            return;
        }
        mIsShowingNonVpdPage = true;
        ConditionStatusListener downloadMapStatusListener = UAvpModule.listenerManagement().getDownloadMapStatusListener();
        ConditionTransactionMsg notifyMsg = ConditionTransactionMsg.convert(TransactionMsg.failureMsg("SMART_DRIVING_ACTIVE"));
        notifyMsg.setMapInfo(mMapInfo);
        if (mAvpCondition != null) {
            notifyMsg.setMapState(mAvpCondition.covertMapState());
        }
        downloadMapStatusListener.notify(notifyMsg);
    }

    /**
     * Clears the saving flag before notifying, so the next check passes unless notifyTorIdUpdate
     * sets it again. Unlike the non-VPD notice, this message carries no map state.
     */
    final void notifyTorIdError() {
        Log.i(TAG, "notifyTorIdError >>> ");
        mInSavingDragMode = false;
        ConditionStatusListener downloadMapStatusListener = UAvpModule.listenerManagement().getDownloadMapStatusListener();
        ConditionTransactionMsg notifyMsg =
                ConditionTransactionMsg.convert(TransactionMsg.failureMsg("IN_POWER_SAVING_DRAG_MODE"));
        notifyMsg.setMapInfo(mMapInfo);
        downloadMapStatusListener.notify(notifyMsg);
    }

    /**
     * Every failure report ends the first-distance grace period, so later distance failures are
     * reported directly.
     */
    private void onRequestUAvpConditionError(TransactionMsg msg) {
        mFirstDistanceError = false;
        getConditionNotify().notify(msg);
    }

    /**
     * Out-of-map variant of requestConditionRetry with a limit of 720. It shares mConditionCount
     * and does not reset it, so earlier failures shrink the budget. For example, a count of 700 at
     * the start allows 20 more retries, and the 21st failure reaches 721 and throws.
     */
    static Publisher<?> outOfMapRetry(RetryManagement retryManagement,
            Flowable<? extends Throwable> errorFlowable) {
        return errorFlowable.zipWith(Flowable.range(1, POLLING_CONDITION_TOTAL_NUM_OUT_MAP + 1),
                (error, retryCount) -> retryOutOfMapError(retryManagement, error, retryCount))
            .flatMap(retry -> outOfMapRetryDelay(retryManagement, retry));
    }

    /**
     * Unlike validateConditionResponse, it sends no UNKNOWN_ERROR notice for a bad response, skips
     * the KPI reports, and hides loading whenever any retry has already happened.
     */
    static StandardResponse<AvpConditionDto> validateOutOfMapResponse(RetryManagement retryManagement,
            StandardResponse<AvpConditionDto> response) throws Exception {
        if (!response.isSuccess() || (response.isSuccess() && response.getData() == null)) {
            Log.i(TAG, "requestUAvpCondition map response.getData() = ", response.getData(),
                    " response.isSuccess() = ", response.isSuccess());
            throw new ApplicationLayerException("requestUAvpConditionOutOfMap retry1");
        }
        if (!retryManagement.preHandleCondition(response.getData(), false)) {
            if (retryManagement.mConditionCount.get() != 0) {
                // 轮询中，关闭加载状态
                retryManagement.setShowLoading(false);
            }
            throw new ApplicationLayerException("requestUAvpConditionOutOfMap retry2");
        }
        return response;
    }

    /**
     * Counts first, then throws once the shared count exceeds 720.
     */
    static Integer retryOutOfMapError(RetryManagement retryManagement, Throwable error,
            Integer retryCount) throws Exception {
        retryManagement.mConditionCount.incrementAndGet();
        Log.i(TAG, "error = ", error.getMessage(), " retryCount = ", retryCount);
        if (retryManagement.mConditionCount.get() > POLLING_CONDITION_TOTAL_NUM_OUT_MAP) {
            throw new ApplicationLayerException("Retry limit reached");
        }
        return retryCount;
    }

    /**
     * The index is only logged; each retry waits 10 seconds.
     */
    static Publisher<Long> outOfMapRetryDelay(RetryManagement retryManagement, Integer retry) {
        Log.i(TAG, "mConditionCount.get() = ", retryManagement.mConditionCount.get());
        return Flowable.timer(CONDITION_POLLING_TIME_INTERVAL, TimeUnit.SECONDS);
    }

    /**
     * Central check for each polled condition. True lets the observer's handleCondition run; false
     * makes the caller throw and poll again. It stores the condition and the version flag and
     * optionally reports KPIs. For an eligible condition it syncs the certificate once, connects
     * the websocket, publishes the power state and ends the distance wait, then picks the in-task,
     * map-id or wait-for-map-id path. Ineligible conditions go to conditionNotEligible.
     */
    private boolean preHandleCondition(@NonNull AvpConditionDto condition, boolean isReportConditionErrKpi) {
        Log.i(TAG, "requestUAvpCondition preHandleCondition condition : ", condition.printConditions());
        mAvpCondition = condition;
        UAvpConfig.getInstance().setVersionThree(condition.isVehicleVersionThreeAbove());
        if (isReportConditionErrKpi) {
            conditionKpiReport(condition);
        }
        if (isEligibleForVpdMapAndWebsocket(condition)) {
            boolean inTask = condition.isInTask();
            if (mAvpCondition.isVehiclePowerOn() && !mHasSyncedCert) {
                preSyncCert();
            }
            // Called on every eligible response, not only the first.
            UAvpModule.serviceManagement().connectWebSocket(mOwner != null ? mOwner.get() : null, getMsgListener(),
                    new WsMessageListener());
            boolean isPowerOn = condition.isVehiclePowerOn();
            UAvpConfig.getInstance().setIsStartPagePowerOn(isPowerOn);
            updateVehiclePowerState(isPowerOn);
            if (mDistanceErrorTimer != null) {
                mDistanceErrorTimer.finish();
                mDistanceErrorTimer = null;
            }
            mFirstDistanceError = false;
            boolean mapIdNotEmpty = CheckUtil.isNotEmpty(mNotifyMapId);
            Log.i(TAG, "requestUAvpCondition inTask: ", inTask, " mNonVpdRealState ", mNonVpdRealState);
            // Example: not in task and no map id yet, the first time the map-id timer starts and
            // this returns false. On a later poll with still no map id, mIsStartMapIdTimer is set,
            // so MAP_ID_EMPTY is reported instead.
            if (inTask) {
                return intaskCheck();
            } else if (mapIdNotEmpty) {
                return mapIdNotEmptyCheck();
            } else {
                if (mIsStartMapIdTimer) {
                    notifyMapIdError();
                    return false;
                }
            }
            Log.i(TAG, "preHandleCondition startMapIdTimer");
            // Reached only when the condition is not in task, no map id is known and
            // mIsStartMapIdTimer is not set. The length of the wait depends on the vehicle power
            // state.
            startMapIdTimer(isPowerOn);
            return false;
        }
        return conditionNotEligible(condition);
    }

    /**
     * Marks itself done before the asynchronous calls, so the next eligible poll does not start a
     * second sync. Version-three vehicles with a stored cert log in at once; otherwise they sync
     * first and log in on success. Older vehicles only sync, and record error code -1 on failure.
     */
    private void preSyncCert() {
        Log.i(TAG, "start preSyncCert");
        UAvpConfig.getInstance().setIsStartPageSyncCert(true);
        mHasSyncedCert = true;
        if (mAvpCondition.isVehicleVersionThreeAbove()) {
            if (LocalDao.getSyncedCert()) {
                Log.i(TAG, "start login");
                login();
            } else {
                UAvpModule.uavpManagement().syncCert(
                    UAvpConfig.getInstance().getVehicleId(), msg -> onPreSyncCertResult(this, msg));
            }
        } else {
            Log.i(TAG, "preSyncCert old");
            UAvpModule.uavpManagement().syncCert(
                UAvpConfig.getInstance().getVehicleId(), msg -> {
                    if (msg.isFailure()) {
                        UAvpConfig.getInstance().setE2eResErrorCode(-1);
                    }
                });
        }
    }

    /**
     * Hands the condition to the map view model through LifeRoom.
     */
    private static void downloadMap(AvpConditionDto avpConditionDto) {
        LifeRoom.doOnViewModel(MapViewModel.class,
            (MapViewModel mapViewModel) -> downloadMapWithCondition(mapViewModel, avpConditionDto));
    }

    /**
     * Same reset as a leaveMap resume, but run directly. handleRecheckConditionError schedules it
     * 10 seconds later on the main thread.
     */
    private static void recheckConditionError(RetryManagement retryManagement) {
        retryManagement.mConditionEligible.set(false);
        retryManagement.mConditionCount.set(0);
        retryManagement.resetKpiReportCount();
        Log.i(TAG, " handleRecheckConditionError >>> ");
        retryManagement.requestUAvpCondition(false);
    }

    /**
     * Starts a new polling chain after cancelling any pending one, so only one runs at a time.
     * isLocation marks a request triggered by a location fix, which keeps the loading state shown.
     * A vpdAvailable of null means not yet known and still polls; only false short-circuits with a
     * stub condition and NO_LICENSE.
     */
    private void requestUAvpCondition(boolean isLocation) {
        Log.i(TAG, "requestUAvpCondition locationShowLoading = ", isLocation);
        mCompositeDisposable.clear();
        Boolean vpdAvailable = VpdUtils.vpdAvailable;
        if (vpdAvailable != null && !vpdAvailable) {
            mAvpCondition = new AvpConditionDto();
            mAvpCondition.setLicenseAndPermissionCode(2);
            onRequestUAvpConditionError(TransactionMsg.failureMsg("NO_LICENSE"));
            Log.i(TAG, "requestUAvpCondition vpdNotAvailable");
            return;
        }
        Single<StandardResponse<AvpConditionDto>> conditionTask =
                UAvpModule.serviceManagement()
                .getCondition()
                .map(response -> validateConditionResponse(this, isLocation, response))
                .retryWhen(errors -> requestConditionRetry(this, errors));
        StandInputConvertSingleObserver<AvpConditionDto> observer = conditionObserver();
        conditionTask.subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    /**
     * Unlike the condition requests, it does not clear mCompositeDisposable first.
     */
    private void requestVToken() {
        Single<StandardResponse<VTokenDto>> vTokenTask = UAvpModule.serviceManagement().asynGetVToken()
            .map(RetryManagement::validateVTokenResponse)
            .retryWhen(errors -> vTokenRetryPolicy(errors));
        StandInputConvertSingleObserver<VTokenDto> observer = new VTokenObserver("正在获取vToken...");
        vTokenTask.subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    /**
     * An invalid uToken code requests an access-token refresh and throws so the call is retried. A
     * failed status or missing data also throws and retries, so only a successful response with
     * data passes.
     */
    private static StandardResponse<VTokenDto> validateVTokenResponse(StandardResponse<VTokenDto> response)
            throws Exception {
        if (CheckDataUtil.isUTokenInvalid(response.getCode())) {
            Log.i(TAG, "initVToken map uToken invalid");
            UserTokenManager.getInstance().refreshAccessToken();
            throw new ApplicationLayerException("vToken retry1");
        }
        if (!response.isSuccess() || (response.isSuccess() && response.getData() == null)) {
            Log.i(TAG, "initVToken map getData() = ", response.getData(), " isSuccess() = ",
                    response.isSuccess());
            throw new ApplicationLayerException("vToken retry2");
        }
        return response;
    }

    /**
     * Pairs each error with an index from 1 to 4, but vTokenRetryDelay turns index 3 into an
     * error, so index 4 is never used. Example: failures 1 and 2 each wait one second, and failure
     * 3 ends the chain at VTokenObserver.onError.
     */
    static Publisher<?> vTokenRetryPolicy(Flowable<? extends Throwable> errorFlowable) {
        return errorFlowable.zipWith(Flowable.range(1, POLLING_UTOKEN_TOTAL_NUM + 1),
                (error, retryCount) -> retryVTokenError(error, retryCount))
            .flatMap(RetryManagement::vTokenRetryDelay);
    }

    private static Integer retryVTokenError(Throwable error, Integer retryCount) {
        Log.i(TAG, "initVToken error = ", error.getMessage(), " retryCount = ", retryCount);
        return retryCount;
    }

    /**
     * An index of 3 or more fails the chain instead of delaying.
     */
    static Publisher<Long> vTokenRetryDelay(Integer retryCount) {
        if (retryCount >= POLLING_UTOKEN_TOTAL_NUM) {
            return Flowable.error(new RuntimeException("initVToken retry limit reached!"));
        }
        return Flowable.timer(UTOKEN_POLLING_TIME_INTERVAL, TimeUnit.SECONDS);
    }

    /**
     * Runs alongside the vToken and condition flow without waiting for it.
     */
    private void requestVehicleCondition() {
        Log.i(TAG, "init --> downloadVehicleCondition");
        UAvpModule.uavpManagement().downloadVehicleCondition();
    }

    /**
     * Starts a new KPI cycle so each failure reason can be reported again.
     */
    private void resetKpiReportCount() {
        mMdcAntiTheftKpiReportCount = 0;
        mNoLicenseKpiReportCount = 0;
        mNoPermissionKpiReportCount = 0;
        mOtherUserKpiReportCount = 0;
        MdcAntiTheftKpiReportCount = 0;
        mNoMapKpiReportCount = 0;
        mManMapKpiReportCount = 0;
        mUnmannedNotPurchasedKpiReportCount = 0;
        mMapIdEmptyKpiReportCount = 0;
        mDistanceMeetRequireKpiReportCount = 0;
    }

    private void setLocationChangedCallBack() {
        Log.i(TAG, "setLocationChangedCallback");
        GpsManager.getInstance().setLocationChangedCallback(this::onLocationChangedCallback);
    }

    /**
     * First location fix after a distance failure. It ends the grace period, stops the timer,
     * unregisters itself so only one re-request follows, and polls again as a location request.
     */
    void onLocationChangedCallback() {
        mFirstDistanceError = false;
        if (mDistanceErrorTimer != null) {
            mDistanceErrorTimer.finish();
            mDistanceErrorTimer = null;
        }
        GpsManager.getInstance().setLocationChangedCallback(null);
        Log.i(TAG, "onLocationChangedCallback");
        requestUAvpCondition(true);
    }

    /**
     * The loading state reaches the UI only when an init retry listener is registered.
     */
    private void setShowLoading(boolean showLoading) {
        PCallback<Boolean> showLoadingCallback = UAvpModule.listenerManagement().getInitRetryListener();
        if (showLoadingCallback != null) {
            showLoadingCallback.callback(showLoading);
        }
    }

    /**
     * Builds the timer only when none exists. The condition captured here supplies the tips
     * reported on expiry, even if later polls return a different condition.
     */
    private void startDistanceErrorTimer(@NonNull AvpConditionDto condition) {
        if (mDistanceErrorTimer == null) {
            mDistanceErrorTimer = CountTimer.builder()
                    .setListener(new CountTimer.Listener() {
                        @Override
                        public void onDone(@NonNull CountTimer countTimer) {
                            Log.i(TAG, "mDistanceErrorTimer onDone");
                            mFirstDistanceError = false;
                            if (mDistanceErrorTimer != null) {
                                mDistanceErrorTimer.finish();
                                mDistanceErrorTimer = null;
                            }
                            onRequestUAvpConditionError(TransactionMsg.failureMsg(condition.getTips()));
                        }
                    })
                    .setCount(DISTANCE_ERROR_COUNT)
                    .setPeriod(DISTANCE_ERROR_PERIOD)
                    .setAuto(true)
                    .build();
        }
    }

    /**
     * Example: a powered-on vehicle gives a 5000 ms wait, a powered-off one 3000 ms. The started
     * flag is set even when a timer already exists, and that timer keeps its original period.
     */
    private void startMapIdTimer(boolean isStartPagePowerOn) {
        long mapIdTimerPeriod;
        if (isStartPagePowerOn) {
            // 开机使用5s
            mapIdTimerPeriod = 5000L;
        } else {
            mapIdTimerPeriod = 3000L;
        }
        Log.i(TAG, "startMapIdTimer mapIdTimerPeriod = ", mapIdTimerPeriod);
        mIsStartMapIdTimer = true;
        if (mMapIdNotifyTimer != null) {
            return;
        }
        mMapIdNotifyTimer = CountTimer.builder()
                .setListener(new MapIdTimerListener())
                .setPeriod(mapIdTimerPeriod)
                .setAuto(true)
                .build();
    }

    /**
     * Waits 3 seconds for a non-VPD report. On expiry, no report is taken as OFF and the stored
     * condition is downloaded; an active task shows the notice; any other state downloads. The
     * timer then finishes, so a later call can start a new one.
     */
    private void startNonVpdTaskTimer() {
        Log.i(TAG, "startNonVpdTaskTimer nonVpdTimerPeriod ");
        if (mNonVpdNotifyTime != null) {
            return;
        }
        mNonVpdNotifyTime = CountTimer.builder()
                .setListener(new CountTimer.Listener() {
                    @Override
                    public void onDone(@NonNull CountTimer countTimer) {
                        Log.i(TAG, "mNonVpdNotifyTime onDone ", mNonVpdRealState);
                        if (mNonVpdRealState == null) {
                            mNonVpdRealState = NonVpdRealState.OFF;
                            if (mAvpCondition != null) {
                                downloadMapAndConnect(mAvpCondition);
                            }
                        } else if (mNonVpdRealState.isNonVpdTaskActive()) {
                            notifyNonVpdInTaskInfo();
                        } else {
                            if (mAvpCondition != null) {
                                downloadMapAndConnect(mAvpCondition);
                            }
                        }
                        finishNonVpdTimer();
                    }
                })
                .setPeriod(NON_VPD_TIMER_PERIOD)
                .setAuto(true)
                .build();
    }

    /**
     * Only a power-on state is forwarded, as 0; a powered-off vehicle produces no callback.
     */
    private void updateVehiclePowerState(boolean isPowerOn) {
        PCallback<Integer> vehiclePowerCallback = UAvpModule.listenerManagement().getVehiclePowerStatusListener();
        if (vehiclePowerCallback != null && isPowerOn) {
            vehiclePowerCallback.callback(0);
        }
    }

    /**
     * Replaces any earlier owner reference. The destroy observer only unregisters itself and logs;
     * the weak reference does not keep the destroyed owner alive.
     */
    @Override
    public void bindLifecycleOwner(@NonNull LifecycleOwner owner) {
        if (mOwner != null) {
            mOwner.clear();
        }
        mOwner = new WeakReference<>(owner);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                Log.i(TAG, "onserverActivityLifecycle->onDestroy()");
            }
        });
    }

    /**
     * Does nothing without a condition. It looks up the stored task for the current account,
     * vehicle and map id off the main thread, then passes the calc type to the listener, or -1 on
     * error. Either result is dropped when no listener is registered.
     */
    @Override
    public void getCalcType() {
        if (mAvpCondition == null) {
            return;
        }
        Single<AvpTaskEntity> avpTaskTask = UAvpModule.localIOManagement()
                .getAvpTask(UAvpConfig.getInstance().getAccountId(), UAvpConfig.getInstance().getVehicleId(),
                        mAvpCondition.getMapId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        UAvpModule.singleManagement().pack(avpTaskTask,
                new LogSingleObserver<AvpTaskEntity>("updateCalcType.getAvpTask") {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        PCallback<Integer> calcTypeCallBack = UAvpModule.listenerManagement().getCalcTypeUpdateListener();
                        if (calcTypeCallBack == null) {
                            return;
                        }
                        calcTypeCallBack.callback(-1);
                    }

                    @Override
                    public void onSuccess(AvpTaskEntity entity) {
                        super.onSuccess(entity);
                        PCallback<Integer> calcTypeCallBack = UAvpModule.listenerManagement().getCalcTypeUpdateListener();
                        if (calcTypeCallBack == null) {
                            return;
                        }
                        calcTypeCallBack.callback(entity.getCalcType());
                    }
                });
    }

    /**
     * Returns the live array, so callers see later saveVersion writes.
     */
    @Override
    public int[] getHeartBeatVersions() {
        return mHeartBeatVersions;
    }

    /**
     * Returns null when there is no condition or it has no last park position.
     */
    @Override
    public UAvpPoint getLastParkPosition() {
        if (mAvpCondition != null && mAvpCondition.getLastParkPosition() != null) {
            return AvpMapConverter.toUAvpPoint(mAvpCondition.getLastParkPosition(), -1);
        }
        return null;
    }

    /**
     * Delegates to MapViewModel with the current condition; returns null when the view model is
     * unavailable.
     */
    @Override
    public LastParkInfo getLastSpotInfo() {
        MapViewModel mapViewModel =
            LifeRoom.getViewModel(MapViewModel.class);
        Log.i(TAG, "MapViewModel == null => : ", mapViewModel == null);
        return mapViewModel != null ? mapViewModel.getLastSpotInfo(mAvpCondition) : null;
    }

    /**
     * Returns -1 when no condition has been received.
     */
    @Override
    public int getMaxMajorVer() {
        if (mAvpCondition == null) {
            return -1;
        }
        return mAvpCondition.getMaxMajorVer();
    }

    @Override
    public boolean getParkingPaymentPermission() {
        return mAvpCondition != null && mAvpCondition.getParkingPaymentPermission();
    }

    /**
     * Returns 0 when there is no condition or it has no security level.
     */
    @Override
    public int getSecurityLevel() {
        if (mAvpCondition == null) {
            return 0;
        }
        Integer securityLevel = mAvpCondition.getSecurityLevel();
        return securityLevel != null ? securityLevel : 0;
    }

    /**
     * Returns null when there is no condition or it has no vehicle position.
     */
    @Override
    public UAvpPoint getVehiclePosition() {
        if (mAvpCondition != null && mAvpCondition.getVehiclePosition() != null) {
            return AvpMapConverter.toUAvpPoint(mAvpCondition.getVehiclePosition(), -1);
        }
        return null;
    }

    /**
     * Acts only after a download was let through, and only once until the next
     * downloadMapAndConnect clears mNonVpdStateRetryCondition. It marks the map view model as
     * non-VPD on the main thread, allows the non-VPD notice again, and lets leaveMap poll anew on
     * the next resume.
     */
    @Override
    public void handleNonVpdConditionError() {
        Log.i(TAG, " handleNonVpdConditionError ： ", mConditionEligible.get(),
                " mNonVpdStateRetryCondition ", mNonVpdStateRetryCondition);
        if (mConditionEligible.get() && !mNonVpdStateRetryCondition) {
            // 重试标记为true，在下次下载地图之前不再进行重试条件接口。
            mNonVpdStateRetryCondition = true;
            mIsShowingNonVpdPage = false;
            // 切换状态标记为非VPD状态
            ThreadUtil.runOnMain(() -> LifeRoom.doOnViewModel(MapViewModel.class, RetryManagement::applyNonVpdTag));

            // 离开地图后重新请求条件
            leaveMap("handleNonVpdConditionError");
        }
    }

    /**
     * Acts only after a download was let through, and only once until downloadMapAndConnect clears
     * mIsRetryInitCondition. It sends the saving-mode error now and, 10 × 1000 ms = 10 s later,
     * resets the cycle and polls again.
     */
    @Override
    public void handleRecheckConditionError() {
        if (mConditionEligible.get() && !mIsRetryInitCondition) {
            mIsRetryInitCondition = true;
            notifyTorIdError();
            ThreadUtil.runOnMain(() -> recheckConditionError(this), 10 * 1000L);
        }
    }

    /**
     * Resets the per-session flags and creates the retry counter before anything can poll. It then
     * starts the vToken step, which leads into condition polling, and the vehicle-condition
     * download. mHasSyncedCert, mIsStartMapIdTimer, mVersionError and mInSavingDragMode keep their
     * earlier values.
     */
    @Override
    public void init(@NonNull LifecycleOwner owner) {
        Log.i(TAG, "init");
        mFirstDistanceError = true;
        mConditionEligible.set(false);
        mNonVpdRealState = null;
        mIsShowingNonVpdPage = false;
        mConditionCount = new AtomicInteger();
        bindLifecycleOwner(owner);
        LifeRoom.getViewModel(MapViewModel.class);

        // 初始化调用 1.vToken 2.检查-目的车辆是否可用
        initVToken();
        requestVehicleCondition();
    }

    /**
     * A null availability counts as false.
     */
    @Override
    public boolean isCrossLayerAvailable() {
        if (mAvpCondition == null) {
            return false;
        }
        return Boolean.TRUE.equals(mAvpCondition.isCrossLayerAvailable());
    }

    @Override
    public boolean isInTask() {
        if (mAvpCondition != null) {
            return mAvpCondition.isInTask();
        } else {
            return false;
        }
    }

    /**
     * True when no condition is stored or the vehicle is off.
     */
    @Override
    public boolean isReqCert() {
        Log.i(TAG, "isReqCert mAvpCondition == null is ", mAvpCondition == null);
        return mAvpCondition == null || !mAvpCondition.isVehiclePowerOn();
    }

    @Override
    public boolean isVehiclePowerOn() {
        return mAvpCondition != null && mAvpCondition.isVehiclePowerOn();
    }

    /**
     * Always records the id. If a condition is waiting on the map-id timer, it stops the timer and
     * resolves the wait now. An empty id reports MAP_ID_EMPTY; otherwise the same blocks as
     * mapIdNotEmptyCheck apply, except that a missing non-VPD report does not block. It then asks
     * the map view model whether this id means the map was left and, if so, arranges a re-request
     * on resume.
     */
    @Override
    public void notifyMapIdUpdate(String mapId) {
        mNotifyMapId = mapId;
        if (mMapIdNotifyTimer != null) {
            boolean mapIdEmpty = CheckUtil.isEmpty(mapId);
            Log.i(TAG, "notifyMapIdUpdate mMapIdNotifyTimer != null", " mapIdEmpty = ", mapIdEmpty);
            finishMapIdTimer();
            if (mapIdEmpty) {
                notifyMapIdError();
            } else if (mAvpCondition != null) {
                Log.i(TAG, "notifyMapIdUpdate downloadMapAndConnect ", mInSavingDragMode,
                        " mVersionError ", mVersionError, " mNonVpdRealState ",
                        mNonVpdRealState);
                if (mInSavingDragMode) {
                    notifyTorIdError();
                } else if (mVersionError != 0) {
                    notifyVersionIncompatibility(mVersionError);
                } else if (mNonVpdRealState != null && mNonVpdRealState.isNonVpdTaskActive()) {
                    notifyNonVpdInTaskInfo();
                } else {
                    downloadMapAndConnect(mAvpCondition);
                }
            }
        }
        MapViewModel mapViewModel = LifeRoom.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            Log.e(TAG, "notifyMapIdUpdate => viewModel = NULL");
            return;
        }
        if (!mapViewModel.isLeaveMap(mapId)) {
            return;
        }
        leaveMap("notifyMapIdUpdate");
    }

    /**
     * Null is ignored, so once known the state cannot return to unknown until init.
     */
    @Override
    public void notifyNonVpdUpdate(NonVpdRealState nonVpdRealState) {
        if (nonVpdRealState != null) {
            mNonVpdRealState = nonVpdRealState;
            Log.filterRandom("i", 10, TAG, " notifyNonVpdUpdate: ", mNonVpdRealState.isNonVpdTaskActive());
        }
    }

    /**
     * Only this tor id sets mInSavingDragMode. While it is set, the download is held back and the
     * saving-mode error is sent instead, and only notifyTorIdError clears it.
     */
    @Override
    public void notifyTorIdUpdate(Integer torId) {
        if (torId != null && torId == 10021L) {
            mInSavingDragMode = true;
        }
    }

    /**
     * Stores the value first, so 0 clears the error without notifying. Example: 1 reports
     * VEHICLE_VERSION_TOO_LOW with compatibility 2, while 2 or any other non-zero value reports
     * APP_VERSION_TOO_LOW with compatibility 1.
     */
    @Override
    public void notifyVersionIncompatibility(int version) {
        Log.i(TAG, "notifyVersionIncompatibility >>> ");
        mVersionError = version;
        if (version == 0) {
            return;
        }
        TransactionMsg msg;
        ConditionTransactionMsg notifyMsg;
        ConditionStatusListener downloadMapStatusListener = UAvpModule.listenerManagement().getDownloadMapStatusListener();
        if (version == 1) {
            msg = TransactionMsg.failureMsg("VEHICLE_VERSION_TOO_LOW");
            VersionComparePropertiesDto versionComparePropertiesDto = new VersionComparePropertiesDto();
            versionComparePropertiesDto
                    .setVersionCompatibility(2);
            UAvpModule.serviceManagement().kpiReport("30306", versionComparePropertiesDto,
                    "failed");
        } else {
            msg = TransactionMsg.failureMsg("APP_VERSION_TOO_LOW");
            VersionComparePropertiesDto versionComparePropertiesDto = new VersionComparePropertiesDto();
            versionComparePropertiesDto
                    .setVersionCompatibility(1);
            UAvpModule.serviceManagement().kpiReport("30306", versionComparePropertiesDto,
                    "failed");
        }
        notifyMsg = ConditionTransactionMsg.convert(msg);
        notifyMsg.setMapInfo(mMapInfo);
        downloadMapStatusListener.notify(notifyMsg);
    }

    /**
     * Stops the map-id and distance timers and cancels pending requests.
     */
    @Override
    public void onCleared() {
        IRetryManagement.super.onCleared();
        finishMapIdTimer();
        if (mDistanceErrorTimer != null) {
            mDistanceErrorTimer.finish();
            mDistanceErrorTimer = null;
        }
        Log.i(TAG, "onCleared mCompositeDisposable.clear()");
        mCompositeDisposable.clear();
    }

    /**
     * Polls with the out-of-map limit of 720 and without resetting mConditionCount. Results go
     * through the same ConditionObserver as the normal poll.
     */
    @Override
    public void requestUAvpConditionOutOfMap() {
        mCompositeDisposable.clear();
        Single<StandardResponse<AvpConditionDto>> conditionTask =
                UAvpModule.serviceManagement()
                .getCondition()
                .map(response -> validateOutOfMapResponse(this, response))
                .retryWhen(errors -> outOfMapRetry(this, errors));
        StandInputConvertSingleObserver<AvpConditionDto> observer = conditionObserver();
        conditionTask.subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    /**
     * Stored in the order major, minor, base, patch.
     */
    @Override
    public void saveVersion(int versionMajor, int versionMinor,
        int versionBaseShort,
        int versionPatchShort) {
        mHeartBeatVersions[0] = versionMajor;
        mHeartBeatVersions[1] = versionMinor;
        mHeartBeatVersions[2] = versionBaseShort;
        mHeartBeatVersions[3] = versionPatchShort;
    }

    /**
     * Cancels pending requests only; running timers still fire.
     */
    @Override
    public void stopRetry() {
        mCompositeDisposable.clear();
    }

    /**
     * Replaces the stored condition without any eligibility check and forwards its power-on state.
     */
    @Override
    public void updateCondition(@NonNull AvpConditionDto condition) {
        mAvpCondition = condition;
        updateVehiclePowerState(condition.isVehiclePowerOn());
    }

    /**
     * WebSocket消息回调
     */
    public class WsMessageListener implements WSMessageListener {
        /**
         * Private, so only RetryManagement creates it, once per eligible response in
         * preHandleCondition.
         */
        private WsMessageListener() {
        }

        /**
         * The message body is not read. Any message, while the reset listener reports a task and
         * the network is up, calls onResetVpd, clears the non-VPD tag and starts a full new cycle,
         * including resetting the map-id timer flag.
         */
        @Override
        public void onMessage(@NonNull AvpMsg<String> msg) {
            OnResetVpdListener onResetVpdListener = UAvpModule.listenerManagement().getResetVpdListener();
            if (onResetVpdListener != null && onResetVpdListener.isInTask() && NetWorkUtil.isConnectedNetwork()) {
                Log.i(TAG, "onMessage reset vpd");
                onResetVpdListener.onResetVpd();
                LifeRoom.doOnViewModel(MapViewModel.class, (MapViewModel mapViewModel) -> mapViewModel.setNonVpdTag(false));
                mConditionEligible.set(false);
                mConditionCount.set(0);
                resetKpiReportCount();
                mIsStartMapIdTimer = false;
                requestUAvpCondition(false);
            }
        }

        /**
         * Each open checks whether the current condition still has a map id.
         */
        @Override
        public void onOpen(@NonNull Response webSocket) {
            Log.i(TAG, "WS onOpen checkConditionMapId");
            checkConditionMapId();
        }
    }

    /**
     * Shared by the normal and out-of-map polls. Success goes through
     * handleUAvpConditionOnSuccess, and the error left once retries end goes through onError.
     */
    public class ConditionObserver extends StandInputConvertSingleObserver<AvpConditionDto> {
        public ConditionObserver(String tip) {
            super(tip);
        }

        @Override
        public void convert(@NonNull AvpConditionDto data) {
            handleCondition(data);
        }

        @Override
        @NonNull
        public TransactionStatusListener getListener() {
            return getConditionNotify();
        }

        /**
         * Only a BaseException is reported: HTTP code -700 is sent as status 1 and any other code
         * as itself.
         */
        @Override
        public void onError(Throwable error) {
            Log.i(TAG, "requestUAvpCondition onError() ", error.getMessage());
            if (error instanceof BaseException) {
                BaseException baseException = (BaseException) error;
                boolean noNetWork = baseException.getHttpCode() == -700;
                RequestStatusPropertiesDto requestStatusPropertiesDto = new RequestStatusPropertiesDto();
                if (noNetWork) {
                    requestStatusPropertiesDto.setRequestStatus(1);
                } else {
                    requestStatusPropertiesDto
                            .setRequestStatus(baseException.getHttpCode());
                }
                UAvpModule.serviceManagement().kpiReport(
                        "30306", requestStatusPropertiesDto,
                        "failed");
            }
        }

        @Override
        public void onSuccess(@NonNull StandardResponse<AvpConditionDto> response) {
            handleUAvpConditionOnSuccess(response, this);
        }
    }

    /**
     * Final stage of the vToken request; a failure at any step reaches the condition listener as
     * UNKNOWN_ERROR.
     */
    public class VTokenObserver extends StandInputConvertSingleObserver<VTokenDto> {
        public VTokenObserver(String tip) {
            super(tip);
        }

        /**
         * Builds a new listener on each call that forwards to notifyConditionResult.
         */
        @Override
        @NonNull
        public TransactionStatusListener getListener() {
            TransactionStatusListener[] vTokenNotifies = new TransactionStatusListener[]{
                    msg -> notifyConditionResult(msg)
            };
            return new LogTransactionStatusListener("syncGetVToken", vTokenNotifies);
        }

        @Override
        public void onError(Throwable error) {
            Log.i(TAG, "initVToken onError() ", error.getMessage());
            getListener().notify(TransactionMsg.failureMsg("UNKNOWN_ERROR"));
        }

        /**
         * The token is saved to the local cache, so the next init skips the request, and then
         * polling starts.
         */
        @Override
        public void convert(@NonNull VTokenDto data) {
            if (data.getVToken() != null) {
                Log.i(TAG, "initVToken convert success go next");
                LocalDao.saveVToken(data);
                initVTokenAndCondition(data);
            } else {
                Log.i(TAG, "initVToken convert() data.getVToken() == null");
                getListener().notify(TransactionMsg.failureMsg("UNKNOWN_ERROR"));
            }
        }

        @Override
        public void onSuccess(@NonNull StandardResponse<VTokenDto> response) {
            handleVTokenOnSuccess(response, this);
        }
    }

    /**
     * Drives the map-id wait started by startMapIdTimer.
     */
    public class MapIdTimerListener implements CountTimer.Listener {
        public MapIdTimerListener() {
        }

        /**
         * Calls the view model directly, without going through the mConditionEligible gate in this
         * class's downloadMapAndConnect.
         */
        private void notifyMapViewModel() {
            LifeRoom.doOnViewModel(MapViewModel.class, (MapViewModel mapViewModel) -> mapViewModel.downloadMapAndConnect(mAvpCondition));
        }

        /**
         * On expiry the stored condition is downloaded whether or not a map id arrived.
         * downloadMapAndConnect drops it when the condition itself has no map id.
         */
        @Override
        public void onDone(@NonNull CountTimer countTimer) {
            Log.i(TAG, "mMapIdNotifyTimer onDone");
            finishMapIdTimer();
            if (mAvpCondition != null) {
                Log.i(TAG, "mMapIdNotifyTimer onDone downloadMapAndConnect");
                downloadMapAndConnect(mAvpCondition);
            }
        }

        /**
         * Called on timer initialisation; with a map id already known, the wait is skipped. Saving
         * mode or a version error is reported; otherwise the timer is stopped and the view model
         * download is posted to the main thread.
         */
        @Override
        public void onInitialized(CountTimer countTimer) {
            Log.i(TAG, "mMapIdNotifyTimer onStart");
            if (CheckUtil.isEmpty(mNotifyMapId)) {
                return;
            }
            if (mInSavingDragMode) {
                notifyTorIdError();
            } else if (mVersionError != 0) {
                notifyVersionIncompatibility(mVersionError);
            } else {
                finishMapIdTimer();
                ThreadUtil.runOnMain(this::notifyMapViewModel);
            }
        }
    }
}
