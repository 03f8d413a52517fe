/*
 * Keeps one shared set of LiveDataBus channels for the driving screen and turns every posted
 * RdaState into actions on the RdaPageFsm singleton. The constructor looks up seven channels by
 * fixed string keys and then subscribes to the state channel, so each posted state reaches
 * handleRdaStateChange. The last handled state is kept, so a standby or off state can restart the
 * page only after driving. The static helpers read the current channel values through the
 * singleton.
 */
package com.huawei.ads.rpacommon.rda;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.utils.VariableUtil;

public class RdaObserverManager {
    private static final String TAG = "RdaObserverManager";

    /**
     * Created lazily by getInstance on first use; the constructor's subscription is therefore set
     * up once per instance.
     */
    private static RdaObserverManager INSTANCE;

    private final LiveDataBus.BusMutableLiveData<RdaState> rdaState;
    private final LiveDataBus.BusMutableLiveData<RdaPageState> rdaPageState;
    private final LiveDataBus.BusMutableLiveData<WidgetType> ctrlWidgetType;
    private final LiveDataBus.BusMutableLiveData<Float> remainDistance;
    private final LiveDataBus.BusMutableLiveData<Boolean> forwardEnable;
    private final LiveDataBus.BusMutableLiveData<Boolean> backwardEnable;
    private final LiveDataBus.BusMutableLiveData<StopPauseReason> standbyPauseReason;
    private RdaState lastRdaState;
    /**
     * When false, forward and backward states no longer move the page machine into driving, though
     * the other actions still run.
     */
    private boolean pageFsmWithRdaState = true;

    private RdaObserverManager() {
        rdaState = LiveDataBus.get().with("rdaState", RdaState.class);
        rdaPageState = LiveDataBus.get().with("rdaPageState", RdaPageState.class);
        ctrlWidgetType = LiveDataBus.get().with("ctrlWidgetType", WidgetType.class);
        remainDistance = LiveDataBus.get().with("remainDistance", Float.class);
        forwardEnable = LiveDataBus.get().with("forwardEnable", Boolean.class);
        backwardEnable = LiveDataBus.get().with("backwardEnable", Boolean.class);
        standbyPauseReason =
                LiveDataBus.get().with("standbyPauseReason", StopPauseReason.class);
        addObserver();
    }

    public static void releaseInstance() {
    }

    private void addObserver() {
        lastRdaState = null;
        // observeForever is not tied to a lifecycle, so the callback stays registered for as long
        // as the channel keeps it.
        getRdaState().observeForever(rdaState -> handleRdaStateChange(rdaState));
    }

    /**
     * get rda observer manager
     *
     * @return RdaObserverManager
     */
    public static RdaObserverManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RdaObserverManager();
        }
        return INSTANCE;
    }

    public static boolean isRdaPageDrivingState() {
        return getInstance().getRdaPageState().getValue() == RdaPageState.FORWARD
                || getInstance().getRdaPageState().getValue() == RdaPageState.BACKWARD;
    }

    public static boolean isRdaPagePrepareState() {
        return getInstance().getRdaPageState().getValue() == RdaPageState.PREPARE;
    }

    public static boolean isRdaStateDrivingState() {
        return getInstance().getRdaState().getValue() == RdaState.STATE_RDA_FORWARD
                || getInstance().getRdaState().getValue() == RdaState.STATE_RDA_BACKWARD;
    }

    /**
     * Both the page state and the raw state must be FORWARD or BACKWARD; a page still driving
     * after the state has switched to standby counts as not driving.
     */
    public static boolean isRealRdaDrivingState() {
        return isRdaPageDrivingState() && isRdaStateDrivingState();
    }

    public void handleRdaStateChange(RdaState rdaState) {
        if (rdaState == null) {
            return;
        }

        // DRIVE_UNREADY is sent for every non-null state before the specific action, even when the
        // forward or backward branch returns early.
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_UNREADY);

        switch (rdaState) {
            case STATE_RDA_ABORT:
                RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_ABORT);
                break;
            case STATE_RDA_FORWARD:
                // no remaining distance: ignore this state and keep the last one
                if (remainDistance.getValue() == null
                        || remainDistance.getValue() - 0f < 0.0001f) {
                    return;
                }
                // The page goes to driving only while the button flag in VariableUtil is set and
                // pageFsmWithRdaState is on.
                if (pageFsmWithRdaState && VariableUtil.isIsRdaButtonDown()) {
                    RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_FORWARD);
                }
                break;
            case STATE_RDA_BACKWARD:
                // no remaining distance: ignore this state and keep the last one
                if (remainDistance.getValue() == null
                        || remainDistance.getValue() - 0f < 0.0001f) {
                    return;
                }
                if (pageFsmWithRdaState && VariableUtil.isIsRdaButtonDown()) {
                    RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_BACKWARD);
                }
                break;
            case STATE_RDA_STANDBY:
            case STATE_OFF:
                // RESTANDBY depends on the state seen before this one, which the early returns
                // above leave unchanged.
                if (RdaState.isDrivingState(lastRdaState)) {
                    RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBY);
                }
                break;
            default:
                break;
        }
        // Reached only when no branch returned early, so it records the last state that was fully
        // handled.
        lastRdaState = rdaState;
    }

    public LiveDataBus.BusMutableLiveData<Boolean> getBackwardEnable() {
        return backwardEnable;
    }

    public LiveDataBus.BusMutableLiveData<WidgetType> getCtrlWidgetType() {
        return ctrlWidgetType;
    }

    public LiveDataBus.BusMutableLiveData<Boolean> getForwardEnable() {
        return forwardEnable;
    }

    public LiveDataBus.BusMutableLiveData<RdaPageState> getRdaPageState() {
        return rdaPageState;
    }

    public LiveDataBus.BusMutableLiveData<RdaState> getRdaState() {
        return rdaState;
    }

    public LiveDataBus.BusMutableLiveData<Float> getRemainDistance() {
        return remainDistance;
    }

    public LiveDataBus.BusMutableLiveData<StopPauseReason> getStandbyPauseReason() {
        return standbyPauseReason;
    }

    public boolean isPageFsmWithRdaState() {
        return pageFsmWithRdaState;
    }

    public void setPageFsmWithRdaState(boolean pageFsmWithRdaState) {
        this.pageFsmWithRdaState = pageFsmWithRdaState;
    }
}
