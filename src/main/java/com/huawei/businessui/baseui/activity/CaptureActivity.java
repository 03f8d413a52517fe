/*
 * Hosts a camera code scanner: onCreate styles the status bar, builds the title bar and looping
 * scan-line animation, and passes a MultiTaskRunnable through a camera-permission gate. Once
 * initRemoteView has created scanView, each lifecycle hook forwards to it through a CaptureTask
 * run under the same gate, and the hooks do nothing while scanView is still null. The first scan
 * result with a non-empty value starts a result-handling screen with request code 10, and an OK
 * reply from that screen closes this one. Helper classes reach the private methods through the
 * static call* entry points.
 */
package com.huawei.businessui.baseui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.video.rtsa.MultiTaskRunnable;
import com.huawei.business.basebiz.helper.GlobalSharedPrefsHelper;
import com.huawei.businessui.baseui.widget.TitleBar;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.router.RouterFactory;
import com.velleria.sdk.R;

import app.common.BaseDialog;
import app.common.PermissionCallback;
import app.common.PermissionHelper;
import app.log.AppLogger;

/**
 * 扫码调用activity
 */
public class CaptureActivity extends BaseActivity {
    /**
     * Request code shared by onScanResult and onActivityResult; only a RESULT_OK reply carrying
     * this code closes the scanner.
     */
    private static final int REQUEST_CODE_SCAN_RESULT = 10;

    // 请注意正确配置权限
    private static final String CAMERA = Manifest.permission.CAMERA;
    /**
     * Null until initRemoteView runs; the lifecycle hooks check it so that no CaptureTask is run
     * before the scanner exists.
     */
    private RemoteView scanView;
    /**
     * Set in initView and read in initData, so initView has to run first.
     */
    private View rightBtn;

    private void initData() {
        if (getIntent() != null) {
            // A missing KEY_FROM reads as 0, which falls to the first-use help branch.
            int from = getIntent().getIntExtra("KEY_FROM", 0);
            // Sources 10 and 12 get no help button and no first-use help
            if (from == 10
                    || from == 12) {
                rightBtn.setVisibility(View.GONE);
            }else {
                showFirstUseHelp();
            }

        }
    }

    private void showFirstUseHelp() {
        // The flag defaults to true, so the first call on a device shows the dialog; it is cleared
        // before showing, so later screens skip the dialog even if this one is closed at once.
        if (GlobalSharedPrefsHelper.getBoolean("first_use_scan", true)) {
            GlobalSharedPrefsHelper.putBoolean("first_use_scan", false);
            showScanHelpDialog();
        }
    }

    private BaseDialog helpDialog;

