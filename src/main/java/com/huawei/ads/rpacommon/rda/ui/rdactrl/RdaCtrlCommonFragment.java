/*
 * Runs the RDA remote-drive control screen as an abstract fragment: subclasses supply the layout,
 * the views and the resource ids, and this class decides what those views show. After the view is
 * created, it builds the view model and observes the shared page state, widget type, gear and RPA
 * info, then lets the subclass finish setup. The view model turns each page state into a widget
 * type. That type is posted through LiveData and applied in a fixed order to the prepare,
 * Bluetooth, control-info and unavailable panels. Entering system-prepare sends the drive start
 * command and then unlock and power-on commands. After a short delay it runs a timed pre-check
 * loop until two consecutive ticks pass, the check is interrupted or the window ends. Timers and
 * the queued prepare start are cleared when the view is destroyed, and a stop-drive command goes
 * out when the activity finishes.
 */
package com.huawei.ads.rpacommon.rda.ui.rdactrl;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.RealTimeData;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.command.pwr.PwrStatus;
import com.huawei.ads.rpacommon.prepare.PrepareCheckUtils;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.prepare.ResultLevel;
import com.huawei.ads.rpacommon.progress.ProgressPercent;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaInfo;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.rpa.ui.utils.ViewUtils;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * T is the concrete view model type; initView casts the result of initMViewModel to T, so a
 * subclass whose T is narrower than the base type must override initMViewModel to return an
 * instance of T.
 */
public abstract class RdaCtrlCommonFragment<T extends RdaCtrlViewModelBase> extends RdaCtrlFragmentBase implements View.OnClickListener {
    /**
     * Repeat count handed to CommandUtils together with the unlock and power-on commands.
     */
    public static final int SEND_COMMAND_TIMES = 3;
    /**
     * Tick interval in milliseconds for the pre-check timer, so the checklist is re-evaluated
     * about ten times a second.
     */
    public static final long INTER_VAL = 100;
    private static final String TAG = "RdaCtrlCommonFragment";
    /**
     * Pre-check window in seconds; multiplied by MILLIS_IN_FUTURE it gives a 33000 ms timer.
     */
    private static final int PREPARE_STATUS_CHECK_TIME = 33;
    /**
     * One second in milliseconds. It scales seconds into timer lengths, serves as the countdown
     * tick interval and turns remaining milliseconds into whole seconds.
     */
    private static final long MILLIS_IN_FUTURE = 1000;
    private static final int COUNT_DOWN_DURATION_1000 = 1000;
    private static final int COUNT_DOWN_DURATION_30 = 30;
    /**
     * Selectors for what each countdown tick does in startCountDownTimer; this class itself only
     * ever starts the text type.
     */
    private static final int COUNT_DOWN_TYPE_BT_LEFT = 0;
    private static final int COUNT_DOWN_TYPE_BT_RIGHT = 1;
    private static final int COUNT_DOWN_TYPE_BLU_TXT = 2;
    /**
     * Number formatted into the reconnect hint when the Bluetooth link is fully disconnected.
     */
    private static final int BLUETOOTH_RECONNECT_DISTANCE = 10;
    /**
     * Delay in milliseconds between sending the unlock and power-on commands and starting the
     * pre-check timer.
     */
    private static final int HANDLER_DELAY_TIME = 600;
    /**
     * The pass counter must exceed this value, so two consecutive passing ticks are needed before
     * the pre-check succeeds.
     */
    private static final int GENERAL_CHECK_PASS_TIME = 1;
    /**
     * Serves both as the 100 percent value shown when the check ends and as the divisor that turns
     * a percent into a fraction for NumberFormat.
     */
    private static final int NUMBER_FORMAT_HUNDRED = 100;
    public T mViewModel;
    public View ctrlView;
    public View prepareView;
    public View ctrlInfo;
    /**
     * Cancelled on every widget change and on view destruction, but never assigned in this class.
     */
    public CountDownTimer selectCountTimer;

