/*
 * Keeps a periodic heartbeat going to the vehicle over the RPA send interface, and keeps an online
 * flag in step with page states. A Runnable on a main-looper Handler reposts itself about every
 * 100 ms. On each tick, when the link is connected and at least one period has passed, it packs a
 * heartbeat whose count comes from the current HeartbeatPattern. When a queued command is waiting,
 * that command is sent in place of the heartbeat. startUpHeartbeat must run first to load the
 * command and start the loop, and stopHeartbeat cancels it. The static page-state dispatchers
 * write the online flag in VariableUtil, which each tick reads back.
 */
package com.huawei.ads.rpacommon.heartbeat;

import android.os.Handler;
import android.os.Looper;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.ObserverDispatcher;
import com.huawei.ads.rpacommon.command.CommandData;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.heartbeat.HeartbeatCmd;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.service.send.SendThreadExecute;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

public class HeartbeatManager {
    private static final String TAG = "HeartbeatManager";
    /**
     * Created eagerly when the class loads, so the constructor's LiveData observeForever calls run
     * on whichever thread first touches this class, and LiveData requires that to be the main
     * thread.
     */
    private static HeartbeatManager INSTANCE = new HeartbeatManager();
    private Handler mHandler;
    private static final long HEARTBEAT_PERIOD_MS = 100;
    private HeartbeatPattern heartbeatPattern = new BaseCounterPattern();
    /**
     * Wall-clock time of the last tick that sent. It starts at 0, so the first tick sees a huge
     * elapsed time and sends at once if connected.
     */
    private long lastInstructionTime = 0;
    /**
     * Prevents the runnable from being posted twice; it is cleared by stopHeartbeat or by a tick
     * that finds no heartbeat command.
     */
    private boolean isHeartbeatOn = false;
    private HeartbeatCmd heartbeatCmd;
    private boolean isPwrOn = false;

    public SendThreadExecute sendThreadExecute = new SendThreadExecute();

    private final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Milliseconds since the last send. A tick that runs early, say 30 ms after a send,
            // skips sending and waits the remaining 70 ms.
            long hideTime = System.currentTimeMillis() - lastInstructionTime;
            if (hideTime >= HEARTBEAT_PERIOD_MS && BluetoothManager.getInstance().isInConnected()) {
                if (heartbeatCmd == null) {
                    AdsLogUtil.e(TAG, "heartbeatCmd is null.");
                    // Clearing the flag and returning without reposting ends the loop, so a later
                    // startUpHeartbeat can restart it.
                    isHeartbeatOn = false;
                    return;
                }
                heartbeatCmd.setAppendPwr(isPwrOn);
                CommandData instruction = heartbeatCmd.packHeartBearCommand(heartbeatPattern.heartBeatCount(VariableUtil.isIsOnline()));
                // A queued command from pollCommand goes out instead of the heartbeat, so the
                // heartbeat packed above is dropped on that tick.
                sendRpaCommand(VariableUtil.getAdsRpaInterface(), instruction, CommandUtils.getInstance().pollCommand());
                // Recomputed against the previous send time, so it is now at least one period and
                // the delay below falls back to a full 100 ms.
                hideTime = System.currentTimeMillis() - lastInstructionTime;
                lastInstructionTime = System.currentTimeMillis();
            }

