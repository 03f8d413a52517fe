/*
 * Holds the widget state for the remote-drive control page: a WidgetType live value taken from
 * LiveDataBus, a map from widget type to its title and message text, and a map from pause reason
 * to widget type. A page calls addObservers with its lifecycle owner; ViewModelObserver instances
 * then forward standby pause reasons, cancel messages and pause messages to handlers that post a
 * new WidgetType when their conditions hold. The two actByRdaPageState methods translate page
 * states into widget types. initWidgetText and initWidgetTextByPauseReason must run first, or
 * getWidgetTextOrDefault returns null and standby pause reasons post nothing.
 */
package com.huawei.ads.rpacommon.rda.ui.rdactrl;

import static com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType.*;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.StopPauseReason;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * View模型的基类
 */
public class RdaCtrlViewModelBase extends ViewModel {
    private static final String TAG = "RdaCtrlViewModelBase";

    /**
     * WidgetType统一控制Widget显示的内容文本
     */
    public HashMap<WidgetType, WidgetText> widgetTextMap;

    /**
     * 对应的Pause原因，应该对应的WidgetType
     */
    public Map<RpaPause, WidgetType> pauseReasonWidgetTypeMap;

    /**
     * Widget显示的内容type
     */
    private final LiveDataBus.BusMutableLiveData<WidgetType> mWidgetType;

    public RdaCtrlViewModelBase() {
        widgetTextMap = new HashMap<>();
        pauseReasonWidgetTypeMap = new HashMap<>();
        // The live value is looked up on the bus by the key "widgetType" and typed as WidgetType.
        mWidgetType = LiveDataBus.get().with("widgetType", WidgetType.class);
    }

    public LiveDataBus.BusMutableLiveData<WidgetType> getWidgetType() {
        return mWidgetType;
    }

    public HashMap<WidgetType, WidgetText> getWidgetTextMap() {
        return widgetTextMap;
    }
    /**
     * 初始化status
     */
    public void initLiveData() {
        // postValue delivers on the main thread later, so getValue called right after still
        // returns the previous value.
        mWidgetType.postValue(WidgetType.WIDGET_TYPE_NONE);
    }

    /**
     * Handles page states common to every page; any other state returns currWidgetType unchanged,
     * so a caller can pass the result on to actByRdaPageStateMain. For example,
     * BT_LOST_RECOVERABLE and BT_LOST_UNRECOVERABLE both yield WIDGET_TYPE_CANNOT_CONNECT.
     */
    public WidgetType actByRdaPageStateEtc(RdaPageState rdaPageState, WidgetType currWidgetType) {
        switch (rdaPageState) {
            case HOME:
                return WidgetType.WIDGET_TYPE_HOME;
            case BT_LOST_RECOVERABLE:
            case BT_LOST_UNRECOVERABLE:
                return WidgetType.WIDGET_TYPE_CANNOT_CONNECT;
            case SYS_EXCEPTION:
                return WidgetType.WIDGET_TYPE_UNAVAILABLE_SYS_ERROR;
            default:
                return currWidgetType;
        }
    }

    /**
     * RDA_ABORT, STANDBY and STOP_BY_CAR all map to WIDGET_TYPE_DRIVE_VALID; unlisted states keep
     * currWidgetType, and a null state throws NullPointerException at the switch.
     */
    public WidgetType actByRdaPageStateMain(RdaPageState rdaPageState, WidgetType currWidgetType) {
        switch (rdaPageState) {
            case PREPARE:
                return WidgetType.WIDGET_TYPE_SYS_PREPARE;
            case PREPARE_WARNED:
                return WidgetType.WIDGET_TYPE_SYS_PREPARE_WARNED;
            case PREPARE_FAILED:
                return WidgetType.WIDGET_TYPE_SYS_PREPARE_FAILED;
            case RDA_ABORT:
                return WidgetType.WIDGET_TYPE_DRIVE_VALID;
            case STANDBY:
                return WidgetType.WIDGET_TYPE_DRIVE_VALID;
            case FORWARD:
                return WidgetType.WIDGET_TYPE_DRIVING_FORWARD;
            case BACKWARD:
                return WidgetType.WIDGET_TYPE_DRIVING_BACK;
            case STOP_BY_CAR:
                return WidgetType.WIDGET_TYPE_DRIVE_VALID;
            default:
                return currWidgetType;
        }
    }

