/*
 * Runs the parking function list screen for the RPA and RDA features. It resolves the car type,
 * car code and key type from the launch intent, binds the two feature cards, and opens the
 * matching activity when a card is used. For the GD key type a jump is gated: the card shows a
 * loading state, an eight-second timer starts, rpaStart is called with a callback, and the result
 * goes through handleRpaStartResult to a RpaJumpCallback that starts the stored intent only on
 * success. UI work driven by results is posted through RpaUiRunnable. The loading flags
 * isRpaStartLoading and isRdaStartLoading are shared by the card updaters, onResume and the timer,
 * while the adsRpaInterface built in onCreate wraps, passes or drops outgoing frames by key type
 * and start state.
 */
package com.huawei.ads;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.ads.common.ui.view.LoadingBar;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rda.RdaActivity;
import com.huawei.ads.rpa.RpaActivity;
import com.huawei.ads.rpa.manager.WalletBtSdkManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.constants.CarCode;
import com.huawei.ads.rpacommon.constants.CarKeyType;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.ui.common.RpaFunctionListCommonActivity;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.BitmapUtils;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.UiUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.utils.RpaVariableUtils;
import com.huawei.ads.utils.VehicleStatusUtils;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * AdsRpaActivityBase: 父类
 */
public class AdsRpaActivityBase extends RpaFunctionListCommonActivity {
    private static final String TAG = "AdsRpaActivityBase";

    /**
     * rpa start success
     */
    public static final int RPASTART_SUCCESS = 0;

    /**
     * loading status
     */
    public static final int STATUS_LOADING = 1;

    /**
     * normal status
     */
    public static final int STATUS_NORMAL = 0;

    private static final String X1_LOG_PATH = "/xcar/log/adsrpalog";

    private static final String KEY_CAR_TYPE_X1 = "PROJECT1";
    private static final String KEY_CAR_TYPE_F1 = "PROJECT2";
    private static final String KEY_CAR_TYPE_F2 = "PROJECT3";
    private static final String KEY_CAR_TYPE_X2 = "PROJECT4";
    private static final String KEY_CAR_TYPE_X4 = "PROJECT5";
    private static final String KEY_CAR_TYPE_X6 = "PROJECT_CYC011";
    private static final String KEY_CAR_TYPE_EHY = "PROJECT_EHY";
    private static final String KEY_CAR_TYPE_EHY_REEV = "PROJECT_EHY-REEV";

    /**
     * Delay in milliseconds before the deferred CONNECTED handling in setBluetoothStatus runs.
     */
    private static final long INTER_VAL = 1000;
    /**
     * Seconds the start countdown waits; startCountDownTimer multiplies by 1000, giving 8000 ms.
     */
    private static final int COUNT_TIME = 8;
    /**
     * Built in onCreate and published through VariableUtil.setAdsRpaInterface there and again in
     * each jump method before the next activity is started.
     */
    public AdsRpaInterface adsRpaInterface;
    /**
     * Assigned only by the two jump methods on the GD path, while handleRpaStartResult calls it
     * unconditionally, so a start result must come after one of those jumps has stored it.
     */
    public JumpCallback jumpCallback;
    /**
     * Mirrors whether a card shows its loading state; the card updaters set these, onResume reads
     * them to restore the UI, and the timer reads them to choose between showing and dismissing
     * the retry dialog.
     */
    public boolean isRpaStartLoading = false;
    public boolean isRdaStartLoading = false;
    private CountDownTimer mCountDownTimer;
    /**
     * Keys are the full PROJECT_NAME extras; a PROJECT-prefixed name missing here makes
     * initCarType store CarType.COMMON.
     */
    private static final Map<String, CarType> projectAndCarTypeMap = new HashMap<String, CarType>() {
        {
            put(KEY_CAR_TYPE_X1, CarType.X1);
            put(KEY_CAR_TYPE_F1, CarType.F1);
            put(KEY_CAR_TYPE_F2, CarType.F2);
            put(KEY_CAR_TYPE_X2, CarType.X2);
            put(KEY_CAR_TYPE_X4, CarType.X4);
            put(KEY_CAR_TYPE_X6, CarType.X6);
            put(KEY_CAR_TYPE_EHY, CarType.EHY);
            put(KEY_CAR_TYPE_EHY_REEV, CarType.EHY_REEV);
        }
    };

