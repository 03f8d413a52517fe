/*
 * Fetches vehicle environment state from postVehicleCondition, either once through singleRequest
 * or every five seconds through intervalRequestInfo. Each response is converted into an SvsEnvInfo
 * that is handed to every registered SvsInfoGetListener. The interval stream fires one query on
 * subscription and one per tick, and each query's observer goes into mDisposable so pause and stop
 * can drop responses still pending. pauseIntervalRequest remembers to restart on onAppResume,
 * while stopIntervalRequest forgets it. Only the single request reports failures to the init
 * condition listener; periodic queries just log them.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.location.model.QuaternionToAngle;
import com.huawei.ads.uavp.controlcommon.bean.ConditionTransactionMsg;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsEnvInfo;
import com.huawei.ads.uavp.controlcommon.interfaces.management.ISvsInfoManagement;
import com.huawei.ads.uavp.controlcommon.listener.ConditionStatusListener;
import com.huawei.ads.uavp.controlcommon.listener.SvsInfoGetListener;
import com.huawei.ads.uavp.controlcommon.observer.StandDataConvertSingleObserver;
import com.huawei.ads.uavp.embed.AvpMapConverter;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LLAPosition;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Subscription;

/**
 * 获取车辆状态管理类
 */
public class SvsInfoManagement implements ISvsInfoManagement {


    private static final String TAG = "SvsInfoManagement";

    //请求周期
    private static final int SVS_CONDITIONS_REQUEST_PERIOD = 5;

    //匹配数字的正则
    private static final Pattern PATTERN = Pattern.compile("\\d+");

    /**
     * Null means polling is not running; intervalRequestInfo starts a new stream only while this
     * is null.
     */
    private Disposable intervalRequestTask;

    /**
     * Set by pauseIntervalRequest, cleared by stopIntervalRequest, and read by onAppResume.
     */
    private boolean restartIntervalTaskOnResume = false;

    /**
     * Holds the observer of every query; clearing it on pause or stop disposes them, so late
     * responses are not converted.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public SvsInfoManagement() {
    }

    /**
     * Runs from doOnSubscribe, so the first query goes out at once instead of after the first
     * five-second tick.
     */
    void querySignal(Subscription signal) {
        queryVehicleEnvInfo();
    }

    void queryTick(Long tick) {
        queryVehicleEnvInfo();
    }

    /**
     * The ticks only drive queries through doOnNext, so the subscriber ignores their values.
     */
    private static void ignoreIntervalTick(Long tick) {
    }

    /**
     * Passed as the error consumer so that a stream error ends polling quietly instead of going to
     * RxJava's global error handler.
     */
    static void ignoreIntervalError(Throwable e) {
    }


    /**
     * Returns the first run of digits, or "0" when there is none; for example "L12A3" gives "12".
     */
    private static String extractContinuousDigits(String input) {
        Matcher matcher = PATTERN.matcher(input);
        if (matcher.find()) {
            return matcher.group();
        }
        return "0";
    }

    /**
     * Maps a floor label to a signed number. "L3" gives 3, "B2" gives -2, and "F1", null, blank or
     * any other first letter gives 0. Leading spaces are not trimmed before the letter check, so "
     * L3" gives 0. A digit run too large for an int throws, is logged and gives 0.
     */
    private static int getFloorId(String floor) {
        if (floor ==null || CheckUtil.isEmpty(floor.trim())) {
            return 0;
        }
        try {
            if ("F1".equals(floor)) {
                return 0;
            }
            if ("L".equals(floor.substring(0, 1))) {
                return Integer.parseInt(extractContinuousDigits(floor));
            }
            if ("B".equals(floor.substring(0, 1))) {
                return -Integer.parseInt(extractContinuousDigits(floor));
            }
        } catch (Exception e) {
            Log.e(TAG, "findFloorId ==> Exception: ", e.getMessage());
        }
        return 0;

    }

    /**
     * 其他条件失败，通知客户端界面
     */
    static void notifyConditionFailureMsg(String msg) {
        Log.i(TAG, "queryVehicleEnvInfo notifyConditionFailureMsg: ", msg);
        // No listener registered means the failure is only logged.
        ConditionStatusListener listener = UAvpModule.listenerManagement().getInitConditionListener();
        if (listener == null) {
            return;
        }
        listener.notify(ConditionTransactionMsg.convert(TransactionMsg.failureMsg(msg)));

    }

