/*
 * Holds one shared set of named LiveDataBus channels for the parking screens, such as run state,
 * summon direction, page state, gear, pause and cancel messages and progress, and hands each out
 * through a getter. When it is built, it subscribes handleRpaState to the rpaState channel, so
 * each state value set there becomes an action on the page state machine. The is... checks read
 * the current value of the page-state or rpaState channel and compare it by identity, so they
 * return false while a channel still holds null.
 */
package com.huawei.ads.rpacommon.rpa;

import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpacar.LottieAniCreator;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;

public class CoreObserverManager {
    private static final String TAG = CoreObserverManager.class.getSimpleName();

    /**
     * Created lazily on the first getInstance call and then reused, so the constructor, and with
     * it the observer registration in addObserver, runs once per instance.
     */
    private static CoreObserverManager INSTANCE = null;

    /**
     * Each channel is fetched from the shared bus by its string key and value type when the
     * singleton is built.
     */
    private final LiveDataBus.BusMutableLiveData<RpaState> rpaState =
            LiveDataBus.get().with("rpaState", RpaState.class);

    private final LiveDataBus.BusMutableLiveData<SummonDir> summonDir =
            LiveDataBus.get().with("summonDir", SummonDir.class);

    private final LiveDataBus.BusMutableLiveData<RpaPageState> rpaPageState =
            LiveDataBus.get().with("pageState", RpaPageState.class);

    private final LiveDataBus.BusMutableLiveData<LottieAniCreator> targetSlot =
            LiveDataBus.get().with("targetSlot", LottieAniCreator.class);

    private final LiveDataBus.BusMutableLiveData<Gear> gear =
            LiveDataBus.get().with("gear", Gear.class);

    private final LiveDataBus.BusMutableLiveData<RpaPause> rpaPauseMsg =
            LiveDataBus.get().with("rpaPauseMsg", RpaPause.class);

    private final LiveDataBus.BusMutableLiveData<RpaCncl> rpaCnclMsg =
            LiveDataBus.get().with("rpaCnclMsg", RpaCncl.class);

    private final LiveDataBus.BusMutableLiveData<String> rpaSubTitleText =
            LiveDataBus.get().with("rpaSubTitleText", String.class);

    private final LiveDataBus.BusMutableLiveData<Boolean> buttonLocked =
            LiveDataBus.get().with("buttonLocked", Boolean.class);

    private final LiveDataBus.BusMutableLiveData<WidgetType> ctrlWidgetType =
            LiveDataBus.get().with("ctrlWidgetType", WidgetType.class);

    private final LiveDataBus.BusMutableLiveData<Integer> parkProgress =
            LiveDataBus.get().with("parkProgress", Integer.class);

    private final LiveDataBus.BusMutableLiveData<Integer> pdcuPwrAntithefAllwtRdyFlg =
            LiveDataBus.get().with("pdcuPwrAntithefAllwtRdyFlg", Integer.class);

    private final LiveDataBus.BusMutableLiveData<RpaInfo> rpaInfo =
            LiveDataBus.get().with("rpaInfo", RpaInfo.class);

    private CoreObserverManager(){
        addObserver();
    }

    /**
     * observeForever keeps the subscription without a lifecycle owner, so handleRpaState runs for
     * every value set on rpaState for as long as the subscription stays registered.
     */
    private void addObserver() {
        getRpaState().observeForever(this::handleRpaState);
    }