    /**
     * 给观察者添加观察
     *
     * @param owner LifecycleOwner
     */
    public void addObservers(LifecycleOwner owner) {
        // RpaPage的普通消息监听
        RdaObserverManager.getInstance().getStandbyPauseReason().observe(owner, new ViewModelObserver(this, 0));

        // RpaPage的异常消息监听
        CoreObserverManager.getInstance().getRpaCnclMsg().observe(owner, new ViewModelObserver(this, 1));
        // Kind 2 makes ViewModelObserver cast values to RpaPause and call
        // postWidgetTypeWithPauseMsg, as kinds 0 and 1 above select handleStandbyPauseReason and
        // handleCnclMsg, so each kind must stay paired with its source.
        CoreObserverManager.getInstance().getRpaPauseMsg().observe(owner, new ViewModelObserver(this, 2));
    }

    /**
     * 给观察者移除添加的观察
     *
     * @param owner LifecycleOwner
     */
    public void removeObservers(LifecycleOwner owner) {
        AdsLogUtil.i(TAG, "removeObservers");

        // RpaPause的普通消息监听
        RdaObserverManager.getInstance().getStandbyPauseReason().removeObservers(owner);

        // RpaPause的异常消息监听
        CoreObserverManager.getInstance().getRpaCnclMsg().removeObservers(owner);
        // Detaches from the same three sources addObservers used; pass the same owner that was
        // used there.
        CoreObserverManager.getInstance().getRpaPauseMsg().removeObservers(owner);
    }

    /**
     * 初始化manager的内容文本
     */
    public void initWidgetText() {
        // Any existing entry, even one put through the public field by other code, skips the whole
        // fill, so a second call does nothing.
        if (!widgetTextMap.isEmpty()) {
            return;
        }
        // This entry doubles as the fallback text returned by getWidgetTextOrDefault.
        widgetTextMap.put(WIDGET_TYPE_DRIVE_VALID, new WidgetText(
                R.string.widget_title_drive_valid,
                R.string.widget_info_drive_valid));

        widgetTextMap.put(WIDGET_TYPE_DRIVING_FORWARD, new WidgetText(
                R.string.widget_title_driving,
                R.string.rda_active_msg));

        // Forward and backward driving share the same title and message.
        widgetTextMap.put(WIDGET_TYPE_DRIVING_BACK, new WidgetText(
                R.string.widget_title_driving,
                R.string.rda_active_msg));

        widgetTextMap.put(WIDGET_TYPE_INTERRUPT_BY_CAR, new WidgetText(
                R.string.rda_interrupt_by_car_title,
                R.string.rda_interrupt_by_car_msg));

        // RDA移动到Park入位时，车辆后视镜未收起
        widgetTextMap.put(WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED, new WidgetText(
                R.string.widget_title_park_close_rearview_mirror_failed,
                R.string.widget_desc_park_close_rearview_mirror_continue));

        // From here on, each interrupt and intervene entry uses rda_stop_title and differs only in
        // its message.
        widgetTextMap.put(WIDGET_TYPE_INTERRUPT_BY_BARRIER, new WidgetText(
                R.string.rda_stop_title,
                R.string.rda_barrier_msg));

        widgetTextMap.put(WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR, new WidgetText(
                R.string.rda_stop_title,
                R.string.widget_info_interrupt_by_car_accelerator));
        widgetTextMap.put(WIDGET_TYPE_INTERRUPT_BY_CAR_STEERING_WHEEL_OPEN, new WidgetText(
                R.string.rda_stop_title,
                R.string.widget_info_interrupt_by_car_wheel));
        widgetTextMap.put(WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL, new WidgetText(
                R.string.rda_stop_title,
                R.string.widget_info_interrupt_by_car_brake_pedal));
        widgetTextMap.put(WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB, new WidgetText(
                R.string.rda_stop_title,
                R.string.widget_info_interrupt_by_car_p_epb));
        widgetTextMap.put(WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR, new WidgetText(
                R.string.rda_stop_title,
                R.string.widget_info_interrupt_by_car_gear));
        widgetTextMap.put(WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS, new WidgetText(
                R.string.rda_stop_title,
                R.string.widget_info_interrupt_by_car_door_covers));

        widgetTextMap.put(WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN, new WidgetText(
                R.string.rda_stop_title,
                R.string.widget_info_interrupt_by_warn_ramp_overrun));
        widgetTextMap.put(WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN, new WidgetText(
                R.string.rda_stop_title,
                R.string.widget_info_interrupt_by_cncl_charging_cover_open));
    }

