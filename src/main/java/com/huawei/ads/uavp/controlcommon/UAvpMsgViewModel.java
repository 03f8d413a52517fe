/*
 * Receives decoded vehicle messages through the nested listener, turns them into pooled parcelable
 * objects and posts them as numbered messages to a main-looper handler, which updates the map,
 * retry, network and task-info listeners. The listener also keeps shared task state: the last real
 * state and command, whether the task has finished, the running left distance, and the
 * TaskStatisticsBo that becomes a local statistics summary when the task ends. Two CountTimers run
 * alongside. One is restarted by every incoming message and reports link quality; the other is
 * armed by setRecordTime and times out a recording transfer. Heartbeats drive a one-time version
 * compatibility check and a heartbeat-timestamp check. onCleared stops the timers, drains the
 * handler and clears the object caches.
 */
package com.huawei.ads.uavp.controlcommon;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.DdiRecordInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.SlotInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsBo;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.listener.UAvpTaskInfoListener;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.embed.AvpMapConverter;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpGuideMatchResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapStringDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveCacheDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPlanResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgSlotDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgTorDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgWarnDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.DciHeader;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RequestStatusPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgRecordDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgStatisticDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleHeartbeatDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VersionDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.dao.LocalDao;
import com.huawei.ads.uavp.servicecommon.core.exceptions.BaseException;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.LogSingleObserver;
import com.huawei.ads.uavp.uavpbase.bean.RecyclableBundle;
import com.huawei.ads.uavp.uavpbase.bean.bo.FeatureOperationState;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.interfaces.ExitVpdCallBack;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.DataUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.module.IMapManagement;
import com.huawei.releaseadssdk.R;
import com.huawei.secure.android.common.intent.IntentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.Contract;

import okhttp3.Response;
import io.reactivex.rxjava3.core.Single;

/**
 * View model that links the message dispatcher to the UI side; getMsgListener gives the dispatcher
 * the listener whose callbacks feed every dispatch method below.
 */
public class UAvpMsgViewModel extends BaseUAvpMsgViewModel {

    private static final String TAG = "UAvpMsgViewModel";

    /**
     * Network state sent on bad-link ticks; onDone sends NET_COUNT_BAD + 1, i.e. 2, while a fresh
     * timer or an incoming message sends 0.
     */
    private static final int NET_COUNT_BAD = 1;

    /**
     * Tick count of the network timer; with NET_PERIOD at 5000 ms, 60 ticks span 300 seconds
     * without a restart.
     */
    private static final int NET_COUNT = 60;

    /**
     * Tick count of the recording transfer timer; its onCount fallback fires when the value passed
     * equals DDI_TIMER_COUNT - 1, i.e. 2.
     */
    private static final int DDI_TIMER_COUNT = 3;

    /**
     * Period of the recording transfer timer in ms, so three ticks span 30 seconds.
     */
    private static final long DDI_TIMER_PERIOD = 10000L;

    /**
     * Period of the network timer in ms.
     */
    private static final long NET_PERIOD = 5000;

    // 1.0,1.1,...:分为 整数位 和 小数位2个部分
    private static final int APP_MIN_MAJOR_VER = 1;

    /**
     * The lowest vehicle version the app accepts is 1.0; a vehicle whose maximum is below it gets
     * incompatibility code 1.
     */
    private static final int APP_MIN_MINOR_VER = 0;

    /**
     * The highest version the app speaks is 3.0; a vehicle whose minimum is above it gets code 2,
     * and a compatible vehicle maximum is clamped down to it.
     */
    private static final int APP_MAX_MAJOR_VER = 3;

    private static final int APP_MAX_MINOR_VER = 0;

    /**
     * isNewPhoneCommand compares mMaxCompatibleVersion against this; for example a clamped 3.0
     * qualifies and 2.7 does not.
     */
    private static final float NEW_PHONE_COMMAND_MIN_VERSION = 3.0f;

    /**
     * Single listener instance handed to the dispatcher; its callbacks read and write this view
     * model's fields.
     */
    private final UAvpMsgDispatcher.MsgListener mMsgListener = new VehicleMsgListener();

    /**
     * Handler bound to the main looper; every dispatch method posts to it, so all UI-facing
     * handling runs there in posting order.
     */
    private final MsgHandler mHandler;

    /**
     * Network watchdog; null after stopCountTimer or onCleared, and every use checks for null.
     */
    private CountTimer mNetTimer;

    /**
     * Recording transfer timer; built once by getDdiTimer and started only through setRecordTime
     * because auto start is off.
     */
    private CountTimer mDdiTimer;

    /**
     * Set once the local statistics summary has been dispatched; nothing in this class clears it,
     * so the summary goes out at most once per view model.
     */
    private boolean mIsSetDriveInfo;

    /**
     * Guards the recording transfer outcome: whichever of onUpdateRecordInfo or the DDI timer
     * fallback runs first sets it, and the other then does nothing until setRecordTime clears it.
     */
    private boolean mIsSetDdiTransferMsg;

    /**
     * While true, onUAvpMsgUpdate stops posting network state 0; set when a state reaches
     * PARK_FINISH or later, cleared by resetTaskState.
     */
    private boolean mIsTaskFinish;

    /**
     * Latest non-zero left distance from drive info or the drive cache; copied into the statistics
     * as the left distance when the task is finalized.
     */
    private double mCurrentDistance;

    /**
     * Collects start and end times and distances over one task; startInit resets it,
     * onUpdateDriveCache may restore it, and setTaskFinishStatistics reads it.
     */
    private final TaskStatisticsBo mTaskStatistics;

    /**
     * Real state of the previous state message; used to detect a drop to STANDBY or lower after
     * PARK_OUT and to gate the connection KPI reports. resetTaskState sets it back to null.
     */
    private UAvpRealState mLastRealState;

    /**
     * Current real state; the network timer skips bad-link reports while it is finished or exited,
     * and path requests pass whether it is in a task.
     */
    private UAvpRealState mRealState;

    /**
     * Command code of the previous state message; it is compared before being overwritten, so a
     * path request fires only on the change to command 3.
     */
    private int mLastAvpCommand;

    /**
     * Stays 0 until a compatible heartbeat is judged, so isNewPhoneCommand is false before then.
     */
    private float mMaxCompatibleVersion;

    /**
     * Set by onReconnectGetAvpPath when the last command was not 3, in place of requesting the
     * path.
     */
    private final AtomicBoolean mIsHasNewPath = new AtomicBoolean();

    /**
     * Running count of position messages, passed to Log.filterCount with each road id log.
     */
    private long mRoadIdUpdateCount;

    /**
     * 是否已判断过车端版本和app版本兼容性
     */
    private boolean isHasJudged = false;

    /**
     * 任务完成的回调
     */
    private Callback mTaskDoneCallback;

    /**
     * Order matters: the handler is created before startNetTimer because the timer's onInitialized
     * posts network state 0 through it. The location listener registered here is deregistered in
     * onCleared.
     */
    public UAvpMsgViewModel(@NonNull Application application) {
        super(application);
        Log.i(TAG, "UAvpMsgViewModel init");
        mDdiTimer = getDdiTimer();
        mHandler = new MsgHandler(UAvpModule.mapManagement());
        startNetTimer();
        mTaskStatistics = new TaskStatisticsBo();
        VehicleLocationService.getInstance().registerListener();
    }

