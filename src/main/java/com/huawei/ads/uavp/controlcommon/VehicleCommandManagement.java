/*
 * Sends the phone-side start, pause, continue and exit commands and tracks each one through button
 * states broadcast to the registered button-state listeners. Each send method issues its command,
 * broadcasts a pending state and arms a ten-second one-shot timer. notifyRealStateUpdate, fed by
 * vehicle state, cancels that timer and broadcasts 7 or 8; if the timer fires first it broadcasts
 * 9 instead. Start and exit add one-shot listeners that react to those outcomes, and the exit
 * listener writes mLastButtonState, which notifyRealStateUpdate reads to detect a pending exit.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;


import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IVehicleCommandManagement;
import com.huawei.ads.uavp.controlcommon.listener.CommandListener;
import com.huawei.ads.uavp.embed.AvpMapConverter;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.servicecommon.core.utils.LogSingleObserver;
import com.huawei.ads.uavp.servicecommon.service.ILocalIOManagement;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class VehicleCommandManagement implements IVehicleCommandManagement {
    private static final String TAG = "VehicleCommandManagement";
    /**
     * One tick of ten seconds: a command has 10000 ms to be confirmed before it counts as failed.
     */
    private static final int COMMAND_LOAD_COUNT = 1;
    private static final long COMMAND_LOAD_PERIOD = 10000;

    /**
     * At most one timeout is pending; starting a new one or receiving a real state finishes the
     * old one.
     */
    private CountTimer mCommandLoadTimer;
    /**
     * Written by the exit listener on every broadcast and set to 9 on timeout; 6 means an exit is
     * pending.
     */
    private int mLastButtonState = 0;

    /**
     * Not a pure check: when the route is not yet started it calls startDriveRoute, and returns
     * true only if that succeeds.
     */
    private boolean canExecuteStartCommand() {
        if (UAvpModule.mapManagement().isStartedDriveRoute()) {
            Log.i(TAG, "canExecuteStartCommand isStartedDriveRoute == TRUE");
            return false;
        }
        if (!UAvpModule.mapManagement().startDriveRoute()) {
            Log.e(TAG, "canExecuteStartCommand !isStart");
            return false;
        }
        return true;
    }

    /**
     * Starts two separate chains: one clears driving targets except this route, then records the
     * current target; the other clears AVP tasks for this vehicle and map, then creates a task for
     * the route. Nothing here orders the two chains against each other.
     */
    private void clearLastAvpTasks(@NonNull ElementRoute route) {
        final ILocalIOManagement ioManagement = UAvpModule.localIOManagement();
        UAvpModule.singleManagement()
                .pack(ioManagement.clearDrivingTargetsExceptThis(route.getId()),
                        new LogSingleObserver<Integer>("clearDrivingTargetsExceptThis") {
                            @Override
                            public void onSuccess(Integer integer) {
                                super.onSuccess(integer);
                                createDrivingTarget(route);
                            }
                        });
        // Read on the calling thread before the clear finishes, so the new task uses the config as
        // it was at the start.
        final String accountId = UAvpConfig.getInstance().getAccountId();
        final String vehicleId = UAvpConfig.getInstance().getVehicleId();
        final String mapId = UAvpConfig.getInstance().getMapId("handleStartCommand");
        UAvpModule.singleManagement().pack(ioManagement.clearAvpTasks(vehicleId, mapId),
                new LogSingleObserver<Integer>("clearAvpTasks") {
                    @Override
                    public void onSuccess(Integer integer) {
                        super.onSuccess(integer);
                        final AvpTaskEntity entity = new AvpTaskEntity(accountId, vehicleId, mapId, route.getId());
                        // The calc type comes from the route, not from the target data.
                        entity.setCalcType(route.getCalcType());
                        UAvpModule.singleManagement()
                                .pack(ioManagement.createAvpTask(entity), new LogSingleObserver<>("createAvpTask"));
                    }
                });
    }

    private void createDrivingTarget(@NonNull ElementRoute route) {
        final TargetData targetData = UAvpModule.mapManagement().getLastTargetData();
        // Without a last target no driving target is stored; the route-based task is still created
        // by the other chain.
        if (targetData != null) {
            // The target point is converted to a UTM point before it is stored.
            Single<DrivingTargetEntity> task = UAvpModule.localIOManagement()
                    .createDrivingTarget(new DrivingTargetEntity(route.getId(), targetData.getType(),
                            targetData.getElementId(), targetData.getName(), targetData.getDesc(),
                            targetData.getCalcType(), AvpMapConverter.toUtmPoint(targetData.getTargetPoint())));
            UAvpModule.singleManagement()
                    .pack(task, new LogSingleObserver<>("createDrivingTarget"));
        }
    }

    private boolean isNewPhoneCommand() {
        // Boolean.TRUE.equals maps both false and null to false, so an unavailable result counts
        // as no recorded start.
        final Boolean sendStartCommand = LifeRoom.doOnViewModel(UserRecordViewModel.class,
                UserRecordViewModel::isSendStartCommand);
        if (!Boolean.TRUE.equals(sendStartCommand)) {
            Log.e(TAG, "canExecuteStartCommand sendStartCommand == FALSE");
            return false;
        }
        return true;
    }

    private void notifyButtonState(int buttonState) {
        // A real state arrived, so the pending timeout is finished first and cannot later
        // broadcast 9 for the same command.
        if (mCommandLoadTimer != null) {
            Log.i(TAG, "notifyRealStateUpdate finish cancel mCommandLoadTimer");
            mCommandLoadTimer.finish();
            mCommandLoadTimer = null;
        }
        final List<PCallback<Integer>> buttonStateListeners =
                UAvpModule.listenerManagement().getButtonStateListeners();
        if (CheckUtil.isEmpty(buttonStateListeners)) {
            return;
        }
        for (final PCallback<Integer> subscriber : buttonStateListeners) {
            if (subscriber == null) {
                buttonStateListeners.remove(null);
                continue;
            }
            subscriber.callback(buttonState);
        }
    }

    private void startCommandLoadTimer(int command) {
        // A command sent before the previous one resolved replaces that command's timeout, so two
        // timers never run at once.
        if (mCommandLoadTimer != null) {
            mCommandLoadTimer.finish();
            mCommandLoadTimer = null;
        }
        mCommandLoadTimer = CountTimer.builder()
                .setListener(new CountTimer.Listener() {
                    @Override
                    public void onDone(@NonNull CountTimer countTimer) {
                        Log.i(TAG, "getStartLoadTimer onDone");
                        // Command codes match sendPhoneCommand: 1 start, 2 pause, 3 continue, 4
                        // exit; each reports a failure KPI with reason 1.
                        if (command == 1) {
                            // Undoes the suspension set by sendStartCommand.
                            UAvpModule.mapManagement().suspendSelectEvent(false);
                            FailureReasonPropertiesDto start = new FailureReasonPropertiesDto();
                            start.setFailureReason(1);
                            UAvpModule.serviceManagement()
                                    .kpiReport("30309", start, "failed");
                        } else if (command == 4) {
                            FailureReasonPropertiesDto exit =
                                    FailureReasonPropertiesDto.of(1);
                            UAvpModule.serviceManagement().kpiReport("30312", exit, "failed");
                        } else if (command == 2) {
                            FailureReasonPropertiesDto pause =
                                    FailureReasonPropertiesDto.of(1);
                            UAvpModule.serviceManagement().kpiReport("30310", pause, "failed");
                        } else if (command == 3) {
                            FailureReasonPropertiesDto continueDto =
                                    FailureReasonPropertiesDto.of(1);
                            UAvpModule.serviceManagement()
                                    .kpiReport("30311", continueDto, "failed");
                        }
                        final List<PCallback<Integer>> buttonStateListeners =
                                UAvpModule.listenerManagement().getButtonStateListeners();
                        if (CheckUtil.isNotEmpty(buttonStateListeners)) {
                            for (final PCallback<Integer> subscriber : buttonStateListeners) {
                                // State 9 removes a start listener whose last state was 1 or an
                                // exit listener whose last state was 6.
                                subscriber.callback(9);
                            }
                        }
                        UAvpModule.serviceManagement().stopPhoneCommandTimer();
                        // Set after the broadcast, so the field ends at 9 whatever the listeners
                        // wrote.
                        mLastButtonState = 9;
                        ToastUtil.showUiToast("无法连接车辆，请重试");
                    }
                })
                .setCount(COMMAND_LOAD_COUNT)
                .setPeriod(COMMAND_LOAD_PERIOD)
                .setAuto(true)
                .build();
    }

    @Override
    public void handleStartCommand() {
        // Also starts the drive route; any call while isStartedDriveRoute reports true stops here.
        if (!canExecuteStartCommand()) {
            return;
        }
        final ElementRoute route = UAvpModule.mapManagement().getSelectedLastRoute();
        if (route == null) {
            Log.e(TAG, "handleStartCommand route == null");
            return;
        }
        // Listeners hear START before the distance is read and the old tasks are cleared.
        final List<CommandListener> commandListeners = UAvpModule.listenerManagement().getCommandListeners();
        for (final CommandListener commandListener : commandListeners) {
            commandListener.onCommand(Command.START);
        }
        // listeners may have changed the selected route, so the distance is read again
        final ElementRoute currentRoute = UAvpModule.mapManagement().getSelectedLastRoute();
        final int distance = currentRoute != null ? currentRoute.getDistance() : 0;
        LifeRoom.doOnViewModel(UAvpMsgViewModel.class, (UAvpMsgViewModel model) -> model.startInit(distance));
        // Uses the route read before the listeners ran, even if they changed the selection.
        clearLastAvpTasks(route);
    }

    @Override
    public void notifyRealStateUpdate(@NonNull UAvpRealState state) {
        Log.i(TAG, " notifyRealStateUpdate 1 -- : ", state);
        // Navigating or pause-ready counts as a successful start (state 7) unless an exit (state 6)
        // is pending. A pending exit is resolved, as state 8, only once neither holds.
        final boolean active = state.isNavigating() || state.isPauseReady();
        // Example: after sendExitCommand the field is 6, so a navigating update is ignored; a
        // later state that is neither navigating nor pause-ready broadcasts 8, and the exit
        // listener then leaves the route.
        if (active && mLastButtonState != 6) {
            notifyButtonState(7);
            // In OTHER_CRUISE, selection events are suspended again after a successful start.
            if (state == UAvpRealState.OTHER_CRUISE) {
                UAvpModule.mapManagement().suspendSelectEvent(true);
            }
            // Runs on every active update, not only the first; the start guard decides whether
            // anything is done.
            handleStartCommand();
        } else if (mLastButtonState == 6 && !active) {
            Log.i(TAG, " notifyRealStateUpdate 2 -- : ", state);
            notifyButtonState(8);
        }
    }

    @Override
    public void onCleared() {
        IVehicleCommandManagement.super.onCleared();
        // Stops a pending timeout so it cannot broadcast or show a toast after the owner is
        // cleared.
        if (mCommandLoadTimer != null) {
            mCommandLoadTimer.finish();
            mCommandLoadTimer = null;
        }
    }

    @Override
    public void sendContinueCommand() {
        // Code 3 is continue; isNewPhoneCommand tells the service whether a start was recorded.
        UAvpModule.serviceManagement().sendPhoneCommand(3, isNewPhoneCommand());
        final List<PCallback<Integer>> buttonStateListeners = UAvpModule.listenerManagement().getButtonStateListeners();
        // With no listeners the pending state is not shown and no timeout is armed.
        if (CheckUtil.isEmpty(buttonStateListeners)) {
            Log.e(TAG, "sendContinueCommand => buttonStateListener = NULL");
            return;
        }
        for (PCallback<Integer> buttonStateListener : buttonStateListeners) {
            // State 5 marks continue as pending.
            buttonStateListener.callback(5);
        }
        startCommandLoadTimer(3);
    }

    @Override
    public void sendExitCommand() {
        // Added before the command is sent, so it is in the list when state 6 is broadcast below.
        UAvpModule.listenerManagement().addButtonStateListener(new PCallback<Integer>() {
            private int mLastState = 0;

            @Override
            public void callback(Integer buttonSate) {
                Log.i(TAG, "sendExitCommand => buttonSate = ", buttonSate);
                // Decided from the previous state: only a 6 followed by 9 or 8 ends the listener.
                // Example: 6 then 8 exits the driving route and removes the listener; 6 then 7
                // just moves on with mLastState set to 7.
                boolean needRemove = mLastState == 6;
                // Every broadcast seen while this listener is registered is copied into the outer
                // field.
                mLastButtonState = buttonSate;
                if (needRemove) {
                    if (buttonSate == 9) {
                        UAvpModule.listenerManagement().removeButtonStateListener(this);
                        return;
                    }
                    if (buttonSate == 8) {
                        UAvpModule.mapManagement().exitDrivingRoute();
                        UAvpModule.listenerManagement().removeButtonStateListener(this);
                        return;
                    }
                }
                mLastState = buttonSate;
            }
        });
        // Code 4 is exit.
        UAvpModule.serviceManagement().sendPhoneCommand(4, isNewPhoneCommand());
        final List<PCallback<Integer>> buttonStateListeners = UAvpModule.listenerManagement().getButtonStateListeners();
        if (CheckUtil.isEmpty(buttonStateListeners)) {
            Log.e(TAG, "sendExitCommand => buttonStateListener = NULL");
            return;
        }
        for (PCallback<Integer> buttonStateListener : buttonStateListeners) {
            // State 6 arms both this method's listener and the pending-exit branch of
            // notifyRealStateUpdate.
            buttonStateListener.callback(6);
        }
        startCommandLoadTimer(4);
    }

    @Override
    public void sendPauseCommand() {
        // Code 2 is pause; state 3 is broadcast as its pending state.
        UAvpModule.serviceManagement().sendPhoneCommand(2, isNewPhoneCommand());
        final List<PCallback<Integer>> buttonStateListeners = UAvpModule.listenerManagement().getButtonStateListeners();
        if (CheckUtil.isEmpty(buttonStateListeners)) {
            Log.e(TAG, "sendPauseCommand => buttonStateListener = NULL");
            return;
        }
        for (PCallback<Integer> buttonStateListener : buttonStateListeners) {
            buttonStateListener.callback(3);
        }
        startCommandLoadTimer(2);
    }

    @Override
    public void sendStartCommand() {
        // Map selection is suspended while the start is pending; the timeout and the no-listener
        // case below resume it.
        UAvpModule.mapManagement().suspendSelectEvent(true);
        UAvpModule.listenerManagement().addButtonStateListener(new PCallback<Integer>() {
            private int mLastState = 0;

            @Override
            public void callback(Integer buttonSate) {
                Log.i(TAG, "sendStartCommand => buttonSate = ", buttonSate);
                // Only a 1 followed by 7 or 9 ends this listener: 7 runs handleStartCommand, and 9
                // just removes it; any other pair records the new state.
                if (mLastState == 1) {
                    if (buttonSate == 7) {
                        handleStartCommand();
                        UAvpModule.listenerManagement().removeButtonStateListener(this);
                        return;
                    } else if (buttonSate == 9) {
                        UAvpModule.listenerManagement().removeButtonStateListener(this);
                        return;
                    }
                }
                mLastState = buttonSate;
            }
        });
        // Code 1 is start.
        UAvpModule.serviceManagement().sendPhoneCommand(1, isNewPhoneCommand());
        final List<PCallback<Integer>> buttonStateListeners = UAvpModule.listenerManagement().getButtonStateListeners();
        if (CheckUtil.isEmpty(buttonStateListeners)) {
            // Nothing will report back, so selection events are resumed at once.
            UAvpModule.mapManagement().suspendSelectEvent(false);
            Log.e(TAG, "sendStartCommand => buttonStateListener = NULL");
            return;
        }
        for (PCallback<Integer> buttonStateListener : buttonStateListeners) {
            buttonStateListener.callback(1);
        }
        // Code 1 makes a timeout also resume selection events.
        startCommandLoadTimer(1);
    }
}
