/*
 * Entry screen base that shows the function cards and keeps a Bluetooth reconnect dialog in step
 * with the connection status. onCreate runs a fixed sequence: it sets the layout, application
 * context, UI scaling, log path, car type and status bar, then calls the subclass's initView.
 * initView must assign the back button and both card views before bindListener attaches their
 * click handlers. The current BluetoothManager status is applied once, then again on every value
 * the signal emits while this activity's lifecycle is active. Subclasses supply the layout, log
 * folder name, dialog, project-to-car-type map and the two jump targets.
 */
package com.huawei.ads.rpacommon.ui.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rpacommon.utils.PermissionUtil;
import com.huawei.ads.rpacommon.utils.UiUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 功能入口界面
 *
 */
public abstract class RpaFunctionListCommonActivity extends AppCompatActivity {
    private static final String TAG = "RpaFunctionListCommonActivity";
    /**
     * Set to true by relayFinish and onDestroy.
     */
    public boolean isExitPage = false;
    /**
     * Set to true in onCreate before initView runs, and again in onDestroy.
     */
    public boolean isFirstTime = false;
    /**
     * Bound to the main looper, so tasks posted here run on the UI thread whichever thread posts
     * them.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public Button mBackBt;
    public View mCardRpaView;
    public View mCardRdaView;
    public ImageView mRpaCarImage;
    public ImageView mRdaCarImage;
    public BluetoothConnectDialog mBluetoothConnectDialog;
    public ConstraintLayout pageListItemLayout;

    /**
     * 获取布局文件
     *
     * @return 布局文件
     */
    public abstract int getLayoutResID();

    /**
     * 初始化控件
     */
    public abstract void initView();

    public abstract String getLogPath();

    /**
     * 跳转至移车界面. Move to the Rda interface.
     */
    public void jumpToRdaActivity() {
    }

    /**
     * 跳转至移车界面. Move to the Rpa interface.
     */
    public void jumpToRpaActivity() {
    }

    /**
     * 获取bluetoothConnectionDialog. mBluetoothConnectionDialog instantiate method.
     *
     * @return 蓝牙连接对话框. Bluetooth connection prompt box.
     */
    public abstract BluetoothConnectDialog getBluetoothConnectDialog();