    public View unavailableView;
    /**
     * Widget types that show the unavailable panel, mapped to their title and message resources;
     * seeded by initUnavailableWidgetMap.
     */
    public Map<WidgetType, WidgetText> unavailableWidgetMap = new HashMap<>();

    public ListView prepareListView;
    // 自定义PrepareStepAdapter
    public PrepareStepAdapter mPrepareStepAdapter;
    /**
     * Pre-check loop timer; each prepareCheckStart replaces it after clearing the previous one.
     */
    private CountDownTimer mPrepareCheckTimer;
    /**
     * Bluetooth reconnect countdown, replaced by each startCountDownTimer call.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Consecutive passing pre-check ticks; reset to 0 when a run starts and whenever a tick does
     * not pass.
     */
    private int generalPassTime = 0;
    /**
     * A single stored instance, so the delayed post in startPrepareDrive and the removals in
     * startPrepareDrive and onDestroyView all refer to the same callback.
     */
    public Runnable unlockAndPowerOnRunnable = () -> startPrepareCheckAndLog();
    public List<ResultInfo> mPrepareList = new ArrayList<>();

    /**
     * Returns the widget's own description, except for the three driving types while RealTimeData
     * reports mechanical parking confirmation, where the mixed-slot message replaces it.
     */
    private String getText(WidgetType widgetType, WidgetText widgetText) {
        String text = getString(widgetText.getDescText());

        switch (widgetType) {
            case WIDGET_TYPE_DRIVE_VALID:
            case WIDGET_TYPE_DRIVING_FORWARD:
            case WIDGET_TYPE_DRIVING_BACK:
                if (RealTimeData.isMechanicalParkingConfirm()) {
                    text = getString(R.string.rda_slot_source_mixed_msg);
                }
                break;

            default:
                break;
        }
        return text;
    }

