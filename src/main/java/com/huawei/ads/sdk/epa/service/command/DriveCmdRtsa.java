/*
 * Repeats one drive operation as RDA control commands while sending is on. startSend stops any
 * earlier loop, stores the operation, sends it three times at once and posts a runnable on this
 * object's handler thread; the runnable resends one copy about every 100 ms. stopSend clears the
 * flag under the object lock, empties the manager's queue and cached command, and removes the
 * runnable. Each send is wrapped in a remote control command and passed to RtsaCommandManager with
 * isRda true.
 */
package com.huawei.ads.sdk.epa.service.command;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.proto.RtsaRdaCtrlCmd;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * driveCmd rtsa
 */
public class DriveCmdRtsa extends DriveCmd {
    /**
     * TAG
     */
    private static final String TAG = "DriveCmdRtsa";
    private static final long DRIVE_PERIOD_MS = 100L;
    private static DriveCmdRtsa INSTANCE = new DriveCmdRtsa();
    private final Handler mHandler;
    /**
     * Operation resent on each tick; startSend replaces it, and stopSend leaves it in place.
     */
    private DriveOperation currOperation;
    private boolean isSendDriveCmd = false;
    private long lastInstructionTime = 0L;

    private final Runnable operationRunnable = new Runnable() {
        @Override
        public void run() {
            // 判断是否已停止发送驾驶指令
            if (!isSendDriveCmd) {
                // Ends the loop without rescheduling once stopSend has cleared the flag.
                return;
            }
            long lastTime = System.currentTimeMillis() - lastInstructionTime;
            if (lastTime >= DRIVE_PERIOD_MS && currOperation != null) {
                lastInstructionTime = System.currentTimeMillis();
                // isSendDriveCmd is checked again here because stopSend may have cleared it on
                // another thread after the first check; under stopSend's lock, so a send is handed
                // on before the stop's clearing or not at all.
                synchronized (DriveCmdRtsa.this) {
                    if (!VariableUtil.isIsRdaBackground()
                            && Boolean.TRUE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue())
                            && isSendDriveCmd) {
                        AdsLogUtil.d(TAG, "send operation:" + currOperation.name());
                        sendCommand(currOperation.getValue(), 1);
                    }
                }
            }
            // The delay is the period minus the time measured before this tick's send. Example:
            // 130 ms since the last send gives a send and a delay of -30, which the handler runs
            // at once; that run finds about 0 ms elapsed, sends nothing and waits about 100 ms.
            mHandler.postDelayed(operationRunnable, DRIVE_PERIOD_MS - lastTime);
        }
    };

    /**
     * Each instance starts its own handler thread, on which the periodic runnable runs.
     */
    public DriveCmdRtsa() {
        HandlerThread handlerThread = new HandlerThread("RdaRtsaCommandManager");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * getInstance
     *
     * @return DriveCmdRtsa
     */
    public static DriveCmdRtsa getInstance() {
        // INSTANCE is created when the class loads and nothing here sets it to null, so this
        // returns that instance.
        if (INSTANCE == null) {
            INSTANCE = new DriveCmdRtsa();
        }
        return INSTANCE;
    }

    public boolean isSendDriveCmd() {
        return isSendDriveCmd;
    }

    @Override
    public void sendCommand(int code, int num) {
        RtsaRdaCtrlCmd.RdaCtrlCmd rdaCtrlCmd = RtsaRdaCtrlCmd.RdaCtrlCmd.newBuilder().setCmdCode(code).build();
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rpaCtrlCmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd
                .newBuilder().setRdaCtrlCmd(rdaCtrlCmd).build();
        RtsaCommandManager.getInstance().sendCommand(true, rpaCtrlCmd, num);
    }

    @Override
    public void startSend(DriveOperation driveOperation) {
        AdsLogUtil.d(TAG, "start send drive cmd");
        // 重置定时器
        stopSend();
        currOperation = driveOperation;
        isSendDriveCmd = true;
        // Three immediate copies go out before the periodic loop starts adding one copy per tick.
        sendCommand(currOperation.getValue(), 3);
        mHandler.post(operationRunnable);
    }

    @Override
    public synchronized void stopSend() {
        // Does nothing when no loop is running, so the manager's queue and cached command are then
        // left untouched.
        if (isSendDriveCmd) {
            RtsaCommandManager.getInstance().clearQueue();
            isSendDriveCmd = false;
            mHandler.removeCallbacks(operationRunnable);
        }
    }
}
