/*
 * Base Android fragment for the parking control screen: it picks which widget to show and runs the
 * system checks before parking starts. State from the shared CoreObserverManager (pause reasons,
 * cancel reasons, gear, progress, button lock, RPA info) is turned into a WidgetType on
 * mViewModel, and that LiveData's observer calls updateWidget, which hands rendering to the
 * abstract subclass hooks. startSysPrepareCheck shows the first check results, sends unlock and
 * power-on commands, then 600 ms later starts a park-in or park-out CountDownTimer that
 * re-evaluates the checks from DataProcessor's raw data every 100 ms. The main-looper handler, the
 * three timers, the tick counters and isPowerOn are shared between these paths. addObservers needs
 * mViewModel set and a live view lifecycle.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.RealTimeData;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.pwr.PwrStatus;
import com.huawei.ads.rpacommon.prepare.PrepareCheckUtils;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.progress.ProgressPercent;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaInfo;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.ui.common.OnNoDoubleClickListener;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply the layout, the views and how each widget is drawn through the abstract hooks;
 * this base class owns the timers, the handler callbacks and the LiveData wiring that decides when
 * those hooks run.
 */
public abstract class RpaCtrlFragmentBase extends Fragment implements View.OnClickListener {
    private static final String TAG = "RpaCtrlFragmentBase";

    public static final int CK_INDEX_0 = 0;
    public static final int CK_INDEX_1 = 1;
    public static final int CK_INDEX_2 = 2;
    public static final int CK_INDEX_3 = 3;
    public static final int CK_MAX_NUM = 4;

    /**
     * Values for the type argument of startCountDownTimer; timeDetectRunner passes
     * COUNT_DOWN_TYPE_ONE.
     */
    public static final int COUNT_DOWN_TYPE_BT_LEFT = 0;
    public static final int COUNT_DOWN_TYPE_BT_RIGHT = 1;
    public static final int COUNT_DOWN_TYPE_BLU_TXT = 2;
    public static final int COUNT_DOWN_TYPE_ONE = 3;

    public static final int COUNTDOWN_START_TIME = 30; // 倒计时 ： 30 秒
    public static final int COUNTDOWN_FINISH = 0;

    /**
     * Multiplied by 1000 this gives the 10000 ms run of the park-in check timer, about 100 ticks
     * at INTER_VAL.
     */
    public static final int PREPARE_STATUS_CHECK_TIME = 10; // 开始准备检查时间 ： 10 秒
    /**
     * Multiplied by MILLIS_IN_FUTURE this gives the 33000 ms run of the park-out check timer and
     * the span of its ProgressPercent.
     */
    public static final int SYS_RECOVER_WAIT_TIME = 33; // 驶出准备检查时间 ： 33 秒
    public static final int PARK_FINISH_WAIT_SECOND = 30; // 泊车完成页面等待时间
    public static final int PARK_FINISH_BUTTON_DELAY_MILLS = 4500; // 泊车完成页面按钮延迟时间 ： 4.5秒
    /**
     * generalPassTime must exceed this value, so a check ends on the second passing tick in a row.
     */
    public static final int GENERAL_CHECK_PASS_TIME = 1; // 车辆设置检查通过次数 : 1次

    /**
     * Default delay before triggerFsmCheckYes fires; startPrepareParkIn restores it and
     * startPrepareParkOut lowers it to 200 ms.
     */
    public static final long PASS_DISPLAY_DELAY_MS = 1000L;
    public static final long MILLIS_IN_FUTURE = 1000L;
    /**
     * Tick period of both check timers and the polling period of timeDetectRunner.
     */
    public static final long INTER_VAL = 100L;

    public RpaCtrlCommonViewModel mViewModel;

    /**
     * Counts ticks in a row on which the parking direction disagrees with the running check; at 3
     * (about 300 ms) the check switches direction. generalPassTime counts passing ticks in a row;
     * both are reset when a check starts.
     */
    public int countParkMode = 0;
    public int generalPassTime = 0;
    public int defaultHintTime = 30;
    /**
     * updateWidget copies one of these into defaultHintTime depending on whether the mode is EPA
     * (60) or not (30).
     */
    public int rpaDefaultPauseTime = 30;
    public int epaDefaultPauseTime = 60;