            //下次心跳时间计算
            long delay = HEARTBEAT_PERIOD_MS - hideTime;
            // A delay that is not positive becomes a full period; this happens after a send, or
            // after a long disconnect when elapsed time keeps growing.
            mHandler.postDelayed(heartbeatRunnable, delay > 0 ? delay : HEARTBEAT_PERIOD_MS);
        }
    };

    private HeartbeatManager() {
        mHandler = new Handler(Looper.getMainLooper());
        addLiveDataObserver();
    }

    public static void dispatchRdaPageState(RdaPageState rdaPageState) {
        updateOnlineByRdaState(rdaPageState);
    }

    private void addLiveDataObserver() {
        // observeForever observers are not tied to a lifecycle, so they stay registered for the
        // life of this singleton.
        CoreObserverManager.getInstance().getRpaPageState().observeForever(new ObserverDispatcher(2));
        RdaObserverManager.getInstance().getRdaPageState().observeForever(new ObserverDispatcher(3));
    }

    public static void dispatchRpaPageState(RpaPageState rpaPageState) {
        updateOnlineByRpaState(rpaPageState);
    }

    public static HeartbeatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Expects a non-null state, since name() is called on it before the switch. Each listed RPA
     * state counts as online and every other state as offline.
     */
    private static void updateOnlineByRpaState(RpaPageState rpaPageState) {
        AdsLogUtil.d(TAG, "rpaPageState: " + rpaPageState.name());
        switch (rpaPageState) {
            case PREPARE:
            case PREPARE_WARNED:
            case PREPARE_FAILED:
            case STANDBY:
            case ACTIVE:
            case PAUSE:
                VariableUtil.setIsOnline(true);
                break;
            default:
                VariableUtil.setIsOnline(false);
                break;
        }
    }

    private static void updateOnlineByRdaState(RdaPageState rdaPageState) {
        // A null state leaves the online flag as it was; HOME is the only RDA state that marks the
        // link offline.
        if (rdaPageState == null) {
            return;
        }
        switch (rdaPageState) {
            case HOME:
                VariableUtil.setIsOnline(false);
                AdsLogUtil.d(TAG, "rpaPageStateHomeExit");
                break;
            default:
                VariableUtil.setIsOnline(true);
                break;
        }
    }

    private void sendRpaCommandContinuous(AdsRpaInterface adsRpaInterface, CommandData instruction, CommandData poolData) {
        sendContinuous(adsRpaInterface, instruction, poolData);
    }

    private void sendContinuous(AdsRpaInterface adsRpaInterface, CommandData instruction, CommandData poolData) {
        // Only one of the two commands goes out: poolData when present, otherwise instruction,
        // which must then be non-null.
        if (poolData == null) {
            AdsLogUtil.d(TAG, "[send heartbeat:] S => HB => " + ByteUtils.bytesToHexString(instruction.getCommand()));
            adsRpaInterface.sendContinuous(instruction.getCommand());
        } else {
            AdsLogUtil.d(TAG, "[sendContinuous:] S => HB => " + ByteUtils.bytesToHexString(poolData.getCommand()));
            adsRpaInterface.sendContinuous(poolData.getCommand());
        }
    }

    public HeartbeatPattern getHeartbeatPattern() {
        return heartbeatPattern;
    }


    public int heartbeat(boolean isOnline) {
        return heartbeatPattern.heartBeatCount(isOnline);
    }

    public boolean isHeartbeatOn() {
        return isHeartbeatOn;
    }

    /**
     * RPA发送指令
     *
     * @param adsRpaInterface adsRpaInterface
     * @param instruction     instruction 指令
     * @param poolData        poolData 轮询数据
     */
    public void sendRpaCommand(AdsRpaInterface adsRpaInterface, CommandData instruction, CommandData poolData) {
        if (adsRpaInterface == null) {
            return;
        }
        sendContinuous(adsRpaInterface, instruction, poolData);
    }

    /**
     * A null pattern keeps the current one. The command is looked up again on every call, and the
     * loop starts even when the lookup returns null; the first tick then logs, clears
     * isHeartbeatOn and stops.
     */
    public void startUpHeartbeat(HeartbeatPattern pattern) {
        if (pattern != null) {
            heartbeatPattern = pattern;
        }

        heartbeatCmd = (HeartbeatCmd) CommandUtils.getInstance().getCommand("blePhoneRPAOnlineOrNot");
        if (heartbeatCmd == null) {
            AdsLogUtil.e(TAG, "heartbeatCmd is null");
        }
        // The flag stops repeated calls from starting a second concurrent loop; the first tick
        // runs as soon as the main looper reaches it.
        if (!isHeartbeatOn) {
            isHeartbeatOn = true;
            mHandler.post(heartbeatRunnable);
        }

    }

    public void stopHeartbeat() {
        if (isHeartbeatOn) {
            isHeartbeatOn = false;
            // removeCallbacks drops the pending tick, so no more heartbeats are sent until
            // startUpHeartbeat runs again.
            mHandler.removeCallbacks(heartbeatRunnable);
        }
    }
}