    public static CoreObserverManager getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new CoreObserverManager();
        }
        return INSTANCE;
    }

    public LiveDataBus.BusMutableLiveData<Gear> getGear() {
        return gear;
    }

    public LiveDataBus.BusMutableLiveData<WidgetType> getCtrlWidgetType() {
        return ctrlWidgetType;
    }

    public LiveDataBus.BusMutableLiveData<Boolean> getButtonLocked() {
        return buttonLocked;
    }

    public LiveDataBus.BusMutableLiveData<RpaState> getRpaState() {
        return rpaState;
    }

    public LiveDataBus.BusMutableLiveData<SummonDir> getSummonDir() {
        return summonDir;
    }

    public LiveDataBus.BusMutableLiveData<RpaPageState> getRpaPageState() {
        return rpaPageState;
    }

    public LiveDataBus.BusMutableLiveData<LottieAniCreator> getTargetSlot() {
        return targetSlot;
    }

    public LiveDataBus.BusMutableLiveData<RpaPause> getRpaPauseMsg() {
        return rpaPauseMsg;
    }

    public LiveDataBus.BusMutableLiveData<RpaCncl> getRpaCnclMsg() {
        return rpaCnclMsg;
    }

    public LiveDataBus.BusMutableLiveData<String> getRpaSubTitleText() {
        return rpaSubTitleText;
    }

    public LiveDataBus.BusMutableLiveData<RpaInfo> getRpaInfo() {
        return rpaInfo;
    }

    public LiveDataBus.BusMutableLiveData<Integer> getParkProgress() {
        return parkProgress;
    }

    public LiveDataBus.BusMutableLiveData<Integer> getPdcuPwrAntithefAllwtRdyFlg() {
        return pdcuPwrAntithefAllwtRdyFlg;
    }

    /**
     * Returns null until some page state has been set on the channel.
     */
    public RpaPageState getCurrentRpaPageState() {
        return getRpaPageState().getValue();
    }

    public boolean isPrepare() {
        return getRpaPageState().getValue() == RpaPageState.PREPARE;
    }

    public boolean isPrepareWarn() {
        return getRpaPageState().getValue() == RpaPageState.PREPARE_WARNED;
    }

    public boolean isStandby() {
        return getRpaPageState().getValue() == RpaPageState.STANDBY;
    }

    public boolean isApaActive() {
        return getRpaPageState().getValue() == RpaPageState.ACTIVE;
    }

    public boolean isApaPause() {
        return getRpaPageState().getValue() == RpaPageState.PAUSE;
    }

    public boolean isRpaFinish() {
        return getRpaPageState().getValue() == RpaPageState.PARK_FINISH;
    }

    /**
     * True in either ACTIVE or PAUSE, that is, while a parking run is under way, paused or not.
     */
    public boolean isApaRunning() {
        return getRpaPageState().getValue() == RpaPageState.ACTIVE || getRpaPageState().getValue() == RpaPageState.PAUSE;
    }

    /**
     * Unlike the checks above, this reads the rpaState channel rather than the page state, and it
     * is true for standby in either direction.
     */
    public boolean isRpaStandby() {
        return getRpaState().getValue() == RpaState.PARK_IN_STANDBY || getRpaState().getValue() == RpaState.PARK_OUT_STANDBY;
    }

    public void handleRpaState(RpaState currentState) {
        // Null values on the channel are ignored, so the page machine gets no action for them.
        if (currentState == null) {
            return;
        }

        // Every state other than the two pause states first sends PARK_UNPAUSE, before the action
        // chosen by the switch below.
        if (currentState != RpaState.PARK_IN_PAUSE && currentState != RpaState.PARK_OUT_PAUSE) {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PARK_UNPAUSE);
        }

        switch (currentState) {
            case PARK_IN_STANDBY:
            case PARK_OUT_STANDBY:
                // Standby sends PARK_UNREADY only when the page is ACTIVE, checked after the
                // unpause action above has run; in any other page state standby sends nothing
                // more.
                if (isApaActive()) {
                    RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PARK_UNREADY);
                }
                break;
            case PARK_OFF:
            case PARK_IN_SUSPEND:
            case PARK_OUT_SUSPEND:
                // Off and suspend, in either direction, send PARK_UNREADY whatever the current
                // page state.
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PARK_UNREADY);
                break;
            case PARK_IN_PAUSE:
            case PARK_OUT_PAUSE:
                // A pause whose unavailable reason equals FCT_PHYSICAL_KEY_ACCESS is sent to the
                // page machine as an unpause, not a pause; equals is called on getUnavlMsg(), so a
                // null reason would throw here.
                if (DataProcessor.getInstance().getBtRawData().getMsgData().getUnavlMsg().equals(FctUnavl.FCT_PHYSICAL_KEY_ACCESS)) {
                    RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PARK_UNPAUSE);
                } else {
                    RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PARK_PAUSE);
                }
                break;
            case PARK_IN_ACTIVE:
            case PARK_OUT_ACTIVE:
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PARK_ACTIVE);
                break;
            // Park-in and park-out finish go to different actions, PARK_FINISH and SUMMON_FINISH.
            case PARK_IN_FINISH:
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PARK_FINISH);
                break;
            case PARK_OUT_FINISH:
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.SUMMON_FINISH);
                break;
            // All eleven constants are matched above, so no current value reaches default.
            default:
                break;
        }
    }
}