    /**
     * Bound to the main looper, so every posted runnable and delayed check trigger runs on the UI
     * thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public CountDownTimer mCountDownTimer;
    public CountDownTimer selectCountTimer;
    public CountDownTimer mPrepareCheckTimer;
    public long passDisplayDelayMs = PASS_DISPLAY_DELAY_MS;

    /**
     * Posted by startLoadingBar as a 3 s timeout that calls hideLoadingBar(true); updateWidget
     * removes it and hides the bar with false instead.
     */
    public final Runnable loadingRunnable = () -> hideLoadingBar(true);

    /**
     * Sampled once in startSysPrepareCheck; the delayed unlockAndPowerOnRunnable and every
     * park-out tick read this stored value, not fresh data.
     */
    public boolean isPowerOn;

    /**
     * EPA recheck state for reCheckSysState: startRecheck counts failing calls, recordTime is when
     * the counter was last reset outside EPA standby, and delayTime is the 3000 ms that must pass
     * since then.
     */
    public long startRecheck = 0L;
    public long recordTime = 0L;
    public long delayTime = 3 * 1000L;

    /**
     * Maps widget types to their title and info strings; filled by initUnavailableWidgetMap.
     */
    public Map<WidgetType, WidgetText> unavailableWidgetMap = new HashMap<>();

    /**
     * Set in onCreateView; updateWidget returns early while it is null and the view helpers look
     * up ids in it.
     */
    public View root;

    /**
     * Posted 600 ms after the unlock and power-on commands; chooses the park-in check only when
     * the state is park-in and power was on when sampled, otherwise the park-out check.
     */
    public Runnable unlockAndPowerOnRunnable = new Runnable() {
        @Override
        public void run() {
            startSysPrepareCheck(RpaState.isParkIn() && isPowerOn);
            AdsLogUtil.i(TAG, "startSysPreparePark finish");
        }
    };

    /**
     * Click listener that drops repeated clicks before forwarding to onClickAction and ignores a
     * null view; onClick below forwards every click without that filter.
     */
    public OnNoDoubleClickListener onNoDoubleClickListener = new OnNoDoubleClickListener() {
        @Override
        public void filterRepeatClick(View v) {
            if (v != null) {
                onClickAction(v);
            }
        }
    };

    @Override
    public void onClick(View v) {
        onClickAction(v);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdsLogUtil.d(TAG, "onActivityCreated");
        initView();
    }

    /**
     * Polls the raw parkInterruptDuration every INTER_VAL until it is in 1..60, then starts one
     * countdown with it and stops polling. Example: 0 or 75 repost the poll; 45 calls
     * startCountDownTimer with 45 and COUNT_DOWN_TYPE_ONE.
     */
    public final Runnable timeDetectRunner = new Runnable() {
        @Override
        public void run() {
            int time = DataProcessor.getInstance().getBtRawData().getRpaData().parkInterruptDuration;
            if (time > 60 || time <= 0) {
                mHandler.postDelayed(timeDetectRunner, INTER_VAL);
            } else {
                startCountDownTimer(
                        R.string.widget_btn_exit_countdown, time, COUNT_DOWN_TYPE_ONE);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        AdsLogUtil.i(TAG, "onCreateView");
        // Kept in root because the view helpers and updateWidget look up views through it.
        root = initRootView(inflater, container);
        return root;
    }

    /**
     * Cancels all three timers and removes the unlock and polling runnables so no tick or delayed
     * check reaches the destroyed views.
     */
    public void onDestroyView() {
        super.onDestroyView();
        AdsLogUtil.d("RpaCtrlFragment", "onDestroyView");
        TimeUtil.cancelTimer(mPrepareCheckTimer);
        TimeUtil.cancelTimer(mCountDownTimer);
        TimeUtil.cancelTimer(selectCountTimer);
        mHandler.removeCallbacks(unlockAndPowerOnRunnable);
        mHandler.removeCallbacks(timeDetectRunner);
    }

    /**
     * Sends nothing in EPA mode; otherwise the unlock value comes from the subclass through
     * getUnLockStatus.
     */
    public void sendUnlockAndPowerOnCommand() {
        if (!RpaState.isEpa()) {
            CommandUtils.getInstance().sendUnlockCommand(getUnLockStatus(), 3);
            CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), 3);
        }
    }

