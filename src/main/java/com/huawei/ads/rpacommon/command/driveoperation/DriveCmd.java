/*
 * Repeats a remote-driving command on a worker thread while a drive is active. startSend stores
 * the operation, sends it once, then posts a runnable that resends it about every 100 ms until
 * stopSend ends the loop and clears the command queue. The runnable and both methods share
 * currOperation, the send flag and the last-send time. mHandler exists only after a constructor
 * with arguments has called starWorkThread.
 */
package com.huawei.ads.rpacommon.command.driveoperation;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.command.Command;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

public class DriveCmd extends Command {

    private static final String TAG = "DriveCmd";
    public static final String NAME = "bleRpaRemDrvgReq";

    private HandlerThread mHandlerThread = new HandlerThread("HeartBeatDrive");
    private Handler mHandler;

    private static final long DRIVE_PERIOD_MS = 100;
    private long lastInstructionTime = 0;
    private boolean isSendDriveCmd = false;

    private DriveOperation currOperation;


    public DriveOperation getCurrOperation() {
        return currOperation;
    }

    /**
     * True only for DRIVING_BACKWARD_IGNORE or DRIVING_FORWARD_IGNORE, and false while
     * currOperation is null.
     */
    public boolean isIgnoreLimit() {
        return DriveOperation.DRIVING_BACKWARD_IGNORE.equals(currOperation) || DriveOperation.DRIVING_FORWARD_IGNORE.equals(currOperation);
    }


    private Runnable operationRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isSendDriveCmd) {
                return;
            }

            long currTime = System.currentTimeMillis();
            long intervalTime = currTime - lastInstructionTime;
            if (intervalTime >= DRIVE_PERIOD_MS) {
                lastInstructionTime = System.currentTimeMillis();
                // Even when a period is due, nothing is sent if no operation is set, the app is
                // flagged as background or Bluetooth is not connected, but the loop keeps
                // rescheduling.
                if (currOperation != null && !VariableUtil.isIsRdaBackground() && BluetoothManager.getInstance().isInConnected()) {
                    sendCommand(currOperation.getValue(), 1);
                }
            }

            // The delay aims the next run at one period after the last send. If the last send was
            // 30 ms ago, nothing is sent and the wait is 70 ms. If 120 ms have passed, it sends
            // and the delay is -20, so the next run is due at once and then waits about 100 ms.
            mHandler.postDelayed(operationRunnable, DRIVE_PERIOD_MS - intervalTime);
        }
    };

    public DriveCmd() {
        super();
    }

    public DriveCmd(int carType, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, headType, bodyType, bodyBytes);
        starWorkThread();
    }

    public DriveCmd(int carType, int seqLevel, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, seqLevel, headType, bodyType, bodyBytes);
        starWorkThread();
    }

    public DriveCmd(int carType, int seqLevel, int headType, int bodyType, int sendTimes) {
        super(carType, seqLevel, headType, bodyType, sendTimes);
        starWorkThread();
    }

    public DriveCmd(int carType, int seqLevel, int headType, int bodyType) {
        super(carType, seqLevel, headType, bodyType);
        starWorkThread();
    }

    public DriveCmd(int carType, int headType, int bodyType) {
        super(carType, headType, bodyType);
        starWorkThread();
    }

    /**
     * Must run only once per instance, because a Java thread can be started only once. mHandler
     * posts to that thread's looper.
     */
    public final void starWorkThread() {
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * The running loop is stopped first, so only one operation repeats at a time. The posted
     * runnable then runs at once on the worker thread.
     */
    public void startSend(DriveOperation driveOperation) {
        stopSend();
        currOperation = driveOperation;
        isSendDriveCmd = true;
        sendCommand(driveOperation.getValue(), 3);
        mHandler.post(operationRunnable);
    }

    public void stopSend() {
        if (isSendDriveCmd) {
            CommandUtils.getInstance().clearCommandQueue();
            isSendDriveCmd = false;
            mHandler.removeCallbacks(operationRunnable);
        }
    }

}