    /**
     * Periodic query. The response is observed on the main thread, and failures are only logged.
     */
    private void queryVehicleEnvInfo() {
        // 不关心回调结果，失败时仅打印日志
        Single request = UAvpModule.serviceManagement().postVehicleCondition().observeOn(AndroidSchedulers.mainThread());
        StandDataConvertSingleObserver<EnvInfoDto, SvsEnvInfo> observer =
                new StandDataConvertSingleObserver<EnvInfoDto, SvsEnvInfo>() {
                    @NonNull
                    @Override
                    public TransactionListener<SvsEnvInfo> getListener() {
                        // The success callback is empty; data reaches consumers through
                        // convertEnvInfoDto instead.
                        return new TransactionListener<SvsEnvInfo>() {
                            @Override
                            public void notify(@NonNull TransactionMsg msg) {
                                if(msg.isFailure()){
                                    Log.i(TAG,"queryVehicleEnvInfo error: ",msg.toString());
                                }
                            }
                            @Override
                            public void onSuccess(@NonNull SvsEnvInfo data) {
                            }
                        };
                    }

                    @Override
                    public void convert(@NonNull EnvInfoDto data) {
                        Log.i(TAG, new Gson().toJson(data));
                        convertEnvInfoDto(data);
                    }

                    @Override
                    public void onSuccess(StandardResponse<EnvInfoDto> response) {
                        // A response without data becomes a failure message of the form "code
                        // message", which the listener above logs.
                        if (response.getData() != null) {
                            convert(response.getData());
                        } else {
                            getListener().notify(TransactionMsg.failureMsg(response.getCode() + " " + response.getMessage()));
                        }
                    }
                };
        request.subscribe(observer);
        // Tracked after subscribing so that pause or stop can dispose it.
        mDisposable.add(observer);
    }

    /**
     * Both guards return before any listener is called. A missing park position, or one whose
     * latitude and longitude both equal 0, is treated as invalid. On success, every
     * SvsInfoGetListener receives the same SvsEnvInfo instance.
     */
    static void convertEnvInfoDto(@NonNull EnvInfoDto envInfoDto) {
        if (envInfoDto.getParkPositionSd() == null) {
            Log.e(TAG, "queryVehicleEnvInfo parkPositionSd is null");
            return;
        }

        LLAPosition position = envInfoDto.getParkPositionSd();
        if (MathUtil.equal(position.getLatitude(), 0) &&
                MathUtil.equal(position.getLongitude(), 0)) {
            Log.e(TAG, "queryVehicleEnvInfo parkPositionSd invalid, possible upgrading car package");
            return;
        }
        SvsEnvInfo svsEnvInfo = new SvsEnvInfo();
        double bearingSd = QuaternionToAngle.convert(AvpMapConverter.createQuaternion(envInfoDto.getOrientationSd()));
        svsEnvInfo.setBearingSd(bearingSd);
        svsEnvInfo.setPositionSd(envInfoDto.getParkPositionSd());
        svsEnvInfo.setPositionAvp(envInfoDto.getParkPositionAvp());
        double bearingAvp = QuaternionToAngle.convert(AvpMapConverter.createQuaternion(envInfoDto.getOrientationAvp()));
        // Only the AVP bearing is negated; an angle of 30 becomes -30, while the SD bearing keeps
        // its sign.
        svsEnvInfo.setBearingAvp(bearingAvp * -1);
        svsEnvInfo.setCarFloor(getFloorId(envInfoDto.getFloor()));
        svsEnvInfo.setMapId(envInfoDto.getMapId());
        svsEnvInfo.setMapSourceCode(envInfoDto.getMapSourceCode());
        svsEnvInfo.setObsDownloadInfo(envInfoDto.getObsDownloadInfo());
        svsEnvInfo.setParkTime(envInfoDto.getParkTime());
        svsEnvInfo.setPicPositionMatch(envInfoDto.isPicPositionMatch());
        svsEnvInfo.setGear(envInfoDto.getGear());
        svsEnvInfo.setPowerOnStatus(envInfoDto.getPowerOnStatus());

        for (SvsInfoGetListener listener : UAvpModule.listenerManagement().getSvsInfoObtainedListeners()) {
            listener.onSvsInfoObtained(svsEnvInfo);
        }
    }

    @Override
    public void singleRequest() {
        // 不上报成功回调，仅上报失败回调
        this.queryVehicleEnvInfoWithErrorNotify();
    }

