/*
 * Abstract remote-driving activity: it places three fragments into their containers, observes page
 * state, pause, cancel and remaining-distance LiveData, and turns car-side stop events into a stop
 * reason plus a dialog. Pause messages, cancel messages, and a remaining distance that falls to
 * zero set pauseReason and drive the page FSM with DRIVE_STOP_BY_CAR. Page-state updates observed
 * from RdaObserverManager reach handleRdaPageState; for STOP_BY_CAR it picks the dialog text by
 * pauseReason, mostly from stopDialogMap. STANDBY resets pauseReason to NORMAL, and HOME stops the
 * drive command, sends exit, and finishes after 300 ms. Subclasses supply the fragments, command
 * setup and dialogs.
 */
package com.huawei.ads.rpacommon.rda.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.RealTimeData;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.StopPauseReason;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rda.ui.rdabase.RdaBaseCommonFragment;
import com.huawei.ads.rpacommon.rda.ui.rdacar.RdaCarCommonFragment;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlCommonFragment;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.rpacommon.version.MdcVersion;
import com.huawei.ads.rpacommon.version.VersionFeatureUtils;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class RdaActivityCommonBase extends RdaActivityCommon {
    private static final String TAG = "RdaActivityCommonBase";

    private static final long EXIT_CONFORM_TIME_MS = 2000;

    /**
     * Delay in milliseconds between sending DRIVING_EXIT in stopRdaCommand and finishing the
     * activity.
     */
    private static final long DELAY_TIME = 300L;

    /**
     * The three fragment fields are set by the subclass in initFragment; renderUI finishes the
     * activity if any of them is still null. After a state restore they stay null, because
     * renderUI returns before initFragment.
     */
    public RdaBaseCommonFragment mRdaBaseFragment;

    public RdaCarCommonFragment mRdaCarFragment;

    public RdaCtrlCommonFragment mRdaCtrlFragment;

    /**
     * Last positive remaining distance seen while driving. When the distance later reads zero,
     * this value decides whether the stop was expected (at most 1.0) or abrupt (above 1.0).
     */
    public float tempRemainDistance;

    /**
     * When true at the next STANDBY and the raw data's parkPatternSelect is 1, standByHandler
     * shows confirmRdaDialog; every STANDBY resets it to false.
     */
    public boolean isNeedRpaConfirm = false;

    /**
     * Page state from the previous handleRdaPageState call, compared against the incoming state
     * before it is overwritten.
     */
    public RdaPageState currentPageState;

    /**
     * Chosen by the pause, cancel and distance handlers, and read by showRdaStopDialog to choose
     * the dialog.
     */
    public StopPauseReason pauseReason = StopPauseReason.NORMAL;

    /**
     * Reason-to-message table filled in initData. STOP_BY_DOOR_OPEN and STOP_BY_SYS_ERROR have no
     * entry; showRdaStopDialog uses fixed strings for them.
     */
    private final Map<StopPauseReason, String> stopDialogMap = new HashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Together with isMayBackwardIgnore, it is set by handleRdaPageState when the state moves from
     * FORWARD (or BACKWARD) to STOP_BY_CAR; at most one of the two is true.
     */
    public boolean isMayForwardIgnore = false;

    public boolean isMayBackwardIgnore = false;

    /**
     * onCreate sets this to false through setShowRdaBarrierConfirm. When true, and the MDC
     * interface version satisfies 2.0, a barrier stop returns to standby without a dialog.
     */
    public boolean isShowRdaBarrierConfirm = false;

    /**
     * Both flags are cleared and recomputed on each remaining-distance update received in real
     * driving state.
     */
    public boolean isReallyReachDistanceLimit = false;

    public boolean isRemainDistanceChangedUnnormal = false;

    public abstract void initFragment();

    public abstract void initCommandUtil();

    public abstract void stopDialogOneBtn(String content, RdaPageAction rdaPageAction);

    public abstract void confirmRdaDialog();

    public abstract void confirmExitDialog();

    private void initData() {
        // Messages are resolved once here, at creation, so they follow the locale active at that
        // time.
        stopDialogMap
                .put(StopPauseReason.STOP_BY_LIMIT,
                        getString(R.string.rda_stop_msg_v1, 10));
        stopDialogMap
                .put(StopPauseReason.STOP_BY_WRONG_REMAIN_DISTANCE_LIMIT, getString(R.string.rda_stop_msg_v5));
        stopDialogMap.put(StopPauseReason.STOP_BY_CAR_OPERATION, getString(R.string.rda_stop_msg_v2));
        stopDialogMap.put(StopPauseReason.STOP_BY_BARRIER, getString(R.string.rda_barrier_msg));
        stopDialogMap.put(StopPauseReason.STOP_BY_P_EPB, getString(R.string.widget_info_interrupt_by_car_p_epb));
        stopDialogMap
                .put(StopPauseReason.STOP_BY_ACCELERATOR, getString(R.string.widget_info_interrupt_by_car_accelerator));
        stopDialogMap.put(StopPauseReason.STOP_BY_WHEEL, getString(R.string.widget_info_interrupt_by_car_wheel));
        stopDialogMap.put(StopPauseReason.STOP_BY_CHARGING_COVER_OPEN,
                getString(R.string.widget_info_interrupt_by_cncl_charging_cover_open));
        stopDialogMap.put(StopPauseReason.STOP_BY_WARN_RAMP_OVERRUN,
                getString(R.string.widget_info_interrupt_by_warn_ramp_overrun));
        stopDialogMap.put(StopPauseReason.STOP_BY_GEAR, getString(R.string.widget_info_interrupt_by_car_gear));
        stopDialogMap.put(StopPauseReason.STOP_BY_BRAKE, getString(R.string.widget_info_interrupt_by_car_brake_pedal));
        stopDialogMap.put(StopPauseReason.STOP_BY_REARVIEW_MIRROR,
                getString(R.string.widget_title_park_close_rearview_mirror_failed));
    }

    private void initView() {
        // Command setup runs first; sendExitRpaCommand then only clears the command queue.
        initCommandUtil();
        initData();
        sendExitRpaCommand();
    }

    /**
     * The two static handlers are entry points used by the LiveData observers; each forwards to
     * the matching private apply method.
     */
    public static void handleRpaPauseMsg(RdaActivityCommonBase base, RpaPause rpaPauseMsg) {
        base.applyRpaPause(rpaPauseMsg);
    }

    public static void handleRpaCnclMsg(RdaActivityCommonBase base, RpaCncl rpaCnclMsg) {
        base.applyRpaCncl(rpaCnclMsg);
    }

    /**
     * 数据处理
     *
     * @param remainDistance 剩余距离
     */
    private void applyRemainDistance(Float remainDistance) {
        // Updates outside real driving state are ignored and leave the flags and
        // tempRemainDistance unchanged.
        if (RdaObserverManager.isRealRdaDrivingState()) {
            isReallyReachDistanceLimit = false;
            isRemainDistanceChangedUnnormal = false;
            // Zero and negative readings do not replace the stored value. For example, 0.8
            // followed by 0 sets isReallyReachDistanceLimit; 3.5 followed by 0 sets
            // isRemainDistanceChangedUnnormal; with no positive reading yet (stored 0), neither
            // flag is set.
            if (remainDistance > 0.0) {
                tempRemainDistance = remainDistance;
            }
            if (remainDistance == 0.0) {
                if (tempRemainDistance <= 1.0F && tempRemainDistance > 0) {
                    isReallyReachDistanceLimit = true;
                    AdsLogUtil.i("DEBUG", "rda reach remain distance limit.");
                } else if (tempRemainDistance > 1.0F) {
                    isRemainDistanceChangedUnnormal = true;
                    AdsLogUtil.i("DEBUG", "rda remain distance anomaly becomes zero.");
                }
            }
            DriveCmd command = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
            // The flags are still recorded, but if the drive command is missing or is ignoring the
            // limit, no stop is triggered.
            if (command == null || command.isIgnoreLimit()) {
                return;
            }
            if (isReallyReachDistanceLimit) {
                pauseReason = StopPauseReason.STOP_BY_LIMIT;
                RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_STOP_BY_CAR);
            } else if (isRemainDistanceChangedUnnormal) {
                pauseReason = StopPauseReason.STOP_BY_WRONG_REMAIN_DISTANCE_LIMIT;
                RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_STOP_BY_CAR);
            }
        }
    }

    private void applyRpaCncl(RpaCncl rpaCnclMsg) {
        // Only non-NONE cancels received in a driving state count. The checks run in order and the
        // last match wins, so a specific warning overrides STOP_BY_SYS_ERROR. If nothing matches,
        // pauseReason keeps its previous value, but the stop is still triggered.
        if (RdaObserverManager.isRdaStateDrivingState() && rpaCnclMsg != RpaCncl.NONE) {
            if (RpaCncl.isErrorCncl(rpaCnclMsg)) {
                pauseReason = StopPauseReason.STOP_BY_SYS_ERROR;
            }
            if (RpaCncl.WARN_DOOR_OPEN == rpaCnclMsg) {
                pauseReason = StopPauseReason.STOP_BY_DOOR_OPEN;
            }
            if (RpaCncl.WARN_FRONT_OPEN == rpaCnclMsg) {
                pauseReason = StopPauseReason.STOP_BY_DOOR_OPEN;
            }
            if (RpaCncl.WARN_REAR_OPEN == rpaCnclMsg) {
                pauseReason = StopPauseReason.STOP_BY_DOOR_OPEN;
            }
            if (RpaCncl.WARN_STEERING_WHEEL_OPEN == rpaCnclMsg) {
                pauseReason = StopPauseReason.STOP_BY_WHEEL;
            }
            if (RpaCncl.CNCL_CHARGING_COVER_OPEN == rpaCnclMsg) {
                pauseReason = StopPauseReason.STOP_BY_CHARGING_COVER_OPEN;
            }
            if (RpaCncl.WARN_RAMP_OVERRUN == rpaCnclMsg) {
                pauseReason = StopPauseReason.STOP_BY_WARN_RAMP_OVERRUN;
            }
            if (RpaCncl.WARN_COMBINATION_INTERVENTION == rpaCnclMsg) {
                pauseReason = StopPauseReason.STOP_BY_CAR_OPERATION;
            }
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_STOP_BY_CAR);
        }
    }

    private void applyRpaPause(RpaPause rpaPauseMsg) {
        if (RdaObserverManager.isRdaStateDrivingState() && rpaPauseMsg != RpaPause.NONE) {
            // Any non-barrier pause first becomes STOP_BY_CAR_OPERATION, and the later checks
            // narrow it. For example, PARK_BRAKE first gives CAR_OPERATION, then STOP_BY_BRAKE.
            if (RpaPause.PARK_BARRIER == rpaPauseMsg) {
                pauseReason = StopPauseReason.STOP_BY_BARRIER;
            } else {
                pauseReason = StopPauseReason.STOP_BY_CAR_OPERATION;
            }
            if (RpaPause.PARK_ACCELERATOR == rpaPauseMsg) {
                pauseReason = StopPauseReason.STOP_BY_ACCELERATOR;
            }
            if (RpaPause.PARK_BRAKE == rpaPauseMsg) {
                pauseReason = StopPauseReason.STOP_BY_BRAKE;
            }
            if (RpaPause.PARK_GEAR == rpaPauseMsg) {
                pauseReason = StopPauseReason.STOP_BY_GEAR;
            }
            if (RpaPause.PARK_P_EPB == rpaPauseMsg) {
                pauseReason = StopPauseReason.STOP_BY_P_EPB;
            }
            if (RpaPause.PARK_PAUSE_DOOR_COVERS == rpaPauseMsg) {
                pauseReason = StopPauseReason.STOP_BY_DOOR_OPEN;
            }
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_STOP_BY_CAR);
        }
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Static entry point for finishing the activity.
     */
    public static void runFinishActivity(RdaActivityCommonBase rdaCommon) {
        rdaCommon.finishActivity();
    }

    /**
     * 根据页面显示状态执行不同的操作
     *
     * @param currentRdaPageState 当前状态
     */
    private void mainActionByRdaPageState(RdaPageState currentRdaPageState) {
        AdsLogUtil.i("DEBUG", "currentRdaPageState: " + currentRdaPageState.name());
        // Only HOME, RDA_ABORT, STOP_BY_CAR and STANDBY trigger work here; any other state only
        // updates the fields in handleRdaPageState.
        switch (currentRdaPageState) {
            case HOME:
                stopRdaCommand();
                break;
            case RDA_ABORT:
                // RDA_ABORT shows the same message and action as a system-error stop.
                stopDialogOneBtn(getString(R.string.rda_stop_msg_v5), RdaPageAction.INTERRUPT_BY_SYS);
                break;
            case STOP_BY_CAR:
                showRdaStopDialog();
                break;
            case STANDBY:
                standByHandler();
                break;
            default:
                break;
        }
    }

    public static void handleRemainDistance(RdaActivityCommonBase rdaActivityCommonBase, Float remainDistance) {
        rdaActivityCommonBase.applyRemainDistance(remainDistance);
    }

    private void observeLiveData() {
        // Each observer is bound to this activity's lifecycle, so callbacks arrive only while it
        // is started and are removed on destroy.
        RdaObserverManager.getInstance().getRdaPageState().observe(this, this::handleRdaPageState);
        observeRpaPauseMsg();
        observeRpaCnclMsg();
        RdaObserverManager.getInstance().getRemainDistance().observe(this,
                remainDistance -> handleRemainDistance(this, remainDistance));
    }

    private void observeRpaCnclMsg() {
        CoreObserverManager.getInstance().getRpaCnclMsg().observe(this, rpaCnclMsg -> {
            handleRpaCnclMsg(this, rpaCnclMsg);
        });
    }

    private void observeRpaPauseMsg() {
        CoreObserverManager.getInstance().getRpaPauseMsg().observe(this, rpaPauseMsg -> {
            handleRpaPauseMsg(this, rpaPauseMsg);
        });
    }

    /**
     * 弹框处理
     */
    private void showRdaStopDialog() {
        // The reason set just before DRIVE_STOP_BY_CAR selects the dialog text and the action sent
        // when the user confirms.
        switch (pauseReason) {
            case STOP_BY_CAR_OPERATION:
            case STOP_BY_ACCELERATOR:
            case STOP_BY_GEAR:
            case STOP_BY_REARVIEW_MIRROR:
            case STOP_BY_LIMIT:
            case STOP_BY_BRAKE:
            case STOP_BY_P_EPB:
            case STOP_BY_WARN_RAMP_OVERRUN:
            case STOP_BY_WHEEL:
            case STOP_BY_WRONG_REMAIN_DISTANCE_LIMIT:
            case STOP_BY_CHARGING_COVER_OPEN:
                // Every reason in this group has an entry in stopDialogMap and confirms with
                // BUTTON_YES.
                stopDialogOneBtn(stopDialogMap.get(pauseReason), RdaPageAction.BUTTON_YES);
                break;
            case STOP_BY_BARRIER:
                stopByBarrierDialog();
                break;
            case STOP_BY_DOOR_OPEN:
                stopDialogOneBtn(getString(R.string.rda_stop_msg_v4), RdaPageAction.RE_CHECK_NO);
                break;
            case STOP_BY_SYS_ERROR:
                stopDialogOneBtn(getString(R.string.rda_stop_msg_v5), RdaPageAction.INTERRUPT_BY_SYS);
                break;
            default:
                // NORMAL, and any reason not listed, shows no dialog and sends the FSM straight
                // back to standby.
                RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBYP);

        }
    }

    private void standByHandler() {
        // parkPatternSelect is read from the latest raw Bluetooth data at the moment standby is
        // entered.
        if (isNeedRpaConfirm && 1 == DataProcessor.getInstance().getBtRawData().getRpaData().parkPatternSelect) {
            confirmRdaDialog();
        }
        isNeedRpaConfirm = false;
        // Resetting here means a later stop cannot reuse a stale reason unless a handler sets it
        // again.
        pauseReason = StopPauseReason.NORMAL;
    }

    private void stopByBarrierDialog() {
        // Both the confirm flag and an MDC interface version of at least 2.0 are required;
        // otherwise the usual one-button barrier dialog from stopDialogMap is shown.
        if (isShowRdaBarrierConfirm
                && VersionFeatureUtils.isVersionSatisfy(RealTimeData.getMdcInterfaceVersionM(),
                RealTimeData.getMdcInterfaceVersionS(), MdcVersion.VERSION_2_0)) {
            stopBarrierDialog();
        } else {
            stopDialogOneBtn(stopDialogMap.get(pauseReason), RdaPageAction.BUTTON_YES);
        }
    }

    /**
     * 获取遥控界面布局
     */
    public Integer getRdaLayout() {
        return R.layout.rda_activity_common;
    }

    public void handleRdaPageState(RdaPageState currentPageState) {
        // The previous state is compared before this.currentPageState is overwritten, so the flags
        // record which direction was interrupted by the car.
        if (RdaPageState.FORWARD.equals(this.currentPageState)
                && RdaPageState.STOP_BY_CAR.equals(currentPageState)) {
            this.isMayForwardIgnore = true;
            this.isMayBackwardIgnore = false;
        } else if (RdaPageState.BACKWARD.equals(this.currentPageState)
                && RdaPageState.STOP_BY_CAR.equals(currentPageState)) {
            this.isMayBackwardIgnore = true;
            this.isMayForwardIgnore = false;
        } else {
            this.isMayBackwardIgnore = false;
            this.isMayForwardIgnore = false;
        }
        // Stored before dispatch, so dialog code running inside mainActionByRdaPageState sees the
        // new state.
        this.currentPageState = currentPageState;
        mainActionByRdaPageState(currentPageState);
    }

    public void sendExitRpaCommand() {
        CommandUtils.getInstance().clearCommandQueue();
    }

    public void stopRdaCommand() {
        DriveCmd command = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
        // The command may be null here, and the send below looks it up again and checks it too.
        if (command != null) {
            command.stopSend();
        }
        // The queue is cleared after stopping, so pending drive commands are dropped before the
        // command is fetched again to send DRIVING_EXIT.
        CommandUtils.getInstance().clearCommandQueue();
        DriveCmd exitCommand = (DriveCmd) CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
        if (exitCommand != null) {
            exitCommand.sendCommand(DriveOperation.DRIVING_EXIT.getValue());
        }
        // Finishes after DELAY_TIME (300 ms) on the main looper, leaving time for the exit command
        // to go out.
        mHandler.postDelayed(() -> finishActivity(), DELAY_TIME);
    }

    public void stopBarrierDialog() {
        // Skips the barrier dialog and returns the page FSM to standby.
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBYP);
    }

    public void setShowRdaBarrierConfirm() {
        isShowRdaBarrierConfirm = false;
    }

    @Override
    public void onBackPressed() {
        AdsLogUtil.i(TAG, "send RDA DRIVING_EXIT Command");
        // While driving, the subclass asks for confirmation; otherwise back goes to the FSM as
        // INTERRUPT_BTN_BACK, and the default back behaviour is not called.
        if (RdaObserverManager.isRdaPageDrivingState()) {
            confirmExitDialog();
        } else {
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.INTERRUPT_BTN_BACK);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The common setup in the parent runs first. The layout is set before initView and
        // renderUI because fragments are placed into its containers, and observers are registered
        // only after the fragments exist.
        super.onCreate(savedInstanceState);
        AdsLogUtil.i(TAG, "onCreate releaseTime: ");
        setContentView(getRdaLayout());
        setStatusBar();

        initView();

        DisplayUtil.adjustUiSize(new WeakReference<>(this));
        renderUI(savedInstanceState);
        observeLiveData();
        setShowRdaBarrierConfirm();
        VariableUtil.setIsRpaPage(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are forwarded only to the car fragment, and only when it was created in
        // this instance.
        if (mRdaCarFragment != null) {
            mRdaCarFragment.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // UI size and the page flag are restored only when the activity is really finishing,
        // matching adjustUiSize and setIsRpaPage(true) in onCreate.
        if (isFinishing()) {
            DisplayUtil.restoreUiSize(new WeakReference<>(this));
            VariableUtil.setIsRpaPage(false);
        }
    }

    public void setStatusBar() {
        Window window = getWindow();
        // Light status-bar icons with the navigation bar hidden; the flags below let the window
        // draw the system bar backgrounds itself.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public void renderUI(Bundle savedInstanceState) {

        // On recreation only exitTimeMillis is restored; fragment setup is skipped, so the
        // fragment fields stay null.
        if (savedInstanceState != null) {
            exitTimeMillis = savedInstanceState.getLong(EXIT_TIME_MILLIS);
            return;
        }
        initFragment();
        if (mRdaBaseFragment == null || mRdaCtrlFragment == null || mRdaCarFragment == null) {
            AdsLogUtil.e(TAG, "please init fragment.");
            finish();
            return;
        }
        // commitNow attaches each fragment synchronously, in the order base, ctrl, car, before
        // observeLiveData registers observers.
        getSupportFragmentManager().beginTransaction().replace(R.id.rda_base_container, mRdaBaseFragment)
                .commitNow();
        getSupportFragmentManager().beginTransaction().replace(R.id.rda_ctrl_container, mRdaCtrlFragment)
                .commitNow();
        getSupportFragmentManager().beginTransaction().replace(R.id.rda_car_container, mRdaCarFragment)
                .commitNow();
    }
}
