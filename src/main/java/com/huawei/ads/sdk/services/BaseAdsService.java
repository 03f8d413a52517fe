package com.huawei.ads.sdk.services;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.data.vehicleInfo.EpaMode;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.manager.WssManager;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.rpa.net.service.web.WssRequest;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.sdk.epa.data.vehicle.RpaCondition;
import com.huawei.ads.sdk.epa.service.EpaHttpRequest;
import com.huawei.ads.sdk.epa.view.activity.EPAMainActivity;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import okhttp3.OkHttpClient;

/**
 * Ads Services.
 */
public class BaseAdsService {

    public static final String TAG = "AdsService";

    /**
     * ads sdk start dection
     */
    public boolean isStartDetect = false;

    /**
     * wss 请求链接服务
     */
    public WssRequest wssRequest;

    public EpaHttpRequest epaHttpRequest;

    /**
     * activity
     */
    public Activity activity;

    /**
     * ads rpa listener
     */
    public AdsRpaCallback listener;

    /**
     * VehicleInfo
     */
    public VehicleInfo info;

    public String vpdSdkVersion;

    /**
     * authorization info
     */
    public AuthorizationInfo authorizationInfo = new AuthorizationInfo();

    /**
     * 是否只初始化一次
     */
    public boolean isOnlyOnce = true;

    /**
     * is other app connected.
     */
    public boolean isOtherConnected = true;

    /**
     * is need start epa Service
     */
    public boolean restartEpaService = false;

    /**
     * is rpa available
     */
    public boolean isRpaAvailable = false;

    /**
     * Init VPD SDK
     */
    public void initVPDCheckService() {
    }

    /**
     * handle ads service focus status
     *
     * @param activity activity
     * @param isFocus is focus
     * @param isSleep is sleep mode
     */
    public void handleFacus(Activity activity, boolean isFocus, boolean isSleep) {
        if (isFocus) {
            setActivity(activity);

            // isOnlyOnce stays true until startEpaService runs, so focus changes before that start
            // nothing and do not subscribe to the bus.
            if (!isOnlyOnce) {
                // Set only by stopEpaService; a fresh AuthorizationInfo is made because the
                // previous one belonged to the stopped session.
                if (restartEpaService) {
                    authorizationInfo = new AuthorizationInfo();
                    restartEpaService = false;
                    startWssDetect();
                    startCheckSvsAndVpd(isSleep);
                }

                AdsLogUtil.d(TAG, "epa service has start.");
                // Unregister first so a repeated focus gain never leaves this object subscribed
                // twice.
                EventBus.getDefault().unregister(this);
                EventBus.getDefault().register(this);
            }
        } else {
            AdsLogUtil.d(TAG, "epa service has stop.");
            // Goes through the singleton, not this, so the shared service stops even when called
            // on another instance.
            AdsService.getInstance().stopEpaService();
            disposeScheduleQueryTask();
        }
    }

    /**
     * start check sds and vpd service
     *
     * @param isScheduleCheck is schedule check
     */
    public void startCheckSvsAndVpd(boolean isScheduleCheck) {
    }

    /**
     * do dispose epa schedule query task
     */
    public void disposeScheduleQueryTask() {
    }

    /**
     * is rpa available
     *
     * @return is rpa available
     */
    public boolean isRpaAvailable() {
        return isRpaAvailable;
    }

