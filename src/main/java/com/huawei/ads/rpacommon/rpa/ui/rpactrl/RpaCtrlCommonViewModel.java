/*
 * Maps each RPA page state to the widget type the UI shows and keeps the text resources for each
 * widget, a parking-duration timer and the button-click actions. addObservers is the entry point:
 * every page-state change passes through actByRpaPageStateMain, then actByRpaPageStateEtc, and the
 * result is posted to mWidgetType. The observer then updates the timer fields and, on PARK_FINISH,
 * may send a drive command. initWidgetText fills widgetTextMap once, so the UI can look up the
 * title, info and button strings for whichever widget type was posted. The click handlers turn
 * button presses in a given page state into RpaOperationCmd commands and RpaPageFsm actions. Timer
 * state lives in startRecord, startClickRecord and parkTime; mode checks go through RpaState and
 * the CoreObserverManager and DataProcessor singletons.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.command.lock.LockStatus;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;

public class RpaCtrlCommonViewModel extends ViewModel {
    private static final String TAG = "RpaCtrlViewModel";
    /**
     * How close to the last start click isNearStartClick still counts as near, in milliseconds.
     */
    public static final long START_NEAR_MILLIS = 2000L;
    /**
     * Widget type to its WidgetText, filled only by initWidgetText; stays empty until that is
     * called.
     */
    public HashMap<WidgetType, WidgetText> widgetTextMap = new HashMap<>();
    /**
     * Formatted duration of the last timed run; null until endParkTimeRecord finishes a run that
     * had a nonzero startRecord.
     */
    public String parkTime;
    /**
     * Start of the running park timer in epoch milliseconds; 0 means no timer is running, so
     * startParkTimeRecord sets it only while it is 0.
     */
    public long startRecord = 0;
    /**
     * Epoch milliseconds of the last start click from STANDBY, read by isNearStartClick; reset to
     * 0 by every endParkTimeRecord.
     */
    public long startClickRecord = 0;
    /**
     * Widget type stream that the observer posts to, looked up from the LiveDataBus singleton
     * under the key widgetType.
     */
    public final LiveDataBus.BusMutableLiveData<WidgetType> mWidgetType = LiveDataBus.get().with("widgetType", WidgetType.class);

    /**
     * Handles the exit, Bluetooth-loss, system-error and home states; for any other state it
     * returns wt unchanged. Its cases share no state with actByRpaPageStateMain, so running both
     * in a row changes the type at most once.
     */
    private WidgetType actByRpaPageStateEtc(RpaPageState state, WidgetType wt) {
        WidgetType result = wt;
        switch (state) {
            case EXPECTED_EXIT:
                result = WidgetType.WIDGET_TYPE_PARK_EXIT;
                break;
            case UNEXPECTED_EXIT:
                result = getUnexpectedExitWidget();
                break;
            case BT_LOST_UNRECOVERABLE:
                result = WidgetType.WIDGET_TYPE_BLUETOOTH_LOSS;
                break;
            case BT_LOST_RECOVERABLE:
                result = WidgetType.WIDGET_TYPE_CANNOT_CONNECT;
                break;
            case BT_LOST_RECOVER_OVERTIME:
                result = WidgetType.WIDGET_TYPE_CONNECT_FAIL;
                break;
            case SYS_EXCEPTION:
                result = WidgetType.WIDGET_TYPE_UNAVAILABLE_SYS_ERROR;
                break;
            case HOME:
                result = WidgetType.WIDGET_TYPE_HOME;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Handles the prepare, standby, active, pause and finish states and returns wt unchanged
     * otherwise. Some cases also touch the park timer: ACTIVE and PAUSE start it, and both finish
     * states end it. STANDBY can end it through getStandbyType.
     */
    private WidgetType actByRpaPageStateMain(RpaPageState state, WidgetType wt) {
        WidgetType result = wt;
        switch (state) {
            case PREPARE:
                result = WidgetType.WIDGET_TYPE_SYS_PREPARE;
                break;
            case PREPARE_WARNED:
                result = WidgetType.WIDGET_TYPE_SYS_PREPARE_WARNED;
                break;
            case PREPARE_FAILED:
                result = WidgetType.WIDGET_TYPE_SYS_PREPARE_FAILED;
                break;
            case STANDBY:
                result = getStandbyType();
                break;
            case ACTIVE:
                result = (RpaState.isParkIn() ? WidgetType.WIDGET_TYPE_PARK_IN : WidgetType.WIDGET_TYPE_SUMMON_OUT);
                startParkTimeRecord();
                break;
            case PAUSE:
                result = WidgetType.WIDGET_TYPE_PARK_PAUSE;
                startParkTimeRecord();
                break;
            case PAUSE_OVERTIME:
                result = WidgetType.WIDGET_TYPE_OPERATION_TIMEOUT;
                break;
            case PARK_FINISH:
                result = WidgetType.WIDGET_TYPE_PARK_FINISH;
                endParkTimeRecord();
                break;
            case SUMMON_FINISH:
                result = WidgetType.WIDGET_TYPE_SUMMON_FINISH;
                endParkTimeRecord();
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Reads the cancel reason from the latest Bluetooth message data held by DataProcessor, then
     * picks the park-in or park-out table by RpaState.isParkIn.
     */
    private WidgetType getUnexpectedExitWidget() {
        RpaCncl rpaCncl = DataProcessor.getInstance().getBtRawData().getMsgData().getCnclMsg();
        return RpaState.isParkIn() ? getUnexpectedParkInExitWidget(rpaCncl) : getUnexpectedParkOutExitWidget(rpaCncl);
    }

    /**
     * Park-in exit widget for a cancel reason. Both system-error reasons share one widget, and any
     * reason not listed falls to the unknown-reason widget. rpaCncl must be non-null, because a
     * switch on a null enum throws NullPointerException.
     */
    private WidgetType getUnexpectedParkInExitWidget(RpaCncl rpaCncl) {
        switch (rpaCncl) {
            case ERROR_ADS_SYS:
            case ERROR_FSM_ABNORMAL:
                return WidgetType.WIDGET_TYPE_INTERVENE_IN_SYS_ERROR;
            case WARN_DOOR_OPEN:
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_DOOR_OPEN;
            case WARN_FRONT_OPEN:
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_FRONT_OPEN;
            case WARN_REAR_OPEN:
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_REAR_OPEN;
            case WARN_STEERING_WHEEL_OPEN:
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_STEERING_WHEEL_OPEN;
            case WARN_COMBINATION_INTERVENTION:
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_COMBINATION_INTERVENTION;
            case WARN_RAMP_OVERRUN:
                return WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN;
            case CNCL_CHARGING_COVER_OPEN:
                return WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN;
            default:
                return WidgetType.WIDGET_TYPE_UNKNOWN_REASON_IN_ERROR;
        }
    }

    /**
     * Park-out mirror of getUnexpectedParkInExitWidget. Ramp overrun and charging-cover-open map
     * to the same widgets in both directions; the other reasons get out-specific widgets.
     */
    private WidgetType getUnexpectedParkOutExitWidget(RpaCncl rpaCncl) {
        switch (rpaCncl) {
            case ERROR_ADS_SYS:
            case ERROR_FSM_ABNORMAL:
                return WidgetType.WIDGET_TYPE_INTERVENE_OUT_SYS_ERROR;
            case WARN_DOOR_OPEN:
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_DOOR_OPEN;
            case WARN_FRONT_OPEN:
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_FRONT_OPEN;
            case WARN_REAR_OPEN:
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_REAR_OPEN;
            case WARN_STEERING_WHEEL_OPEN:
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_STEERING_WHEEL_OPEN;
            case WARN_COMBINATION_INTERVENTION:
                return WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_COMBINATION_INTERVENTION;
            case WARN_RAMP_OVERRUN:
                return WidgetType.WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN;
            case CNCL_CHARGING_COVER_OPEN:
                return WidgetType.WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN;
            default:
                return WidgetType.WIDGET_TYPE_UNKNOWN_REASON_OUT_ERROR;
        }
    }

    /**
     * WidgetText takes a title, an info and two button string ids. Integer.MIN_VALUE fills each
     * button slot that gets no string resource.
     */
    private void initAbnormalWidget() {
        widgetTextMap.put(WidgetType.WIDGET_TYPE_CONNECT_FAIL,
            new WidgetText(R.string.widget_title_fail_connect, R.string.widget_info_loss_bluetooth_weak,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_IN_SYS_ERROR,
            new WidgetText(R.string.widget_title_intervene_sys_error, R.string.widget_info_exit_park_in,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_OUT_SYS_ERROR,
            new WidgetText(R.string.widget_title_intervene_sys_error, R.string.widget_info_exit_park_out,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_UNKNOWN_REASON_IN_ERROR,
            new WidgetText(R.string.widget_title_park_exit, R.string.widget_info_exit_park_in,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_UNKNOWN_REASON_OUT_ERROR,
            new WidgetText(R.string.widget_title_park_exit, R.string.widget_info_exit_park_out,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_DOOR_OPEN,
            new WidgetText(R.string.widget_title_intervene_door_open, R.string.widget_info_exit_park_in,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_DOOR_OPEN,
            new WidgetText(R.string.widget_title_intervene_door_open, R.string.widget_info_exit_park_out,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_FRONT_OPEN,
            new WidgetText(R.string.widget_title_intervene_front_open, R.string.widget_info_exit_park_in,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_FRONT_OPEN,
            new WidgetText(R.string.widget_title_intervene_front_open, R.string.widget_info_exit_park_out,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_IN_REAR_OPEN,
            new WidgetText(R.string.widget_title_intervene_rear_open, R.string.widget_info_exit_park_in,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERVENE_PARK_OUT_REAR_OPEN,
            new WidgetText(R.string.widget_title_intervene_rear_open, R.string.widget_info_exit_park_out,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_AVOID_WAITING,
            new WidgetText(R.string.widget_title_avoid_wait, R.string.widget_info_avoid_wait,
                R.string.widget_btn_pause, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE,
            new WidgetText(R.string.widget_title_park, R.string.widget_info_active_need_people_leave,
                R.string.widget_btn_pause, Integer.MIN_VALUE));
        // The interrupt widgets are registered as part of the abnormal set, so initWidgetText
        // needs only these two init calls.
        initWidgetTextInterrupt();
    }

    /**
     * Widgets for the regular park and summon flow; the valid, park-in and summon-out entries have
     * one button, while pause and park-finish have two.
     */
    private void initNormalWidget() {
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_VALID,
            new WidgetText(R.string.widget_title_park_valid, R.string.widget_info_park_valid,
                R.string.widget_btn_park_in_confirm, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_IN,
            new WidgetText(R.string.widget_title_park, R.string.widget_info_park,
                R.string.widget_btn_pause, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_PAUSE,
            new WidgetText(R.string.title_pause_park, R.string.widget_info_park_pause,
                R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_FINISH,
            new WidgetText(R.string.widget_title_park_finish, R.string.widget_info_park_finish,
                R.string.widget_btn_back, R.string.widget_btn_lock_car));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_EXIT,
            new WidgetText(R.string.widget_title_park_exit, R.string.widget_info_park_exit,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_SUMMON_VALID,
            new WidgetText(R.string.widget_title_summon_valid, R.string.widget_info_summon_valid,
                R.string.widget_btn_summon_confirm, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_NO_SUMMON_VALID,
            new WidgetText(R.string.widget_title_no_summon_valid, R.string.widget_info_no_summon_valid,
                R.string.widget_btn_summon_confirm, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_SINGLE_SUMMON_VALID,
            new WidgetText(R.string.widget_title_summon_valid, R.string.widget_info_single_summon_valid,
                R.string.widget_btn_summon_confirm, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_SUMMON_OUT,
            new WidgetText(R.string.widget_title_park, R.string.widget_info_park, R.string.widget_btn_pause, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_SUMMON_FINISH,
            new WidgetText(R.string.widget_title_park_finish, R.string.widget_info_summon_finish,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_OPERATION_TIMEOUT,
            new WidgetText(R.string.widget_title_timeout, R.string.widget_info_park_exit,
                Integer.MIN_VALUE, Integer.MIN_VALUE));
    }

    /**
     * Interrupt widgets all pair an exit button with a resume button.
     */
    private void initWidgetTextInterrupt() {
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_BARRIER,
            new WidgetText(R.string.widget_title_avoid_wait, R.string.widget_info_avoid_wait,
                R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR,
            new WidgetText(R.string.title_pause_park, R.string.widget_info_interrupt_by_car_accelerator,
                R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL,
            new WidgetText(R.string.title_pause_park, R.string.widget_info_interrupt_by_car_brake_pedal,
                R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB,
            new WidgetText(R.string.title_pause_park, R.string.widget_info_interrupt_by_car_p_epb,
                R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR,
            new WidgetText(R.string.title_pause_park, R.string.widget_info_interrupt_by_car_gear,
                R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS,
            new WidgetText(R.string.title_pause_park, R.string.widget_info_interrupt_by_car_door_covers,
                R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_NEW,
            new WidgetText(R.string.title_pause_park, R.string.epa_prepare_people_leave_check_waiting,
                R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_WAITING_PEOPLE_LEAVE_FAR_NEW,
            new WidgetText(R.string.title_pause_park, R.string.epa_prepare_people_leave_check_far,
                R.string.widget_btn_exit, R.string.widget_btn_resume));
        widgetTextMap.put(WidgetType.WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED,
            new WidgetText(R.string.widget_title_park_close_rearview_mirror_failed,
                R.string.widget_desc_park_close_rearview_mirror_continue,
                R.string.widget_btn_exit, R.string.widget_btn_resume));
    }

    /**
     * Timer side of a state change: STANDBY and the two finish states end the timer, and ACTIVE
     * and PAUSE start it. actByRpaPageStateMain already did this for most of these states; the
     * repeat is harmless because startParkTimeRecord does nothing while startRecord is nonzero,
     * and a second endParkTimeRecord only clears startClickRecord.
     */
    private void recordParkTime(RpaPageState state) {
        switch (state) {
            case STANDBY:
            case PARK_FINISH:
            case SUMMON_FINISH:
                endParkTimeRecord();
                break;
            case ACTIVE:
            case PAUSE:
                startParkTimeRecord();
                break;
            default:
                break;
        }
    }

    /**
     * Only PARK_FINISH outside EPA mode sends DRIVING_TRANS on the bleRpaRemDrvgReq command; a
     * null state fails the equality check and sends nothing.
     */
    private void sendParkFinishCommand(RpaPageState state) {
        if (RpaPageState.PARK_FINISH == state && isRdaAvailableSend()) {
            CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq")
                .sendCommand(DriveOperation.DRIVING_TRANS.getValue());
        }
    }

    /**
     * Keeps the earliest start: after ACTIVE then PAUSE, startRecord still holds the ACTIVE time,
     * so pauses count toward the total.
     */
    private void startParkTimeRecord() {
        AdsLogUtil.i(TAG, "startParkTimeRecord");
        if (startRecord == 0) {
            startRecord = System.currentTimeMillis();
        }
    }


    /**
     * Registers the page-state observer bound to the given lifecycle owner. Call it after
     * initWidgetText if the UI reads widgetTextMap as soon as a type is posted.
     */
    public void addObservers(LifecycleOwner lifecycleOwner) {
        CoreObserverManager.getInstance().getRpaPageState().observe(lifecycleOwner, new Observer<RpaPageState>() {
            @Override
            public void onChanged(RpaPageState state) {
                // A null state skips both mappers, so NONE is posted.
                WidgetType type = WidgetType.WIDGET_TYPE_NONE;
                if (state != null) {
                    // Main runs before Etc, and each returns its input for states it does not
                    // handle, so the type passes through unchanged unless a switch matches.
                    type = actByRpaPageStateMain(state, type);
                    type = actByRpaPageStateEtc(state, type);
                }
                // PARK_PAUSE is never posted, so the stream keeps showing the previous widget
                // while the page is paused.
                if (type != WidgetType.WIDGET_TYPE_PARK_PAUSE) {
                    getWidgetType().postValue(type);
                }
                // recordParkTime switches on the enum, so it runs only for a non-null state,
                // after the NONE widget has been posted.
                if (state != null) {
                    recordParkTime(state);
                }
                // Runs for every state, null included; the method itself filters for PARK_FINISH.
                sendParkFinishCommand(state);
            }
        });
    }

    public void onClick(int id) {

    }

    /**
     * Stops the timer and formats the elapsed time. If no timer is running, parkTime keeps its old
     * value; startClickRecord is cleared either way.
     */
    public void endParkTimeRecord() {
        AdsLogUtil.d(TAG, "endParkTimeRecord");
        if (startRecord != 0) {
            // Elapsed milliseconds are divided by 1000 and truncated to whole seconds. For
            // example, a start 125,400 ms ago gives 125 seconds, which is handed to
            // TimeUtil.getMinutes.
            int time = (int) ((System.currentTimeMillis() - startRecord) / 1000L);
            parkTime = TimeUtil.getMinutes(ContextUtil.getApplicationContext(), time);
            startRecord = 0;
            AdsLogUtil.d(TAG, parkTime);
        }
        startClickRecord = 0;
    }

    /**
     * Always returns the LOCK value; twoBtnRightClickAction passes it to lockCarAndPwrOff.
     */
    public int getLockStatus() {
        return LockStatus.LOCK.getValue();
    }

    public String getParkTime() {
        return parkTime;
    }

    /**
     * EPA mode is checked first, then park-in; only summon mode looks at the summon direction.
     */
    @NonNull
    public WidgetType getStandbyType() {
        if (RpaState.isEpa()) {
            return WidgetType.WIDGET_TYPE_SYS_PREPARE_SUCCESS;
        } else if (RpaState.isParkIn()) {
            return WidgetType.WIDGET_TYPE_PARK_VALID;
        } else {
            // A null direction counts as not parallel and falls through to SUMMON_VALID.
            SummonDir summonDir = CoreObserverManager.getInstance().getSummonDir().getValue();
            boolean oneParking = summonDir == SummonDir.PARALLEL_LEFT
                || summonDir == SummonDir.PARALLEL_RIGHT;
            // Parallel left or right returns here without touching the timer; only the
            // SUMMON_VALID branch below ends it.
            if (oneParking) {
                return WidgetType.WIDGET_TYPE_SINGLE_SUMMON_VALID;
            }
            WidgetType widgetType = WidgetType.WIDGET_TYPE_SUMMON_VALID;
            endParkTimeRecord();
            return widgetType;
        }
    }


    /**
     * Returns the live map, not a copy, so changes by callers affect every later lookup.
     */
    public HashMap<WidgetType, WidgetText> getWidgetTextMap() {
        return widgetTextMap;
    }

    public LiveDataBus.BusMutableLiveData<WidgetType> getWidgetType() {
        return mWidgetType;
    }

    /**
     * Posts NONE so observers start from an empty widget before any page state arrives.
     */
    public void initLiveData() {
        mWidgetType.postValue(WidgetType.WIDGET_TYPE_NONE);
    }

    /**
     * Fills the map only when it is empty, so repeated calls keep the existing entries; if
     * anything is already in the map, the whole fill is skipped.
     */
    public void initWidgetText() {
        if (!widgetTextMap.isEmpty()) {
            return;
        }
        initNormalWidget();
        initAbnormalWidget();
    }

    /**
     * True within 2000 ms of the last start click in either direction. For example, a click at t
     * is near at t+1500 but not at t+2500. Once startClickRecord is reset to 0, the current time
     * is far from 0, so the result is false.
     */
    public boolean isNearStartClick() {
        return Math.abs(System.currentTimeMillis() - startClickRecord) < START_NEAR_MILLIS;
    }

    /**
     * RDA commands are allowed only outside EPA mode.
     */
    public boolean isRdaAvailableSend() {
        return !RpaState.isEpa();
    }

    /**
     * Only PARK_FINISH acts: the jump flag is set before the FSM gets INTERRUPT_BTN_BACK, and any
     * other state does nothing.
     */
    public void jumpRdaCondition(RpaPageState pageState) {
        if (pageState == RpaPageState.PARK_FINISH) {
            VariableUtil.setIsJumpRda(true);
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
    }

    /**
     * Single-button press: STANDBY starts, ACTIVE pauses and PAUSE cancels; in any other state the
     * press sends nothing.
     */
    public void oneBtnClickAction(RpaPageState rpaPageState, RpaOperationCmd operationCmd) {
        if (rpaPageState == RpaPageState.STANDBY) {
            AdsLogUtil.d(TAG, "startPark");
            // The click time is stored before the start command is sent, so isNearStartClick reads
            // as near from the moment of sending.
            startClickRecord = System.currentTimeMillis();
            operationCmd.sendCommand(RpaOperation.RPA_CMD_START.getValue());
        } else if (rpaPageState == RpaPageState.ACTIVE) {
            operationCmd.sendCommand(RpaOperation.RPA_CMD_PAUSE.getValue());
        } else if (rpaPageState == RpaPageState.PAUSE) {
            AdsLogUtil.d(TAG, "epa cancelPark");
            operationCmd.sendCommand(RpaOperation.RPA_CMD_CANCEL.getValue());
        }
    }

    /**
     * Left button of two: PAUSE cancels and PARK_FINISH sends the FSM back.
     */
    public void twoBtnLeftClickAction(RpaPageState rpaPageState, RpaOperationCmd operationCmd) {
        if (rpaPageState == RpaPageState.PAUSE) {
            AdsLogUtil.d(TAG, "cancelPark");
            operationCmd.sendCommand(RpaOperation.RPA_CMD_CANCEL.getValue());
        } else if (rpaPageState == RpaPageState.PARK_FINISH) {
            AdsLogUtil.d(TAG, "return to home");
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
        // BUTTON_NO goes to the FSM for every state, so on PARK_FINISH the FSM receives
        // INTERRUPT_BTN_BACK and then BUTTON_NO.
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_NO);
    }

    /**
     * Right button of two: PAUSE resumes, and PARK_FINISH locks the car with power off using
     * getLockStatus and then sends the FSM back.
     */
    public void twoBtnRightClickAction(RpaPageState rpaPageState, RpaOperationCmd operationCmd) {
        if (rpaPageState == RpaPageState.PAUSE) {
            AdsLogUtil.d(TAG, "resumePark");
            operationCmd.sendCommand(RpaOperation.RPA_CMD_RESUME.getValue());
        } else if (rpaPageState == RpaPageState.PARK_FINISH) {
            AdsLogUtil.d(TAG, "lockCar");
            CommandUtils.getInstance().lockCarAndPwrOff(getLockStatus());
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
        // For every state, BUTTON_YES goes to the FSM after the state-specific action, and the RPA
        // data is reloaded last.
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BUTTON_YES);
        DataProcessor.getInstance().reloadRpaData();
    }
}
