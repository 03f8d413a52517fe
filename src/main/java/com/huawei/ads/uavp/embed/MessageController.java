/*
 * Turns a set of vehicle and parking signals into the title and tip of a single PanelMessage that
 * the UI observes through messages. bindSources attaches each signal to the messages mediator. A
 * change in any ordinary signal is merged with the current values of the others and fed to
 * updateBaseMessage. The tor id and warning-list sources fill emergencyMsg and warnMsg and copy
 * them straight into the shown message. The baseMsg result mostly reaches the screen through
 * notifyCount, which the held flag skips once after an emergency or warning update;
 * updateDisplayValue separately formats distance, speed and gear strings.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.releaseadssdk.R;

import java.util.HashSet;
import java.util.List;

public final class MessageController implements Clearable {
    private static final String TAG = "MsgController";

    /**
     * Serves two roles: it holds the PanelMessage that observers render, and it is the mediator
     * that bindSources attaches every signal to. MediatorLiveData only observes its sources while
     * it has active observers, so no handler runs without one.
     */
    public final MediatorLiveData<PanelMessage> messages = new MediatorLiveData<>();

    public final MutableLiveData<String> displayText = new MutableLiveData<>();

    public final MutableLiveData<String> secondaryText = new MutableLiveData<>();

    /**
     * Attached to messages as a source in bindSources and read by every update helper, so writing
     * a new gear value recomputes baseMsg.
     */
    public final MutableLiveData<String> gearLevel = new MutableLiveData<>();

    /**
     * Three message templates. Each update fills one of them and then copies it into the object
     * held by messages, so the shown message is never one of these instances itself.
     */
    public final PanelMessage baseMsg = new PanelMessage();
    public final PanelMessage emergencyMsg = new PanelMessage();
    public final PanelMessage warnMsg = new PanelMessage();

    /**
     * Read as a gate in several places. With a non-P gear, false forces the off title and a gear
     * tip. During network trouble it turns the network titles into the off title. It makes
     * onEmergencyMsgUpdate2 drop every update, and it blocks warnings unless the gear is P. It is
     * assigned outside this class.
     */
    public boolean active;

    /**
     * Last tor id accepted by onEmergencyMsgUpdate2. updateBaseMessage reads it: a value of 177
     * sets the pause title to null and leaves the tip null instead of showing the pause text.
     */
    public Integer torId;

    /**
     * Reusable buffer for updateDisplayValue. It is emptied before each use, so it carries nothing
     * from one call to the next.
     */
    public final StringBuilder textBuilder = new StringBuilder();

    public Double lastDistance;

    /**
     * Set when an emergency or warning update hands its message on: the next notifyCount (the
     * message timer's tick) leaves that message showing, and the tick after it brings baseMsg back.
     */
    private boolean held;

    @Override
    public final void onCleared() {
        // Only runs the Clearable default. Sources added by bindSources stay attached until
        // clearSources is called with the same LiveData objects.
        Clearable.super.onCleared();
    }

    /**
     * True for exactly five fixed codes. The emergency and warning handlers both use it to ignore
     * such a code once the state reports finish or exit.
     */
    public final boolean isEmergencyCode(long code) {
        return code == 32L
                || code == 260L
                || code == 5017L
                || code == 5056L
                || code == 5028L;
    }

    /**
     * Computes baseMsg's title and tip from one snapshot of all signals. It pushes the result to
     * messages at once only in exit/stop or STANDBY; in other states the new text waits for the
     * next notifyCount. realState is dereferenced first, so it must not be null. Both the title
     * and the tip apply the same four leading checks in the same order: wrong time at or below
     * STANDBY, onCar equal to 1, a route with low battery, and a non-P gear while inactive.
     */
    public final void updateBaseMessage(@Nullable Integer onCar, @Nullable Integer carCruiseState,
            UAvpRealState realState, @Nullable ElementRoute route, boolean battery,
            @Nullable Integer networkState, String gearLevel, boolean wrongTime) {
        boolean active = this.active;
        Integer torId = this.torId;
        UAvpRealState standby = UAvpRealState.STANDBY;

        String title;
        // Example: realState CRUISE, onCar 0, gear "P", no route, network 0 and carCruiseState 3
        // pass every leading check and the network check. They reach the switch and get the fixed
        // string for cruise state 3, and the tip below becomes the cruise tip.
        if (realState.isAtMost(standby) && wrongTime) {
            title = ContextUtil.getString(R.string.park_state_title_off);
        } else if (onCar != null && onCar.intValue() == 1) {
            title = ContextUtil.getString(R.string.park_state_title_ready);
        } else if (route != null && !battery) {
            title = ContextUtil.getString(R.string.park_state_title_off);
        } else if (!"P".equalsIgnoreCase(gearLevel) && !active) {
            title = ContextUtil.getString(R.string.park_state_title_off);
        } else {
            // Network codes 1 and 2 take over the title only before finish or exit. An active
            // controller gets the network title, an inactive one the off title. For example,
            // network 2, active and state CRUISE give the network-error running title instead of a
            // cruise title.
            boolean networkBad = networkState != null
                    && (networkState.intValue() == 1 || networkState.intValue() == 2);
            boolean notFinished = !realState.isFinishOrExit();
            if (networkBad && notFinished) {
                if (networkState.intValue() == 1) {
                    title = active ? ContextUtil.getString(R.string.park_state_title_network_bad_running)
                            : ContextUtil.getString(R.string.park_state_title_off);
                } else {
                    title = active ? ContextUtil.getString(R.string.park_state_title_network_error_running)
                            : ContextUtil.getString(R.string.park_state_title_off);
                }
            } else if (realState.isPauseReady()) {
                // A torId of 177 sets the pause title to null rather than leaving the old one in
                // baseMsg.
                if (torId == null || torId.intValue() != 177) {
                    title = ContextUtil.getString(R.string.park_state_title_pause);
                } else {
                    title = null;
                }
            } else {
                switch (realState) {
                    case OFF:
                        title = ContextUtil.getString(R.string.park_state_title_off);
                        break;
                    case STANDBY:
                        title = ContextUtil.getString(R.string.park_state_title_ready);
                        break;
                    case PARK_OUT:
                        title = ContextUtil.getString(R.string.park_state_title_park_out);
                        break;
                    case CRUISE:
                    case OTHER_CRUISE:
                        // carCruiseState picks among four cruise titles. The values 2, 3 and 4
                        // each have their own title, and any other value, including null, uses the
                        // last fixed string. Two of the four are literal strings rather than
                        // resources.
                        if (carCruiseState != null && carCruiseState.intValue() == 2) {
                            title = ContextUtil.getString(R.string.park_state_title_cruise_park);
                        } else if (carCruiseState != null && carCruiseState.intValue() == 3) {
                            title = "\u76ee\u6807\u8f66\u4f4d\u4e0d\u53ef\u7528\uff0c\u4e3a\u60a8\u5bfb\u627e\u53ef\u6cca\u8f66\u4f4d";
                        } else if (carCruiseState != null && carCruiseState.intValue() == 4) {
                            title = ContextUtil.getString(R.string.park_state_title_cruise_summon);
                        } else {
                            title = "\u6b63\u5728\u524d\u5f80\u76ee\u7684\u5730";
                        }
                        break;
                    case ROUTING:
                        // Only carCruiseState 3 sets the routing title. Any other value keeps the
                        // previous baseMsg.title, so ROUTING shows whatever an earlier update
                        // produced.
                        title = carCruiseState != null && carCruiseState.intValue() == 3
                                ? ContextUtil.getString(R.string.park_state_title_routing) : baseMsg.title;
                        break;
                    case EXTRICATION:
                        title = ContextUtil.getString(R.string.park_state_title_extrication);
                        break;
                    case PAUSE_STILL:
                        title = ContextUtil.getString(R.string.park_state_title_pause_still);
                        break;
                    case PAUSE_STILL_WAIT:
                        title = ContextUtil.getString(R.string.park_state_title_pause_still_wait);
                        break;
                    case PARK_IN:
                        title = ContextUtil.getString(R.string.park_state_title_park_in);
                        break;
                    case RPA_PAUSED:
                    case CRUISE_PAUSED:
                        if (torId != null && torId.intValue() == 177) {
                            title = null;
                        } else {
                            title = ContextUtil.getString(R.string.park_state_title_pause);
                        }
                        break;
                    case PARK_FINISH:
                        title = ContextUtil.getString(R.string.park_state_title_park_finish);
                        break;
                    case CRUISE_FINISH:
                        title = ContextUtil.getString(R.string.park_state_title_summon_finish);
                        break;
                    case EXIT:
                    case FORCE_STOP:
                        title = ContextUtil.getString(R.string.park_state_title_exit);
                        break;
                    // Any state not listed in this switch gets the off title.
                    default:
                        title = ContextUtil.getString(R.string.park_state_title_off);
                        break;
                }
            }
        }
        baseMsg.setTitle(title);

        // The tip checks the pause state before the network state, unlike the title
        String tip = null;
        if (realState.isAtMost(standby) && wrongTime) {
            tip = ContextUtil.getString(R.string.park_state_tip_wrong_time);
        } else if (onCar != null && onCar.intValue() == 1) {
            tip = ContextUtil.getString(R.string.park_state_tip_ready);
        } else if (route != null && !battery) {
            tip = ContextUtil.getString(R.string.park_state_tips_low_battery);
        } else if (!"P".equalsIgnoreCase(gearLevel) && !active) {
            tip = ContextUtil.getString(R.string.tips_5066);
        } else if (realState.isPauseReady()) {
            if (torId == null || torId.intValue() != 177) {
                tip = ContextUtil.getString(R.string.park_state_tip_pause);
            }
        } else {
            boolean networkBad = networkState != null
                    && (networkState.intValue() == 1 || networkState.intValue() == 2);
            boolean notFinished = !realState.isFinishOrExit();
            // Unlike the title, the tip does not tell codes 1 and 2 apart; only active chooses
            // between the running and not-running texts.
            if (networkBad && notFinished) {
                tip = active ? ContextUtil.getString(R.string.park_state_tips_network_bad_running)
                        : ContextUtil.getString(R.string.park_state_tips_network_bad_not_running);
            } else {
                switch (realState) {
                    // OFF leaves tip null, so baseMsg gets a title with no tip.
                    case OFF:
                        break;
                    case STANDBY:
                        tip = ContextUtil.getString(R.string.park_state_tip_ready);
                        break;
                    case PARK_OUT:
                    case CRUISE:
                    case OTHER_CRUISE:
                    case PARK_IN:
                        tip = ContextUtil.getString(R.string.park_state_tip_cruise);
                        break;
                    case ROUTING:
                        // Mirrors the title: carCruiseState 3 sets the routing tip, and any other
                        // value keeps the previous baseMsg.tips.
                        tip = carCruiseState != null && carCruiseState.intValue() == 3
                                ? ContextUtil.getString(R.string.park_state_tip_routing) : baseMsg.tips;
                        break;
                    case EXTRICATION:
                        tip = ContextUtil.getString(R.string.park_state_tip_extrication);
                        break;
                    case PAUSE_STILL:
                        tip = ContextUtil.getString(R.string.park_state_tip_pause_still);
                        break;
                    case PAUSE_STILL_WAIT:
                        tip = ContextUtil.getString(R.string.park_state_tip_pause_still_wait);
                        break;
                    case RPA_PAUSED:
                    case CRUISE_PAUSED:
                        if (torId != null && torId.intValue() == 177) {
                            break;
                        }
                        tip = ContextUtil.getString(R.string.park_state_tip_pause);
                        break;
                    case PARK_FINISH:
                        tip = ContextUtil.getString(R.string.park_state_tip_park_finish);
                        break;
                    case CRUISE_FINISH:
                    // These three end states share one literal tip string rather than a resource.
                    case EXIT:
                    case FORCE_STOP:
                        tip = "\u8bf7\u7acb\u5373\u524d\u5f80\u63a5\u7ba1\u8f66\u8f86";
                        break;
                    // Any state not listed gets the running network tip, not a null tip.
                    default:
                        tip = ContextUtil.getString(R.string.park_state_tips_network_bad_running);
                        break;
                }
            }
        }
        baseMsg.setTips(tip);

        // Exit/stop and STANDBY push baseMsg immediately through setValue. All other states leave
        // the change in baseMsg until the next notifyCount.
        if (realState.isExitOrStop() || realState == standby) {
            PanelMessage curMsg = messages.getValue();
            if (curMsg == null) {
                curMsg = new PanelMessage();
            }

            // copyFrom writes baseMsg's content into the instance messages already holds, and
            // setValue runs only when it reports true. Setting the same instance again still
            // notifies observers, because LiveData dispatches on every set.
            if (curMsg.copyFrom(baseMsg)) {
                Log.i(TAG, "onBaseMsgUpdate() update message: ", curMsg);
                messages.setValue(curMsg);
            }

            // Runs after the immediate push, so a pending hold from an emergency or warning update
            // is used up here: held is cleared and nothing else happens. Without a hold, it copies
            // baseMsg a second time.
            notifyCount();
        }
    }

    /**
     * Copies baseMsg over whatever message is showing, except on the first tick after an emergency
     * or warning update, which leaves their message showing.
     */
    public final void notifyCount() {
        // Clearing the flag before anything else makes a hold last exactly one call, whoever makes
        // it.
        if (held) {
            held = false;
            return;
        }
        PanelMessage curMsg = messages.getValue();
        if (curMsg == null) {
            curMsg = new PanelMessage();
        }

        if (curMsg.copyFrom(baseMsg)) {
            Log.i(TAG, "onCount() base message: ", curMsg);
            // Uses postValue rather than setValue, so this method may be called off the main
            // thread. Observers get the value later on the main thread, and several posts before
            // then collapse into the last one.
            messages.postValue(curMsg);
        }
    }

    /**
     * Handles a new tor id. The id is ignored when inactive or null, when it is an emergency code
     * after finish or exit, when the battery is not enough (a null battery value counts as not
     * enough), or in a pause-ready state. An accepted id is kept in torId and turned into
     * emergencyMsg, which replaces the shown message and sets held.
     */
    private void onEmergencyMsgUpdate2(LiveData<Integer> carCruiseState, LiveData<UAvpRealState> realState,
            LiveData<Boolean> batteryEnough, @Nullable Integer torId) {
        Integer curCruiseState = carCruiseState.getValue();
        UAvpRealState curRealState = realState.getValue();
        boolean curBatteryEnough = Boolean.TRUE.equals(batteryEnough.getValue());

        if (!active || torId == null) {
            Log.i(TAG, "onEmergencyMsgUpdate() invalid emergency data");
            return;
        } else if (isEmergencyCode(torId) && curRealState.isFinishOrExit()) {
            Log.i(TAG, "onEmergencyMsgUpdate() isFinishOrExit, torId: ", torId);
            return;
        } else if (!curBatteryEnough) {
            Log.i(TAG, "onEmergencyMsgUpdate() battery low");
            return;
        } else if (curRealState.isPauseReady()) {
            Log.i(TAG, "pause state,not update emergency msg.");
            return;
        }

        // Stored only after every check passes, so a rejected id leaves updateBaseMessage's 177
        // check using the previous one.
        this.torId = torId;
        Log.i(TAG, "onEmergencyMsgUpdate() tor id: ", torId);

        long torCode = torId.intValue();
        // An id of 0 blanks emergencyMsg instead of looking it up, so emergencyMsg holds no title
        // or tip for the copy below.
        if (torCode == 0L) {
            emergencyMsg.title = null;
            emergencyMsg.tips = null;
        } else {
            emergencyMsg.setTitle(emergencyMsg.getTitleForCode(torCode, "", null));
            emergencyMsg.setTips(emergencyMsg.getTipsForCode(torCode, false, null));
        }

        PanelMessage curMsg = messages.getValue();
        if (curMsg == null) {
            curMsg = new PanelMessage();
        }

        if (curMsg.copyFrom(emergencyMsg)) {
            Log.i(TAG, "onEmergencyMsgUpdate() update message: ", curMsg);
            messages.setValue(curMsg);
        }

        // Set even when copyFrom reported no change, so the next notifyCount is skipped and the
        // emergency text stays until the call after it.
        held = true;

        Log.i(TAG, "onEmergencyMsgUpdate() mMessageTimer resume");
    }

    /**
     * Handles a new warning list. It returns when the list is null or empty, when the battery is
     * not enough, when the gear is not P while active is false, or when the time is wrong. An
     * emergency code in first place is also dropped after finish or exit. Otherwise warnMsg is
     * filled and copied into the shown message, and held is set as in the emergency path.
     */
    private void onWarnMsgUpdate2(LiveData<Integer> carCruiseState, LiveData<UAvpRealState> realState,
                LiveData<ElementRoute> route, LiveData<Boolean> batteryEnough,
                LiveData<Boolean> wrongTime, @Nullable List<AvpPncWarnInfo> warnInfos) {
        Integer curCruiseState = carCruiseState.getValue();
        UAvpRealState curRealState = realState.getValue();
        ElementRoute curRoute = route.getValue();

        boolean curBatteryEnough = Boolean.TRUE.equals(batteryEnough.getValue());
        // A null wrongTime value counts as false. The same applies in
        // every update helper below.
        boolean curWrongTime = Boolean.TRUE.equals(wrongTime.getValue());

        if (warnInfos == null
                || warnInfos.isEmpty()
                || !curBatteryEnough
                || !("P".equalsIgnoreCase(gearLevel.getValue()) || active)
                || curWrongTime) {
            return;
        }

        long warnId = warnInfos.get(0).getWarningId();
        // Only the first id is checked here, so an emergency code later in the list does not block
        // the update.
        if (isEmergencyCode(warnId) && curRealState.isFinishOrExit()) {
            Log.i(TAG, "onWarnMsgUpdate() isFinishOrExit, warnId: ", warnId);
            return;
        }

        // A route of type 1 blanks warnMsg; the blank message is still copied and held is still
        // set.
        if (curRoute != null && curRoute.getRouteType() == 1) {
            warnMsg.title = null;
            warnMsg.tips = null;
        } else {
            AvpPncWarnInfo warnInfo = warnInfos.get(0);
            long showId;
            // Example: in LEAVE_CAR_VPD_PRE with ids 5005 then 5079, 5079 is shown because it is
            // checked first. With an unlisted id followed by 5005, 5005 is shown. Null entries are
            // skipped. In any other state the first id is used.
            if (curRealState == UAvpRealState.LEAVE_CAR_VPD_PRE) {
                // While preparing to leave the car, some warnings take precedence over the first one
                HashSet<Long> warnIds = new HashSet<>();
                for (AvpPncWarnInfo info : warnInfos) {
                    if (info != null) {
                        warnIds.add(info.getWarningId());
                    }
                }
                if (warnIds.contains(5079L)) {
                    showId = 5079L;
                } else if (warnIds.contains(5004L)) {
                    showId = 5004L;
                } else if (warnIds.contains(5005L)) {
                    showId = 5005L;
                } else if (warnIds.contains(5006L)) {
                    showId = 5006L;
                } else if (warnIds.contains(5080L)) {
                    showId = 5080L;
                } else {
                    showId = warnInfos.get(0).getWarningId();
                }
            } else {
                showId = warnInfos.get(0).getWarningId();
            }
            // Error codes and the data string always come from the first entry, even when showId
            // was taken from a later one. The title gets that entry's first data string, or an
            // empty string when it has none.
            int[] errorCodes = warnInfo.getErrorCodes();
            warnMsg.setTitle(warnMsg.getTitleForCode(showId,
                    CheckUtil.isEmpty(warnInfo.getDatas()) ? "" : warnInfo.getDatas().get(0), errorCodes));
            warnMsg.setTips(warnMsg.getTipsForCode(showId, true, errorCodes));
            // leaveCarTitle follows showId only in LEAVE_CAR_VPD_PRE. There 5079 maps to the
            // leave-car tip, 5004, 5005 and 5006 to the close-door tip, and 5080 to the leave-away
            // tip. Every other id, and every other state, gets the prepare title.
            if (curRealState == UAvpRealState.LEAVE_CAR_VPD_PRE) {
                if (showId == 5079L) {
                    warnMsg.leaveCarTitle = ContextUtil.getString(R.string.park_state_tip_leave_car);
                } else if (showId == 5004L || showId == 5005L || showId == 5006L) {
                    warnMsg.leaveCarTitle = ContextUtil.getString(R.string.park_state_tip_close_door);
                } else if (showId == 5080L) {
                    warnMsg.leaveCarTitle = ContextUtil.getString(R.string.park_state_tip_leave_away);
                } else {
                    warnMsg.leaveCarTitle = ContextUtil.getString(R.string.park_state_title_leave_car_prepare);
                }
            } else {
                warnMsg.leaveCarTitle = ContextUtil.getString(R.string.park_state_title_leave_car_prepare);
            }
        }

        PanelMessage curMsg = messages.getValue();
        if (curMsg == null) {
            curMsg = new PanelMessage();
        }

        if (curMsg.copyFrom(warnMsg)) {
            Log.i(TAG, "onWarnMsgUpdate() update message: ", curMsg);
            messages.setValue(curMsg);
        }

        held = true;

        Log.i(TAG, "onWarnMsgUpdate() mMessageTimer resume");
    }

    /**
     * Formats a numeric string into contentLiveDate according to type. It returns on an empty or
     * "null" value, and value itself must not be null. It cuts everything from the first dot, so
     * "37.9" becomes "37" with no rounding, and returns if the result equals the LiveData's
     * current content. Because it uses setValue, it must be called on the main thread.
     */
    public final void updateDisplayValue(String value, MutableLiveData<String> contentLiveDate, String type) {
        if (value.isEmpty() || "null".equals(value)) {
            return;
        }
        if (value.contains(".")) {
            value = value.substring(0, value.indexOf("."));
        }

        if (value.equals(contentLiveDate.getValue())) {
            return;
        }

        // The shared builder is emptied first so text from the previous call does not carry into
        // this one.
        textBuilder.delete(0, textBuilder.length());

        // "distance" gives a fixed prefix, the number and 'm'; "speed" gives the number and
        // "km/h"; "gear" stores the value unchanged. Any other type leaves the LiveData untouched.
        if ("distance".equals(type)) {
            contentLiveDate.setValue(textBuilder.append("剩余").append(value).append('m').toString());
        } else if ("speed".equals(type)) {
            contentLiveDate.setValue(textBuilder.append(value).append("km/h").toString());
        } else if ("gear".equals(type)) {
            contentLiveDate.setValue(value);
        }
    }

    /**
     * These getters hand the fields out as read-only LiveData, though the public fields themselves
     * stay mutable.
     */
    public final LiveData<String> getDisplayText() {
        return displayText;
    }

    public final LiveData<String> getGearLevel() {
        return gearLevel;
    }

    public final LiveData<String> getSecondaryText() {
        return secondaryText;
    }

    /**
     * Wires each signal into messages. clearSources runs first because MediatorLiveData.addSource
     * throws when a source is already attached with a different observer. These lambdas are new on
     * every call, so rebinding would fail without it. gearLevel is this class's own field rather
     * than a parameter. wrongTime is only read by the handlers and never attached, so a change to
     * it alone triggers no update.
     */
    public final void bindSources(@NonNull LiveData<Integer> onCar, @NonNull LiveData<Integer> carCruiseState,
            @NonNull LiveData<UAvpRealState> realState, @NonNull LiveData<Integer> torId,
            @NonNull LiveData<List<AvpPncWarnInfo>> warnInfos, @NonNull LiveData<ElementRoute> route,
            @NonNull LiveData<Boolean> battery, @NonNull LiveData<Integer> networkStatus,
            @NonNull LiveData<Boolean> wrongTime) {
        clearSources(onCar, carCruiseState, realState, torId, warnInfos, route, battery, networkStatus);
        // If messages is already observed, each addSource delivers that source's current value at
        // once. The handlers then run in this order, using whatever the other sources hold at that
        // moment.
        messages.addSource(gearLevel, curGearLevel -> updateWithGear(onCar, carCruiseState, realState, route, battery,
                networkStatus, wrongTime, curGearLevel));
        messages.addSource(onCar, curOnCar -> updateWithIntegerState(carCruiseState, realState, route, battery,
                networkStatus, wrongTime, curOnCar));
        messages.addSource(battery, curBattery -> updateWithBoolean(onCar, carCruiseState, realState, route,
                networkStatus, wrongTime, curBattery));
        messages.addSource(carCruiseState, curCruiseState -> updateWithCruiseState(onCar, realState, route, battery,
                networkStatus, wrongTime, curCruiseState));
        messages.addSource(realState, curRealState -> updateWithState(onCar, carCruiseState, route, battery,
                networkStatus, wrongTime, curRealState));
        messages.addSource(route, curRoute -> updateWithRoute(onCar, carCruiseState, realState, battery, networkStatus,
                wrongTime, curRoute));

        messages.addSource(networkStatus, curNetworkStatus -> updateNetwork(onCar, carCruiseState, realState, route,
                battery, wrongTime, curNetworkStatus));
        // The tor id and the warning list skip updateBaseMessage and replace the shown message
        // directly.
        messages.addSource(torId, curTorId -> onEmergencyMsgUpdate2(carCruiseState, realState, battery, curTorId));
        messages.addSource(warnInfos, curWarnInfo -> onWarnMsgUpdate2(carCruiseState, realState, route, battery,
                wrongTime, curWarnInfo));
    }

    /**
     * Detaches every source that bindSources adds. Removing a source that is not attached does
     * nothing, so this can run before the first bind. gearLevel is always removed from this
     * class's own field.
     */
    public final void clearSources(@NonNull LiveData<Integer> onCar, @NonNull LiveData<Integer> carCruiseState,
            @NonNull LiveData<UAvpRealState> realState, @NonNull LiveData<Integer> torId,
            @NonNull LiveData<List<AvpPncWarnInfo>> warnInfos, @NonNull LiveData<ElementRoute> route,
            @NonNull LiveData<Boolean> battery, @NonNull LiveData<Integer> networkStatus) {
        messages.removeSource(onCar);
        messages.removeSource(carCruiseState);
        messages.removeSource(realState);
        messages.removeSource(torId);
        messages.removeSource(warnInfos);
        messages.removeSource(route);
        messages.removeSource(networkStatus);
        messages.removeSource(battery);
        messages.removeSource(gearLevel);
    }

    /**
     * Each update helper follows the same pattern. The changed value arrives as the callback
     * argument, and the others are read from their LiveData at that moment. gearLevel is read from
     * this class's field in every helper except this one.
     */
    private void updateWithGear(LiveData<Integer> onCar, LiveData<Integer> carCruiseState,
            LiveData<UAvpRealState> realState, LiveData<ElementRoute> route,
            LiveData<Boolean> battery, LiveData<Integer> networkStatus,
            LiveData<Boolean> wrongTime, String curGearLevel) {
        Integer curOnCar = onCar.getValue();
        Integer curCruiseState = carCruiseState.getValue();
        UAvpRealState curRealState = realState.getValue();
        ElementRoute curRoute = route.getValue();
        boolean curBatteryEnough = Boolean.TRUE.equals(battery.getValue());
        Integer curNetworkStatus = networkStatus.getValue();
        boolean curWrongTime = Boolean.TRUE.equals(wrongTime.getValue());
        updateBaseMessage(curOnCar, curCruiseState, curRealState, curRoute, curBatteryEnough,
                curNetworkStatus, curGearLevel, curWrongTime);
    }

    private void updateWithState(LiveData<Integer> onCar, LiveData<Integer> carCruiseState,
            LiveData<ElementRoute> route, LiveData<Boolean> battery,
            LiveData<Integer> networkStatus, LiveData<Boolean> wrongTime, UAvpRealState curRealState) {
        Integer curOnCar = onCar.getValue();
        Integer curCruiseState = carCruiseState.getValue();
        boolean curBatteryEnough = Boolean.TRUE.equals(battery.getValue());
        Integer curNetworkStatus = networkStatus.getValue();
        boolean curWrongTime = Boolean.TRUE.equals(wrongTime.getValue());
        updateBaseMessage(curOnCar, curCruiseState, curRealState, route.getValue(), curBatteryEnough,
                curNetworkStatus, gearLevel.getValue(), curWrongTime);
    }

    private void updateWithRoute(LiveData<Integer> onCar, LiveData<Integer> carCruiseState,
            LiveData<UAvpRealState> realState, LiveData<Boolean> battery,
            LiveData<Integer> networkStatus, LiveData<Boolean> wrongTime, ElementRoute curRoute) {
        Integer curOnCar = onCar.getValue();
        Integer curCruiseState = carCruiseState.getValue();
        UAvpRealState curRealState = realState.getValue();
        boolean curBatteryEnough = Boolean.TRUE.equals(battery.getValue());
        Integer curNetworkStatus = networkStatus.getValue();
        boolean curWrongTime = Boolean.TRUE.equals(wrongTime.getValue());
        updateBaseMessage(curOnCar, curCruiseState, curRealState, curRoute, curBatteryEnough,
                curNetworkStatus, gearLevel.getValue(), curWrongTime);
    }

    private void updateWithIntegerState(LiveData<Integer> carCruiseState,
            LiveData<UAvpRealState> realState, LiveData<ElementRoute> route,
            LiveData<Boolean> battery, LiveData<Integer> networkStatus,
            LiveData<Boolean> wrongTime, Integer curOnCar) {
        Integer curCruiseState = carCruiseState.getValue();
        UAvpRealState curRealState = realState.getValue();
        boolean curBatteryEnough = Boolean.TRUE.equals(battery.getValue());
        Integer curNetworkStatus = networkStatus.getValue();
        boolean curWrongTime = Boolean.TRUE.equals(wrongTime.getValue());
        updateBaseMessage(curOnCar, curCruiseState, curRealState, route.getValue(), curBatteryEnough,
                curNetworkStatus, gearLevel.getValue(), curWrongTime);
    }

    private void updateWithCruiseState(LiveData<Integer> onCar,
            LiveData<UAvpRealState> realState, LiveData<ElementRoute> route,
            LiveData<Boolean> battery, LiveData<Integer> networkStatus,
            LiveData<Boolean> wrongTime, Integer curCruiseState) {
        Integer curOnCar = onCar.getValue();
        UAvpRealState curRealState = realState.getValue();
        boolean curBatteryEnough = Boolean.TRUE.equals(battery.getValue());
        Integer curNetworkStatus = networkStatus.getValue();
        boolean curWrongTime = Boolean.TRUE.equals(wrongTime.getValue());
        updateBaseMessage(curOnCar, curCruiseState, curRealState, route.getValue(), curBatteryEnough,
                curNetworkStatus, gearLevel.getValue(), curWrongTime);
    }

    /**
     * The battery value from the callback is passed on directly, rather than through
     * Boolean.TRUE.equals as in the other helpers.
     */
    private void updateWithBoolean(LiveData<Integer> onCar, LiveData<Integer> carCruiseState,
            LiveData<UAvpRealState> realState, LiveData<ElementRoute> route,
            LiveData<Integer> networkStatus, LiveData<Boolean> wrongTime,
            Boolean curBatteryEnough) {
        Integer curOnCar = onCar.getValue();
        Integer curCruiseState = carCruiseState.getValue();
        UAvpRealState curRealState = realState.getValue();
        Integer curNetworkStatus = networkStatus.getValue();
        boolean curWrongTime = Boolean.TRUE.equals(wrongTime.getValue());
        updateBaseMessage(curOnCar, curCruiseState, curRealState, route.getValue(), curBatteryEnough,
                curNetworkStatus, gearLevel.getValue(), curWrongTime);
    }

    /**
     * The network value is passed on as received. A null value matches neither 1 nor 2, so the
     * network title and tip do not apply.
     */
    private void updateNetwork(LiveData<Integer> onCar, LiveData<Integer> carCruiseState,
            LiveData<UAvpRealState> realState, LiveData<ElementRoute> route,
            LiveData<Boolean> battery, LiveData<Boolean> wrongTime, Integer curNetworkStatus) {
        Integer curOnCar = onCar.getValue();
        Integer curCruiseState = carCruiseState.getValue();
        UAvpRealState curRealState = realState.getValue();
        boolean curBatteryEnough = Boolean.TRUE.equals(battery.getValue());
        boolean curWrongTime = Boolean.TRUE.equals(wrongTime.getValue());
        updateBaseMessage(curOnCar, curCruiseState, curRealState, route.getValue(), curBatteryEnough,
                curNetworkStatus, gearLevel.getValue(), curWrongTime);
    }
}