    /**
     * start ads service
     *
     * @param activity activity
     * @param info vehicle info
     * @param listener ads listener
     * @param vpdSdkVersion vpdSdkVersion
     */
    public void startEpaService(Activity activity, VehicleInfo info, AdsRpaCallback listener, String vpdSdkVersion) {
        // getExternalFilesDir can return null when external storage is unavailable; the log path
        // is then left unset.
        if (activity.getExternalFilesDir("/xcar/log/adsrpalog") != null) {
            AdsLogUtil.setFilePath(activity.getExternalFilesDir("/xcar/log/adsrpalog").getPath());
        }
        // Marks the service as started so later focus gains may resubscribe and restart detection.
        isOnlyOnce = false;
        // The same AuthorizationInfo object is handed to both the wss and the http request below,
        // so both share one auth state.
        authorizationInfo = new AuthorizationInfo();
        AdsLogUtil.initLog(activity);
        AdsLogUtil.d(TAG, "startEpaService");

        this.info = info;
        this.vpdSdkVersion = vpdSdkVersion;
        this.listener = listener;
        this.activity = activity;
        ContextUtil.setApplication(activity.getApplication());
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // All three timeouts are 30 seconds on the one client shared by wss and http requests.
        httpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS); // 30L: create connect timeout
        httpClientBuilder.readTimeout(30L, TimeUnit.SECONDS); // 30L: create read timeout
        httpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS); // 30L: create write timeout
        OkHttpClient httpClient = httpClientBuilder.build();
        wssRequest = WssManager.getInstance()
            .initWssRequest(
                activity.getApplicationContext(),
                info.getEnv(),
                httpClient,
                authorizationInfo,
                HttpRequest.initHeader(info));
        epaHttpRequest = new EpaHttpRequest(info.getEnv(), httpClient, authorizationInfo);
        // Unregister before register keeps a single subscription when the service is started
        // again.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // In local debug mode the initial EPA state query is skipped.
        if (!VpdUtils.isDebugLocal) {
            epaHttpRequest.requestEpaState(HttpRequest.initHeader(info));
        }
    }

    /**
     * start up wss detection
     */
    public void startWssDetect() {
        // While another app holds the terminal, only the EPA state is polled over http instead of
        // opening the wss detection.
        if (!isOtherConnected) { // do not occupy other app
            wssRequest.startUpWssDetect(true);
            isStartDetect = true;
        } else {
            epaHttpRequest.requestEpaState(HttpRequest.initHeader(info));
        }
    }

    /**
     * switch ads service status
     *
     * @param activity activity
     * @param isFocus is focus
     * @param isSleep is sleep mode
     */
    public void switchEpaServiceStatus(Activity activity, boolean isFocus, boolean isSleep) {
        // A pending jump flag consumes this call: the flag is cleared and no focus handling
        // happens.
        if (exitAppOrJumpEpa(activity)) {
            return;
        }

        if (VpdUtils.isDebugLocal) {
            return;
        }
        initVPDCheckService();
        handleFacus(activity, isFocus, isSleep);
    }

    private boolean exitAppOrJumpEpa(Activity activity) {
        if (AdsUtil.isJumpApp) {
            // Flags are reset before acting so each jump happens once.
            AdsUtil.isJumpApp = false;
            activity.finish();
            return true;
        }
        if (AdsUtil.isJumpEpa) {
            AdsUtil.isJumpEpa = false;
            AdsParamUtil.setAdsRpaListener(listener);
            Intent intent = new Intent(activity, EPAMainActivity.class);
            intent.putExtra("VehicleInfo", new Gson().toJson(info));
            jumpActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Subscribe EpaMode change.
     *
     * @param epaMode epaMode value
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEpa(EpaMode epaMode) {
        String strLog = new Gson().toJson(epaMode);
        AdsLogUtil.d(TAG, strLog);
        // Holding the lock makes the isStartDetect check and clear atomic, so one mode change
        // launches the EPA screen once.
        synchronized (this) {
            // Mode 1 triggers the jump only while detection is active; without a listener it
            // returns and keeps isStartDetect set.
            if (epaMode.getEpaMode() == 1 && isStartDetect) {
                if (listener == null) {
                    return;
                }
                isStartDetect = false;
                AdsParamUtil.setAdsRpaListener(listener);
                Intent intent = new Intent(activity, EPAMainActivity.class);
                intent.putExtra("VehicleInfo", new Gson().toJson(info));
                // Stop before jumping so no further events arrive while the new activity starts.
                stopEpaService();
                jumpActivity(intent);
            }
        }
    }

    /**
     * Subscribe RPA condition change.
     *
     * @param rpaCondition rpa condition
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onReceiveRpaCondition(RpaCondition rpaCondition) {
        AdsLogUtil.d(TAG, "onReceiveRpaCondition:" + new Gson().toJson(rpaCondition));

        // When no terminal is connected this app takes over detection; isRpaAvailable is true only
        // if RPA is available and no terminal is connected.
        if (!rpaCondition.getTerminalConnected()) {
            // Runs on a background thread and assumes startEpaService already created wssRequest.
            wssRequest.startUpWssDetect(true);
            isStartDetect = true;
            isOtherConnected = false;
        } else {
            isOtherConnected = true;
        }
        isRpaAvailable = rpaCondition.getRpaAvailable() && !rpaCondition.getTerminalConnected();
    }

    /**
     * set activity
     *
     * @param activity activity
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * jump activity
     *
     * @param intent activity intent
     */
    public void jumpActivity(Intent intent) {
        // Replaces any action the caller set on the intent.
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets the activity be started from any context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Zero resources disable the enter and exit animations.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * stop epa service
     */
    public void stopEpaService() {
        // Makes the next focus gain rebuild auth and restart detection.
        restartEpaService = true;
        EventBus.getDefault().unregister(this);
        if (wssRequest != null) {
            wssRequest.stopWssDetect();
        }
        isStartDetect = false;
    }
}
