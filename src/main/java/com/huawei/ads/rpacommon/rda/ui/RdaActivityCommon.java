/*
 * Base activity for a remote-driving screen: it holds the font scale at the default, clears the
 * command queue on creation, and marks Bluetooth as connected. It also ties heartbeat and
 * Bluetooth detection to the resume/pause cycle. On resume, startOnResume restarts the heartbeat
 * with the pattern from getHeartbeatPattern and then turns detection on. On pause, parkPause moves
 * the page FSM back to standby if it was driving, posts a notification, and stops both. To leave
 * the screen, exitRdaToParkIn sends a driving-exit command; after a delay, jumpToRpa runs and the
 * activity finishes.
 */
package com.huawei.ads.rpacommon.rda.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.heartbeat.BaseCounterPattern;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatManager;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatPattern;
import com.huawei.ads.rpacommon.rda.RdaObserverManager;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.NotificationUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import org.jetbrains.annotations.NotNull;

public class RdaActivityCommon extends FragmentActivity {
    private static final String TAG = "RdaActivityCommon";

    /**
     * Delay in milliseconds between sending the exit command in exitRdaToParkIn and jumping away.
     */
    private static final long DELAY_TIME = 200L;

    /**
     * Bound to the main looper, so the delayed exit runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static final String EXIT_TIME_MILLIS = "exitTimeMillis";
    /**
     * Written to the saved-state bundle under EXIT_TIME_MILLIS; RdaActivityCommonBase.renderUI
     * reads it back when the activity is recreated.
     */
    public long exitTimeMillis = 0;

    @Override
    public Resources getResources() {
        // Runs on every resource lookup, so the font-scale check is repeated each time.
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        // Only a non-default font scale builds a default Configuration. The Resources object
        // returned then comes from a context built with it, so the default scale applies.
        if (config.fontScale != 1) {
            config = new Configuration();
            config.setToDefaults();
            resources = createConfigurationContext(config).getResources();
        }
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application is set before super.onCreate, so it is in place before the rest of this
        // method runs.
        ContextUtil.setApplication(getApplication());
        super.onCreate(savedInstanceState);
        AdsLogUtil.i(TAG, "onCreate");
        // 进入远程遥控界面清空命令队列
        CommandUtils.getInstance().clearCommandQueue();
        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        addObserver();
        RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.INTERRUPT_ON_RESUME);
        // Set to CONNECTED on every creation, whatever the real link state was before.
        setBluetoothStatus(BluetoothStatus.CONNECTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the notification that parkPause may have posted.
        NotificationUtil.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        AdsLogUtil.i(TAG, "onPause");
        parkPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsLogUtil.i(TAG, "onResume");
        // Cleared before startOnResume; parkPause sets it back to true.
        VariableUtil.setIsRdaBackground(false);
        startOnResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXIT_TIME_MILLIS, exitTimeMillis);
    }

    /**
     * Returns a new pattern on each call, and startOnResume calls it on every resume; subclasses
     * can override it to pick another pattern.
     */
    public HeartbeatPattern getHeartbeatPattern() {
        return new BaseCounterPattern();
    }

    /**
     * Static entry point used by the delayed runnable in exitRdaToParkIn.
     */
    public static void runExitToRpa(RdaActivityCommon rdaCommon) {
        rdaCommon.jumpAndFinish();
    }

    private void jumpAndFinish() {
        // jumpToRpa runs first, then the activity finishes.
        jumpToRpa();
        finish();
    }

    /**
     * 暂停遥控停留车位操作
     */
    public void parkPause() {
        // The standby transition and the notification only happen when the page FSM is in a
        // driving state.
        if (RdaObserverManager.isRdaPageDrivingState()) {
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.RESTANDBY);
            NotificationUtil.notify(this, getString(R.string.rda_unfocus_msg), "");
        }
        VariableUtil.setIsRdaBackground(true);
        // Detection is switched off and any pending detection removed, then the heartbeat stops;
        // startOnResume undoes these steps in reverse order.
        BluetoothManager.getInstance().setNeedDetect(false);
        BluetoothManager.getInstance().removeDetect();
        HeartbeatManager.getInstance().stopHeartbeat();
    }

    /**
     * 根据安全会话状态更新蓝牙状态
     *
     * @param status 安全会话状态
     */
    public void setBluetoothStatus(String status) {
        AdsLogUtil.i(TAG, "parseBlueStatus " + status);
        // Only the exact string BUILD_SECURE_SESSION_SUCCESS maps to CONNECTED; any other value,
        // including null, gives DISCONNECT.
        setBluetoothStatus("BUILD_SECURE_SESSION_SUCCESS".equals(status)
                ? BluetoothStatus.CONNECTED
                : BluetoothStatus.DISCONNECT);
    }

    /**
     * 界面显示时调用
     */
    public void startOnResume() {
        NotificationUtil.cancel();
        // Pending detection is removed and any running heartbeat stopped before a new one starts,
        // so repeated resumes do not stack heartbeats.
        BluetoothManager.getInstance().removeDetect();
        HeartbeatManager.getInstance().stopHeartbeat();
        HeartbeatManager.getInstance().startUpHeartbeat(getHeartbeatPattern());
        BluetoothManager.getInstance().setNeedDetect(true);
    }

    /**
     * 发送连续指令
     *
     * @param data 指令数据
     */
    public void sendContinuous(byte[] data) {

    }

    /**
     * 跳转对应界面
     */
    public void jumpToRpa() {

    }

    /**
     * 退出至停车分支页面
     */
    public void exitRdaToParkIn() {
        // Sends DRIVING_EXIT on the remote-driving request command, then waits DELAY_TIME (200 ms)
        // before jumping and finishing.
        CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq")
                .sendCommand(DriveOperation.DRIVING_EXIT.getValue());
        mHandler.postDelayed(() -> RdaActivityCommon.runExitToRpa(this), DELAY_TIME);
    }

    private void addObserver() {

    }

    /**
     * Final, so the String overload and subclasses all reach the Bluetooth manager through this
     * one method.
     */
    public final void setBluetoothStatus(BluetoothStatus bluetoothStatus) {
        BluetoothManager.getInstance().setBluetoothStatus(bluetoothStatus);
    }
}
