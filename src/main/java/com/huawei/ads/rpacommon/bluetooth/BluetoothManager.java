/*
 * Keeps a lazily created, app-wide Bluetooth link status and runs a keep-alive watchdog on the
 * main thread. The constructor registers an ObserverDispatcher of type 0, so each status posted to
 * the btSignal channel reaches onBtSignal, which drives the RPA and RDA page state machines. Each
 * startDetect call restarts a 2-second countdown, so the status is downgraded to BT_WEAK only when
 * no call arrives within 2 s while detection is enabled.
 */
package com.huawei.ads.rpacommon.bluetooth;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;

public class BluetoothManager {
    /**
     * Used as both the countdown length and the tick interval; onTick does nothing, so only the
     * finish matters.
     */
    private static final long MILLS_IN_FUTURE = 2000;
    private static final String TAG = "BluetoothManager";
    /**
     * Created on the first getInstance call, which is not synchronized.
     */
    private static BluetoothManager INSTANCE;

    private CountDownTimer connectionDetectTimer;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * isNeedDetect gates the BT_WEAK downgrade in onFinish; closeDetect is only stored and
     * returned in this class.
     */
    private boolean isNeedDetect = false;
    private boolean closeDetect = false;

    /**
     * Starts as CONNECTED and can differ from the live-data value, because setCurrentStatus
     * changes it without posting.
     */
    private BluetoothStatus currentStatus = BluetoothStatus.CONNECTED;

    private final LiveDataBus.BusMutableLiveData<BluetoothStatus> btSignal =
            LiveDataBus.get().with("btSignal", BluetoothStatus.class);

    private final Runnable blueToothKeepAliveRunnable;

    private BluetoothManager() {
        addLiveDataObserver();
        connectionDetectTimer = new CountDownTimer(MILLS_IN_FUTURE, MILLS_IN_FUTURE) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // With detection disabled, an expired countdown leaves the status unchanged.
                if (isNeedDetect) {
                    BluetoothManager.this.setBluetoothStatus(BluetoothStatus.BT_WEAK);
                }
            }
        };
        blueToothKeepAliveRunnable = new Runnable() {
            @Override
            public void run() {
                // Cancelling first keeps a single countdown pending and restarts the window from
                // the full 2000 ms.
                cancelTimer();
                startTimer();
            }
        };
    }

    /**
     * 蓝牙状态处理
     *
     * @param btSignalStatus 蓝牙广播状态
     */
    public static void onBtSignal(BluetoothStatus btSignalStatus) {
        // A null status is ignored and does not touch either state machine.
        if (null == btSignalStatus) {
            return;
        }
        // DISCONNECT and BT_WEAK are handled alike as a recoverable loss; any status other than
        // these and CONNECTED triggers nothing.
        if (btSignalStatus.equals(BluetoothStatus.DISCONNECT)
                || btSignalStatus.equals(BluetoothStatus.BT_WEAK)) {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BT_LOST_RECOVERABLE);
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.BT_LOST);
            return;
        }
        if (btSignalStatus.equals(BluetoothStatus.CONNECTED)) {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.BT_RECOVER);
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.BT_RECOVER);
        }
    }

    public static BluetoothManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BluetoothManager();
        }
        return INSTANCE;
    }

    private void addLiveDataObserver() {
        getBtSignal().observeForever(new ObserverDispatcher(0));
    }

    /**
     * Reads the live-data value, which lags setBluetoothStatus because postValue delivers later on
     * the main thread, and is null before the first post.
     */
    public BluetoothStatus getBluetoothStatus() {
        return getBtSignal().getValue();
    }

    public LiveDataBus.BusMutableLiveData<BluetoothStatus> getBtSignal() {
        return btSignal;
    }

    public BluetoothStatus getCurrentStatus() {
        return currentStatus;
    }

    public boolean isCloseDetect() {
        return closeDetect;
    }

    /**
     * BT_WEAK counts as still connected; only other statuses or null return false.
     */
    public boolean isInConnected() {
        return getInstance().getBluetoothStatus() == BluetoothStatus.CONNECTED
                || getInstance().getBluetoothStatus() == BluetoothStatus.BT_WEAK;
    }

    /**
     * Removes only a keep-alive post that has not run yet; a countdown already started keeps
     * running.
     */
    public void removeDetect() {
        mHandler.removeCallbacks(blueToothKeepAliveRunnable);
    }

    public void setBluetoothStatus(BluetoothStatus blueToothStatus) {
        this.currentStatus = blueToothStatus;
        // Posting also notifies the type-0 observer, so every status set here is forwarded to
        // onBtSignal.
        getBtSignal().postValue(blueToothStatus);
    }

    public void setCloseDetect(boolean closeDetect) {
        this.closeDetect = closeDetect;
    }

    public void setCurrentStatus(BluetoothStatus currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setNeedDetect(boolean needDetect) {
        this.isNeedDetect = needDetect;
    }

    public void startDetect() {
        mHandler.post(blueToothKeepAliveRunnable);
    }

    private void cancelTimer() {
        if (connectionDetectTimer != null) {
            connectionDetectTimer.cancel();
        }
    }

    private void startTimer() {
        connectionDetectTimer.start();
    }
}