    /**
     * Order matters here. The subclass views are fetched before anything touches them. The view
     * model must exist before its widget texts are built and observers attached. Old observers are
     * removed first so a recreated view does not register twice, and additionalOperate runs last
     * on a fully wired page.
     */
    private void initView() {
        ctrlView = getCtrlView();
        // One-shot layout listener: after the first layout pass it passes the control view, root
        // and the activity to ViewUtils, then unregisters itself so later layouts do not repeat
        // the call.
        ctrlView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                ViewUtils.matchViewLayoutFullScreen(
                                        ctrlView, root, getActivity(), false, 2);
                                ctrlView.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                            }
                        });

        prepareView = getPrepareView();
        ctrlInfo = getCtrlInfoView();
        // 初始化默认的状态描述map
        initUnavailableWidgetMap();
        unavailableView = getUnavailableView();
        // Stays hidden until updateUnavailableWidget meets a widget type present in
        // unavailableWidgetMap.
        unavailableView.setVisibility(View.GONE);
    /*
    1、初始化绑定老的和新的widget 控件
    2、添加数据变化监听
    */
        mViewModel = (T)initMViewModel();

        // 初始化widget map
        mViewModel.initWidgetText();
        // 初始化pause reason
        mViewModel.initWidgetTextByPauseReason();

        // add observer
        removeObservers();
        // Both the view model's observers and this fragment's are bound to the view lifecycle, so
        // they stop delivering once the view is destroyed.
        mViewModel.addObservers(getViewLifecycleOwner());
        addObservers(getViewLifecycleOwner());
        mViewModel.initLiveData();

        additionalOperate();
    }

    /**
     * The default returns the base view model, scoped to this fragment through ViewModelProvider.
     */
    public RdaCtrlViewModelBase initMViewModel() {
        return new ViewModelProvider((this)).get(RdaCtrlViewModelBase.class);
    }

    /**
     * Subclass hook, run at the end of initView after observers are attached and initLiveData has
     * run.
     */
    public abstract void additionalOperate();

    /**
     * 页面初始化 状态信息描述默认为 空 的状态描述map
     */
    public void initUnavailableWidgetMap() {
        // Only the system-error type is seeded, so by default that is the only widget type that
        // shows the unavailable panel.
        unavailableWidgetMap.put(WidgetType.WIDGET_TYPE_UNAVAILABLE_SYS_ERROR, new WidgetText(R.string.rda_unavailable_title, R.string.rda_unavailable_msg_v1));
    }

    /**
     * Page state changes go through applyPageState, which posts a widget type that the second
     * observer applies via updateWidget; gear and RPA info updates are handled on their own.
     */
    public void addObservers(LifecycleOwner lifecycleOwner) {
        RdaObserverManager.getInstance().getRdaPageState().observe(lifecycleOwner, (Observer<RdaPageState>)rdaPageState ->
            {
                applyPageState(rdaPageState);
            }
        );
        mViewModel.getWidgetType().observe(lifecycleOwner, new Observer<WidgetType>() {
            @Override
            public void onChanged(WidgetType widgetType) {
                updateWidget(widgetType);
            }
        });

        CoreObserverManager.getInstance().getGear().observe(lifecycleOwner, new Observer<Gear>() {
            @Override
            public void onChanged(Gear gear) {
                updateGear(gear);
            }
        });

        CoreObserverManager.getInstance().getRpaInfo().observe(lifecycleOwner, (Observer<RpaInfo>) values -> {
                onRpaInfoChanged(values);
            });
    }

    /**
     * onCreateView
     * @param inflater       布局填充器
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        AdsLogUtil.i(TAG, "onCreateView");
        // root is an inherited field, and updateWidget ignores updates while it is still null.
        root = initRootView(inflater, container);
        return root;
    }

    public abstract View initRootView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdsLogUtil.i(TAG, "onViewCreated");
        // Runs on every view creation, so a recreated view gets fresh view references, view model
        // bindings and observers.
        initView();
    }

    /**
     * onDestroyView
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdsLogUtil.d("RdaCtrlFragment", "onDestroyView");
        // All timers and the queued prepare start hold callbacks that touch views, so they are
        // cleared when the view is destroyed.
        clearCountDownTimer(mPrepareCheckTimer);
        clearCountDownTimer(mCountDownTimer);
        clearCountDownTimer(selectCountTimer);
        mHandler.removeCallbacks(unlockAndPowerOnRunnable);
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        // Observers are dropped here only when the activity is really finishing. Otherwise they
        // are removed together with the fragment's view lifecycle.
        if (getActivity().isFinishing()) {
            removeObservers();
            mViewModel.removeObservers(this);
        }
        super.onPause();
    }

    /**
     * Uses getViewLifecycleOwner, which the platform only provides while a view exists. initView
     * also calls it so observers from an earlier view do not stay attached.
     */
    public void removeObservers() {
        AdsLogUtil.i(TAG, "removeObservers");
        mViewModel.removeObservers(getViewLifecycleOwner());
        mViewModel.getWidgetType().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getGear().removeObservers(getViewLifecycleOwner());
        RdaObserverManager.getInstance().getRdaPageState().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getRpaInfo().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onClick(View view) {
        // Clicks from views without an id are ignored. Only the retry button, which
        // updatePrepareWidget wires up in the warned prepare state, feeds BUTTON_YES into the page
        // state machine.
        int vId = view.getId();
        if (vId == View.NO_ID) {
            return;
        }
        if (vId == getBtnRetryId()) {
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.BUTTON_YES);
            return;
        }
    }

    public abstract Integer getBtnRetryId();

    /**
     * onStop
     */
    @Override
    public void onStop() {
        super.onStop();
        // On finish, every pending message and callback on the inherited handler is dropped,
        // including a queued pre-check start, before the drive stop command is sent.
        if (getActivity().isFinishing()) {
            // 退出时发送停止指令
            AdsLogUtil.i(TAG, "onStop finishing");
            mHandler.removeCallbacksAndMessages(null);
            stopDriveCommand();
        }
    }

    //<editor-fold desc="updateWidget">

    void applyPageState(RdaPageState pageState) {
        // A null page state posts WIDGET_TYPE_NONE. In updateWidget that type hits the default
        // branches, hiding the prepare, control-info and Bluetooth-loss views and dismissing the
        // dialog.
        WidgetType widgetType = WidgetType.WIDGET_TYPE_NONE;
        if (pageState != null) {
            // The main mapping runs first and its result is the input to the second, which can
            // keep or replace it.
            widgetType = mViewModel.actByRdaPageStateMain(pageState, widgetType);
            widgetType = mViewModel.actByRdaPageStateEtc(pageState, widgetType);
        }
        // postValue hands the value over asynchronously to the main thread, so updateWidget runs
        // after this method returns, while the gear animation below changes at once.
        mViewModel.getWidgetType().postValue(widgetType);
        // The state is passed in, but the animation choice is made from
        // RdaObserverManager.isRdaPageDrivingState.
        updateAniByRdaPageSate(pageState);
    }

    /**
     * 定时刷新数据，更新界面
     */
    private void startPrepareCheckAndLog() {
        // Reached through unlockAndPowerOnRunnable, 600 ms after the unlock and power-on commands
        // were sent.
        prepareCheckStart();
        AdsLogUtil.i(TAG, "startPrepareDrive finish");
    }

    /**
     * Static, so it works only from shared singletons. It acts only in STANDBY outside a driving
     * state and runs a first-stage check. The first non-PASS result found while the RDA button is
     * not held sends RE_CHECK_NO once and stops the loop; if the button is held, the loop sends
     * nothing.
     */
    public static void onRpaInfoChanged(RpaInfo rpaInfo) {
        RdaPageState rdaSate = RdaObserverManager.getInstance().getRdaPageState().getValue();
        if (!Objects.equals(RdaPageState.STANDBY, rdaSate) || RdaObserverManager.isRdaStateDrivingState()) {
            return;
        }
        // 准备阶段检查非手动模式下直接不通过进行处理
        ResultInfo[] prepareCheckResult = PrepareCheckUtils.getInstance().prepareDrive(DataProcessor.getInstance().getBtRawData(), false);
        for (ResultInfo resultInfo : prepareCheckResult) {
            if (!resultInfo.getLevel().equals(ResultLevel.PASS) && !VariableUtil.isIsRdaButtonDown()) {
                RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RE_CHECK_NO);
                return;
            }
        }
    }

    private void prepareCheckStart() {
        AdsLogUtil.i(TAG, "prepareCheckStart");
        generalPassTime = 0;
        // Progress spans the full 33000 ms window, starting from 0.
        ProgressPercent progressPercent = new ProgressPercent(PREPARE_STATUS_CHECK_TIME * MILLIS_IN_FUTURE, 0);
        // Cancels any earlier run so only one pre-check timer ticks at a time.
        clearCountDownTimer(mPrepareCheckTimer);
        // 接收准备结果 通知ui界面刷新
        mPrepareCheckTimer = new CountDownTimer(
            PREPARE_STATUS_CHECK_TIME * MILLIS_IN_FUTURE, INTER_VAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Second-stage check on every tick; a null or empty result skips the tick and
                // leaves the pass counter unchanged.
                ResultInfo[] prepareCheckResult =
                    prepareCheck(DataProcessor.getInstance().getBtRawData(), true);
                    if (prepareCheckResult == null || prepareCheckResult.length == 0) {
                        return;
                    }
                boolean isNeedToContinue =
                        ResultInfo.isNeedToContinueCondition(prepareCheckResult);
                int percent = progressPercent.calculatePerCentImpl(millisUntilFinished);
                if (!isNeedToContinue) {
                    // 全部预检查通过，再次进行校验
                    generalPassTime++;
                    // The first passing tick sets the counter to 1, which is not greater than 1.
                    // The next consecutive pass makes it 2, so the timer is cleared and a
                    // first-stage result is rendered as the 100 percent success view.
                    if (generalPassTime > GENERAL_CHECK_PASS_TIME) {
                        clearCountDownTimer(mPrepareCheckTimer);
                        RealTimeData.setFromPrepare(true);
                        updateWhenPrepareSuccess(prepareCheck(DataProcessor.getInstance().getBtRawData(), false));
                    }
                } else {
                    // 预检查未全部通过，再次进行校验
                    generalPassTime = 0;
                    // 第二项的状态设置为检查中
                    prepareCheckResult[1].setLevel(ResultLevel.CHECK);
                    // Index 1 is forced to CHECK before rendering, so the result array must hold
                    // at least two entries; true is passed on to the general check as its stop
                    // flag.
                    updateCheckViewByData(prepareCheckResult, false, percent, true);
                    // 预处理检查存在不通过,直接终止时间，提示重新开始
                    if (ResultInfo.isInterruptImmediately(prepareCheckResult)) {
                        // CountDownTimer.cancel does not call onFinish, so an interrupted run
                        // keeps its last rendered state and skips the 100 percent refresh.
                        TimeUtil.cancelTimer(mPrepareCheckTimer);
                    }
                    AdsLogUtil.i(TAG, "prepareCheckStart, isNeedToContinue: " + isNeedToContinue);
                }
            }

            @Override
            public void onFinish() {
                // Runs only if the timer is not cancelled before the 33 s window ends. It renders
                // every item with checkAll true at 100 percent and a false stop flag.
                updateCheckViewByData(prepareCheck(
                                DataProcessor.getInstance().getBtRawData(), false),
                        true, NUMBER_FORMAT_HUNDRED, false);
                AdsLogUtil.i(TAG, "prepareCheckStart finish");
            }
        }.start();
    }

    //</editor-fold>

    //<editor-fold desc="预检查 动画">

    public void updateCheckViewByData(ResultInfo[] prepareCheckResult, boolean checkAll, int progPer, boolean flag) {
        // Null or empty results leave both the checklist and the percentage text untouched.
        if (prepareCheckResult == null || prepareCheckResult.length == 0) {
            return;
        }
        updateCheckViewByData(prepareCheckResult, checkAll);
        addPercentageToPrepare(progPer, flag);
    }

    public abstract void updateCheckViewByData(ResultInfo[] prepareCheckResult, boolean checkAll);

    /**
     * Success path: renders all items at 100 percent, with the same empty-input guard as the tick
     * path.
     */
    public void updateWhenPrepareSuccess(ResultInfo[] prepareCheckResult) {
        if (prepareCheckResult == null || prepareCheckResult.length == 0) {
            return;
        }
        updateCheckViewByData(prepareCheckResult, true, NUMBER_FORMAT_HUNDRED, false);
    }

    /**
     * Loads the subclass's animation resource and gives it a decelerating interpolator before
     * starting it on the gear circle view.
     */
    private void startCircleAni() {
        View circleView = getGearCircleView();
        Animation rotateAnimation =
                AnimationUtils.loadAnimation(getActivity(), getGearCircleAni());
        rotateAnimation.setInterpolator(getActivity(), android.R.anim.decelerate_interpolator);
        circleView.startAnimation(rotateAnimation);
    }

    //</editor-fold>

    private void startCountDownTimer(int id, int num, int type) {
        clearCountDownTimer(mCountDownTimer);
        // 倒计时
        mCountDownTimer =
                new CountDownTimer(
                        num * COUNT_DOWN_DURATION_1000,
                        MILLIS_IN_FUTURE) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 倒计时进度换算
                        long countDownTime = millisUntilFinished / MILLIS_IN_FUTURE;
                        // Remaining time is cut to whole seconds: a tick with 29998 ms left on a
                        // 30-second run shows 29. The id argument is used only by the left-button
                        // type.
                        switch (type) {
                            case COUNT_DOWN_TYPE_BT_LEFT:
                                countdownLeftOperate(id);
                                break;
                            case COUNT_DOWN_TYPE_BT_RIGHT:
                                countdownRightOperate();
                                break;
                            case COUNT_DOWN_TYPE_BLU_TXT:
                                countdownTextOperate(
                                        getString(R.string.count_down_time, countDownTime));
                                break;
                            default:
                                break;
                        }
                    }

                    // Nothing happens at the end, so the text from the last tick stays on screen.
                    @Override
                    public void onFinish() {
                    }
                };
        mCountDownTimer.start();
    }

    public abstract void countdownLeftOperate(int id);

    public abstract void countdownTextOperate(String countDownStr);

    public abstract void countdownRightOperate();

    /**
     * Clears both the view animation and any property animator; an exception is logged rather than
     * thrown to the caller.
     */
    private void stopCircleAni() {
        View circleView = getGearCircleView();
        try {
            circleView.clearAnimation();
            circleView.animate().cancel();
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "stopDotLoadingAnimError:" + e.getMessage());
        }
    }

    /**
     * Driving states get the enabled background and a running animation; every other state gets
     * the disabled background with animations cleared.
     */
    private void updateAniByRdaPageSate(RdaPageState actEtc) {
        View gearView = getGearCircleView();
        if (RdaObserverManager.isRdaPageDrivingState()) {
            gearView.setBackgroundResource(getShapeCircleEnable());
            startCircleAni();
            return;
        }
        gearView.setBackgroundResource(getShapeCircleUnEnable());
        stopCircleAni();
    }

    public abstract Integer getGearCircleAni();

    public abstract View getGearCircleView();

    public abstract Integer getShapeCircleEnable();

    public abstract Integer getShapeCircleUnEnable();

    public abstract View getCtrlView();

    public abstract View getPrepareView();

    public abstract View getCtrlInfoView();

    /**
     * The listed types show the control-info panel, with its title and a description resolved
     * through getText; every other type hides it.
     */
    private void updateCtrlInfo(WidgetType type) {
        switch (type) {
            case WIDGET_TYPE_CANNOT_CONNECT:
            case WIDGET_TYPE_DRIVE_VALID:
            case WIDGET_TYPE_DRIVING_FORWARD:
            case WIDGET_TYPE_DRIVING_BACK:
            case WIDGET_TYPE_INTERRUPT_BY_CAR:
            case WIDGET_TYPE_INTERRUPT_BY_BARRIER:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_STEERING_WHEEL_OPEN:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS:
            case WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN:
            case WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN:
            case WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED:
                ctrlInfo.setVisibility(View.VISIBLE);
                WidgetText widgetText = mViewModel.getWidgetTextOrDefault(type);
                updateTextViewText(getCtrlTitleId(), widgetText.getTitleText());
                updateTextViewText(getCtrlDescId(), getText(type, widgetText));
                break;

            default:
                ctrlInfo.setVisibility(View.GONE);
                break;
        }
    }

    public abstract Integer getCtrlTitleId();

    public abstract Integer getCtrlDescId();

    /**
     * A null gear is logged and ignored, so the previous gear text stays.
     */
    void updateGear(Gear value) {
        if (value == null) {
            AdsLogUtil.w(TAG, "rda update gear info value is null");
            return;
        }
        updateTextViewText(getGearStateId(), value.getIcon());
    }

    public abstract Integer getGearStateId();

    /**
     * SYS_PREPARE shows the panel without retry and starts the pre-check sequence. WARNED shows
     * retry, FAILED shows the panel without retry, and every other type hides both.
     */
    private void updatePrepareWidget(WidgetType type) {
        Button btnRetry = getPrepareBtnRetry();
        switch (type) {
            case WIDGET_TYPE_SYS_PREPARE:
                prepareView.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                // 开始进行预检查动画效果演示
                startSysPrepareCheck();
                break;
            case WIDGET_TYPE_SYS_PREPARE_WARNED:
                prepareView.setVisibility(View.VISIBLE);
                if (btnRetry != null) {
                    btnRetry.setVisibility(View.VISIBLE);
                    // Attaches this fragment as listener only once, even when the warned state
                    // repeats.
                    if (!btnRetry.hasOnClickListeners()) {
                        btnRetry.setOnClickListener(this);
                    }
                }
                break;
            case WIDGET_TYPE_SYS_PREPARE_FAILED:
                prepareView.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                break;
            default:
                prepareView.setVisibility(View.GONE);
                btnRetry.setVisibility(View.GONE);
                break;
        }
    }

    public abstract Button getPrepareBtnRetry();

    void updateWidget(WidgetType type) {
        if (root == null) return;
        AdsLogUtil.i(TAG, "updateWidgetByData modelValue: " + type.name());
        // HOME returns before any timer is cancelled, so running countdowns continue.
        if (type == WidgetType.WIDGET_TYPE_HOME) {
            return;
        }
        // 取消所有定时
        TimeUtil.cancelTimer(mCountDownTimer);
        // Only the two countdowns are cancelled; the pre-check timer keeps running across widget
        // changes.
        TimeUtil.cancelTimer(selectCountTimer);
        // 发送start指令
        sendDriveStartCommand(type);
        // 准备状态信息更新
        updatePrepareWidget(type);
        // 蓝牙异常
        updateBlueToothException(type);
        // 控制状态信息更新
        updateCtrlInfo(type);
        // 更新异常状态信息
        updateUnavailableWidget(type);
    }

    /**
     * Only SYS_PREPARE sends DRIVING_START, on the command fetched by key from CommandUtils.
     */
    public void sendDriveStartCommand(WidgetType widgetType) {
        if (WidgetType.WIDGET_TYPE_SYS_PREPARE.equals(widgetType)) {
            // 发送BLE-RPA指令开始命令
            DriveCmd driveCmd = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
            driveCmd.startSend(DriveOperation.DRIVING_START);
        }
    }

    private void updateBlueToothException(WidgetType type) {
        Integer id = getWidgetExceptionLossBluetoothId();
        switch (type) {
            case WIDGET_TYPE_CANNOT_CONNECT:
                // Starts a 30-second countdown whose ticks pass the formatted remaining seconds to
                // countdownTextOperate.
                startCountDownTimer(R.string.title_retry_connect, COUNT_DOWN_DURATION_30,
                        COUNT_DOWN_TYPE_BLU_TXT);
                if (getBluetoothDialog() == null) {
                    AdsLogUtil.w(TAG, "updateBlueToothException WIDGET_TYPE_CANNOT_CONNECT dialog is null.");
                    // This return leaves only this method; updateWidget still goes on to the
                    // control-info and unavailable panels.
                    return;
                }
                // A fully disconnected link shows the distance hint formatted with 10; any other
                // status gets the weak-link text.
                if (BluetoothManager.getInstance().getBluetoothStatus()
                        == BluetoothStatus.DISCONNECT) {
                    getBluetoothDialog()
                            .setDescTxt(
                                    getString(
                                            R.string.desc_retry_connect,
                                            BLUETOOTH_RECONNECT_DISTANCE));
                } else {
                    getBluetoothDialog()
                            .setDescTxt(getString(R.string.desc_retry_connect_weak));
                }
                getBluetoothDialog().show();
                break;
            case WIDGET_TYPE_BLUETOOTH_LOSS:
                // Shows the loss indicator and leaves the dialog as it is.
                setVisibilityVisible(id);
                break;
            default:
                setVisibilityGone(id);
                if (getBluetoothDialog() == null) {
                    AdsLogUtil.w(TAG, "updateBlueToothException default dialog is null.");
                    return;
                }
                getBluetoothDialog().dismiss();
                break;
        }
    }

    public abstract Integer getWidgetExceptionLossBluetoothId();

    public abstract BluetoothConnectDialog getBluetoothDialog();

    //</editor-fold>

    //<editor-fold desc="退出时，发送停止指令">

    public void stopDriveCommand() {
        // Uses the same command key as the start command, so start and stop go to the same command
        // object.
        DriveCmd driveCmd = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
        driveCmd.stopSend();
    }

    //</editor-fold>

    public void updateUnavailableWidget(WidgetType widgetType) {
        // Hidden first, so any type missing from the map leaves the panel hidden.
        unavailableView.setVisibility(View.GONE);
        if (unavailableWidgetMap.containsKey(widgetType)) {
            TextView title = getUnavailableWidgetTitle();
            TextView msg = getUnavailableWidgetMsg();
            title.setText(unavailableWidgetMap.get(widgetType).getTitleText());
            msg.setText(unavailableWidgetMap.get(widgetType).getDescText());
            unavailableView.setVisibility(View.VISIBLE);
        }
    }

    public abstract TextView getUnavailableWidgetMsg();
    public abstract TextView getUnavailableWidgetTitle();
    public abstract View getUnavailableView();

    //<editor-fold desc="准备">

    public void startPrepareDrive() {
        // Commands go out first and the pre-check starts 600 ms later. Removing the pending
        // callback before posting keeps a single queued start, and a repeat call restarts the
        // delay.
        sendUnlockAndPowerCommand();
        mHandler.removeCallbacks(unlockAndPowerOnRunnable);
        mHandler.postDelayed(unlockAndPowerOnRunnable, HANDLER_DELAY_TIME);
    }

    /**
     * 起动准备，发送解锁指令与上下电指令
     */
    public void sendUnlockAndPowerCommand() {
        CommandUtils.getInstance()
                .sendUnlockCommand(getUnLockStatus(), SEND_COMMAND_TIMES);
        CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), SEND_COMMAND_TIMES);
    }

    public void startSysPrepareCheck() {
        AdsLogUtil.i(TAG, "startSysPrepareCheck");
        // The initial results are rendered before any command is sent, so the checklist appears
        // right away.
        updateCheckViewByData(prepareStartCheck(), false);
        startPrepareDrive();
    }

    /**
     * 预检查方法：启动准备时的初始检查结果
     */
    public ResultInfo[] prepareStartCheck() {
        return PrepareCheckUtils.getInstance().prepareDriveInit();
    }

    /**
     * 预检查方法：自动更新界面UI控件
     */
    public ResultInfo[] prepareCheck(BtRawData btRawData, boolean isCheckSecond) {
        // isCheckSecond is true on ticks, false for the success and timeout renders and for
        // onRpaInfoChanged.
        return PrepareCheckUtils.getInstance().prepareDrive(btRawData, isCheckSecond);
    }

    public abstract void updateSecondValue(String second);

    /**
     * 预检查方法：预检查时更新显示具体百分比
     * @param checkSecond 检查进度百分比
     */
    public void addPercentageToPrepare(int checkSecond, boolean isStopCheck) {
        // A null general result leaves the text unchanged. isStopCheck comes straight from the
        // caller's flag.
        ResultInfo resultInfo =
                PrepareCheckUtils.getInstance()
                        .checkDriveGeneral(DataProcessor.getInstance().getBtRawData(), isStopCheck);
        if (resultInfo == null) {
            return;
        }
        int curDesc = resultInfo.getDesc();
        String checkDesc = getResources().getString(curDesc);
        // For the checking and success-100 descriptions the percent is inserted into the string:
        // 45 becomes 0.45f and formats as 45% in an English locale. Any other description is shown
        // as plain resource text.
        if (resultInfo.getDesc() == R.string.prepare_general_rda_checking) {
            checkDesc =
                    getResources()
                            .getString(
                                    R.string.prepare_general_rda_checking_percent,
                                    NumberFormat.getPercentInstance()
                                            .format((float) checkSecond / NUMBER_FORMAT_HUNDRED));
        } else if (resultInfo.getDesc() == R.string.prepare_general_rda_check_success_100) {
            checkDesc =
                    getResources()
                            .getString(
                                    R.string.prepare_general_rda_check_success_100,
                                    NumberFormat.getPercentInstance()
                                            .format((float) checkSecond / NUMBER_FORMAT_HUNDRED));
        }
        // The final text goes to the subclass, which decides where it is shown.
        updateSecondValue(checkDesc);
    }

    //</editor-fold>
}