    /**
     * 获取项目名称与车型式对应表. Obtain the project name and model table.
     *
     * @return 列表. List.
     */
    public abstract Map<String, CarType> getProjectAndCarTypeMap();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AdsLogUtil.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        ContextUtil.setApplication(this.getApplication());
        // Paired with restoreUiSize in onPause, which undoes this only when the activity is
        // finishing.
        DisplayUtil.adjustUiSize(new WeakReference<>(this));
        initLogPath();
        // initCarType may call finish(), but finish() does not return from onCreate, so the
        // remaining setup steps below still run.
        initCarType();
        setStatusBar();
        isFirstTime = true;
        // Must assign mBackBt, mCardRpaView and mCardRdaView, because bindListener dereferences
        // them right after and would throw NullPointerException otherwise.
        initView();
        bindListener();
        // Applies the status once now, so the dialog is correct before the observer below delivers
        // anything.
        updateBluetoothStatusUI(BluetoothManager.getInstance().getCurrentStatus());
        addObservers();
    }

    private void addObservers() {
        // Observation is tied to this activity's lifecycle, so updates stop once it is destroyed.
        BluetoothManager.getInstance().getBtSignal().observe(this, localSignalObserver -> {
            BluetoothStatus signalValue = localSignalObserver;
            updateBluetoothStatusUI(signalValue);
        });
    }

    private void bindListener() {
        // The back button only runs relayFinish, which here just sets isExitPage; the page is
        // closed only if a subclass override does that.
        mBackBt.setOnClickListener(this::handleBackButtonClick);
        // Each card gets its own listener instance, so the 1 s window applies to each card on its
        // own: tapping RPA and then RDA within one second still runs both jumps.
        mCardRpaView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void filterRepeatClick(View view) {
                jumpToRpaActivity();
            }
        });
        mCardRdaView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void filterRepeatClick(View view) {
                jumpToRdaActivity();
            }
        });
    }

    private void handleBackButtonClick(View view) {
        this.relayFinish();
    }

    public String getProjectName() {
        // Returns null when the extra is missing; initCarType uses TextUtils.isEmpty, so null and
        // "" are handled the same way.
        return getIntent().getStringExtra("PROJECT_NAME");
    }

    /**
     * 初始化车型信息. Initialize model information.
     * 如果没有获取到项目名，直接finish掉页面.
     * If the project name is not received, finish the page directly.
     */
    public void initCarType() {
        String projectName = getProjectName();
        AdsLogUtil.i(TAG, "App send project name: " + projectName + ", rpaSdk version:v2025/05/29 15:53:03");
        // The name is accepted only if it is non-empty and is a key of the map. Any other name
        // shows a toast and finishes the page. The map getter is called up to three times, so it
        // should return the same contents each time.
        if (!TextUtils.isEmpty(projectName)
                && getProjectAndCarTypeMap().containsKey(projectName)) {
            VariableUtil.setCarType(getProjectAndCarTypeMap().get(projectName));
            AdsLogUtil.i(TAG, "carType:" + VariableUtil.getCarType());
        } else {
            UiUtil.showToast(this, getString(R.string.not_support_current_car_info));
            finish();
        }
    }

    /**
     * 初始化日志路径和打印相关日志. Initialize log path and print related logs.
     */
    public void initLogPath() {
        // Path precedence: the LOG_PATH extra, then the external files subfolder named by
        // getLogPath(), then the cache fallback below.
        AdsLogUtil.setIsWriteSD(true);
        if (getIntent().getStringExtra("LOG_PATH") != null) {
            AdsLogUtil.setFilePath(getIntent().getStringExtra("LOG_PATH"));
        } else {
            // getExternalFilesDir may return null when external storage is missing, and then
            // the fallback below is used.
            if (getExternalFilesDir(getLogPath()) != null) {
                AdsLogUtil.setFilePath(getExternalFilesDir(getLogPath()).getPath());
            }
        }

        // Second pass that runs whenever AdsLogUtil still reports no path after the steps above.
        if (AdsLogUtil.isFilePathNone()) {
            if (getExternalFilesDir(getLogPath()) == null) {
                // getLogPath() is appended to the cache path as plain text, so it needs a leading
                // separator to name a subfolder: "/rpa" gives ".../cache/rpa".
                AdsLogUtil.setFilePath(getCacheDir().getPath() + getLogPath());
            } else {
                AdsLogUtil.setFilePath(getExternalFilesDir(getLogPath()).getPath());
            }
        }
        PermissionUtil.initLogsByCheckPermission(this, true);
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and relayFinish then marks the exit.
        super.onBackPressed();
        relayFinish();
    }

    @Override
    public void onDestroy() {
        AdsLogUtil.i(TAG, "onDestroy");
        super.onDestroy();
        isExitPage = true;
        isFirstTime = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the UI size only when the activity is really leaving, not on an ordinary pause
        // such as moving to the background.
        if (isFinishing()) {
            DisplayUtil.restoreUiSize(new WeakReference<>(this));
        }
    }

    @Override
    public void onResume() {
        AdsLogUtil.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onStop() {
        AdsLogUtil.i(TAG, "onStop");
        super.onStop();
    }

    /**
     * handle back press event. 退出相关操作. When back back press is clicked.
     */
    public void relayFinish() {
        isExitPage = true;
    }

    /**
     * 设置状态栏. set status bar.
     */
    public void setStatusBar() {
        Window window = this.getWindow();
        // Dark status bar icons are requested because the bar is painted white below; the
        // navigation bar is hidden as well.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The translucent flag has to be cleared and the system bar backgrounds flag set, or
        // setStatusBarColor below has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.base_white));
    }

    /**
     * 刷新蓝牙连接UI. Refresh Bluetooth connection UI.
     *
     * @param bluetoothStatus 蓝牙状态. Bluetooth connection status.
     */
    public void updateBluetoothStatusUI(@NonNull BluetoothStatus bluetoothStatus) {
        AdsLogUtil.i(TAG, "Rpa function list page get bluetooth status=" + bluetoothStatus.getValue());
        // CONNECTED and BT_WEAK hide the dialog; any other status shows it. Show and dismiss both
        // go through getBluetoothConnectDialog(), so it should return the same instance on every
        // call.
        switch (bluetoothStatus) {
            case CONNECTED :
            case BT_WEAK :
                // The dismiss is attempted only when mBluetoothConnectDialog is non-null, so the
                // subclass getter must store its dialog in that field for the hide to happen.
                if (mBluetoothConnectDialog != null) {
                    this.getBluetoothConnectDialog().dismiss();
                }
                AdsLogUtil.i(TAG, "bluetoothConnectDialog dismiss.");
                break;
            default:
                this.getBluetoothConnectDialog().show();
                AdsLogUtil.i(TAG, "bluetoothConnectDialog show.");
                break;
        }
    }

}
