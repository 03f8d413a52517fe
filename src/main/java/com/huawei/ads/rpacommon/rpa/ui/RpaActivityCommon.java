/*
 * Base screen for the parking flow. onCreate resets the shared VariableUtil flags, clears the
 * command queue, keeps the screen on, subscribes to page-state changes and runs the page state
 * machine with INTERRUPT_ON_RESUME, then builds the view through initView. Subclasses plug in
 * through hooks such as getRpaLayout, getBackId, renderUI, confirmExitDialog and jumpToRda; the
 * defaults here do nothing or return null. onResume restarts the heartbeat and Bluetooth
 * detection, and onPause stops them, starting BackTickUtil when parking is running and
 * RpaState.isEpa() is false. A HOME page state finishes the activity, after DELAY_TIME when the
 * relay-finish-with-lock flag is set. The isNotificationBarPullDown flag lets a back press keep
 * the next focus loss from sending a pause command.
 */
package com.huawei.ads.rpacommon.rpa.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.heartbeat.BaseCounterPattern;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatManager;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatPattern;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.utils.BackTickUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 泊车工程基础activity
 */
public class RpaActivityCommon extends FragmentActivity {

    /**
     * Bundle key under which onSaveInstanceState stores exitTimeMillis.
     */
    public static final String EXIT_TIME_MILLIS = "exitTimeMillis";

    private final static String TAG = "RpaActivityCommon";

    /**
     * Milliseconds that handleRpaState waits before finishing on HOME when the
     * relay-finish-with-lock flag is set; otherwise the wait is 0.
     */
    private static final long DELAY_TIME = 500;

    /**
     * Written to the instance state bundle; it stays 0 unless a subclass or caller sets it.
     */
    public long exitTimeMillis = 0;

    /**
     * Bound to the main looper, so finishOnHome always runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * onBackPressed clears this so the focus loss that follows, for example to the exit dialog,
     * does not also send a pause from onWindowFocusChanged; that method sets it back to true
     * afterwards.
     */
    private boolean isNotificationBarPullDown = true;

    /**
     * 绑定泊车状态，触发相应事件
     */
    public void addObserver() {
        // Registered with this activity as the owner; each page state it reports goes through
        // handleRpaState, which subclasses may override.
        CoreObserverManager.getInstance().getRpaPageState()
                .observe(this, new Observer<RpaPageState>() {
                    @Override
                    public void onChanged(RpaPageState rpaPageState) {
                        handleRpaState(rpaPageState);
                    }
                });
    }