    /**
     * Keys are the part of a CODE-style project name before the first underscore; any other prefix
     * makes initSignalJsonType store CarType.COMMON.
     */
    private static final Map<String, CarType> codeJsonTypeMap = new HashMap<String, CarType>() {
        {
            put("CODE1", CarType.X1);
            put("CODE2", CarType.F1);
            put("CODE3", CarType.F2);
        }
    };

    /**
     * Keys are the model suffix after the first underscore of a CODE-style project name; several
     * keys map to CarCode.COMMON, the same result an unknown key gives.
     */
    private static final Map<String, CarCode> carCodeMap = new HashMap<String, CarCode>() {
        {
            put("SERES-F2EV-A", CarCode.COMMON);
            put("SERES-F2-A", CarCode.COMMON);
            put("SERES-F3", CarCode.F3);
            put("EHY-REEV", CarCode.EHY_REEV);
            put("C71KS", CarCode.X4_EVR);
            put("CYC011-REEV", CarCode.COMMON);
            put("CYC011", CarCode.COMMON);
        }
    };

    private LoadingBar rpaLoadingBar;

    private LoadingBar rdaLoadingBar;

    /**
     * Makes releaseTimer act at most once, since both onPause (when finishing) and onDestroy call
     * it.
     */
    private boolean isDestroyed = false;

    private void releaseTimer() {
        if (isDestroyed) {
            return;
        }
        TimeUtil.cancelTimer(mCountDownTimer);
        isDestroyed = true;
    }

    /**
     * Falls back to CarCode.COMMON for an empty or unknown model, then copies that code's image
     * path onto the bean of the current CarType.
     */
    private void initCarCode(String carModel) {
        AdsLogUtil.i(TAG, "carModelStr:" + carModel);
        CarCode carCode;
        if (TextUtils.isEmpty(carModel) || !carCodeMap.containsKey(carModel)) {
            carCode = CarCode.COMMON;
        } else {
            carCode = carCodeMap.get(carModel);

        }
        VariableUtil.setCarCode(carCode);
        // Writes into the CarType already stored in VariableUtil, so this has to run after the car
        // type is set, as initCarType does by calling initSignalJsonType first.
        VariableUtil.getCarType().getCarTypeBean().setCarModelImgPath(carCode.getCarCodeBean().getCarModelImgPath());
    }

    private void initSignalJsonType(String jsonSignalCode) {
        AdsLogUtil.i(TAG, "jsonSignalCode:" + jsonSignalCode);
        if (codeJsonTypeMap.containsKey(jsonSignalCode)) {
            VariableUtil.setCarType(codeJsonTypeMap.get(jsonSignalCode));
        } else {
            VariableUtil.setCarType(CarType.COMMON);
        }
    }

    /**
     * Bluetooth-path entry point; unlike onRpaStartResult it needs no activity, because it only
     * touches shared flags and the Bluetooth manager.
     */
    public static void onRpaStartBleResult(int result) {
        handleRpaStartBleResult(result);
    }

    /**
     * 监听rpa开启结果
     *
     * @param result 0：成功，其他：失败
     */
    public static void onRpaStartResult(AdsRpaActivityBase adsRpaActivitySE, int result) {
        adsRpaActivitySE.handleRpaStartResult(result);
    }

    /**
     * 判断是否继续执行跳转到rda页面
     *
     * @param intent 跳转的intent
     * @param result true：是，false：否
     */
    private void onJumpToRdaResult(Intent intent, boolean result) {
        AdsLogUtil.d("DEBUG", "ready jump to rda callback result:" + result);
        // isExitPage is inherited; the jump is skipped on failure and also when the page is
        // exiting, so a late result does not open RDA over a closing screen.
        if (result && !isExitPage) {
            startActivity(intent);
            AdsLogUtil.d("DEBUG", "jump to rda success");
        }
    }

