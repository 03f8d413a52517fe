/*
 * Drives a parking-control screen's one-button widget, two-button widget and self-check panel from
 * widget types, gear, progress and the latest raw vehicle data. Observer callbacks such as
 * updateOneButtonWidget, updateTwoButtonWidget, updatePrepareWidget, updateGear and updateProgress
 * set visibility, text, listeners and enabled state on the widgets. Pause and finish states share
 * one countdown timer, mCountDownTimer: its ticks rewrite button or dialog text, and its expiry
 * sends PAUSE_OVER_TIME to the page state machine. onClickAction may show a confirmation dialog or
 * a loading spinner before passing the clicked id to the view model. onDestroyView cancels both
 * timers and any pending handler messages.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.prepare.PrepareCheckUtils;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlFragmentBase;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.RpaCtrlCommonViewModel;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.UiUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic over the view model and the two widget classes, so subclasses can plug in concrete
 * widgets while this class holds the shared state logic; it is also the click listener given to
 * the two-button widget and the self-check warning button.
 */
public abstract class RpaCtrlCommonBaseFragment<T extends RpaCtrlCommonViewModel,
        T1 extends OneButtonWidgetCommonBase, T2 extends TwoButtonWidgetCommonBase> extends RpaCtrlFragmentBase
        implements View.OnClickListener {
    private static final String TAG = "RpaCtrlCommonFragment";

    /**
     * Must be assigned before any update callback runs, because updateGear, updateProgress,
     * hideLoadingBar and the countdown ticks use it without a null check.
     */
    public T1 oneButtonWidget;

    /**
     * Same rule as oneButtonWidget: it is used without a null check in every update path and timer
     * tick.
     */
    public T2 twoButtonWidget;

    public PrepareStepAdapter mPrepareStepAdapter;

    public List<ResultInfo> mPrepareList = new ArrayList<>();

    public View ctrlView;

    public View prepareView;

    public ListView prepareListView;

    /**
     * Used as the finish time in EPA mode and as the format argument of the EPA park-finish
     * description.
     */
    public final int EPA_PARK_FINISH = 10;

    /**
     * Reassigned by updateTwoBtnWidgetWithParkFinish: EPA_PARK_FINISH (10) in EPA mode, otherwise
     * 30.
     */
    public int PARK_FINISH_TIME = 30;

    /**
     * 获取自检成功标题文本
     *
     * @return 自检成功标题文本
     */
    public String getOkPrepareTitleTxt() {
        return getString(R.string.title_sys_prepare_ok);
    }

    /**
     * 获取自检警告标题文本
     *
     * @return 自检警告标题文本
     */
    public String getWarnPrepareTitleTxt() {
        // The warning title depends on the parking direction: park-in gets its own text, and every
        // other case gets the park-out text.
        if (RpaState.isParkIn()) {
            return getString(R.string.title_sys_prepare_in_warn);
        }
        return getString(R.string.title_sys_prepare_out_warn);
    }

    /**
     * 获取自检标题文本
     *
     * @return 自检标题文本
     */
    public String getPrepareTitleTxt() {
        return getString(R.string.title_sys_prepare);
    }

    /**
     * 泊车激活时选择通道，默认无操作
     */
    public void selectChannelByActive() {
    }

    /**
     * 泊车暂停时选择通道，默认无操作
     */
    public void selectChannelByPause() {
    }

    /**
     * Acts only while the core is in standby and the current widget type is not NO_SUMMON_VALID.
     * true only disables the one-button; false selects and enables it. disable is unboxed, so it
     * must not be null.
     */
    @Override
    public void updateButton(Boolean disable) {
        if (CoreObserverManager.getInstance().isStandby() && (!WidgetType.WIDGET_TYPE_NO_SUMMON_VALID.equals(
                mViewModel.getWidgetType().getValue()))) {
            if (disable) {
                oneButtonWidget.setButtonEnable(false);
            } else {
                oneButtonWidget.setButtonSelected(true);
                oneButtonWidget.setButtonEnable(true);
            }
        }
    }

    @Override
    public void updateGear(Gear gear) {
        // A null gear leaves both widgets unchanged.
        if (gear == null) {
            return;
        }
        // The gear's icon value is passed on as the status resource for whichever widget currently
        // shows its progress area.
        int strRes = gear.getIcon();
        // Widgets whose progress area is hidden are skipped, so they keep their earlier status
        // text.
        if (oneButtonWidget.getProgressVisible()) {
            oneButtonWidget.setStatusText(strRes);
        }
        if (twoButtonWidget.getProgressVisible()) {
            twoButtonWidget.setStatusText(strRes);
        }
    }

    /**
     * Progress only reaches widgets whose progress area is visible, matching updateGear.
     */
    @Override
    public void updateProgress(Integer progress) {
        if (oneButtonWidget.getProgressVisible()) {
            oneButtonWidget.setProgressValue(progress);
        }

        if (twoButtonWidget.getProgressVisible()) {
            twoButtonWidget.setProgressValue(progress);
        }
    }

    /**
     * id is a string resource formatted with the remaining whole seconds, and second is the total
     * duration. type picks the target: 0 is the two-button left button, 1 its right button, 2 the
     * bluetooth dialog, and 3 the label of both widgets. Any running countdown is cancelled first,
     * so only one is ever live.
     */
    @Override
    public void startCountDownTimer(int id, int second, int type) {
        TimeUtil.cancelTimer(mCountDownTimer);
        // Ticks come every second; for example, second = 30 gives a 30000 ms timer.
        mCountDownTimer = new CountDownTimer(second * 1000, 1000L) {
            @Override
            public void onFinish() {
                // Expiry always sends PAUSE_OVER_TIME, whatever the type, including the lock-car
                // countdown.
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PAUSE_OVER_TIME);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms left reads as 4 seconds.
                long valsLeft = millisUntilFinished / 1000L;
                String countDownText = getResources().getString(id, (int) millisUntilFinished / 1000);
                switch (type) {
                    case 0:
                        twoButtonWidget.setLeftButtonText(countDownText);
                        if (valsLeft == 0) {
                            AdsLogUtil.i(TAG, "count down time is 0");
                            // Only the exit countdown started with a duration other than 30
                            // seconds sends PAUSE_OVER_TIME early, on the tick whose truncated
                            // remainder is 0.
                            if (R.string.widget_btn_exit_countdown == id && second != 30) {
                                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PAUSE_OVER_TIME);
                            }
                        }
                        break;
                    case 1:
                        twoButtonWidget.setRightButtonText(countDownText);
                        if (valsLeft == 0) {
                            AdsLogUtil.d(TAG, "count down time is 0");
                            // When the right-button countdown is the lock-car text, reaching 0
                            // sends the lock-and-power-off command.
                            if (R.string.widget_btn_lock_car == id) {
                                sendLockAndPwrOff();
                            }
                        }
                        break;
                    case 2:
                        int time = ((int) millisUntilFinished) / 1000;
                        // With no bluetooth dialog, this tick is skipped but the timer keeps
                        // running.
                        if (getBluetoothDialog() == null) {
                            AdsLogUtil.w(TAG, "countDownTimer COUNT_DOWN_TYPE_BLU_TXT bluetoothDialog is null.");
                            return;
                        }
                        getBluetoothDialog().setCountDown(getString(R.string.count_down_time, time));
                        break;
                    case 3:
                        countDownWhenFinish(countDownText, valsLeft);
                        break;
                    default:
                }
            }
        };
        // The timer starts only once the fragment is at least CREATED. Otherwise it is still
        // stored, so a later cancel or restart replaces it.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            AdsLogUtil.d(TAG, "start mCountDownTimer.");
            mCountDownTimer.start();
        }
    }

    /**
     * Type 3 target: the same text goes to the one-button state label and the two-button left
     * button, and reaching 0 seconds sends PAUSE_OVER_TIME.
     */
    private void countDownWhenFinish(String text, long valsLeft) {
        oneButtonWidget.getStateButtonLv().setText(text);
        twoButtonWidget.setLeftButtonText(text);
        if (valsLeft == 0) {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PAUSE_OVER_TIME);
        }
    }

    private boolean isDoorOpen(WidgetType type) {
        return WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS.equals(type);
    }

    private boolean isPeopleLeaveFarNewCondition() {
        return PrepareCheckUtils.getInstance().isPeopleLeaveFarNew(DataProcessor.getInstance().getBtRawData());
    }

    private boolean isPeopleLeaveNewCondition() {
        return PrepareCheckUtils.getInstance().isPeopleLeaveNew(DataProcessor.getInstance().getBtRawData());
    }

    /**
     * True when the widget type is the door/cover interruption or either people-leave check passes
     * on the current raw data. Used only in EPA mode to move the pause handling from the
     * two-button widget to the one-button widget.
     */
    private boolean isPauseCondition(WidgetType type) {
        return isDoorOpen(type) || isPeopleLeaveNewCondition() || isPeopleLeaveFarNewCondition();
    }

    /**
     * The pause UI shown on the one-button widget in EPA mode: a type 3 countdown, an enabled
     * button with the no-double-click listener, and the text for this widget type.
     */
    private void updateConditionWhenPause(WidgetType type) {
        oneButtonWidget.setVisibility(View.VISIBLE);
        startPauseCountdown(3);
        oneButtonWidget.setButtonEnable(true);
        oneButtonWidget.setButtonListener(onNoDoubleClickListener);
        oneButtonWidget.setText(mViewModel.getWidgetTextMap().get(type));
    }

    /**
     * Order matters: show the widget, set the gear status, apply the per-type state (which may
     * hide the widget again), then set the text and the description. In EPA mode the description
     * is overridden, checked in this order: people-leave near, door/cover, people-leave far, then
     * park-in or summon-out info.
     */
    @Override
    public void updateOneButtonWidget(WidgetType type) {
        oneButtonWidget.setVisibility(View.VISIBLE);

        // Reads the gear directly from the core observer, so the widget shows the current gear
        // even before updateGear is called.
        Gear gear = CoreObserverManager.getInstance().getGear().getValue();
        if (gear != null) {
            oneButtonWidget.setStatusText(gear.getIcon());
        }
        updateOneButtonStatus(type);
        oneButtonWidget.setText(mViewModel.getWidgetTextMap().get(type));

        // If the type has no text entry, the description and every EPA override are skipped.
        if (mViewModel.getWidgetTextMap().get(type) != null) {
            // Each description resource takes defaultHintTime as its format argument.
            oneButtonWidget.setDescText(getString(mViewModel.getWidgetTextMap().get(type).getDescText(),
                    defaultHintTime));
            if (RpaState.isEpa()) {
                // Near-people-leave is checked before the door type, so when both hold the waiting
                // text wins.
                if (PrepareCheckUtils.getInstance().isPeopleLeaveNew(DataProcessor.getInstance().getBtRawData())) {
                    updateConditionWhenPause(type);
                    oneButtonWidget.setDescText(getString(R.string.epa_prepare_people_leave_check_waiting));
                } else if (WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS.equals(type)) {
                    updateConditionWhenPause(type);
                } else if (PrepareCheckUtils.getInstance().isPeopleLeaveFarNew(DataProcessor.getInstance()
                        .getBtRawData())) {
                    updateConditionWhenPause(type);
                    oneButtonWidget.setDescText(getString(R.string.epa_prepare_people_leave_check_far, 1));
                } else if (WidgetType.WIDGET_TYPE_PARK_IN.equals(type) || WidgetType.WIDGET_TYPE_SUMMON_OUT.equals(
                        type)) {
                    oneButtonWidget.setDescText(getString(R.string.widget_info_park_epa));
                }
            }
        }
    }

    /**
     * type must not be null, since the switch reads its ordinal. Types not listed fall to default
     * and hide the widget.
     */
    private void updateOneButtonStatus(WidgetType type) {
        switch (type) {
            case WIDGET_TYPE_PARK_VALID:
            case WIDGET_TYPE_SUMMON_VALID:
            case WIDGET_TYPE_SINGLE_SUMMON_VALID:
                updateOneButtonWidget();
                break;
            case WIDGET_TYPE_NO_SUMMON_VALID:
                updateOneButtonWidgetWithNoSummon();
                break;
            case WIDGET_TYPE_AVOID_WAITING:
            case WIDGET_TYPE_SUMMON_OUT:
            case WIDGET_TYPE_PARK_IN:
            case WIDGET_TYPE_WAITING_PEOPLE_LEAVE:
                // Active-parking types run the channel hook, then show an enabled, unselected
                // button with its progress area.
                selectChannelByActive();
                oneButtonWidget.setButtonListener(onNoDoubleClickListener);
                oneButtonWidget.setButtonSelected(false);
                oneButtonWidget.setButtonEnable(true);
                oneButtonWidget.setProgressVisible();
                break;
            case WIDGET_TYPE_SUMMON_FINISH:
                // Summon finish only sets the elapsed park time and leaves the button state as it
                // was.
                oneButtonWidget.setTimeText(mViewModel.getParkTime());
                break;
            case WIDGET_TYPE_CONNECT_FAIL:
            case WIDGET_TYPE_PARK_EXIT:
            case WIDGET_TYPE_INTERVENE_IN_SYS_ERROR:
            case WIDGET_TYPE_INTERVENE_OUT_SYS_ERROR:
            case WIDGET_TYPE_OPERATION_TIMEOUT:
            case WIDGET_TYPE_INTERVENE_PARK_IN_FRONT_OPEN:
            case WIDGET_TYPE_INTERVENE_PARK_IN_REAR_OPEN:
            case WIDGET_TYPE_INTERVENE_PARK_OUT_DOOR_OPEN:
            case WIDGET_TYPE_INTERVENE_PARK_OUT_REAR_OPEN:
            case WIDGET_TYPE_INTERVENE_PARK_OUT_FRONT_OPEN:
            case WIDGET_TYPE_INTERVENE_PARK_IN_DOOR_OPEN:
            case WIDGET_TYPE_UNKNOWN_REASON_IN_ERROR:
            case WIDGET_TYPE_UNKNOWN_REASON_OUT_ERROR:
                // Exit and error types drop the status area and show a bluetooth image chosen by
                // type.
                oneButtonWidget.setNoStatus();
                setOneButtonWidgetBluetoothImg(type);
                break;
            default:
                oneButtonWidget.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Valid start states: the button is selected with its progress area shown; its enabled state
     * is left to updateButton.
     */
    private void updateOneButtonWidget() {
        oneButtonWidget.setButtonListener(onNoDoubleClickListener);
        oneButtonWidget.setButtonSelected(true);
        oneButtonWidget.setProgressVisible();
    }

    /**
     * No-summon state: the button is shown but disabled.
     */
    private void updateOneButtonWidgetWithNoSummon() {
        oneButtonWidget.setButtonListener(onNoDoubleClickListener);
        oneButtonWidget.setButtonEnable(false);
        oneButtonWidget.setProgressVisible();
    }

    /**
     * Same order as the one-button path: show, gear status, per-type state, then text and
     * description. Types other than the pause group and PARK_FINISH hide the widget.
     */
    @Override
    public void updateTwoButtonWidget(WidgetType type) {
        twoButtonWidget.setVisibility(View.VISIBLE);

        Gear gear = CoreObserverManager.getInstance().getGear().getValue();
        if (gear != null) {
            twoButtonWidget.setStatusText(gear.getIcon());
        }

        switch (type) {
            case WIDGET_TYPE_WAITING_PEOPLE_LEAVE_FAR_NEW:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS:
            case WIDGET_TYPE_WAITING_PEOPLE_LEAVE_NEW:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL:
            case WIDGET_TYPE_PARK_PAUSE:
            case WIDGET_TYPE_INTERRUPT_BY_BARRIER:
            case WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR:
            case WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED:
                // The pause channel hook runs only for PARK_PAUSE and only when no channel has
                // been chosen yet.
                if (WidgetType.WIDGET_TYPE_PARK_PAUSE == type
                        && ChannelEnum.UNKNOWN.equals(VariableUtil.selectedChannel)) {
                    selectChannelByPause();
                }
                updateTwoBtnWidgetWithPause(type);
                break;
            case WIDGET_TYPE_PARK_FINISH:
                updateTwoBtnWidgetWithParkFinish();
                break;
            default:
                twoButtonWidget.setVisibility(View.GONE);
                break;
        }

        // The listener and text are set even when the switch hid the widget.
        twoButtonWidget.setButtonListener(this);

        twoButtonWidget.setText(mViewModel.getWidgetTextMap().get(type));

        if (mViewModel.getWidgetTextMap().get(type) != null) {
            twoButtonWidget.setDescText(getString(mViewModel.getWidgetTextMap().get(type).getDescText(),
                    defaultHintTime));
            if (RpaState.isEpa()) {
                if (WidgetType.WIDGET_TYPE_PARK_IN.equals(type) || WidgetType.WIDGET_TYPE_SUMMON_OUT.equals(type)) {
                    twoButtonWidget.setDescText(getString(R.string.widget_info_park_epa));
                } else if (WidgetType.WIDGET_TYPE_PARK_FINISH.equals(type)) {
                    twoButtonWidget.setDescText(getString(R.string.widget_info_park_finish_epa, EPA_PARK_FINISH));
                }
            }
            if (RpaPageState.SUMMON_FINISH.equals(CoreObserverManager.getInstance().getCurrentRpaPageState())) {
            }
        }
    }

    /**
     * In EPA mode the pause conditions hide this widget and leave the one-button path to show
     * them. Otherwise it starts the type 0 exit countdown on the left button and styles the
     * buttons as pause or as failed.
     */
    private void updateTwoBtnWidgetWithPause(WidgetType type) {
        if (RpaState.isEpa() && isPauseCondition(type)) {
            twoButtonWidget.setVisibility(View.GONE);
            return;
        }

        startPauseCountdown(0);
        twoButtonWidget.setProgressVisible();
        twoButtonWidget.setStatusText(R.string.drive_gear);
        if (WidgetType.WIDGET_TYPE_PARK_PAUSE == type) {
            twoButtonWidget.setBtnPause();
        } else {
            twoButtonWidget.setBtnFailed();
        }
    }

    /**
     * parkInterruptDuration, in seconds, is trusted only in the range 1..60; outside it,
     * startNewCountDownTimer is used and type is ignored. Otherwise the seconds elapsed since
     * getSignalTime are subtracted. For example, a duration of 60 with a signal 12400 ms old gives
     * 60 - 12 = 48 seconds.
     */
    public void startPauseCountdown(int type) {
        BtRawData btRawData = DataProcessor.getInstance().getBtRawData();
        if (btRawData.getRpaData().parkInterruptDuration > 60 || btRawData.getRpaData().parkInterruptDuration <= 0) {
            startNewCountDownTimer();
            return;
        }
        long diff = System.currentTimeMillis() - btRawData.getRpaData().getSignalTime;
        int secondLong = (int) (btRawData.getRpaData().parkInterruptDuration - diff / 1000);
        startCountDownTimer(R.string.widget_btn_exit_countdown, secondLong, type);
    }

    /**
     * Sets PARK_FINISH_TIME for the mode, shows the finish style and park time, and hides both
     * buttons.
     */
    public void updateTwoBtnWidgetWithParkFinish() {
        PARK_FINISH_TIME = RpaState.isEpa() ? EPA_PARK_FINISH : 30;
        twoButtonWidget.setBtnFinish();
        twoButtonWidget.setTimeText(mViewModel.getParkTime());
        twoButtonWidget.setButtonVisible(View.GONE, View.GONE);
    }

    public void sendLockAndPwrOff() {
        // Sends the lock and power-off command with the lock status from getLockStatus.
        CommandUtils.getInstance().lockCarAndPwrOff(getLockStatus());
    }

    /**
     * The warning button is hidden and the panel shown first, so each type starts from the same
     * state. Only WARNED shows the button, and the click listener is added just once. SYS_PREPARE
     * starts the self-check. Unknown types hide the whole panel.
     */
    @Override
    public void updatePrepareWidget(WidgetType type) {
        View btn = prepareView.findViewById(getBtnWidget());

        btn.setVisibility(View.GONE);
        prepareView.setVisibility(View.VISIBLE);

        switch (type) {
            case WIDGET_TYPE_SYS_PREPARE_SUCCESS:
            case WIDGET_TYPE_SYS_PREPARE_FAILED:
                prepareView.setVisibility(View.VISIBLE);
                break;
            case WIDGET_TYPE_SYS_PREPARE_WARNED:
                btn.setVisibility(View.VISIBLE);
                if (!btn.hasOnClickListeners()) {
                    btn.setOnClickListener(this);
                }
                break;
            case WIDGET_TYPE_SYS_PREPARE:
                startSysPrepareCheck();
                break;
            default:
                prepareView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoadingBar(boolean isHideProgress) {
        if (isHideProgress) {
            UiUtil.showToast(getActivity(), getString(R.string.toast_operate_timeout));
        }
        oneButtonWidget.setLoadingBtnVisible(Boolean.FALSE);
        twoButtonWidget.setLoadingBtnVisible(Boolean.FALSE);
    }

    /**
     * Returns early for a null view, an id of -1 (View.NO_ID) or no current widget type.
     */
    @Override
    public void onClickAction(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == -1) {
            return;
        }
        WidgetType wt = mViewModel.getWidgetType().getValue();
        RpaPageState rpaState = CoreObserverManager.getInstance().getRpaPageState().getValue();
        if (wt == null) {
            return;
        }
        // In STANDBY, a one-button tap on a valid park or summon type only opens a confirmation
        // dialog and returns without calling the view model. Park-in and summon-out use different
        // info text and warning checks.
        if (id == getOneButtonId() && (rpaState == RpaPageState.STANDBY)) {
            if (wt == WidgetType.WIDGET_TYPE_PARK_VALID) {
                showConfirmDialog(getString(R.string.dialog_yn_title_start_text),
                        getString(R.string.dialog_yn_info_start_text), id, isShowHeadFrontParkingWarningInfo());
                return;
            } else if ((wt == WidgetType.WIDGET_TYPE_SUMMON_VALID) || (wt
                    == WidgetType.WIDGET_TYPE_SINGLE_SUMMON_VALID)) {
                showConfirmDialog(getString(R.string.dialog_yn_title_start_text),
                        getString(R.string.dialog_yn_info_start_text_out), id, isShowMechanicalParkingWarningInfo());
                return;
            }
        }
        // A right-button tap while paused shows its spinner. A one-button tap that reaches here
        // shows the one-button spinner. Either way the id still goes on to the view model.
        if (id == getTwoButtonRightId() && (rpaState == RpaPageState.PAUSE)) {
            twoButtonWidget.setLoadingBtnVisible(Boolean.TRUE);
            startLoadingBar();
        }
        if (id == getOneButtonId()) {
            oneButtonWidget.setLoadingBtnVisible(Boolean.TRUE);
            startLoadingBar();
        }
        mViewModel.onClick(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdsLogUtil.d("RpaCtrlFragment", "onDestroyView");
        // Both timers and all handler messages are cleared, so no tick or callback touches views
        // after they are destroyed.
        TimeUtil.cancelTimer(mPrepareCheckTimer);
        TimeUtil.cancelTimer(mCountDownTimer);
        mHandler.removeCallbacksAndMessages(null);
    }
}
