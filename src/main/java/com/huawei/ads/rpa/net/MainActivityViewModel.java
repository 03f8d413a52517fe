/*
 * Sets up and drives a vehicle-control screen. initMainActivity reads the vehicle info from the
 * activity intent, asks the host dataInterface for an access token, builds HTTP and WebSocket
 * clients that share authorizationInfo, and creates a GPS service. Token and location results come
 * back through ViewModelCallback, which writes into the public fields here. A repeating check
 * compares the GPS location with adsLocation and interrupts the RPA and RDA page state machines
 * after repeated mismatches. Power and status actions are posted to the main-thread handler as
 * ViewModelActionTask objects.
 */
package com.huawei.ads.rpa.net;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.ErrorEnum;
import com.huawei.ads.rpa.net.constant.ExceptionEnum;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.data.cert.CertInfo;
import com.huawei.ads.rpa.net.data.location.AdsLocation;
import com.huawei.ads.rpa.net.data.location.Wgs84Location;
import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleData;
import com.huawei.ads.rpa.net.proto.CloudEncryptOperationOuterClass;
import com.huawei.ads.rpa.net.service.GpsService;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.service.command.EPACommandManager;
import com.huawei.ads.rpa.net.service.manager.WssManager;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.rpa.net.service.web.WssRequest;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpa.net.utils.DataUnpackJson;
import com.huawei.ads.rpa.net.utils.DataUtils;
import com.huawei.ads.rpa.net.utils.MapUtil;
import com.huawei.ads.rpa.net.utils.request.RequestCallbackUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.TimeUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MainActivityViewModel extends ViewModel {

    private final String TAG = "MainActivityViewModel";

    /**
     * Message type sent with every signProtectData call made by signProtectDataSyncCert.
     */
    private static final String msgType = "AVP_CTRL";

    /**
     * Kept so that a new startCheckLocation call or stopLocationCheck can cancel the running
     * check.
     */
    private CountDownTimer locationCheckDownTime;

    /**
     * Passed to both network clients; initParam replaces it only when the vehicle info carries a
     * non-empty env.
     */
    public String env;

    /**
     * Bound to the main looper, so posted ViewModelActionTask objects run on the UI thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public HttpRequest httpRequest;

    public WssRequest wssRequest;

    public boolean isInit = false;

    public VehicleInfo vehicleInfo;

    /**
     * Host callback for the token, signing and power commands. It must be set before
     * initMainActivity, because initParam returns false without it.
     */
    public AdsRpaCallback dataInterface;

    /**
     * 3000 ms. Used as the location-check length, the status-timer tick, the delay in
     * handleVersion and the signal-age limit in checkCarStatusDelay.
     */
    public final long checkTimes = 3000;

    public CountDownTimer mCountDownTimer;

    public AdsLocation adsLocation;

    public Wgs84Location location;

    public String accessId = "0";

    public boolean openAccessId = false;

    public AuthorizationInfo authorizationInfo = new AuthorizationInfo();

    /**
     * Number of consecutive bad location ticks; startCheckLocation resets it to 0.
     */
    public int count = 0;

    public GpsService gpsService;

    public OkHttpClient okHttpClient;

    /**
     * Does nothing until initMainActivity has created gpsService.
     */
    public void removeGpsService() {
        if (gpsService == null) {
            return;
        }
        gpsService.removeLocationListener(ContextUtil.getApplication());
    }

    /**
     * A missing extra or JSON that Gson rejects yields an empty VehicleInfo. Gson can also return
     * null, for example for an empty string, and the last line maps that to an empty object too,
     * so the result is never null.
     */
    public VehicleInfo getVehicleInfo(Activity activity) {
        VehicleInfo vehicleInfo;
        String carInfo = activity.getIntent().getStringExtra("VehicleInfo");
        if (carInfo != null) {
            try {
                vehicleInfo = new Gson().fromJson(carInfo, VehicleInfo.class);
            } catch (Exception e) {
                vehicleInfo = new VehicleInfo();
            }
        } else {
            vehicleInfo = new VehicleInfo();
        }
        return vehicleInfo != null ? vehicleInfo : new VehicleInfo();
    }

    /**
     * Location updates go to ViewModelCallback.result, which stores them in location for the check
     * in startCheckLocation.
     */
    public void startGpsService() {
        if (gpsService == null) {
            return;
        }
        gpsService.startService(ContextUtil.getApplication(), new ViewModelCallback(this));
    }

    public void startCheckLocation() {
        stopLocationCheck();
        AdsLogUtil.d(TAG, "start location");
        count = 0;
        // A 3000 ms timer ticking every 100 ms gives about 30 ticks. Five bad ticks in a row,
        // roughly 500 ms, trigger the exception.
        locationCheckDownTime = new CountDownTimer(checkTimes, 100) {
            @Override
            public void onTick(long l) {
                // True when the last RPA signal is under 2000 ms old. For example, a signal 1500
                // ms old gives true, while one 2500 ms old gives false and resets count.
                boolean isRpaOutline = System.currentTimeMillis()
                    - DataProcessor.getInstance().getBtRawData().getRpaData().getSignalTime < 2000;
                // count consecutive ticks with a missing or too distant location while the signal is recent
                if ((location == null || adsLocation == null
                    || MapUtil.getDistance(adsLocation.getLocationData(), location) > 300)
                    && isRpaOutline) {
                    count++;
                } else {
                    count = 0;
                }
                if (count >= 5) {
                    // When BLE is available it returns without cancelling, so count keeps rising
                    // and this branch returns again on each tick until the timer ends.
                    if (ChannelSelectUtil.isBleAvailable) {
                        return;
                    }
                    // Cancelled first, so the exception is posted once per check.
                    TimeUtil.cancelTimer(locationCheckDownTime);
                    // If both locations are present, the fault was the 300 distance limit;
                    // otherwise one of them was missing.
                    if (adsLocation != null && location != null) {
                        AdsObserver.getInstance().getException().postValue(ExceptionEnum.LOCATION_EXCEPTION_DISTANCE);
                    } else {
                        AdsObserver.getInstance().getException().postValue(ExceptionEnum.LOCATION_EXCEPTION_NULL);
                    }
                    AdsLogUtil.e(TAG, "location exception");
                    RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BY_VALID);
                    RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.INTERRUPT_BY_VALID);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        locationCheckDownTime.start();
    }

    /**
     * Also removes the GPS listener, so location stops updating until startGpsService runs again.
     */
    public void stopLocationCheck() {
        TimeUtil.cancelTimer(locationCheckDownTime);
        removeGpsService();
    }

    /**
     * Resets the shared sequence counters to 0.
     */
    public void initVariable() {
        AdsParamUtil.seqNum = 0;
        AdsParamUtil.commandSeqNum = 0;
    }

    public boolean initParam(Activity activity) {
        if (activity.getIntent() == null || dataInterface == null) {
            AdsLogUtil.e(TAG, "content is null or provider is null");
            return false;
        }

        // Must be set before getAccessToken, because the token callback writes into vehicleInfo.
        vehicleInfo = getVehicleInfo(activity);
        try {
            // Only an exception thrown while making the request fails here; the token itself
            // arrives later in ViewModelCallback.onSuccess.
            getAccessToken();
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "getAccessToken is Error");
            return false;
        }
        if (!TextUtils.isEmpty(vehicleInfo.getEnv())) {
            env = vehicleInfo.getEnv();
        }
        return true;
    }

    public void getAccessToken() {
        dataInterface.getAccessToken(new ViewModelCallback(this));
    }

    /**
     * Makes the status bar white and sets the light-status-bar flag so its icons are drawn dark.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initStatusBarStyle(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void initMainActivity(Activity activity) {
        // Set first, because later steps such as the GPS calls read the application from
        // ContextUtil.
        ContextUtil.setApplication(activity.getApplication());

        // 初始化rxjava全局异常捕获
        RequestCallbackUtil.setRxJavaErrorHandler();

        // 初始化参数
        isInit = initParam(activity);

        // 初始化网络请求
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.connectTimeout(30 * 1000, TimeUnit.MILLISECONDS);
        httpBuilder.readTimeout(30 * 1000, TimeUnit.MILLISECONDS);
        okHttpClient = httpBuilder.build();
        httpRequest = new HttpRequest(env, okHttpClient, authorizationInfo);

        // A separate client for the WebSocket, with 30 s connect, write and read timeouts.
        OkHttpClient.Builder wssBuilder = new OkHttpClient.Builder();
        wssBuilder.connectTimeout(30, TimeUnit.SECONDS);
        wssBuilder.writeTimeout(30, TimeUnit.SECONDS);
        wssBuilder.readTimeout(30, TimeUnit.SECONDS);
        // The headers are built from vehicleInfo, which initParam has already filled.
        wssRequest = WssManager.getInstance()
            .initWssRequest(activity, env, wssBuilder.build(), authorizationInfo,
                HttpRequest.initHeader(vehicleInfo));
        initStatusBarStyle(activity);
        // 初始化gps监听服务
        gpsService = new GpsService();
    }

    /**
     * Cancels any previous status timer before starting a new one.
     */
    public void checkCarStatusDelay() {
        TimeUtil.cancelTimer(mCountDownTimer);

        // Acts only when raw data reports power off and the error state is NORMAL.
        if (!DataProcessor.getInstance().getBtRawData().isPowerOn()
            && ErrorEnum.NORMAL.equals(AdsObserver.getInstance().getErrorInfo().getValue())) {
            AdsLogUtil.d(TAG, "car is offline: current is RPA parkOut");
            // With a signal 4000 ms old, park-in is cleared and the raw data is replaced; with one
            // 2000 ms old, the data is kept. The page actions below run in both cases.
            if (System.currentTimeMillis() - DataProcessor.getInstance().getBtRawData().getRpaData().getSignalTime
                > checkTimes) {
                RpaState.setParkIn(false);
                DataProcessor.getInstance().updateBtRawData(new BtRawData());
            }
            RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.PARK_UNPAUSE);
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.DRIVE_UNREADY);
        }
        // 13 × 3000 ms = 39000 ms, ticking every 3000 ms, so signing is tried about 13 times.
        mCountDownTimer = new CountDownTimer(checkTimes * 13, checkTimes) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Power state is read from the Wi-Fi data here, not from the raw data checked
                // above.
                if (DataUnpackJson.getInstance().getWifiData().isPowerOn() && needAccessId()) {
                    signProtectDataSyncCert(vehicleInfo.getVehicleId(),
                        new RpaTransactionCallback<Map<String, Object>>() {
                            @Override
                            public void onSuccess(Map<String, Object> result) {
                                // A null result skips sending the certificate but still cancels
                                // the timer below.
                                if (result != null) {
                                    AdsLogUtil.d(TAG, "signSuccess");
                                    CertInfo certInfo = new Gson()
                                        .fromJson(String.valueOf(result.get("protectDataStr")), CertInfo.class);
                                    certInfo.setAccountId(vehicleInfo.getUserId());
                                    // The certificate index is stored globally before the sync is
                                    // sent.
                                    DataUtils.index = certInfo.getIndex();
                                    // The payload is the CertInfo re-serialized with the account
                                    // id added, and the sign is the server's signInfo string.
                                    CloudEncryptOperationOuterClass.CloudEncryptOperation e2eSyc =
                                        CloudEncryptOperationOuterClass.CloudEncryptOperation.newBuilder()
                                        .setPayload(new Gson().toJson(certInfo))
                                        .setSign(String.valueOf(result.get("signInfo"))).build();
                                    EPACommandManager.getInstance().sendE2eSyc(e2eSyc);
                                }
                                // Stops the retries once any success arrives. A failure leaves the
                                // timer running, so the next tick tries again.
                                TimeUtil.cancelTimer(mCountDownTimer);
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                AdsLogUtil.d(TAG, "sign failed:" + code + ", message is " + message);
                                // Tells observers the sync did not succeed.
                                AdsObserver.getInstance().getSyncCertSuccess().postValue(false);
                            }
                        });
                }
            }

            @Override
            public void onFinish() {
                AdsLogUtil.d(TAG, "checkCarStatus failed");
            }
        };
        mCountDownTimer.start();
    }

    /**
     * openAccessId false gives true. openAccessId true gives true unless accessId is still "0".
     */
    public boolean needAccessId() {
        if (!"0".equals(accessId) && openAccessId) {
            return true;
        }
        return !openAccessId;
    }

    public <T> void signProtectDataSyncCert(String vin, RpaTransactionCallback<Map<String, Object>> callback) {
        // The result reaches the callback supplied by checkCarStatusDelay.
        dataInterface.signProtectData(vin, null, msgType, true, callback);
    }

    public void handlePwrOffAndLock() {
        AdsLogUtil.d(TAG, "handlePwrOffAndLock");
        // Code 1 makes ViewModelActionTask send the power-off command.
        mHandler.post(new ViewModelActionTask(this, 1));
    }

    public void startPwrCountdownTask() {
        handlePwrAndUnlock();
    }

    /**
     * Skips when no host callback is set; otherwise code 0 sends power on.
     */
    public void handlePwrAndUnlock() {
        if (dataInterface == null) {
            return;
        }
        AdsLogUtil.d(TAG, "handlePwrAndUnlock");
        mHandler.post(new ViewModelActionTask(this, 0));
    }

    public void handleVersion(VehicleData vehicleData) {
        // Schedules the status check, code 2, 3000 ms later, only when Wi-Fi RPA is supported for
        // this vehicle data.
        if (!AdsParamUtil.isNotSupportWifiRpa(vehicleData, AdsParamUtil.featureType)) {
            AdsLogUtil.d(TAG, "start check car status");
            mHandler.postDelayed(new ViewModelActionTask(this, 2), checkTimes);
        }
    }

    /**
     * Has no body here; checkCarStatus calls only this.
     */
    public void otherOperation() {
    }

    /**
     * Stops the status timer and posts false before removing this owner's observers.
     */
    public void removeEpaObserver(LifecycleOwner lifecycleOwner) {
        TimeUtil.cancelTimer(mCountDownTimer);
        AdsObserver.getInstance().getSyncCertSuccess().postValue(false);
        AdsObserver.getInstance()
            .getVehicleDataInfo()
            .removeObservers(lifecycleOwner);
        AdsObserver.getInstance()
            .getSyncCertSuccess()
            .removeObservers(lifecycleOwner);
        AdsObserver.getInstance()
            .getTipMsg()
            .removeObservers(lifecycleOwner);
    }

    public void checkCarStatus() {
        otherOperation();
    }

    public void removeTask() {
    }

    /**
     * Logs the result of the power-on command; it is passed in ViewModelActionTask.
     */
    public RpaTransactionCallback<Integer> pwrCallback = new RpaTransactionCallback<Integer>() {
        @Override
        public void onSuccess(Integer result) {
            AdsLogUtil.d(TAG, "pwr on result: " + result);
        }
    };

    /**
     * Logs the result of the power-off command.
     */
    public RpaTransactionCallback<Integer> pwrOffCallback = new RpaTransactionCallback<Integer>() {
        @Override
        public void onSuccess(Integer result) {
            AdsLogUtil.d(TAG, "pwr off result: " + result);
        }
    };

}