    /**
     * 判断是否继续执行跳转到rpa页面
     *
     * @param intent 跳转的intent
     * @param result true：是，false：否
     */
    private void onJumpToRpaResult(Intent intent, boolean result) {
        if (result && !isExitPage) {
            startActivity(intent);
        }
    }

    /**
     * 获取rpa开启结果并处理相关逻辑
     */
    private void handleRpaStartResult(int result) {
        // Cancelling first keeps the eight-second timer from also showing the retry dialog after a
        // result has arrived.
        TimeUtil.cancelTimer(mCountDownTimer);
        if (result == RPASTART_SUCCESS) {
            AdsLogUtil.i("DEBUG", "rpa start success callback");
            RpaVariableUtils.setIsRpaStartSuccess(true);
            // Posted through runOnUiThread so the card and dialog changes run on the UI thread
            // whichever thread delivers the result; the jump decision then goes to the callback
            // stored by the last jump method.
            runOnUiThread(new RpaUiRunnable(this, RpaUiRunnable.RPA_START_SUCCESS));
            jumpCallback.isNeedJump(true);
        } else {
            AdsLogUtil.i("DEBUG", "rpa start failed callback");

            runOnUiThread(new RpaUiRunnable(this, RpaUiRunnable.RPA_START_FAILED));
            jumpCallback.isNeedJump(false);
        }
        // Clearing both flags here, and not only in the posted card updates, lets onResume and the
        // timer see the finished state at once.
        isRpaStartLoading = false;
        isRdaStartLoading = false;
    }