    /**
     * Only when the activity is finishing is every callback and message dropped from the handler,
     * the null token matching all of them, including pending loading and check-yes posts.
     */
    public void onStop() {
        super.onStop();
        if (getActivity().isFinishing()) {
            AdsLogUtil.d(TAG, "onStop finishing");
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Observer of the view-model widget type. Countdown timers and the duration poll are cancelled
     * first so a new widget starts its own countdown from scratch; mPrepareCheckTimer is left
     * running across widget changes. Every non-home type hides the loading bar, and home stops
     * there without calling the subclass hooks.
     */
    public void updateWidget(WidgetType type) {
        if (root == null) {
            return;
        }
        AdsLogUtil.d(TAG, " updateWidgetType: " + type.name());
        TimeUtil.cancelTimer(mCountDownTimer);
        TimeUtil.cancelTimer(selectCountTimer);
        mHandler.removeCallbacks(timeDetectRunner);
        defaultHintTime = RpaState.isEpa() ? epaDefaultPauseTime : rpaDefaultPauseTime;
        mHandler.removeCallbacks(loadingRunnable);
        if (type != WidgetType.WIDGET_TYPE_HOME) {
            hideLoadingBar(false);
        }
        if (WidgetType.WIDGET_TYPE_HOME == type) {
            return;
        }
        updatePrepareWidget(type);
        updateBlueToothException(type);
        updateOneButtonWidget(type);
        updateTwoButtonWidget(type);
    }

    /**
     * Empty here; subclasses may override it.
     */
    public void setOneButtonWidgetBluetoothImg(WidgetType type) {
    }

    /**
     * Empty here; timeDetectRunner calls it once a valid interrupt duration is read.
     */
    public void startCountDownTimer(final int labelId, int mMillisInFuture,
                                    final int type) {
    }

    public abstract void updateTwoButtonWidget(WidgetType type);

    /**
     * Empty here; the check timers and startChannelSelected call it with each new set of results.
     */
    public void updateCheckViewByData(ResultInfo[] resultInfos) {
    }

    /**
     * Fills the check views first, then writes the progress text under them through
     * addPercentageToPrepare.
     */
    public void updateCheckViewByData(ResultInfo[] resultInfos, int progress, boolean isParkOut) {
        updateCheckViewByData(resultInfos);
        addPercentageToPrepare(progress, isParkOut);
    }

    public abstract int getOneButtonId();

    public abstract int getTwoButtonRightId();

    public abstract void onClickAction(View v);

    public abstract Integer getUnLockStatus();

    public abstract Integer getLockStatus();

    /**
     * Only three cancel reasons (steering wheel, ramp overrun, charging cover) drive the page
     * state machine to PARK_UNREADY, and only while parking has not finished; any other reason is
     * just logged.
     */
    void handleCnclMsg(RpaCncl cnclMsg) {
        AdsLogUtil.d(TAG, "CnclMsg：" + cnclMsg.name() +
                ",current RpaPageState：" + CoreObserverManager.getInstance().getCurrentRpaPageState());
        if ((cnclMsg == RpaCncl.WARN_STEERING_WHEEL_OPEN || cnclMsg == RpaCncl.WARN_RAMP_OVERRUN
                || cnclMsg == RpaCncl.CNCL_CHARGING_COVER_OPEN)
                && !CoreObserverManager.getInstance().isRpaFinish()) {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PARK_UNREADY);
        }
    }

    /**
     * Maps a pause reason to a widget. When paused, handlePauseCondition picks an interrupt
     * widget; when active, a barrier shows avoid-waiting, a people-leave condition shows the
     * waiting widget, and NONE returns to the park-in or summon-out widget. Each post is skipped
     * when the widget already matches, because a repeated value would re-run updateWidget and
     * cancel running countdowns.
     */
    public void postWidgetTypeWithPauseMsg(RpaPause rpaPause) {
        AdsLogUtil.d(TAG, "[RpaPauseMsg]Reason：" + rpaPause.name());
        if (CoreObserverManager.getInstance().isApaPause()) {
            handlePauseCondition(rpaPause);
        }
        if (CoreObserverManager.getInstance().isApaActive()) {
            // Example: active, PARK_BARRIER and the widget already AVOID_WAITING falls through;
            // the next two checks need a reason other than PARK_BARRIER or equal to NONE, so
            // nothing is posted.
            if (rpaPause == RpaPause.PARK_BARRIER) {
                if (mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_AVOID_WAITING) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_AVOID_WAITING);
                    return;
                }
            }

            if (rpaPause != RpaPause.PARK_BARRIER && PrepareCheckUtils.getInstance().
                    isPeopleLeave(DataProcessor.getInstance().getBtRawData())) {
                if (mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE);
                    return;
                }
            }
            // waitPeopleLeave keeps the waiting widget on screen while people still have to leave,
            // instead of switching back to the parking widget.
            if (rpaPause == RpaPause.NONE && !waitPeopleLeave()) {
                if (RpaState.isParkIn()) {
                    if (mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_PARK_IN) {
                        mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_PARK_IN);
                    }
                }
                if (!RpaState.isParkIn()) {
                    if (mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_SUMMON_OUT) {
                        mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_SUMMON_OUT);
                    }
                }
            }
        }
    }

    /**
     * Translates each interrupt reason into its own widget, with NONE giving the generic pause
     * widget; any other reason leaves the widget unchanged. The current value is read once up
     * front and compared before each post.
     */
    public void postInterruptPauseMsg(RpaPause rpaPause) {
        AdsLogUtil.d(TAG, "postInterruptPauseMsg:" + rpaPause.name());
        WidgetType oldWidgetType = mViewModel.getWidgetType().getValue();
        switch (rpaPause) {
            case PARK_BARRIER:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_BARRIER != oldWidgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_BARRIER);
                }
                break;
            case PARK_ACCELERATOR:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR != oldWidgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR);
                }
                break;
            case PARK_P_EPB:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB != oldWidgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB);
                }
                break;
            case PARK_BRAKE:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL != oldWidgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL);
                }
                break;
            case PARK_GEAR:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR != oldWidgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR);
                }
                break;
            case PARK_PAUSE_DOOR_COVERS:
                if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS != oldWidgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS);
                }
                break;
            case PARK_REARVIEW_MIRROR:
                if (WidgetType.WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED != oldWidgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED);
                }
                break;
            case NONE:
                if (WidgetType.WIDGET_TYPE_PARK_PAUSE != oldWidgetType) {
                    mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_PARK_PAUSE);
                }
                break;
            default:
        }
    }

    /**
     * In EPA mode the two people-leave conditions win over the pause reason, the first one checked
     * before the far one; otherwise the reason goes to postInterruptPauseMsg.
     */
    private void handlePauseCondition(RpaPause rpaPause) {
        if (RpaState.isEpa() && PrepareCheckUtils.getInstance().isPeopleLeaveNew(
                DataProcessor.getInstance().getBtRawData())) {
            if (mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_NEW) {
                mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_NEW);
            }
        } else if (RpaState.isEpa() && PrepareCheckUtils.getInstance().isPeopleLeaveFarNew(
                DataProcessor.getInstance().getBtRawData())) {
            if (mViewModel.getWidgetType().getValue() != WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_FAR_NEW) {
                mViewModel.getWidgetType().postValue(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_FAR_NEW);
            }
        } else {
            postInterruptPauseMsg(rpaPause);
        }
    }

    /**
     * True only when the people-leave condition holds and that waiting widget is already showing.
     */
    private boolean waitPeopleLeave() {
        return PrepareCheckUtils.getInstance()
            .isPeopleLeave(DataProcessor.getInstance().getBtRawData())
            && mViewModel.getWidgetType().getValue() == WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE;
    }

    public abstract void hideLoadingBar(boolean isTimeout);

    public abstract void updateGear(Gear gear);

    public abstract void updateProgress(Integer progress);

    public abstract void updateButton(Boolean enabled);

    public abstract void initView();

    public abstract View initRootView(LayoutInflater inflater, ViewGroup container);

    public abstract void updateSecondValue(String str);

    public abstract void updatePrepareWidget(WidgetType type);

    public abstract void updateOneButtonWidget(WidgetType type);

    /**
     * Runs on RPA info changes. In standby the first failing result decides: outside EPA it
     * triggers RE_CHECK_NO at once and resets the counters; in EPA it only triggers after more
     * than six failing calls and more than 3000 ms since recordTime. The break means at most one
     * trigger per call. Outside standby and EPA prepare-warn the counters reset so the next
     * standby period starts fresh.
     */
    public void reCheckSysState() {
        if (CoreObserverManager.getInstance().isStandby()) {
            ResultInfo[] resultInfos = PrepareCheckUtils.getInstance().getPrepareChecks(
                    DataProcessor.getInstance().getBtRawData(), false, RpaState.isParkIn());
            for (ResultInfo resultInfo : resultInfos) {
                if (!resultInfo.getLevel().equals(ResultLevel.PASS)) {
                    AdsLogUtil.i(TAG, "reCheckSysState no pass " + resultInfo.getLevel());
                    if (RpaState.isEpa()) {
                        // EPA 下需多次未通过且超过延迟时间才触发重新检查
                        startRecheck += 1L;
                        // Example: with recordTime 5000 ms ago, the seventh failing call makes
                        // startRecheck 7, passes both tests, resets the count and triggers; at
                        // 2000 ms ago it keeps counting without triggering.
                        if (startRecheck > 6L && System.currentTimeMillis() - recordTime > delayTime) {
                            startRecheck = 0L;
                            triggerFsmReCheckNo();
                        }
                    } else {
                        recordTime = System.currentTimeMillis();
                        startRecheck = 0L;
                        triggerFsmReCheckNo();
                    }
                    break;
                }
            }
        } else if (CoreObserverManager.getInstance().isPrepareWarn() && RpaState.isEpa()) {
            ResultInfo[] resultInfos = PrepareCheckUtils.getInstance().getPrepareChecks(
                    DataProcessor.getInstance().getBtRawData(), false, RpaState.isParkIn());
            for (ResultInfo resultInfo : resultInfos) {
                if (!resultInfo.getLevel().equals(ResultLevel.PASS)) {
                    break;
                }
                triggerFsmReCheckNo();
            }
        } else {
            recordTime = System.currentTimeMillis();
            startRecheck = 0L;
        }
    }

    public boolean isShowMechanicalParkingWarningInfo() {
        return RealTimeData.isMechanicalParkingConfirm();
    }

    /**
     * Returns false when no car type is known; otherwise the warning shows only in front-parking
     * mode and when either the car type or its car-code bean supports it.
     */
    public boolean isShowHeadFrontParkingWarningInfo() {
        if (VariableUtil.getCarType() == null) {
            AdsLogUtil.e(TAG, "isShowHeadFrontParkingWarningInfo CarType is null.");
            return false;
        }

        return (VariableUtil.getCarType().isHeadFrontParkingWarning()
                || VariableUtil.getCarCode().getCarCodeBean().isSupportHeadFrontWarningInfo())
                && RealTimeData.isParkInModeFrontParking();
    }

    /**
     * Each entry pairs a title with an info string; the two steering-wheel interventions and the
     * combination case share one title. Calling it again replaces the same keys.
     */
    public void initUnavailableWidgetMap() {
        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_UNAVAILABLE_SYS_ERROR,
                new WidgetText(R.string.rpa_unavailable_title, R.string.prepare_general_check_apa_error));
        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_STEERING_WHEEL_OPEN,
                new WidgetText(R.string.widget_title_intervene_steering_wheel_open,
                        R.string.widget_info_interrupt_by_car_wheel));
        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_COMBINATION_INTERVENTION,
                new WidgetText(R.string.widget_title_intervene_steering_wheel_open,
                        R.string.rda_stop_msg_v2));
        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_STEERING_WHEEL_OPEN,
                new WidgetText(R.string.widget_title_intervene_steering_wheel_open,
                        R.string.widget_info_interrupt_by_car_wheel));
        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN,
                new WidgetText(R.string.widget_title_park_exit, R.string.widget_info_interrupt_by_warn_ramp_overrun));
        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN,
                new WidgetText(R.string.widget_title_charging_cover_open,
                        R.string.widget_info_interrupt_by_cncl_charging_cover_open));
    }

    /**
     * Delays the CHECK_YES transition by passDisplayDelayMs, which is 1000 ms after
     * startPrepareParkIn and 200 ms after startPrepareParkOut since each sets it.
     */
    public void triggerFsmCheckYes() {
        mHandler.postDelayed(() -> onTriggerFsmCheckYes(), passDisplayDelayMs);
    }

    /**
     * CHECK_YES, then power on and the data reload (ActionRunnable id 5 runs this too).
     */
    public static void onTriggerFsmCheckYes() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.CHECK_YES);
        CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), 3);
        DataProcessor.getInstance().reloadRpaData();
    }

    /**
     * Thin wrappers that feed one action each into the page state machine.
     */
    public void triggerFsmReCheckNo() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.RE_CHECK_NO);
    }

    public void triggerFsmCheckWarn() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.CHECK_WARN);
    }

    public void triggerFsmCheckError() {
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.CHECK_ERROR);
    }

    public abstract BluetoothConnectDialog getBluetoothDialog();

    public abstract void showConfirmDialog(String title, String subTitle, int titleId, boolean isTimeCounting);

    public abstract void updateBlueToothException(WidgetType type);

    /**
     * Picks the text under the check list. The general check's description is the default;
     * park-out always uses the percent text; park-in uses the success-100 text only when the
     * general check reports success. Example: progress 45 gives 45 / 100.0F = 0.45, which the
     * percent format renders as 45% in most locales.
     */
    public void addPercentageToPrepare(int progress, boolean isParkOut) {
        ResultInfo resultInfo = PrepareCheckUtils.getInstance()
                .checkGeneral(DataProcessor.getInstance().getBtRawData(), isParkOut);
        String secondValue = getResources().getString(resultInfo.getDesc());
        if (isParkOut) {
            secondValue = getResources().getString(R.string.prepare_general_parkout_check_percent,
                    NumberFormat.getPercentInstance().format(progress / 100.0F));
        } else if (resultInfo.getDesc() == R.string.prepare_general_check_success) {
            secondValue = getResources().getString(R.string.prepare_general_check_success_100,
                    NumberFormat.getPercentInstance().format(progress / 100.0F));
        }
        updateSecondValue(secondValue);
    }

    /**
     * Relays the controller widget type from CoreObserverManager into the view model, skipping an
     * equal value so updateWidget is not re-run.
     */
    void onWidgetTypeChanged(WidgetType widgetType) {
        if (widgetType != mViewModel.getWidgetType().getValue()) {
            mViewModel.getWidgetType().postValue(widgetType);
        }
    }

    /**
     * Skips the recheck while the view model reports a start click is near, so a start press is
     * not undone by a check failure.
     */
    void onRpaInfoChanged(RpaInfo rpaInfo) {
        if (!mViewModel.isNearStartClick()) {
            reCheckSysState();
        }
    }

    /**
     * Removes first so a second call does not stack duplicate observers. Every observer is bound
     * to the view lifecycle, so this must run between onCreateView and onDestroyView and after
     * mViewModel is assigned.
     */
    public void addObservers() {
        removeObservers();
        mViewModel.getWidgetType().observe(getViewLifecycleOwner(), this::updateWidget);
        CoreObserverManager.getInstance().getRpaPauseMsg().observe(getViewLifecycleOwner(),
                this::postWidgetTypeWithPauseMsg);
        CoreObserverManager.getInstance().getGear().observe(getViewLifecycleOwner(), this::updateGear);
        CoreObserverManager.getInstance().getParkProgress().observe(getViewLifecycleOwner(),
                this::updateProgress);
        CoreObserverManager.getInstance().getButtonLocked().observe(getViewLifecycleOwner(),
                this::updateButton);
        CoreObserverManager.getInstance().getCtrlWidgetType().observe(getViewLifecycleOwner(),
                this::onWidgetTypeChanged);
        CoreObserverManager.getInstance().getRpaInfo().observe(getViewLifecycleOwner(),
                this::onRpaInfoChanged);
        CoreObserverManager.getInstance().getRpaCnclMsg().observe(getViewLifecycleOwner(),
                this::handleCnclMsg);
    }

    /**
     * Removes only the observers registered with the current view lifecycle owner, matching those
     * added in addObservers.
     */
    public void removeObservers() {
        mViewModel.getWidgetType().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getRpaPauseMsg().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getGear().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getParkProgress().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getButtonLocked().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getCtrlWidgetType().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getRpaInfo().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getRpaCnclMsg().removeObservers(getViewLifecycleOwner());
    }

    /**
     * Default with no button widget; subclasses may override it.
     */
    public Integer getBtnWidget() {
        return null;
    }

    /**
     * Restarts the 3 s timeout, so repeated calls push the timeout back instead of queuing more.
     */
    public void startLoadingBar() {
        mHandler.removeCallbacks(loadingRunnable);
        mHandler.postDelayed(loadingRunnable, 3000L);
    }

    /**
     * Restarts the duration poll so only one copy of timeDetectRunner is queued.
     */
    public void startNewCountDownTimer() {
        mHandler.removeCallbacks(timeDetectRunner);
        mHandler.post(timeDetectRunner);
    }

    /**
     * Removing the earlier post before re-posting keeps only one delayed check choice pending when
     * commands are resent.
     */
    public void sendPrepareCommand() {
        sendUnlockAndPowerOnCommand();
        mHandler.removeCallbacks(unlockAndPowerOnRunnable);
        mHandler.postDelayed(unlockAndPowerOnRunnable, 600);
    }

    /**
     * Power is sampled before the commands are sent, so the check chosen 600 ms later follows the
     * power state from before the power-on command.
     */
    public void startSysPrepareCheck() {
        AdsLogUtil.d("DEBUG", "startSysPrepareCheck");
        isPowerOn = DataProcessor.getInstance().getBtRawData().isPowerOn();
        updateCheckViewByData(
                PrepareCheckUtils.getInstance().prepareParkInit(RpaState.isParkIn() && isPowerOn));
        sendPrepareCommand();
    }

    /**
     * Dispatches to the park-in or park-out check timer.
     */
    private void startSysPrepareCheck(boolean isPark) {
        if (isPark) {
            startPrepareParkIn();
        } else {
            startPrepareParkOut();
        }
    }

    /**
     * Resets both counters, cancels any running check and runs a 10 s timer at 100 ms ticks. Three
     * ticks in a row outside park-in switch to the park-out check; two passing ticks in a row end
     * the check through startChannelSelected. If the timer runs out, onFinish shows a final
     * evaluation made with false.
     */
    public void startPrepareParkIn() {
        AdsLogUtil.d("DEBUG", "start prepare park in check");
        countParkMode = 0;
        generalPassTime = 0;
        TimeUtil.cancelTimer(mPrepareCheckTimer);
        passDisplayDelayMs = PASS_DISPLAY_DELAY_MS;
        mPrepareCheckTimer = new CountDownTimer(PREPARE_STATUS_CHECK_TIME * 1000L, INTER_VAL) {
            public void onFinish() {
                AdsLogUtil.d("DEBUG", "startPrepareParkIn finish");
                updateCheckViewByData(PrepareCheckUtils.getInstance()
                        .prepareParkIn(DataProcessor.getInstance().getBtRawData(), false));
            }

            public void onTick(long j) {
                // Example: ticks 1, 2 and 3 outside park-in bring countParkMode to 3 and switch; a
                // park-in tick between them resets it to 0.
                if (!RpaState.isParkIn()) {
                    countParkMode++;
                    if (countParkMode >= 3) {
                        TimeUtil.cancelTimer(mPrepareCheckTimer);
                        startPrepareParkOut();
                        return;
                    }
                } else {
                    countParkMode = 0;
                }
                ResultInfo[] resultInfoArr = PrepareCheckUtils.getInstance()
                        .prepareParkIn(DataProcessor.getInstance().getBtRawData(), true);
                boolean isNeedToContinue = ResultInfo.isNeedToContinueCondition(resultInfoArr);
                if (!isNeedToContinue) {
                    generalPassTime++;
                    if (generalPassTime > GENERAL_CHECK_PASS_TIME) {
                        TimeUtil.cancelTimer(mPrepareCheckTimer);
                        startChannelSelected(resultInfoArr, true);
                    }
                } else {
                    generalPassTime = 0;
                }

                updateCheckViewByData(resultInfoArr);
                // Cancelling here also prevents onFinish, so the last shown results stay on
                // screen.
                if (ResultInfo.isInterruptImmediately(resultInfoArr)) {
                    TimeUtil.cancelTimer(mPrepareCheckTimer);
                }
                AdsLogUtil.d(TAG, "startPrepareParkIn, isNeedToContinue: " + isNeedToContinue);
            }
        };
        mPrepareCheckTimer.start();
    }

    /**
     * Park-in shows the results alone; park-out shows them with progress 100 and isParkOut false,
     * so the text comes from the general check path instead of the percent path.
     */
    public void startChannelSelected(ResultInfo[] resultInfoArr, boolean isPark) {
        if (isPark) {
            updateCheckViewByData(resultInfoArr);
        } else {
            updateCheckViewByData(resultInfoArr, 100, false);
        }
    }

    /**
     * Same scheme as the park-in check over 33 s, lowering the check-yes delay to 200 ms. It
     * switches back to park-in only after three ticks in a row that are park-in with power on.
     * ProgressPercent turns the remaining time into the percent shown while checks fail.
     */
    public void startPrepareParkOut() {
        AdsLogUtil.d("DEBUG", "start prepare park out check");
        countParkMode = 0;
        generalPassTime = 0;
        ProgressPercent progressPercent = new ProgressPercent(SYS_RECOVER_WAIT_TIME * 1000L, 0);
        TimeUtil.cancelTimer(mPrepareCheckTimer);
        passDisplayDelayMs = 200L;
        mPrepareCheckTimer =
            new CountDownTimer(SYS_RECOVER_WAIT_TIME * MILLIS_IN_FUTURE, INTER_VAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!RpaState.isParkIn() || !isPowerOn) {
                        countParkMode = 0;
                    } else {
                        countParkMode++;
                        if (countParkMode >= 3) {
                            TimeUtil.cancelTimer(mPrepareCheckTimer);
                            startPrepareParkIn();
                            return;
                        }
                    }
                    ResultInfo[] resultInfoArr =
                        PrepareCheckUtils.getInstance()
                            .prepareParkOut(DataProcessor.getInstance().getBtRawData(), true);
                    boolean isNeedToContinue = ResultInfo.isNeedToContinueCondition(resultInfoArr);
                    // Computed each tick from the time remaining, but only shown on failing ticks.
                    int per = progressPercent.calculatePerCentImpl(millisUntilFinished);
                    // On a passing tick nothing is redrawn; the views change only when the second
                    // pass calls startChannelSelected.
                    if (!isNeedToContinue) {
                        generalPassTime++;
                        if (generalPassTime > GENERAL_CHECK_PASS_TIME) {
                            TimeUtil.cancelTimer(mPrepareCheckTimer);
                            startChannelSelected(resultInfoArr, false);
                        }
                    } else {
                        generalPassTime = 0;
                        // Failing ticks force the second result to CHECK before display, which
                        // relies on prepareParkOut returning at least two entries.
                        resultInfoArr[1].setLevel(ResultLevel.CHECK);
                        updateCheckViewByData(resultInfoArr, per, true);
                        if (ResultInfo.isInterruptImmediately(resultInfoArr)) {
                            TimeUtil.cancelTimer(mPrepareCheckTimer);
                        }
                    }
                }

                // A final evaluation made with false, shown with progress 100 and the non-percent
                // text.
                @Override
                public void onFinish() {
                    ResultInfo[] resultInfoArr =
                            PrepareCheckUtils.getInstance()
                                    .prepareParkOut(DataProcessor.getInstance().getBtRawData(), false);
                    updateCheckViewByData(resultInfoArr, 100, false);
                    AdsLogUtil.d("DEBUG", "startPrepareParkOutGeneral on finish");
                }
            };
        mPrepareCheckTimer.start();
    }

    /**
     * These helpers need root from onCreateView; an id not found in the layout is ignored.
     */
    public void setVisibilityGone(int id) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void setVisibilityVisible(int id) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the image visible and stops any running animation before the new drawable is set.
     */
    public void setImageDrawable(int id, int img) {
        ImageView imageView = root.findViewById(id);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.clearAnimation();
            imageView.setImageDrawable(getResources().getDrawable(img));
        }
    }

    /**
     * This version also makes the text visible; the String version below leaves visibility as it
     * is.
     */
    public void updateTextViewText(int id, int strId) {
        TextView textView = root.findViewById(id);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(strId);
        }
    }

    public void updateTextViewText(int id, String str) {
        TextView textView = root.findViewById(id);
        if (textView != null) {
            textView.setText(str);
        }
    }
}