    /**
     * Unlike the periodic query, both a stream error and a response without data go to
     * notifyConditionFailureMsg.
     */
    private void queryVehicleEnvInfoWithErrorNotify() {
        Single request = UAvpModule.serviceManagement().postVehicleCondition().observeOn(AndroidSchedulers.mainThread());
        StandDataConvertSingleObserver<EnvInfoDto, SvsEnvInfo> observer =
                new StandDataConvertSingleObserver<EnvInfoDto, SvsEnvInfo>(){
                    @NonNull
                    @Override
                    public TransactionListener<SvsEnvInfo> getListener() {
                        // A no-op listener, because failures here are reported directly rather
                        // than through the listener.
                        return data -> {
                        };
                    }

                    @Override
                    public void onError(Throwable e) {
                        notifyConditionFailureMsg(e.getMessage());
                    }

                    @Override
                    public void convert(@NonNull EnvInfoDto data) {
                        Log.i(TAG, new Gson().toJson(data));
                        convertEnvInfoDto(data);
                    }

                    @Override
                    public void onSuccess(StandardResponse<EnvInfoDto> response) {
                        if (response.getData() != null) {
                            convert(response.getData());
                        } else {
                            notifyConditionFailureMsg(response.getCode() + " " + response.getMessage());
                        }
                    }
                };
        request.subscribe(observer);
        mDisposable.add(observer);
    }

    /**
     * 请求车辆状态信息
     */
    @Override
    public void intervalRequestInfo() {
        // While a task exists, repeated calls do nothing, so only one polling stream runs at a
        // time.
        if (this.intervalRequestTask == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler computationScheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(computationScheduler, "scheduler is null");
            // The first tick comes after 5 seconds and then every 5 seconds, emitted on the
            // computation scheduler.
            Flowable<Long> interval = Flowable.interval(SVS_CONDITIONS_REQUEST_PERIOD, SVS_CONDITIONS_REQUEST_PERIOD,
                    unit, computationScheduler);
            Flowable<Long> withSignalQuery = interval.doOnSubscribe(this::querySignal);
            Flowable<Long> withTickQuery = withSignalQuery.doOnNext(this::queryTick);
            // 若不使用已有的子线程，由于无新开子线程，则网络请求会在UI线程执行
            Scheduler ioScheduler = Schedulers.io();
            Objects.requireNonNull(ioScheduler, "scheduler is null");
            // subscribeOn moves the subscribe-time query onto an io thread instead of the caller's
            // thread; tick queries run on the computation thread that emits the ticks.
            Flowable<Long> subscribedOn = withTickQuery.subscribeOn(ioScheduler);
            Scheduler observeScheduler = AndroidSchedulers.mainThread();
            int bufferSize = Flowable.bufferSize();
            // Ticks are delivered to the main thread, where they are ignored; delayError is false
            // and the default buffer size is used.
            Flowable<Long> svsInfoObservable = subscribedOn.observeOn(observeScheduler, false, bufferSize);
            Disposable observer = svsInfoObservable.subscribe(SvsInfoManagement::ignoreIntervalTick,
                    SvsInfoManagement::ignoreIntervalError);
            this.intervalRequestTask = observer;
        }
    }

    /**
     * 界面恢复时是否要启动计时，触发刷新请求
     */
    @Override
    public void onAppResume() {
        // Restarts only after a pause that stopped a live task; the flag stays set, and a later
        // stop clears it.
        if (restartIntervalTaskOnResume) {
            intervalRequestInfo();
        }
    }

    @Override
    public void onCleared() {
        ISvsInfoManagement.super.onCleared();
        Log.i(TAG, "SvsInfoManagement onCleared !");
        // Clearing the restart flag inside stop means onAppResume will not start polling again
        // after onCleared.
        stopIntervalRequest();
    }

    @Override
    public void pauseIntervalRequest() {
        // Without a task the restart flag is left unchanged.
        if (intervalRequestTask == null) {
            return;
        }
        // Only a live stream is marked for restart on resume.
        if (!this.intervalRequestTask.isDisposed()) {
            restartIntervalTaskOnResume = true;

        }
        this.intervalRequestTask.dispose();
        // Also cancels queries still pending, so responses arriving after the pause are not
        // converted.
        mDisposable.clear();
        this.intervalRequestTask = null;
    }

    @Override
    public void stopIntervalRequest() {
        // Cleared even when no task exists, so a pause earlier that was never resumed is
        // forgotten.
        restartIntervalTaskOnResume = false;
        if (this.intervalRequestTask == null) {
            return;
        }
        this.intervalRequestTask.dispose();
        mDisposable.clear();
        this.intervalRequestTask = null;
    }
}