    /**
     * 动态绑定后退按钮
     */
    public void bindListener() {
        // Runs on every onResume, so the listener is set again each time; a tap takes the same
        // path as the system back key.
        findViewById(getBackId()).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Hook called by onBackPressed right after the pause command while APA is active; it is empty
     * here.
     */
    public void confirmExitDialog() {
    }

    /**
     * Id of the view that bindListener turns into a back button; subclasses supply it.
     */
    public Integer getBackId() {
        return null;
    }

    /**
     * startOnResume hands a fresh instance of this pattern to the heartbeat on every resume;
     * subclasses can return their own.
     */
    public HeartbeatPattern getHeartbeatPattern() {
        return new BaseCounterPattern();
    }

    /**
     * 强制设置普通字体模式
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // When the system font scale is not 1, resources built from the current configuration with
        // font scale 1 are returned instead of the ones from super.getResources().
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = 1;
            // Example: a system font scale of 1.3 gives a copied configuration with fontScale 1,
            // so sp text sizes ignore the user setting. The copy leaves the original configuration
            // untouched.
            return createConfigurationContext(configuration).getResources();
        }
        return resources;
    }

    /**
     * Layout that initView sets as the content view; subclasses override it to use their own.
     */
    public Integer getRpaLayout() {
        return R.layout.rpa_activity_common;
    }

    /**
     * 根据泊车不同状态处理不同事件
     *
     * @param state 泊车状态
     */
    public void handleRpaState(RpaPageState state) {
        // Only HOME is handled; any other state is ignored here.
        if (state == RpaPageState.HOME) {
            long delay = 0;
            if (VariableUtil.isIsRelayFinishWithLock()) {
                delay = DELAY_TIME;
            }
            // Example: with the flag set, finishOnHome runs 500 ms later. Without it, a delay of 0
            // still defers the call to a later pass of the main looper.
            mHandler.postDelayed(() -> finishOnHome(), delay);
        }
    }

    /**
     * Hook run by initView after the status bar is styled and before renderUI.
     */
    public void initCommandUtil() {
    }

    /**
     * 子类重写
     * 设置view
     *
     */
    public void initView(Bundle savedInstanceState) {
        // The content view is set first so the size adjustment, the command setup and renderUI all
        // work on the inflated layout.
        setContentView(getRpaLayout());
        DisplayUtil.adjustUiSize(new WeakReference<>(this));
        setStatusBar();
        initCommandUtil();
        renderUI(savedInstanceState);
    }

    /**
     * Hook that finishOnHome calls just before finish when VariableUtil reports an RDA jump.
     */
    public void jumpToRda() {
    }

    @Override
    public void onBackPressed() {
        AdsLogUtil.d(TAG, "onBackPressed");
        // Cleared before anything else so the focus loss that the exit dialog or the state change
        // may cause does not send a second pause.
        isNotificationBarPullDown = false;
        // When APA is active and in EPA mode, the back press goes to the state machine. When APA
        // is active otherwise, a pause command is sent and the exit dialog hook runs. When APA is
        // not active, the state machine always receives INTERRUPT_BTN_BACK.
        if (CoreObserverManager.getInstance().isApaActive()) {
            if (RpaState.isEpa()) {
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
                return;
            }
            sendCmdPauseCmd();
            confirmExitDialog();
        } else {
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
        }
    }

    /**
     * 子类重写以丰富 onCreate 内容
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsLogUtil.i(TAG, "onCreate");
        // init
        ContextUtil.setApplication(getApplication());
        // These flags are reset here so that finishOnHome and onPause start from false for this
        // activity instead of keeping the values a previous screen left.
        VariableUtil.setIsJumpRda(false);
        VariableUtil.setIsRelayFinishWithLock(false);
        CommandUtils.getInstance().clearCommandQueue();
        // 防止熄屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //同步RPA结束状态
        addObserver();
        //同步泊车状态
        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_ON_RESUME);
        // 进入蓝牙级联逻辑
        BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED);
        // The view is built only after the observer and the state machine have been set up, and
        // the parking-page flag is raised after that.
        initView(savedInstanceState);
        // 识别当前处于泊车界面
        VariableUtil.setIsRpaPage(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        AdsLogUtil.i(TAG, "DEBUG_onPause");
        // Runs on every pause, not only when the activity is finishing.
        parkPause();
        // The UI size is restored only when the activity is going away, undoing the adjustUiSize
        // call made in initView.
        if (this.isFinishing()) {
            DisplayUtil.restoreUiSize(new WeakReference<>(this));
        }
        // 结束且不跳转RDA时，清除泊车界面标记
        if (isFinishing() && !VariableUtil.isIsJumpRda()) {
            VariableUtil.setIsRpaPage(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsLogUtil.i(TAG, "onResume");
        // Restarts the heartbeat and Bluetooth detection each time the activity comes to the
        // front.
        startOnResume();
        // 设置按钮监听
        bindListener();
    }

    /**
     * 重要的数据每次保存
     */
    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXIT_TIME_MILLIS, exitTimeMillis);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // A pause is sent only when all of these hold: the flag is still set, parking is running,
        // the window has just lost focus, and RpaState.isEpa() is false.
        if (isNotificationBarPullDown && CoreObserverManager.getInstance().isApaRunning() && !hasFocus) {
            // activity失去焦点
            AdsLogUtil.d(TAG, "DEBUG_current window lose focus send RPA_CMD_PAUSE");
            if (RpaState.isEpa()) {
                return;
            }
            sendCmdPauseCmd();
        }
        // Every path except the EPA return reaches this line, and on that path the flag is already
        // true. So a back press suppresses only the one focus-loss pause that follows it.
        isNotificationBarPullDown = true;
    }

    /**
     * Starts BackTickUtil only when parking is running outside EPA, then always disables Bluetooth
     * detection and stops the heartbeat; startOnResume reverses these steps.
     */
    public void parkPause() {
        if (CoreObserverManager.getInstance().isApaRunning() && !RpaState.isEpa()) {
            BackTickUtil.getInstance().start(this);
        }
        BluetoothManager.getInstance().setNeedDetect(false);
        BluetoothManager.getInstance().removeDetect();
        AdsLogUtil.d(TAG, "DEBUG_stop Heartbeat");
        HeartbeatManager.getInstance().stopHeartbeat();
    }

    /**
     * 子类重写以渲染界面
     */
    public void renderUI(Bundle savedInstanceState) {
    }

    /**
     * Looks up the command registered under bleReqtPolicyInfo and sends it the pause operation
     * value with the argument 3.
     */
    public void sendCmdPauseCmd() {
        RpaOperationCmd command =
                (RpaOperationCmd) CommandUtils.getInstance().getCommand("bleReqtPolicyInfo");
        command.sendCommand(RpaOperation.RPA_CMD_PAUSE.getValue(), 3);
    }

    /**
     * 子类重写以发送连续数据
     */
    public void sendContinuous(byte[] byteString) {
    }

    /**
     * 设置蓝牙状态
     */
    public final void setBluetoothStatus(BluetoothStatus status) {
        AdsLogUtil.d(TAG, "parseBlueStatus " + status);
        BluetoothManager.getInstance().setBluetoothStatus(status);
    }

    /**
     * Lets callers other than onBackPressed suppress the next focus-loss pause.
     */
    public void setIsNotificationBarPullDown(boolean isNotificationBarPullDown) {
        this.isNotificationBarPullDown = isNotificationBarPullDown;
    }

    /**
     * 设置浅色状态栏样式
     */
    public void setStatusBar() {
        Window window = getWindow();
        // Dark status-bar icons for a light background, with the navigation bar hidden.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Translucent status is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added, so the
        // window paints the status bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public void startOnResume() {
        // The old back tick, detection and heartbeat are stopped before the new heartbeat starts,
        // so each resume begins from a stopped heartbeat; detection is turned back on last.
        BackTickUtil.getInstance().stop();
        BluetoothManager.getInstance().removeDetect();
        HeartbeatManager.getInstance().stopHeartbeat();
        HeartbeatManager.getInstance().startUpHeartbeat(getHeartbeatPattern());
        BluetoothManager.getInstance().setNeedDetect(true);
    }

    private void finishOnHome() {
        // The jump hook runs before finish so a subclass can start the next screen while this one
        // closes.
        if (VariableUtil.isIsJumpRda()) {
            jumpToRda();
        }
        finish();
    }
}