    private void showScanHelpDialog() {
        // The dialog is built once and reused, so repeat help clicks show the same instance.
        if (helpDialog == null) {
            helpDialog = new BaseDialog(this, R.style.baseui_dialog_default_style);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_scan_help, null);
            helpDialog.setContentView(view);
            view.findViewById(R.id.know_tv).setOnClickListener(helpDialog);
            Window window = helpDialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams lp = window.getAttributes();
                // Fixes the dialog width to the 288dp dimension resource.
                lp.width = getResources().getDimensionPixelOffset(R.dimen.baseui_dp_288);
                window.setAttributes(lp);
            }
            helpDialog.setCanceledOnTouchOutside(true);
        }
        helpDialog.show();
    }

    private void initView() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        rightBtn = titleBar.getRightBtn();
        // Type 0 closes the screen and type 1 opens the help dialog; see CaptureClickListener.
        titleBar.setOnBackBtnClickListener(new CaptureClickListener(this, 0));
        titleBar.setOnRightBtnClickListener(new CaptureClickListener(this, 1));

        ImageView imageView = findViewById(R.id.capture_scan_line);
        // Moves the scan line from the top of its parent down to 80% of the parent height while x
        // stays at 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.8f);
        translateAnimation.setDuration(4500);
        // -1 is Animation.INFINITE, and RESTART snaps the line back to the top each cycle instead
        // of reversing it.
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(TranslateAnimation.RESTART);
        imageView.startAnimation(translateAnimation);
    }

    // Entry points for the listener and runnable classes of this screen.
    public static void callSetupScanView(CaptureActivity activity, Bundle savedInstanceState) {
        activity.initRemoteView(savedInstanceState);
    }

    public static void callOnHelpClick(CaptureActivity activity, View view) {
        activity.onHelpClick(view);
    }

    public static void callReleaseScanView(CaptureActivity activity) {
        activity.releaseScanView();
    }

    public static void callOnCloseClick(CaptureActivity activity, View view) {
        activity.onCloseClick(view);
    }

    public static void callOnScanResult(CaptureActivity activity, HmsScan[] result) {
        activity.onScanResult(result);
    }

    public static void callStartScan(CaptureActivity activity) {
        activity.startScan();
    }

    public static void callPauseScan(CaptureActivity activity) {
        activity.pauseScan();
    }

    public static void callStopScan(CaptureActivity activity) {
        activity.stopScan();
    }

    public static void callResumeScan(CaptureActivity activity) {
        activity.resumeScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled result leaves the scanner screen open.
        if (requestCode == REQUEST_CODE_SCAN_RESULT && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        View statusBar = findViewById(R.id.status_bar);

        // Drawing system bar backgrounds is needed for setStatusBarColor to take effect, and
        // translucent status is cleared so the transparent color is used.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (statusBar != null) {
            statusBar.setVisibility(View.VISIBLE);
            // The placeholder view is sized to the status bar height so content starts below the
            // transparent bar.
            int statusBarHeight = AppLogger.getStatusBarHeight();
            ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
            lp.height = statusBarHeight;
            statusBar.setLayoutParams(lp);
        }
        // The runnable only runs once camera permission is held; scanView stays null until
        // initRemoteView runs, and the lifecycle hooks below skip their work until then.
        runWithCameraPermission(new MultiTaskRunnable(this, savedInstanceState, 13));
        // initView must come before initData, because initData changes the visibility of rightBtn.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed so its window is not
        // left attached to a finished activity.
        if (helpDialog != null && helpDialog.isShowing()) {
            helpDialog.dismiss();
        }
        if (scanView == null) {
            return;
        }
        // The scanner is released only if camera permission is held or granted now; the other
        // hooks use the same gate.
        runWithCameraPermission(new CaptureTask(this, 3));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanView == null) {
            return;
        }
        runWithCameraPermission(new CaptureTask(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.setStatusBarStyle(this, false);
        if (scanView == null) {
            return;
        }
        // CaptureTask type 0 resumes, 1 starts, 2 pauses, 3 destroys and 4 stops the scanner.
        runWithCameraPermission(new CaptureTask(this, 0));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (scanView == null) {
            return;
        }
        runWithCameraPermission(new CaptureTask(this, 1));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (scanView == null) {
            return;
        }
        runWithCameraPermission(new CaptureTask(this, 4));
    }

    private void onHelpClick(View view) {
        showScanHelpDialog();
    }

    private void resumeScan() {
        scanView.onResume();
    }

    private void startScan() {
        scanView.onStart();
    }

    private void pauseScan() {
        scanView.onPause();
    }

    private void stopScan() {
        scanView.onStop();
    }

    private void initRemoteView(Bundle savedInstanceState) {
        ViewGroup rim = (FrameLayout) findViewById(R.id.rim);
        float density = getResources().getDisplayMetrics().density;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();

        int mScreenWidth = screenWidth;
        int mScreenHeight = screenHeight;

        // The scan frame is a 266dp square centered on the full screen; at density 3 on a
        // 1080x2340 screen it is 798px, giving left 141, right 939, top 771 and bottom 1569.
        // Integer halving drops a pixel when the size is odd, so 731px at density 2.75 yields a
        // 730px box.
        int scanFrameSize = (int) (266 * density);

        rect.left = mScreenWidth / 2 - scanFrameSize / 2;
        rect.right = mScreenWidth / 2 + scanFrameSize / 2;
        rect.top = mScreenHeight / 2 - scanFrameSize / 2;
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2;

        // 1.Obtain the Context object.
        // 2.Set the bounding box for scanning.
        scanView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).build();
        // 3.Set the scanning result callback.
        scanView.setOnResultCallback(new ScanResultCallback(this));
        // The RemoteView gets its own onCreate with the saved state before it is attached and
        // resumed below.
        scanView.onCreate(savedInstanceState);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Clearing rim first keeps a second call from stacking another scanner view.
        rim.removeAllViews();
        rim.addView(scanView, params);
        // Resumed here directly, since the lifecycle hooks skip their CaptureTask while scanView
        // was still null.
        scanView.onResume();
    }

    private void runWithCameraPermission(@NonNull Runnable action) {
        // With permission held, the action runs at once on the calling thread; otherwise it runs
        // only from onGranted, and the callback here overrides nothing for a denial.
        if (PermissionHelper.hasPermissions(this, new String[]{CAMERA})) {
            action.run();
        } else {
            PermissionHelper.requestPermissions(this, new String[]{CAMERA}, new PermissionCallback(this) {
                @Override
                public void onGranted() {
                    action.run();
                }
            });
        }
    }

    private void onScanResult(HmsScan[] result) {
        // Only the first result is used; a null or empty array, a null first entry, an empty value
        // or a missing intent starts nothing.
        if (result != null && result.length != 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())
                && getIntent() != null) {
            // The launching intent is passed along with the scanned text, and request code 10 lets
            // onActivityResult close this screen on success.
            RouterFactory.VEH_MGMT_ROUTER.startToScanResultHandleActivity(this, result[0].getOriginalValue(), getIntent(),
                    REQUEST_CODE_SCAN_RESULT);
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void releaseScanView() {
        // Reached only through CaptureTask type 3 from onDestroy, after its null check on
        // scanView.
        scanView.onDestroy();
    }

}