    /**
     * 根据Pause原因，获取应该显示Type
     */
    public void initWidgetTextByPauseReason() {
        // Unlike initWidgetText there is no guard; calling again just rewrites the same eight
        // entries.
        pauseReasonWidgetTypeMap.put(RpaPause.NONE, WIDGET_TYPE_DRIVE_VALID);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_BARRIER, WIDGET_TYPE_INTERRUPT_BY_BARRIER);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_ACCELERATOR, WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_BRAKE, WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_P_EPB, WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_GEAR, WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_PAUSE_DOOR_COVERS, WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS);
        pauseReasonWidgetTypeMap.put(RpaPause.PARK_REARVIEW_MIRROR, WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED);
    }

    /**
     * 根据WidgetType获取WidgetText
     *
     * @param widgetType WidgetType
     * @return 对应的WidgetText，无对应项时返回默认的WidgetText
     */
    public WidgetText getWidgetTextOrDefault(WidgetType widgetType) {
        // A type without an entry falls back to the DRIVE_VALID text; for example
        // WIDGET_TYPE_HOME, which is never put in the map, gets that text, and so does a null
        // type.
        return widgetTextMap.containsKey(widgetType) ? widgetTextMap.get(widgetType)
                : widgetTextMap.get(WIDGET_TYPE_DRIVE_VALID);
    }

    void handleStandbyPauseReason(StopPauseReason standbyPauseReason) {
        // A new widget type is posted only when the page state's current value is STANDBY and the
        // reason has an entry in pauseReasonWidgetTypeMap; every other call is ignored.
        if (RdaPageState.STANDBY == RdaObserverManager.getInstance()
                .getRdaPageState().getValue() && pauseReasonWidgetTypeMap.containsKey(standbyPauseReason)) {
            WidgetType widgetType = pauseReasonWidgetTypeMap.get(standbyPauseReason);
            getWidgetType().postValue(widgetType);
        }
    }

    public void postWidgetTypeWithPauseMsg(RpaPause rpaPause) {
        // Read once so each case can skip posting a type already shown; getValue sees only
        // delivered values, not one still pending from postValue.
        WidgetType currWidgetType = getWidgetType().getValue();
        switch (rpaPause) {
            case PARK_BARRIER:
                if (WIDGET_TYPE_INTERRUPT_BY_BARRIER != currWidgetType) {
                    getWidgetType().postValue(WIDGET_TYPE_INTERRUPT_BY_BARRIER);
                }
                break;
            case PARK_ACCELERATOR:
                if (WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR != currWidgetType) {
                    getWidgetType().postValue(WIDGET_TYPE_INTERRUPT_BY_CAR_ACCELERATOR);
                }
                break;
            case PARK_BRAKE:
                if (WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL != currWidgetType) {
                    getWidgetType().postValue(WIDGET_TYPE_INTERRUPT_BY_CAR_BRAKE_PEDAL);
                }
                break;
            case PARK_GEAR:
                if (WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR != currWidgetType) {
                    getWidgetType().postValue(WIDGET_TYPE_INTERRUPT_BY_CAR_GEAR);
                }
                break;
            case PARK_P_EPB:
                if (WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB != currWidgetType) {
                    getWidgetType().postValue(WIDGET_TYPE_INTERRUPT_BY_CAR_P_EPB);
                }
                break;
            case PARK_PAUSE_DOOR_COVERS:
                if (WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS != currWidgetType) {
                    getWidgetType().postValue(WIDGET_TYPE_INTERRUPT_BY_CAR_DOOR_COVERS);
                }
                break;
            case PARK_REARVIEW_MIRROR:
                if (WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED != currWidgetType) {
                    getWidgetType().postValue(WIDGET_TYPE_PARK_REARVIEW_MIRROR_FAILED);
                }
                break;
            // NONE and unlisted reasons leave the widget type untouched here, even though NONE
            // maps to DRIVE_VALID in pauseReasonWidgetTypeMap.
            default:
                break;
        }
    }

    /**
     * IsCanceled处理
     *
     * @param cncl 信号缓存信息
     */
    void handleCnclMsg(RpaCncl cncl) {
        // Cancel messages are ignored unless RdaObserverManager reports a driving state.
        if (!RdaObserverManager.isRdaStateDrivingState()) {
            return;
        }

        WidgetType currWidgetType = getWidgetType().getValue();
        switch (cncl) {
            case WARN_STEERING_WHEEL_OPEN:
                if (WIDGET_TYPE_INTERRUPT_BY_CAR_STEERING_WHEEL_OPEN != currWidgetType) {
                    getWidgetType().postValue(WIDGET_TYPE_INTERRUPT_BY_CAR_STEERING_WHEEL_OPEN);
                }
                break;
            case WARN_RAMP_OVERRUN:
                if (WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN != currWidgetType) {
                    getWidgetType().postValue(WIDGET_TYPE_INTERVENE_WARN_RAMP_OVERRUN);
                }
                break;
            case CNCL_CHARGING_COVER_OPEN:
                if (WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN != currWidgetType) {
                    getWidgetType().postValue(WIDGET_TYPE_INTERVENE_CNCL_CHARGING_COVER_OPEN);
                }
                break;
            // Only the three cancel kinds above change the widget; all others are dropped.
            default:
                break;
        }
    }
}