    /**
     * 通知业务开启rpa并置成功
     *
     * @param result 0：成功，其他：失败
     */
    private static void handleRpaStartBleResult(int result) {
        // Only a success while the RPA page is started counts; a failure leaves the start flag and
        // the Bluetooth status as they were, so the CONNECTED status held back by
        // setBluetoothStatus is not forwarded.
        if (WalletBtSdkManager.getInstance().getIsRpaPageStarted() && result == RPASTART_SUCCESS) {
            RpaVariableUtils.setIsRpaStartSuccess(true);
            BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED);
        }
    }

    /**
     * rpa开启中用于处理蓝牙状态变为连接的逻辑
     */
    private void handleBluetoothStatusCallback() {
        // Tail of the delayed step posted by setBluetoothStatus; if the RPA page stopped during
        // the one-second delay, nothing is restarted.
        if (WalletBtSdkManager.getInstance().getIsRpaPageStarted()) {
            rpaStartBleUse();
        }
    }

    /**
     * Public static bridges that let RpaUiRunnable and RpaJumpCallback reach this class's private
     * handlers for a given activity instance.
     */
    public static void invokeRpaStartSuccessUI(AdsRpaActivityBase adsRpaActivitySE) {
        adsRpaActivitySE.updateRpaStartSuccessUI();
    }

    public static void invokeBluetoothStatusCallback(AdsRpaActivityBase adsRpaActivitySE) {
        adsRpaActivitySE.handleBluetoothStatusCallback();
    }

    public static void invokeRpaStartFailedUI(AdsRpaActivityBase adsRpaActivitySE) {
        adsRpaActivitySE.updateRpaStartFailedUI();
    }

    public static void invokeJumpToRpaActivity(AdsRpaActivityBase adsRpaActivitySE, Intent intent, boolean result) {
        adsRpaActivitySE.onJumpToRpaResult(intent, result);
    }

    public static void invokeJumpToRdaActivity(AdsRpaActivityBase adsRpaActivitySE, Intent intent, boolean result) {
        adsRpaActivitySE.onJumpToRdaResult(intent, result);
    }

    /**
     * rpa开启失败相关ui逻辑
     */
    private void updateRpaStartFailedUI() {
        // Both cards are reset because putting one card into loading also disables the other.
        updateRpaCardViewStatus(STATUS_NORMAL);
        updateRdaCardViewStatus(STATUS_NORMAL);
        getBluetoothConnectDialog().show();
    }

    /**
     * rpa开启成功相关ui逻辑
     */
    private void updateRpaStartSuccessUI() {
        updateRpaCardViewStatus(STATUS_NORMAL);
        updateRdaCardViewStatus(STATUS_NORMAL);
        getBluetoothConnectDialog().dismiss();
    }

    @Override
    public BluetoothConnectDialog getBluetoothConnectDialog() {
        // Created lazily with a WeakReference to this activity and then reused; the description
        // text is reset on every call, so each caller gets the weak-connection retry text.
        if (mBluetoothConnectDialog == null) {
            mBluetoothConnectDialog =
                    new BluetoothConnectDialog(new WeakReference<>(this), R.style.BluetoothDialogStyleX1);
        }
        mBluetoothConnectDialog.setDescTxt(getString(R.string.desc_retry_connect_weak));
        return mBluetoothConnectDialog;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_park_function_list_x1;
    }

    @Override
    public String getLogPath() {
        return X1_LOG_PATH;
    }

    @Override
    public Map<String, CarType> getProjectAndCarTypeMap() {
        return projectAndCarTypeMap;
    }

    /**
     * 初始化车型
     */
    @Override
    public void initCarType() {
        String projectName = getIntent().getStringExtra("PROJECT_NAME");
        String keyType = getIntent().getStringExtra("KEY_TYPE");
        AdsLogUtil.i(TAG, "App send project name: " + projectName
                + ",car key Type: " + keyType + ", rpaSdk version:v2025/05/29 15:53:03");
        if (TextUtils.isEmpty(projectName)) {
            UiUtil.showToast(this, getString(R.string.not_support_current_car_info));
            finish();
            return;
        }
        // The whole name is the lookup key; for example "PROJECT4" yields CarType.X2.
        if (projectName.startsWith("PROJECT")) {
            CarType carType = getProjectAndCarTypeMap().get(projectName);
            VariableUtil.setCarType(carType == null ? CarType.COMMON : carType);
            AdsLogUtil.i(TAG, "carType:" + VariableUtil.getCarType());
        } else if (projectName.startsWith("CODE")) {
            String jsonSignalCode;
            // Since the name starts with "CODE", indexOf yields -1 or a position of at least 4, so
            // this check only catches a missing underscore; for example "CODE3_ABC" splits into
            // projectName "CODE3" and jsonSignalCode "ABC".
            int indexOfCode = projectName.indexOf("_");
            if (indexOfCode <= 0) {
                AdsLogUtil.i(TAG, "project name invalidly");
                jsonSignalCode = "";
            } else {
                jsonSignalCode = projectName.substring(indexOfCode + 1);
                projectName = projectName.substring(0, indexOfCode);
            }
            // With projectName "CODE3" this stores CarType.F2; a prefix such as "CODE9" stores
            // COMMON.
            initSignalJsonType(projectName);
            // CODE1 and CODE2 keep whatever car code was already stored; for the others an empty
            // or unlisted suffix such as "ABC" becomes CarCode.COMMON.
            if (!"CODE1".equals(projectName) && !"CODE2".equals(projectName)) {
                initCarCode(jsonSignalCode);
            }
        } else {
            UiUtil.showToast(this, getString(R.string.not_support_current_car_info));
            finish();
            return;
        }
        // An absent or empty KEY_TYPE leaves the key type stored in VariableUtil unchanged.
        if (!TextUtils.isEmpty(keyType)) {
            VariableUtil.setCarKeyType(CarKeyType.getEnum(getIntent().getStringExtra("KEY_TYPE")));
        }
    }

    @Override
    public void initView() {
        mBackBt = findViewById(R.id.back);
        mCardRpaView = findViewById(R.id.card_rpa_park);
        mCardRdaView = findViewById(R.id.card_rda_park);
        rpaLoadingBar = findViewById(R.id.rpa_loading_bar);
        rdaLoadingBar = findViewById(R.id.rda_loading_bar);
        pageListItemLayout = findViewById(R.id.park_function_page_list_item_layout);
        mRpaCarImage = findViewById(R.id.park_function_page_rpa_park_car_image);
        mRdaCarImage = findViewById(R.id.park_function_page_rda_park_car_image);
        // One bitmap is decoded from the assets path and shared by both card images.
        Bitmap imgBitmap = BitmapUtils.getAssetsCarIcon(VehicleStatusUtils.getCarModelImgPath());
        mRpaCarImage.setImageBitmap(imgBitmap);
        mRdaCarImage.setImageBitmap(imgBitmap);
    }

    @Override
    public void jumpToRdaActivity() {
        Intent intent = new Intent(this, RdaActivity.class);
        // The target activity receives the car type and key type as enum names; SINGLE_TOP reuses
        // an instance already on top instead of stacking another.
        intent.putExtra("carType", VariableUtil.getCarType().name());
        intent.putExtra("KEY_TYPE", VariableUtil.getCarKeyType().name());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        VariableUtil.setAdsRpaInterface(adsRpaInterface);
        // Only the GD key type needs the start handshake; other key types open RDA at once, with
        // no loading state or timer.
        if (!CarKeyType.GD.equals(VariableUtil.getCarKeyType())) {
            startActivity(intent);
            return;
        }
        // Order matters: the loading state, the timer and jumpCallback are all in place before
        // rpaStart, so a result reaching handleRpaStartResult finds the callback for this intent.
        updateRdaCardViewStatus(STATUS_LOADING);
        startCountDownTimer();
        jumpCallback = new RpaJumpCallback(this, intent, RpaJumpCallback.RDA_JUMP);
        rpaStart();
    }

    @Override
    public void jumpToRpaActivity() {
        Intent intent = new Intent(this, RpaActivity.class);
        intent.putExtra("carType", VariableUtil.getCarType().name());
        intent.putExtra("KEY_TYPE", VariableUtil.getCarKeyType().name());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        VariableUtil.setAdsRpaInterface(adsRpaInterface);
        if (!CarKeyType.GD.equals(VariableUtil.getCarKeyType())) {
            startActivity(intent);
            return;
        }
        // Same gated sequence as jumpToRdaActivity, except that the RPA card shows loading and the
        // callback targets the RPA intent.
        updateRpaCardViewStatus(STATUS_LOADING);
        startCountDownTimer();
        jumpCallback = new RpaJumpCallback(this, intent, RpaJumpCallback.RPA_JUMP);
        rpaStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsRpaInterface = new AdsRpaInterface() {
            @Override
            public void sendContinuous(byte[] bytes) {
                // For GD, frames go out only after a successful start, wrapped as hex "01" plus
                // the length from ByteUtils.longToHexString plus the data, then converted back to
                // bytes; before success they are dropped. Other key types pass bytes through
                // unchanged.
                if (CarKeyType.GD.equals(VariableUtil.getCarKeyType())) {
                    if (RpaVariableUtils.isIsRpaStartSuccess()) {
                        String length = ByteUtils.longToHexString((long) bytes.length, true);
                        String data = ByteUtils.bytesToHexString(bytes);
                        String sb = "01" + length + data;
                        AdsRpaActivityBase.this.sendContinuous(ByteUtils.hexStringToByteArray(sb));
                    }
                } else {
                    AdsRpaActivityBase.this.sendContinuous(bytes);
                }
            }

            @Override
            public void sendRpaStart() {
                AdsLogUtil.i(TAG, "sendRpaStart start");
                // Start and stop requests through this interface act only for the GD key type;
                // other key types just log and return.
                if (!CarKeyType.GD.equals(VariableUtil.getCarKeyType())) {
                    AdsLogUtil.d(TAG, "sendRpaStart :" + VariableUtil.getCarKeyType().name());
                    return;
                }
                rpaStartBleUse();
            }

            @Override
            public void sendRpaStop(byte[] rescueMode) {
                AdsLogUtil.i(TAG, "sendRpaStop in");
                if (!CarKeyType.GD.equals(VariableUtil.getCarKeyType())) {
                    AdsLogUtil.d(TAG, "sendRpaStop :" + VariableUtil.getCarKeyType().name());
                    return;
                }
                AdsRpaActivityBase.this.sendRpaStop(rescueMode);
            }
        };
        // Marking Bluetooth CONNECTED at creation goes through setBluetoothStatus, which for GD
        // with the RPA page started defers the status until a restart succeeds.
        VariableUtil.setAdsRpaInterface(adsRpaInterface);
        setBluetoothStatus(BluetoothStatus.CONNECTED);
    }

    /**
     * rpa正常开启
     */
    public void rpaStart() {
        AdsLogUtil.i(TAG, "click rpa start confirm");
        // The key code passed back here reaches handleRpaStartResult, where 0 (RPASTART_SUCCESS)
        // means success and any other value failure.
        sendRpaStart(new RPAKeyCallback() {
            @Override
            public void result(int key) {
                onRpaStartResult(AdsRpaActivityBase.this, key);
            }
        });
    }

    public void sendRpaStart(RPAKeyCallback callable) {
        return;
    }

    /**
     * rpa开启（蓝牙使用）
     */
    public void rpaStartBleUse() {
        // Unlike rpaStart, this result only updates the start flag and Bluetooth status through
        // handleRpaStartBleResult and triggers no card update or jump.
        sendRpaStart(result -> onRpaStartBleResult(result));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When finishing, the timer is cancelled at pause so its onFinish cannot show a dialog on
        // a closing screen; the later call from onDestroy then does nothing.
        if (isFinishing()) {
            releaseTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies each card's state from its flag, so a flag cleared by handleRpaStartResult
        // while the screen was hidden shows on return.
        if (isRpaStartLoading) {
            updateRpaCardViewStatus(STATUS_LOADING);
        } else {
            updateRpaCardViewStatus(STATUS_NORMAL);
        }
        if (isRdaStartLoading) {
            updateRdaCardViewStatus(STATUS_LOADING);
        } else {
            updateRdaCardViewStatus(STATUS_NORMAL);
        }
    }

    @Override
    public void relayFinish() {
        finish();
    }

    public void setBluetoothStatus(BluetoothStatus status) {
        AdsLogUtil.d(TAG, "setBluetoothStatus: " + status + ", isRpaPageStated: "
                + WalletBtSdkManager.getInstance().getIsRpaPageStarted());
        // For GD with the RPA page started, CONNECTED is held back: the start flag is cleared and
        // after INTER_VAL (1000 ms) a restart is tried, and BluetoothManager is set CONNECTED only
        // if that restart reports success. Any other status, key type or page state is forwarded
        // directly.
        if (BluetoothStatus.CONNECTED.equals(status) && WalletBtSdkManager.getInstance().getIsRpaPageStarted()
                && CarKeyType.GD.equals(VariableUtil.getCarKeyType())) {
            RpaVariableUtils.setIsRpaStartSuccess(false);
            mHandler.postDelayed(new RpaUiRunnable(this, RpaUiRunnable.SET_BLUETOOTH_STATUS), INTER_VAL);
        } else {
            BluetoothManager.getInstance().setBluetoothStatus(status);
        }
    }

    /**
     * 设置rda卡片的透明度
     */
    public void setRdaCardViewAlpha(float alpha) {
        mCardRdaView.setAlpha(alpha);
    }

    /**
     * 设置rda卡片的启用状态
     */
    public void setRdaCardViewEnabled(boolean enabled) {
        mCardRdaView.setEnabled(enabled);
    }

    /**
     * 设置rda加载条的可见性
     *
     * @param visibility 可见性
     */
    public void setRdaLoadingBarVisibility(int visibility) {
        rdaLoadingBar.setVisibility(visibility);
    }

    /**
     * 设置rpa卡片的透明度
     */
    public void setRpaCardViewAlpha(float alpha) {
        mCardRpaView.setAlpha(alpha);
    }

    /**
     * 设置rpa卡片的启用状态
     */
    public void setRpaCardViewEnabled(boolean enabled) {
        mCardRpaView.setEnabled(enabled);
    }

    /**
     * 设置rpa加载条的可见性
     *
     * @param visibility 可见性
     */
    public void setRpaLoadingBarVisibility(int visibility) {
        rpaLoadingBar.setVisibility(visibility);
    }

    public void setVehicleStatus(byte[] data) {
        if (data == null) {
            return;
        }
        String dataStr = ByteUtils.bytesToHexString(data);
        // Frames whose hex string is at most eight characters are ignored as too short.
        if (TextUtils.isEmpty(dataStr) || dataStr.length() <= 8) {
            return;
        }
        // Frames with this hex prefix lose their first four bytes; for example a 10-byte frame
        // keeps bytes 4 to 9. Either way the data reaches VehicleStatusUtils, with the feature
        // type, only while the RPA page is started.
        if (dataStr.startsWith("808101")) {
            byte[] dataByteTemp = Arrays.copyOfRange(data, 4, data.length);
            AdsLogUtil.d(TAG, "R => " + ByteUtils.bytesToHexString(dataByteTemp));
            if (WalletBtSdkManager.getInstance().getIsRpaPageStarted()) {
                VehicleStatusUtils.setVehicleStatus(dataByteTemp, WalletBtSdkManager.getInstance().getFeatureType());
            }
        } else {
            if (WalletBtSdkManager.getInstance().getIsRpaPageStarted()) {
                AdsLogUtil.d(TAG, "R => " + ByteUtils.bytesToHexString(data));
                VehicleStatusUtils.setVehicleStatus(data, WalletBtSdkManager.getInstance().getFeatureType());
            }
        }
    }

    /**
     * 启动8秒定时任务，超时仍在开启中则提示重试连接
     */
    public void startCountDownTimer() {
        TimeUtil.cancelTimer(mCountDownTimer);
        // Ticks every second but only onFinish acts; the cancel above means repeated jumps restart
        // the full eight seconds.
        mCountDownTimer = new CountDownTimer(COUNT_TIME * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                AdsLogUtil.d("DEBUG", "8s count down timer finished");
                // If a start is still pending after 8000 ms, both cards are reset and the retry
                // dialog is shown; otherwise any open dialog is dismissed.
                if (isRpaStartLoading || isRdaStartLoading) {
                    updateRpaCardViewStatus(STATUS_NORMAL);
                    updateRdaCardViewStatus(STATUS_NORMAL);
                    getBluetoothConnectDialog().show();
                } else {
                    getBluetoothConnectDialog().dismiss();
                }
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 更新rda卡片的状态
     *
     * @param status 卡片的状态
     */
    public void updateRdaCardViewStatus(int status) {
        // Any value other than STATUS_LOADING counts as normal, which restores only the RDA card;
        // loading disables both cards and dims the RPA card while the RDA card stays fully opaque,
        // so callers reset both cards to leave none disabled.
        if (status != STATUS_LOADING) {
            isRdaStartLoading = false;
            setRdaLoadingBarVisibility(View.GONE);
            setRdaCardViewEnabled(true);
            setRdaCardViewAlpha(1.0f);
        } else {
            isRdaStartLoading = true;
            setRdaLoadingBarVisibility(View.VISIBLE);
            setRdaCardViewEnabled(false);
            setRpaCardViewEnabled(false);
            setRpaCardViewAlpha(0.5f);
        }
    }

    /**
     * 更新rpa卡片的状态
     *
     * @param status 卡片的状态
     */
    public void updateRpaCardViewStatus(int status) {
        // Mirror of updateRdaCardViewStatus with the roles of the two cards swapped.
        if (status != STATUS_LOADING) {
            isRpaStartLoading = false;
            setRpaLoadingBarVisibility(View.GONE);
            setRpaCardViewEnabled(true);
            setRpaCardViewAlpha(1.0f);
        } else {
            isRpaStartLoading = true;
            setRpaLoadingBarVisibility(View.VISIBLE);
            setRpaCardViewEnabled(false);
            setRdaCardViewEnabled(false);
            setRdaCardViewAlpha(0.5f);
        }
    }

    /**
     * 发送rpa开启
     */
    public void sendRpaStart() {
        // Goes through adsRpaInterface, so for non-GD key types this only logs.
        adsRpaInterface.sendRpaStart();
    }

    public void sendContinuous(byte[] bytes) {

    }

    public void sendRpaStop(byte[] rescueMode) {

    }

    /**
     * 回调接口
     */
    public interface JumpCallback {
        /**
         * 是否继续执行跳转到其他页面
         *
         * @param isNeedJump 是否需要跳转
         */
        void isNeedJump(boolean isNeedJump);
    }

    /**
     * Carries the integer result of a start request; rpaStart treats 0 as success and any other
     * value as failure.
     */
    public interface RPAKeyCallback {
        void result(int data);
    }
}