    @NonNull
    public UAvpMsgDispatcher.MsgListener getMsgListener() {
        return mMsgListener;
    }

    /**
     * Example: a vehicle maximum of 3.5 is clamped to 3.0, which is at least 3.0, so this returns
     * true.
     */
    public boolean isNewPhoneCommand() {
        return mMaxCompatibleVersion >= NEW_PHONE_COMMAND_MIN_VERSION;
    }

    @Override
    public void onCleared() {
        // Queued handler messages are removed before onDestroy drops the task info listener; then
        // the caches of the three pooled types are emptied and both timers are finished and
        // dropped.
        super.onCleared();
        VehicleLocationService.getInstance().deregisterListener();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.onDestroy();
        }
        CacheFactory.clear(RecyclableBundle.class);
        CacheFactory.clear(VehicleDrivingInfo.class);
        CacheFactory.clear(FeatureOperationState.class);
        if (mDdiTimer != null) {
            mDdiTimer.finish();
        }
        if (mNetTimer != null) {
            mNetTimer.finish();
        }
        Log.i(TAG, "NetTimer onCleared");
        mNetTimer = null;
        mDdiTimer = null;
        mTaskDoneCallback = null;
    }

    /**
     * Prepares for a new task: the finished flag no longer suppresses network state 0, and the
     * next state message has no predecessor, so no FORCE_STOP override applies to it.
     * mIsHandleTaskFinish and mIsSetDriveInfo are left as they are.
     */
    public void resetTaskState() {
        Log.i(TAG, "resetTaskState()");
        setTaskFinish(false);
        mLastRealState = null;
    }

    /**
     * Starts a recording transfer wait: posts icon status 2, stops and then restarts the DDI timer
     * from its full count, and clears the guard flag so the next record reply or the timer
     * fallback can report.
     */
    public void setRecordTime(long param) {
        DdiRecordInfo ddiRecordInfo = DdiRecordInfo.obtain();
        ddiRecordInfo.setIconStatus(2);
        dispatchDdiRecordInfo(ddiRecordInfo);
        if (mDdiTimer != null) {
            mDdiTimer.stop();
            mDdiTimer.restartAndRecount();
        }
        this.mIsSetDdiTransferMsg = false;
    }

    /**
     * Stored callback run by onNotifyTaskDone; onCleared sets it to null.
     */
    public void setTaskDoneCallback(Callback taskDoneCallback) {
        Log.i(TAG, "setTaskDoneCallback");
        this.mTaskDoneCallback = taskDoneCallback;
    }

    /**
     * Begins statistics for a navigation: clears the set-once flags, stamps the start time now and
     * stores the planned distance that later yields the driven distance.
     */
    public void startInit(int totalDistance) {
        Log.i(TAG, "startInit");
        mTaskStatistics.resetFlag();
        mTaskStatistics.setNaviStartTime(System.currentTimeMillis());
        mTaskStatistics.setTotalDistance(totalDistance);
    }

    /**
     * Posts network state 0 before finishing, so listeners end on state 0 rather than on a bad
     * state; once the timer is dropped, onUAvpMsgUpdate has nothing to restart, and only the
     * constructor calls startNetTimer.
     */
    public void stopCountTimer() {
        Log.i(TAG, "NetTimer stopCountTimer");
        if (mNetTimer != null) {
            updateNetWorkState(0);
            mNetTimer.finish();
        }
        mNetTimer = null;
    }

    /**
     * Wraps driving info in a pooled bundle under "driving_info" and posts message 2; the handler
     * extracts it, forwards it and then recycles it, so callers must not use info after this call.
     */
    private void dispatchAvpDriveInfo(@NonNull VehicleDrivingInfo info) {
        Message message = Message.obtain();
        message.what = 2;
        RecyclableBundle bundle = RecyclableBundle.obtain();
        bundle.getBundle().putParcelable("driving_info", info);
        message.setData(bundle.getBundle());
        mHandler.sendMessage(message);
    }

    /**
     * Builds the pooled state for message 4; a FORCE_STOP real state is reported as avp state 30
     * whatever the raw state is, and clearRoutes treats 30 as a route-clearing state.
     */
    private void dispatchAvpMsgState(@NonNull AvpMsgStateDto avpMsgStateDto, UAvpRealState uAvpRealState) {
        FeatureOperationState featureOperationState = FeatureOperationState.obtain();
        featureOperationState.setAvpState(uAvpRealState == UAvpRealState.FORCE_STOP ? 30 : avpMsgStateDto.getAvpState());
        featureOperationState.setAvpMode(avpMsgStateDto.getAvpMode());
        featureOperationState.setAvpCoopDriveState(avpMsgStateDto.getAvpCoopDriveState());
        featureOperationState.setAvpCommandCode(avpMsgStateDto.getAvpCommandCode());
        Message message = Message.obtain();
        message.what = 4;
        RecyclableBundle bundle = RecyclableBundle.obtain();
        bundle.getBundle().putParcelable("ctrl_state", featureOperationState);
        message.setData(bundle.getBundle());
        mHandler.sendMessage(message);
    }

    /**
     * Message 5 carries no data; the handler reads the selected route and the current real state
     * when it runs, not when the message is posted.
     */
    private void dispatchAvpPath() {
        Message message = Message.obtain();
        message.what = 5;
        mHandler.sendMessage(message);
    }

    /**
     * Message 7; the handler forwards the record info as the third argument of onTaskInfoUpdate.
     */
    private void dispatchDdiRecordInfo(@NonNull DdiRecordInfo ddiRecordInfo) {
        Message message = Message.obtain();
        message.what = 7;
        RecyclableBundle newBundle = RecyclableBundle.obtain();
        newBundle.getBundle().putParcelable("ddi_record", ddiRecordInfo);
        message.setData(newBundle.getBundle());
        mHandler.sendMessage(message);
    }

    /**
     * Message 8; the handler forwards the id to both the uavp manager and the retry manager.
     */
    private void dispatchMapId(String mapId) {
        Message message = Message.obtain();
        message.what = 8;
        RecyclableBundle newBundle = RecyclableBundle.obtain();
        newBundle.getBundle().putString("map_id", mapId);
        message.setData(newBundle.getBundle());
        mHandler.sendMessage(message);
    }

    /**
     * Null info is dropped instead of posted; otherwise posts message 3, whose handler also pushes
     * the tor id and non-VPD state to the retry manager.
     */
    private void dispatchVehicleStateInfo(VehicleStateInfo vehicleStateInfo) {
        if (vehicleStateInfo == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = 3;
        RecyclableBundle newBundle = RecyclableBundle.obtain();
        newBundle.getBundle().putParcelable("driving_state", vehicleStateInfo);
        message.setData(newBundle.getBundle());
        mHandler.sendMessage(message);
    }

    /**
     * Lazily builds the recording transfer timer: 3 ticks of 10 s, not started automatically. The
     * constructor calls this while mDdiTimer is still null, so one timer is created and then
     * reused by setRecordTime.
     */
    private CountTimer getDdiTimer() {
        if (null == mDdiTimer) {
            mDdiTimer = CountTimer.builder()
                    .setListener(new CountTimer.Listener() {
                        @Override
                        public void onCount(CountTimer timer, int millisUntilFinished) {
                            // Fallback when no record reply has arrived: on the tick whose value
                            // is 2, reports transfer status 3 with icon 1 and stops the timer; the
                            // guard flag then makes a late record reply ignored.
                            if (!mIsSetDdiTransferMsg && millisUntilFinished == DDI_TIMER_COUNT - 1) {
                                Log.i(TAG, "getDdiTimer count == DDI_TIMER_COUNT - 1");
                                mIsSetDdiTransferMsg = true;
                                DdiRecordInfo ddiRecordInfo = DdiRecordInfo.obtain();
                                ddiRecordInfo.setTransferStatus(3);
                                ddiRecordInfo.setIconStatus(1);
                                dispatchDdiRecordInfo(ddiRecordInfo);
                                if (mDdiTimer != null) {
                                    mDdiTimer.stop();
                                }
                            }
                        }

                        @Override
                        public void onDone(CountTimer timer) {
                            Log.i(TAG, "getDdiTimer onDone");
                            DdiRecordInfo ddiRecordInfo = DdiRecordInfo.obtain();
                            ddiRecordInfo.setIconStatus(1);
                            dispatchDdiRecordInfo(ddiRecordInfo);
                        }
                    })
                    .setCount(DDI_TIMER_COUNT)
                    .setPeriod(DDI_TIMER_PERIOD)
                    .setAuto(false)
                    .build();
        }
        return mDdiTimer;
    }

    /**
     * Fallback floor source: parses a layer from the position message itself and stores it under
     * "avpLayer"; on a null result nothing is stored, and the handler skips the floor update.
     */
    private static void handleAvpLayer(@NonNull RecyclableBundle bundle, AvpMsgPositionDto avpMsgPositionDto) {
        if (avpMsgPositionDto == null) {
            Log.e(TAG, "onUpdateAvpMsgPosition => avpMsgPositionDto = NULL");
            return;
        }
        Integer avpLayer = MapPbUtil.parseAvplayer(avpMsgPositionDto);
        if (avpLayer != null) {
            bundle.getBundle().putInt("avpLayer", avpLayer);
        } else {
            Log.e(TAG, "onUpdateAvpMsgPosition => avpLayer = NULL");
        }
    }

    /**
     * State 10 stamps the navigation end once; that time also serves as the start of park time.
     * States 13 and 5 finalize the task statistics.
     */
    private void handleTaskStatistics(int avpState) {
        if (avpState == 10) {
            if (!mTaskStatistics.isSetNaviEndTime()) {
                mTaskStatistics.setIsSetNaviEndTime(true);
                mTaskStatistics.setNaviEndTime(System.currentTimeMillis());
                Log.i(TAG, "setNaviEndTime = ", mTaskStatistics.getNaviEndTime());
            }
        } else if (avpState == 13 || avpState == 5) {
            setTaskFinishStatistics();
        }
    }

    private void setTaskFinish(boolean taskFinish) {
        Log.i(TAG, "setTaskFinish = ", taskFinish);
        mIsTaskFinish = taskFinish;
    }

    /**
     * Each end value is stamped only if not already set, so a value restored from the drive cache
     * or set by state 10 is kept.
     */
    private void setTaskFinishStatistics() {
        if (!mTaskStatistics.isSetNaviEndTime()) {
            mTaskStatistics.setIsSetNaviEndTime(true);
            mTaskStatistics.setNaviEndTime(System.currentTimeMillis());
        }
        if (!mTaskStatistics.isSetParkEndTime()) {
            mTaskStatistics.setIsSetParkEndTime(true);
            mTaskStatistics.setParkEndTime(System.currentTimeMillis());
        }
        if (!mTaskStatistics.isSetEndDistance()) {
            Log.i(TAG, "setTaskFinishStatistics setLeftDistance = ", mCurrentDistance);
            mTaskStatistics.setLeftDistance(mCurrentDistance);
            mTaskStatistics.setIsSetEndDistance(true);
        }
        if (!mIsSetDriveInfo) {
            this.mIsSetDriveInfo = true;
            // Navigation time runs from start to park end, not to navigation end, so it includes
            // parking.
            long naviTime = mTaskStatistics.getParkEndTime() - mTaskStatistics.getNaviStartTime();
            if (mTaskStatistics.getNaviStartTime() == 0) {
                naviTime = 0;
            } else if (naviTime > 1 * 60 * 60 * 1000 || naviTime < 0) {
                naviTime = 2 * 60 * 1000;
            }
            // Park time runs from navigation end to park end; a negative value is sent as 0 when
            // the DTO is built below.
            long parkTime = mTaskStatistics.getParkEndTime() - mTaskStatistics.getNaviEndTime();
            // Left distance is truncated to int before subtracting; for example total 500 and left
            // 120.7 give 380. A result of 0 or less falls back to the planned total.
            int totalDistance = mTaskStatistics.getTotalDistance() - (int) mTaskStatistics.getLeftDistance();
            if (totalDistance <= 0) {
                Log.i(TAG, "reset totalDistance = ", totalDistance);
                totalDistance = mTaskStatistics.getTotalDistance();
            }
            TaskStatisticsDto taskStatistics = new TaskStatisticsDto(totalDistance, naviTime, parkTime > 0 ? parkTime : 0);
            VehicleDrivingInfo drivingInfo = VehicleDrivingInfo.obtain();
            drivingInfo.setLocalStatistics(taskStatistics);
            dispatchAvpDriveInfo(drivingInfo);
        }
    }

    /**
     * Returns ACTIVE when raState is outside 0 to 2, or when the mission state is not 2 and
     * avpState is none of 0, 1, 7 or 8; otherwise OFF. Examples: raState 5 gives ACTIVE; raState 1
     * with mission 2 gives OFF; raState 1, mission 3 and avpState 4 give ACTIVE; raState 1,
     * mission 3 and avpState 8 give OFF.
     */
    private NonVpdRealState setVpdTaskState(int avpState, int avpMissionState, long raState) {
        boolean isInTask = (raState == 0 || raState == 1 || raState == 2);
        boolean isCancelTask = avpMissionState != 2;
        if (!isInTask || (isCancelTask && isNotParkingState(avpState))) {
            return NonVpdRealState.ACTIVE;
        } else {
            return NonVpdRealState.OFF;
        }
    }

    private boolean isNotParkingState(int avpState) {
        return avpState != 8 && avpState != 0
                && avpState != 1 && avpState != 7;
    }

    /**
     * Replaces any existing network timer with a fresh auto-started one of 60 ticks at 5 s;
     * onInitialized posts 0, so a new timer starts in state 0.
     */
    private void startNetTimer() {
        Log.i(TAG, "startNetTimer");
        if (mNetTimer != null) {
            mNetTimer.finish();
            mNetTimer = null;
        }
        mNetTimer = CountTimer.builder()
                .setListener(new CountTimer.Listener() {
                    @Override
                    public void onCount(CountTimer timer, int millisUntilFinished) {
                        // Posts bad state 1 on ticks whose value is below 59, unless the current
                        // real state is finished or exited; a null real state counts as not
                        // finished.
                        if (millisUntilFinished < NET_COUNT - 1) {
                            Log.i(TAG, timer, " getNetTimer in count = ", millisUntilFinished, " mRealState= ", mRealState);
                            if (mRealState == null || !mRealState.isFinishOrExit()) {
                                updateNetWorkState(NET_COUNT_BAD);
                            }
                        }
                    }

                    @Override
                    public void onDone(@NonNull CountTimer timer) {
                        Log.i(TAG, timer, " getNetTimer onDone", " mRealState= ", mRealState);
                        if (mRealState == null || !mRealState.isFinishOrExit()) {
                            updateNetWorkState(NET_COUNT_BAD + 1);
                        }
                    }

                    @Override
                    public void onInitialized(CountTimer timer) {
                        Log.i(TAG, timer, " getNetTimer onInitialized");
                        updateNetWorkState(0);
                    }
                })
                .setCount(NET_COUNT)
                .setPeriod(NET_PERIOD)
                .setAuto(true)
                .build();
    }

    /**
     * A cooperative drive state of 4 or 5 overrides avpState with a paused state; otherwise
     * AvpMapConverter maps avpState and may return null, which callers check.
     */
    @Nullable
    @Contract(pure = true)
    private UAvpRealState toUAvpRealState(int avpState, int avpCoopDriveState) {
        if (avpCoopDriveState == 4) {
            return UAvpRealState.RPA_PAUSED;
        } else if (avpCoopDriveState == 5) {
            return UAvpRealState.CRUISE_PAUSED;
        } else {
            return AvpMapConverter.toUAvpRealState(avpState);
        }
    }

    /**
     * Posts message 6 with the state under "net_work"; the values used in this class are 0, 1 and
     * 2.
     */
    private void updateNetWorkState(int netWork) {
        Message message = Message.obtain();
        message.what = 6;
        RecyclableBundle newBundle = RecyclableBundle.obtain();
        newBundle.getBundle().putInt("net_work", netWork);
        message.setData(newBundle.getBundle());
        if (mHandler != null) {
            mHandler.sendMessage(message);
        }
    }

    /**
     * Runs on the main looper and dispatches on message.what. Each data handler reads its object
     * out of the bundle, returns the bundle to CacheFactory, forwards the object and then recycles
     * the object.
     */
    public class MsgHandler extends Handler {
        private final IMapManagement mMapManagement;

        /**
         * Last floor sent to the task info listener; null until the first floor arrives, so that
         * first floor is always sent.
         */
        private Integer mCurrentFloor;

        /**
         * Cached after the first lookup from the listener manager; a null lookup is retried on the
         * next message.
         */
        private PCallback<Integer> mNetWorkListener;

        private UAvpTaskInfoListener mTaskInfoListener;

        private MsgHandler(@NonNull IMapManagement mapManagement) {
            super(Looper.getMainLooper());
            mMapManagement = mapManagement;
        }

        /**
         * Empties the map routes for avp states 30, 16 and 5; 30 is what dispatchAvpMsgState sends
         * for FORCE_STOP.
         */
        private void clearRoutes(FeatureOperationState state) {
            int avpState = state.getAvpState();
            if (avpState == 30 || avpState == 16 || avpState == 5) {
                MapViewModel mapViewModel = LifeRoom.getViewModel(MapViewModel.class);
                if (mapViewModel != null) {
                    mapViewModel.setRoutes(new ArrayList<>());
                }
            }
        }

        private PCallback<Integer> getNetworkMsgListener() {
            if (mNetWorkListener == null) {
                mNetWorkListener = UAvpModule.listenerManagement().getNetworkMsgListener();
            }
            return mNetWorkListener;
        }

        private UAvpTaskInfoListener getTaskInfoListener() {
            if (mTaskInfoListener == null) {
                mTaskInfoListener = UAvpModule.listenerManagement().getTaskInfoListener();
            }
            return mTaskInfoListener;
        }

        /**
         * Absent keys are detected through MAX_VALUE defaults. The position sender puts either
         * "floor" or "avpLayer", never both, so each message gives at most one floor update. The
         * timestamp is read before the bundle goes back to the cache; then the map moves the car
         * and the base class gets the position.
         */
        private void handleMessageAvpPosition(@NonNull Message message) {
            Bundle bundle = message.getData();
            UAvpPoint position = IntentUtils.safeGetParcelable(bundle, "point", UAvpPoint.class);
            if (position == null) {
                Log.e(TAG, "handleMessageAvpPosition point==null");
                return;
            }
            int floor = bundle.getInt("floor", Integer.MAX_VALUE);
            if (floor != Integer.MAX_VALUE) {
                notifyFloorUpdate(floor);
            }
            int avpLayer = bundle.getInt("avpLayer", Integer.MAX_VALUE);
            if (avpLayer != Integer.MAX_VALUE) {
                notifyFloorUpdate(avpLayer);
            }
            long roadId = bundle.getLong("roadId", Long.MAX_VALUE);
            if (roadId != Long.MAX_VALUE) {
                handleMessageRoadId(roadId);
            }
            long timestamp = bundle.getLong("timestamp");
            CacheFactory.recycle(RecyclableBundle.from(bundle));
            mMapManagement.driving(position, timestamp);
            UAvpMsgViewModel.super.handleAvpPosition(position);
        }

        /**
         * The state object is recycled only after clearRoutes, its last reader.
         */
        private void handleMessageCtrlState(@NonNull Message message) {
            Bundle bundle = message.getData();
            if (bundle == null) {
                return;
            }
            FeatureOperationState state = IntentUtils.safeGetParcelable(bundle, "ctrl_state", FeatureOperationState.class);
            if (state == null) {
                return;
            }
            CacheFactory.recycle(RecyclableBundle.from(bundle));
            mMapManagement.setCtrlState(state);

            clearRoutes(state);
            CacheFactory.recycle(state);
        }

        /**
         * The record info goes to the task info listener as the third argument; with no listener
         * it is only recycled.
         */
        private void handleMessageDdiRecord(@NonNull Message message) {
            Bundle bundle = message.getData();
            if (bundle == null) {
                return;
            }
            DdiRecordInfo ddiRecordInfo = IntentUtils.safeGetParcelable(bundle, "ddi_record", DdiRecordInfo.class);
            if (ddiRecordInfo == null) {
                return;
            }
            CacheFactory.recycle(RecyclableBundle.from(bundle));
            UAvpTaskInfoListener listener = getTaskInfoListener();
            if (listener != null) {
                listener.onTaskInfoUpdate(null, null, ddiRecordInfo, null);
            }
            CacheFactory.recycle(ddiRecordInfo);
        }

        /**
         * Different messages fill different fields: guide match gives the route id and offset,
         * drive info gives gear, speed and left distance. The floor comes from MapInfoConfig, not
         * from the message.
         */
        private void handleMessageDrivingInfo(@NonNull Message message) {
            Bundle bundle = message.getData();
            if (bundle == null) {
                return;
            }
            VehicleDrivingInfo drivingInfo = IntentUtils.safeGetParcelable(bundle, "driving_info", VehicleDrivingInfo.class);
            if (drivingInfo == null) {
                return;
            }
            CacheFactory.recycle(RecyclableBundle.from(bundle));
            mMapManagement.setDrivingData(drivingInfo.getRoutePathId(), MapInfoConfig.getInstance().getCurrentCarFloor(),
                    drivingInfo.getDistanceRouteOffsetToStart(), drivingInfo.getLeftDistance(), drivingInfo.getSpeed(),
                    drivingInfo.getGear());
            UAvpTaskInfoListener listener = getTaskInfoListener();
            if (listener != null) {
                listener.onTaskInfoUpdate(drivingInfo, null, null, null);
            }
            CacheFactory.recycle(drivingInfo);
        }

        /**
         * The retry manager gets the tor id and non-VPD state first; the map's driving state
         * changes only when a real state is set, so infos carrying only warnings, slot or tor
         * leave it unchanged.
         */
        private void handleMessageDrivingState(@NonNull Message message) {
            Bundle bundle = message.getData();
            if (bundle == null) {
                return;
            }
            VehicleStateInfo vehicleStateInfo = IntentUtils.safeGetParcelable(bundle, "driving_state", VehicleStateInfo.class);
            if (vehicleStateInfo == null) {
                return;
            }
            UAvpModule.retryManagement().notifyTorIdUpdate(vehicleStateInfo.getTorId());
            UAvpModule.retryManagement().notifyNonVpdUpdate(vehicleStateInfo.getNonVpdState());
            CacheFactory.recycle(RecyclableBundle.from(bundle));
            UAvpRealState uAvpRealState = vehicleStateInfo.getRealState();
            if (uAvpRealState != null) {
                int drivingState = uAvpRealState.toDrivingState();
                mMapManagement.setDrivingState(drivingState);
            }
            UAvpTaskInfoListener listener = getTaskInfoListener();
            if (listener != null) {
                listener.onTaskInfoUpdate(null, vehicleStateInfo, null, null);
            }
            CacheFactory.recycle(vehicleStateInfo);
        }

        /**
         * Handles message 9: sets the error code to -1, marks the certificate as not synced and
         * login as failed, reports failure to the SDK callback under key "1002", shows the retry
         * toast with 2000, and calls onExitVpd on the main thread 2000 ms later.
         */
        private void handleMessageE2EFail() {
            UAvpConfig.getInstance().setE2eResErrorCode(-1);
            LocalDao.saveSyncedCert(false);
            UAvpConfig.getInstance().setLoginSuccess(false);
            SdkCallBack sdkCallBack = UAvpModule.listenerManagement().getSdkCallBack();
            ExitVpdCallBack exitVpdCallBack = UAvpModule.listenerManagement().getExitVpdCallBack();
            if (sdkCallBack != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("1002", ContextUtil.getString(R.string.command_verify_failed));
                sdkCallBack.onFailure(map);
            }
            ToastUtil.showUiToast(ContextUtil.getString(R.string.command_verify_failed_retry), 2000);
            if (exitVpdCallBack != null) {
                ThreadUtil.runOnMain(() -> {
                    exitVpdCallBack.onExitVpd();
                }, 2000L);
            }
        }

        private void handleMessageMapId(@NonNull Message message) {
            Bundle bundle = message.getData();
            if (bundle == null) {
                return;
            }
            String mapId = IntentUtils.safeGetString(bundle, "map_id");
            UAvpModule.uavpManagement().notifyMapIdUpdate(mapId);
            UAvpModule.retryManagement().notifyMapIdUpdate(mapId);
        }

        /**
         * A missing key yields state 0.
         */
        private void handleMessageNetWork(@NonNull Message message) {
            Bundle bundle = message.getData();
            if (bundle == null) {
                return;
            }
            int netWork = IntentUtils.safeGetInt(bundle, "net_work", 0);
            CacheFactory.recycle(RecyclableBundle.from(bundle));
            PCallback<Integer> listener = getNetworkMsgListener();
            if (listener != null) {
                listener.callback(netWork);
            }
        }

        private void handleMessageRoadId(long roadId) {
            UAvpModule.uavpManagement().notifyRoadIdUpdate(roadId);
        }

        /**
         * Deduplicates floors: the listener hears only a floor that differs from the last one
         * sent. With no listener the floor is not recorded, so it is sent once a listener appears.
         */
        private void notifyFloorUpdate(int floor) {
            UAvpTaskInfoListener listener = getTaskInfoListener();
            if (listener != null && (mCurrentFloor == null || !mCurrentFloor.equals(floor))) {
                listener.onTaskInfoUpdate(null, null, null,
                        new FloorInfo(floor, DataUtil.floorIdToName(floor)));
                mCurrentFloor = floor;
            }
        }

        /**
         * Drops only the task info listener; the cached network listener stays.
         */
        private void onDestroy() {
            mTaskInfoListener = null;
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    handleMessageAvpPosition(message);
                    break;
                case 2:
                    handleMessageDrivingInfo(message);
                    break;
                case 3:
                    handleMessageDrivingState(message);
                    break;
                case 4:
                    handleMessageCtrlState(message);
                    break;
                case 5:
                    // Path request: uses the calc type of the last selected route, or -1 when
                    // there is none, plus whether the current real state is in a task, both read
                    // when the message is handled.
                    ElementRoute route = UAvpModule.mapManagement().getSelectedLastRoute();
                    int calcType = -1;
                    if (route != null) {
                        calcType = route.getCalcType();
                    }
                    UAvpModule.uavpManagement().requestLatestAvpPath(calcType,
                            mRealState != null && mRealState.isInTask());
                    break;
                case 6:
                    handleMessageNetWork(message);
                    break;
                case 7:
                    handleMessageDdiRecord(message);
                    break;
                case 8:
                    handleMessageMapId(message);
                    break;
                case 9:
                    handleMessageE2EFail();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dispatcher callbacks; each one either turns a DTO into a pooled object and posts it, or
     * updates the shared fields of the view model directly.
     */
    public class VehicleMsgListener implements UAvpMsgDispatcher.MsgListener {
        /**
         * Set once the finish cleanup has run; nothing clears it, so a later state at or past
         * PARK_FINISH on the same listener skips the cleanup.
         */
        private boolean mIsHandleTaskFinish;

        /**
         * 最大允许误差时间：10s
         */
        private final int DIFF_TIME = 10 * 1000;

        /**
         * 连续帧大于10，认为系统时间错误
         */
        private final int CONSECUTIVE_FRAME = 10;

        /**
         * 初始帧
         */
        private final int INIT_FRAME = 0;

        /**
         * 记录偏差帧
         */
        private int count = INIT_FRAME;

        /**
         * 最近一次时间正常的时刻
         */
        private long deltaTime = 0;

        /**
         * 最大容忍时间
         */
        private long maxDeltaTime = 5 * 1000;

        /**
         * 上一次命令的时间。
         */
        private long lastCommandTime = 0;

        /**
         * 判断当前系统时间是否错误
         */
        private boolean isWrongTime(VehicleHeartbeatDto vehicleHeartbeatDto) {
            // A missing header leaves stamp at 0, which is far from now and so counts as a
            // mismatch.
            DciHeader dciHeader = vehicleHeartbeatDto.getHeader();
            long diffTime;
            long stamp = 0;
            if (null != dciHeader) {
                stamp = dciHeader.getStamp();
            }
            long now = System.currentTimeMillis();
            // 距上一次命令超过5秒则重新计数
            if (Math.abs(now - lastCommandTime) > maxDeltaTime) {
                count = 0;
            }

            // A gap over 10 s increments count and sets diffTime to the time since the last
            // in-sync heartbeat; because deltaTime starts at 0, before any in-sync heartbeat
            // diffTime is the full current epoch time. An in-sync heartbeat records now and resets
            // the run.
            long abs = Math.abs(stamp - now);
            if (abs > DIFF_TIME) {
                count++;
                diffTime = now - deltaTime;
            } else {
                deltaTime = now;
                count = 0;
                diffTime = 0;
            }
            Log.i(TAG, "header.getStamp is  ", stamp + " system time is : " + now + " diff is: " + abs);
            lastCommandTime = System.currentTimeMillis();
            // 第一步：连续最大段出现差异
            // 第二步：差异时间大于DIFF_TIME。
            if (count > CONSECUTIVE_FRAME && diffTime > DIFF_TIME) {
                UAvpConfig.getInstance().setIsWrongTime(true);
            }

            // 车端的时间恢复正常
            if (count == 0) {
                UAvpConfig.getInstance().setIsWrongTime(false);
            }

            // Returns the value held in UAvpConfig, not a result computed by this call.
            return UAvpConfig.getInstance().getIsWrongTime();
        }

        @Override
        public void kpiReportWsConnectErrorState(Throwable e, Response errorState) {
            // A BaseException with HTTP code -700 counts as a timeout. KPI "30307" is reported as
            // failed with status 1 for a timeout, and again with the response code when a response
            // exists; both reports need the last real state to be null or not begun, so one call
            // can report twice.
            boolean isHttpTimeOut = false;
            if (e instanceof BaseException && ((BaseException) e).getHttpCode() == -700) {
                isHttpTimeOut = true;
            }
            Log.i(TAG, " kpiReportWsConnectErrorState ", mRealState, " ", isHttpTimeOut,
                    " ", errorState != null, " ", mLastRealState);
            if (isHttpTimeOut && (mLastRealState == null || !mLastRealState.isBeginTask())) {
                RequestStatusPropertiesDto requestStatus = new RequestStatusPropertiesDto();
                requestStatus.setRequestStatus(1);
                UAvpModule.serviceManagement().kpiReport("30307",
                        requestStatus, "failed");
            }
            if (errorState != null) {
                if (mLastRealState == null || !mLastRealState.isBeginTask()) {
                    RequestStatusPropertiesDto requestStatus = new RequestStatusPropertiesDto();
                    requestStatus.setRequestStatus(errorState.code());
                    UAvpModule.serviceManagement().kpiReport("30307",
                            requestStatus, "failed");
                }
            }
        }

        @Override
        public void kpiReportWsConnectSuccessState() {
            // Success is reported only while no state message has been seen since construction or
            // since resetTaskState.
            Log.i(TAG, " kpiReportWsConnectSuccessState ", mRealState, " ", mLastRealState);
            if (mLastRealState == null) {
                FailureReasonPropertiesDto failureReasonPropertiesDto = FailureReasonPropertiesDto.of(0);
                UAvpModule.serviceManagement().kpiReport("30307",
                        failureReasonPropertiesDto, "success");
            }
        }

        @Override
        public void onE2eResError(@NonNull E2eDto e2eErrorCodeDto) {
            // Only result codes 1 to 4 post message 9; all other codes are ignored.
            int code = e2eErrorCodeDto.getE2eResErrorCode();
            boolean isE2eResError = code >= 1 && code <= 4;
            if (isE2eResError) {
                Log.i(TAG, "onE2eResError code==", code);
                Message message = Message.obtain();
                message.what = 9;
                mHandler.sendMessage(message);
            }
        }

        @Override
        public void onNotifyAvpRetryPath() {
            Log.i(TAG, "onNotifyAvpRetryPath dispatchAvpRetryPath");
            dispatchAvpPath();
        }

        @Override
        public void onNotifyTaskDone() {
            if (mTaskDoneCallback == null) {
                Log.i(TAG, "onNotifyTaskDone mTaskDoneCallback == null");
                return;
            }
            Log.i(TAG, "mTaskDoneCallback.callback()");
            mTaskDoneCallback.callback();
        }

        @Override
        public void onReconnectGetAvpPath() {
            // Under command 3 the path is requested at once; otherwise only mIsHasNewPath is set.
            if (mLastAvpCommand != 3) {
                Log.i(TAG, "onReconnectGetAvpPath uAvpCommand != AVP_ROAM");
                mIsHasNewPath.set(true);
            } else {
                Log.i(TAG, "onReconnectGetAvpPath dispatchAvpPath");
                dispatchAvpPath();
            }
        }

        @Override
        public void onUAvpMsgUpdate() {
            // Every message shows the link is alive: posts state 0 unless the task has finished,
            // and restarts the watchdog count.
            if (!mIsTaskFinish) {
                updateNetWorkState(0);
            }
            if (mNetTimer != null) {
                mNetTimer.recountAndRestart();
            }
        }

        @Override
        public void onUpdateAvpDriveInfo(@NonNull AvpMsgDriveInfoDto avpMsgDriveInfoDto) {
            // A null distance is still stored on the info; only a non-null distance that differs
            // from 0 updates mCurrentDistance, so a closing 0 does not erase the last known left
            // distance.
            final VehicleDrivingInfo vehicleDrivingInfo = VehicleDrivingInfo.obtain();
            vehicleDrivingInfo.setGear(avpMsgDriveInfoDto.getGear());
            vehicleDrivingInfo.setSpeed(avpMsgDriveInfoDto.getSpeed());
            Double distance = avpMsgDriveInfoDto.getDistance();
            vehicleDrivingInfo.setLeftDistance(distance);
            dispatchAvpDriveInfo(vehicleDrivingInfo);
            if (distance != null && MathUtil.compareToInt(distance, 0) != 0) {
                mCurrentDistance = distance;
            }
        }

        @Override
        public void onUpdateAvpGuideMatchResult(@NonNull AvpGuideMatchResultDto avpGuideMatchResultDto) {
            final VehicleDrivingInfo vehicleDrivingInfo = VehicleDrivingInfo.obtain();
            vehicleDrivingInfo.setRoutePathId(avpGuideMatchResultDto.getRoutePathId());
            vehicleDrivingInfo.setDistanceRouteOffsetToStart(avpGuideMatchResultDto.getDistanceRouteOffsetToStart());
            dispatchAvpDriveInfo(vehicleDrivingInfo);
        }

        @Override
        public void onUpdateAvpMsgPosition(@NonNull AvpMsgPositionDto avpMsgPositionDto) {
            // The point is offset in place before conversion; the direction goes from radians to
            // degrees and is negated. The floor comes from the road id, through vector roads or
            // origin roads depending on the map version, and is kept only if it exists among the
            // map's floors.
            avpMsgPositionDto.offsetPoint(1.1f);
            UAvpPoint position = AvpMapConverter.toUAvpPoint(avpMsgPositionDto.getPoint(), -1);
            position.setDegrees(-Math.toDegrees(avpMsgPositionDto.getDirection()));
            Message message = Message.obtain();
            message.what = 1;
            RecyclableBundle bundle = RecyclableBundle.obtain();
            bundle.getBundle().putParcelable("point", position);
            // A point at 0,0 is only logged; it is still posted.
            if (position.getX() == 0 && position.getY() == 0) {
                Log.e(TAG, "avpPosition invalid 0");
            }
            Log.filterCount("i", mRoadIdUpdateCount, "onRoadIdMsgPosition", avpMsgPositionDto.getCurrentRoadId());
            mRoadIdUpdateCount++;
            MapViewModel mapViewModel = LifeRoom.getViewModel(MapViewModel.class);
            Map<String, ElementFloor> floorMap = null;
            if (mapViewModel != null) {
                floorMap = mapViewModel.getFloorMap();
            }
            // 1 存入roadid
            Long roadId = avpMsgPositionDto.getCurrentRoadId();
            if (roadId != null) {
                bundle.getBundle().putLong("roadId", roadId);
                // 2 存入楼层
                Integer layer =  MapPbUtil.isAboveVersion2_0() ? MapPbUtil.getNewMapLayer(roadId, MapPbUtil.getVectorRoadsList()) :
                        MapPbUtil.toAvpLayer(roadId, MapPbUtil.getOriginRoadsList());
                // A layer missing from the floor map values (an empty list when no MapViewModel
                // exists) falls back to the layer parsed from the message.
                if (layer == null || !MapPbUtil.isHaveFloor(floorMap != null
                            ? floorMap.values() : Collections.emptyList(), layer)) {
                    handleAvpLayer(bundle, avpMsgPositionDto);
                } else {
                    bundle.getBundle().putInt("floor", layer);
                }
            } else {
                Log.e(TAG, "onUpdateAvpMsgPosition => currentRoadId = NULL");
                handleAvpLayer(bundle, avpMsgPositionDto);
            }
            bundle.getBundle().putLong("timestamp", avpMsgPositionDto.getTimestamp());
            message.setData(bundle.getBundle());
            mHandler.sendMessage(message);
        }

        @Override
        public void onUpdateAvpMsgState(@NonNull AvpMsgStateDto avpMsgStateDto) {
            // Order matters: the path check compares against the previous command, statistics are
            // updated, the real state is derived with its overrides, the finish cleanup may run,
            // and only then are the last state and command overwritten and both messages posted.
            int avpCommandCode = avpMsgStateDto.getAvpCommandCode();
            int avpState = avpMsgStateDto.getAvpState();
            if (AvpMapConverter.isInParkingState(avpState)) {
                // A path is requested only on the change into command 3 while in a parking state,
                // not on repeated command-3 messages.
                if (avpCommandCode != mLastAvpCommand && avpCommandCode == 3) {
                    Log.i(TAG, "onUpdateAvpMsgState dispatchAvpPath");
                    dispatchAvpPath();
                }
            }
            handleTaskStatistics(avpState);
            VehicleStateInfo stateInfo = VehicleStateInfo.obtain();
            // States 7 and 8 add a fixed warning with code 5056 to the state info.
            if (avpState == 7 || avpState == 8) {
                stateInfo.setAvpWarningList(Collections.singletonList(
                        new AvpPncWarnInfo(0, 5056L, new ArrayList<>())));
            }
            NonVpdRealState nonVpdTaskState = setVpdTaskState(avpState,
                    avpMsgStateDto.getAvpMissionState(), avpMsgStateDto.getRaState());
            Log.i(TAG, " nonVpdTaskState : ", nonVpdTaskState);
            UAvpRealState realState = toUAvpRealState(avpState, avpMsgStateDto.getAvpCoopDriveState());

            // A drop to STANDBY or lower right after a state at or past PARK_OUT is reported as
            // FORCE_STOP; a null previous state (the first message, or the first after
            // resetTaskState) never triggers this.
            if (realState != null && realState.isAtMost(UAvpRealState.STANDBY)
                    && mLastRealState != null && mLastRealState.isAtLeast(UAvpRealState.PARK_OUT)) {
                Log.i(TAG, "onUpdateAvpMsgState reset realState = UAvpRealState.FORCE_STOP");
                realState = UAvpRealState.FORCE_STOP;
            }
            // VPD authorization 1 with mission state 2 takes precedence over every state above,
            // FORCE_STOP included.
            if (avpMsgStateDto.getVpdFsmAuthorized() == 1 && avpMsgStateDto.getAvpMissionState() == 2) {
                realState = UAvpRealState.LEAVE_CAR_VPD_PRE;
            }
            Log.i(TAG, "realState is : ", realState);
            mRealState = realState;
            // Finish: marks the task finished, then asynchronously clears the stored avp tasks for
            // this vehicle and map, and all driving targets except the last selected route's.
            if (realState != null && realState.isAtLeast(UAvpRealState.PARK_FINISH) && !mIsHandleTaskFinish) {
                setTaskFinish(true);

                Single<Integer> avpTasksTask = UAvpModule.localIOManagement().clearAvpTasks(
                        UAvpConfig.getInstance().getVehicleId(),
                        UAvpConfig.getInstance().getMapId("onUpdateAvpMsgState"));
                UAvpModule.singleManagement().pack(avpTasksTask,
                        new LogSingleObserver<>("clearAvpTasks"));
                ElementRoute route = UAvpModule.mapManagement().getSelectedLastRoute();
                if (route != null) {
                    Single<Integer> single = UAvpModule.localIOManagement()
                            .clearDrivingTargetsExceptThis(route.getId());
                    UAvpModule.singleManagement().pack(single,
                            new LogSingleObserver<>("clearDrivingTargetsExceptThis"));
                }
                mIsHandleTaskFinish = true;
            }

            // The state remembered is the overridden one, so a FORCE_STOP becomes the previous
            // state for the next message.
            mLastRealState = realState;
            stateInfo.setRealState(realState);
            stateInfo.setUAvpCommand(avpCommandCode);
            stateInfo.setNonVpdState(nonVpdTaskState);
            mLastAvpCommand = avpCommandCode;
            dispatchVehicleStateInfo(stateInfo);
            dispatchAvpMsgState(avpMsgStateDto, realState);
        }

        @Override
        public void onUpdateAvpWarn(@NonNull AvpMsgWarnDto avpMsgWarnDto) {
            // A null conversion result sends nothing.
            List<AvpPncWarnInfo> avpWarnInfos = AvpMapConverter.toWarnInfos(avpMsgWarnDto);
            if (avpWarnInfos == null) {
                return;
            }
            VehicleStateInfo vehicleStateInfo = VehicleStateInfo.obtain();
            vehicleStateInfo.setAvpWarningList(avpWarnInfos);
            dispatchVehicleStateInfo(vehicleStateInfo);
        }

        @Override
        public void onUpdateDriveCache(@NonNull AvpMsgDriveCacheDto avpMsgDriveCacheDto) {
            // Restores statistics from the vehicle's cache; each zero field counts as absent and
            // leaves the current value. A non-zero park-in start sets the navigation end and its
            // flag, so a later state 10 does not overwrite it.
            if (avpMsgDriveCacheDto.getAvpStartTime() != 0) {
                mTaskStatistics.setNaviStartTime(avpMsgDriveCacheDto.getAvpStartTime());
            }
            int totalDistance = avpMsgDriveCacheDto.getTotalDistance();
            if (totalDistance != 0) {
                Log.i(TAG, "onUpdateDriveCache setTotalDistance = ", totalDistance);
                mTaskStatistics.setTotalDistance(totalDistance);
            }
            if (avpMsgDriveCacheDto.getParkInStartTime() != 0) {
                mTaskStatistics.setIsSetNaviEndTime(true);
                mTaskStatistics.setNaviEndTime(avpMsgDriveCacheDto.getParkInStartTime());
            }
            double leftDistance = avpMsgDriveCacheDto.getLeftDistance();
            if (MathUtil.compareToInt(leftDistance, 0) != 0) {
                Log.i(TAG, "onUpdateDriveCache setLeftDistance = ", leftDistance);
                mTaskStatistics.setLeftDistance(leftDistance);
                mCurrentDistance = leftDistance;
            }
        }

        @Override
        public void onUpdateMapString(@NonNull AvpMapStringDto avpMapStringDto) {
            // The map id is not used here; it goes to the handler as message 8.
            dispatchMapId(avpMapStringDto.getMapId());
        }

        @Override
        public void onUpdatePlanResult(@NonNull AvpMsgPlanResultDto avpMsgPlanResultDto) {
            // Posts an info that sets only the remaining distance of the current plan, alongside
            // the other driving-info messages.
            VehicleDrivingInfo vehicleDrivingInfo = VehicleDrivingInfo.obtain();
            vehicleDrivingInfo.setRemainDistanceCurrent(avpMsgPlanResultDto.getRemainDistanceCurrent());
            dispatchAvpDriveInfo(vehicleDrivingInfo);
        }

        @Override
        public void onUpdateRecordInfo(@NonNull final UAvpMsgRecordDto avpMsgRecordDto) {
            // Reports the transfer result once per setRecordTime: error code 0 gives status 1, any
            // other code gives status 2, with icon 3. Ignored if the DDI timer fallback has
            // already reported.
            if (mIsSetDdiTransferMsg) {
                return;
            }
            mIsSetDdiTransferMsg = true;
            DdiRecordInfo ddiRecordInfo = DdiRecordInfo.obtain();
            if (avpMsgRecordDto.getErrorCode() == 0) {
                ddiRecordInfo.setTransferStatus(1);
            } else {
                ddiRecordInfo.setTransferStatus(2);
            }
            ddiRecordInfo.setIconStatus(3);
            dispatchDdiRecordInfo(ddiRecordInfo);
        }

        @Override
        public void onUpdateSlot(@NonNull AvpMsgSlotDto avpMsgSlotDto) {
            SlotInfo slotInfo = new SlotInfo(avpMsgSlotDto.getSlotId(), avpMsgSlotDto.getInSlotState(),
                    avpMsgSlotDto.getSource(), avpMsgSlotDto.getTimestamp());
            VehicleStateInfo vehicleStateInfo = VehicleStateInfo.obtain();
            vehicleStateInfo.setSlotInfo(slotInfo);
            dispatchVehicleStateInfo(vehicleStateInfo);
        }

        @Override
        public void onUpdateStatistic(@NonNull UAvpMsgStatisticDto avpMsgStatisticDto) {
            // Remote statistics: null fields become 0, then they travel the same driving-info path
            // as the local summary, as remote rather than local statistics.
            Integer totalDistance = avpMsgStatisticDto.getTotalDistance();
            Integer totalTime = avpMsgStatisticDto.getTotalTime();
            Integer parkInTime = avpMsgStatisticDto.getParkInTime();
            TaskStatisticsDto taskStatistics = new TaskStatisticsDto(totalDistance == null ? 0 : totalDistance,
                    totalTime == null ? 0L : totalTime,
                    parkInTime == null ? 0L : parkInTime);
            VehicleDrivingInfo drivingInfo = VehicleDrivingInfo.obtain();
            drivingInfo.setRemoteStatistics(taskStatistics);
            dispatchAvpDriveInfo(drivingInfo);
        }

        @Override
        public void onUpdateTorInfo(@NonNull AvpMsgTorDto avpMsgTorDto) {
            // Posts an info carrying only the tor id; the handler passes it to the retry manager
            // before the listener.
            VehicleStateInfo vehicleStateInfo = VehicleStateInfo.obtain();
            vehicleStateInfo.setTorId(avpMsgTorDto.getTorId());
            dispatchVehicleStateInfo(vehicleStateInfo);
        }

        @Override
        public void onUpdateVehicleAck(@NonNull VehicleAckDto vehicleAckDto) {
            // Ack handling is left entirely to the service manager.
            UAvpModule.serviceManagement().updateAckInfo(vehicleAckDto);
        }

        @Override
        public void onVersionJudgment(@NonNull VehicleHeartbeatDto vehicleHeartbeatDto) {
            // The timestamp check runs on every heartbeat, inside the log call. The first version
            // entry is saved to the retry manager before the judged check, so the saved range
            // stays current after judgment.
            Log.i(TAG, "New Version Heartbeat !!!");
            List<VersionDto> functionVersionVoList = vehicleHeartbeatDto.getFunctionVersion();
            Log.i(TAG, "isWrongTime = ", isWrongTime(vehicleHeartbeatDto));
            if (CheckUtil.isNotEmpty(functionVersionVoList)) {
                final int maxMajorVer = functionVersionVoList.get(0).getMaxMajorVer();
                final int maxMinorVer = functionVersionVoList.get(0).getMaxMinorVer();
                final int minMajorVer = functionVersionVoList.get(0).getMinMajorVer();
                final int minMinorVer = functionVersionVoList.get(0).getMinMinorVer();
                Log.i(TAG, "VersionJudgmentStrategy ", functionVersionVoList.get(0));
                Log.i(TAG, "VersionJudgmentStrategy maxMajorVer=", maxMajorVer,
                        " minMajorVer=", minMajorVer);
                UAvpModule.retryManagement().saveVersion(maxMajorVer, maxMinorVer, minMajorVer, minMinorVer);
                if (isHasJudged) {
                    Log.i(TAG, "VersionJudgmentStrategy isHasJudged = ", isHasJudged);
                    return;
                }
                // 判断车端最高版本是否低于app最低版本
                if (maxMajorVer < APP_MIN_MAJOR_VER || (maxMajorVer == APP_MIN_MAJOR_VER && maxMinorVer < APP_MIN_MINOR_VER)) {
                    // 提示升级车端
                    Log.i(TAG, "Please upgrade the car version");
                    UAvpModule.retryManagement().notifyVersionIncompatibility(1);
                } else if (minMajorVer > APP_MAX_MAJOR_VER || (minMajorVer == APP_MAX_MAJOR_VER && minMinorVer > APP_MAX_MINOR_VER)) {
                    // 提示升级app
                    Log.i(TAG, "Please upgrade the app version");
                    UAvpModule.retryManagement().notifyVersionIncompatibility(2);
                } else { // 判断兼容版本范围
                    // Clamps the vehicle maximum to the app maximum: 4.2 becomes 3.0; 3.5 keeps
                    // major 3 and takes min(0, 5) as minor, giving 3.0; 2.7 stays as it is.
                    int tempMaxMajorVer = maxMajorVer;
                    int tempMaxMinorVer = maxMinorVer;
                    if (maxMajorVer > APP_MAX_MAJOR_VER) {
                        tempMaxMajorVer = APP_MAX_MAJOR_VER;
                        tempMaxMinorVer = APP_MAX_MINOR_VER;
                    } else if (maxMajorVer >= APP_MAX_MAJOR_VER) {
                        tempMaxMinorVer = Math.min(APP_MAX_MINOR_VER, maxMinorVer);
                    }
                    // The float is parsed from the text "major.minor", for example "2.7" becomes
                    // 2.7f.
                    mMaxCompatibleVersion = Float.parseFloat(String.valueOf(tempMaxMajorVer)
                            + "." + tempMaxMinorVer);
                    Log.i(TAG, "The car version is compatible with the app version, mMaxCompatibleVersion = ",
                            mMaxCompatibleVersion);
                    UAvpModule.retryManagement().notifyVersionIncompatibility(0);
                    // Only a compatible result is final; later heartbeats save the version and
                    // return early.
                    isHasJudged = true;
                }
            }
        }
    }
}
