/*
 * Base activity that wires the EPA service to its own token, power and signing methods. onCreate
 * sets up logging, installs a static AdsProvider that forwards to those methods, and builds a
 * VehicleInfo from AdsUtil and UAvpConfig. It then starts the EPA service with a callback that
 * turns TransactionCallback results into RpaTransactionCallback results. On resume it switches the
 * service on and shows a loading view; on the first resume only, it starts a one-second timer that
 * hides the view. onPause stops the service and cancels the timer, and two methods open the RPA or
 * RDA screens with the service's vehicle info as JSON.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.sdk.epa.view.activity.RDAMainActivity;
import com.huawei.ads.sdk.epa.view.activity.RPAMainActivity;
import com.huawei.ads.sdk.interfaces.AdsProvider;
import com.huawei.ads.sdk.services.AdsService;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;
import com.huawei.releaseadssdk.R;

import java.util.Map;

public abstract class BaseUAvpActivity extends SvsVpdActivity {

    /**
     * Delay before the EPA loading view is hidden on first entry; the timer ticks every 100 ms,
     * but onTick does nothing.
     */
    private static final long WAITING_EPA_TIME = 1000L;

    private final String TAG = "BaseUAvpActivity";

    public String env;

    public int source;

    public String vpdSdkVer;

    public CountDownTimer countDownTimer;

    /**
     * Cleared by the first handleHopLogic call; after that, initEpaLoading(VISIBLE) hides the view
     * instead of showing it, and no new timer starts.
     */
    public boolean isFirstIn = true;

    public AdsRpaCallback epaCallback;

    public VehicleInfo vehicleInfo;

    /**
     * Starts the timer at most once per activity instance; any earlier timer is cancelled first,
     * so two never run at once.
     */
    public void handleHopLogic() {
        if (!isFirstIn) {
            AdsLogUtil.w(TAG, "handleHopLogic not first in.");
            return;
        }

        isFirstIn = false;

        TimeUtil.cancelTimer(countDownTimer);
        countDownTimer = new CountDownTimer(WAITING_EPA_TIME, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                AdsLogUtil.d(TAG, "countDownTime finish " + this);
                initEpaLoading(View.GONE);
            }
        };
        AdsLogUtil.d(TAG, "countDownTime over " + countDownTimer);
        countDownTimer.start();
    }

    /**
     * With VISIBLE, the view is shown only while isFirstIn is still true and is hidden otherwise;
     * any other value is applied as given. Nothing happens if the layout has no
     * epa_loading_waiting view.
     */
    public void initEpaLoading(int visibility) {
        View loadingView = findViewById(R.id.epa_loading_waiting);
        if (loadingView != null) {
            if (visibility == View.VISIBLE) {
                AdsLogUtil.d(TAG, "epa loading is visible and isFirstiIn:" + isFirstIn);
                loadingView.setVisibility(isFirstIn ? View.VISIBLE : View.GONE);
            } else {
                AdsLogUtil.d(TAG, "epa loading is gone");
                loadingView.setVisibility(visibility);
            }
        }
    }

    private void initProvider() {
        // Overwrites the static AdsUtil.adsProvider, so it always forwards to the most recently
        // created activity of this type.
        AdsUtil.adsProvider = new AdsProvider() {


            @Override
            public String getAccessToken() {
                // The auth mode is read on each call, not captured once, so the token matches the
                // mode in effect at call time.
                return BaseUAvpActivity.this.getAccessToken(VpdUtils.getAuthMode());
            }

            @Override
            public void refreshAccessToken(@NonNull TransactionCallback<String> transactionCallback) {
                BaseUAvpActivity.this.refreshAccessToken(transactionCallback);
            }

            @Override
            public boolean sendPowerOnCommand(@NonNull String resource,
                                              @NonNull TransactionCallback<Map<String, Object>> transactionCallback) {
                return BaseUAvpActivity.this.sendPowerOnCommand(resource, transactionCallback);
            }

            @Override
            public boolean sendPowerOffCommand(@NonNull String resource,
                                               @NonNull TransactionCallback<Map<String, Object>> transactionCallback) {
                return BaseUAvpActivity.this.sendPowerOffCommand(resource, transactionCallback);
            }

            @Override
            public void signProtectData(String signType, Map<String, Object> paramMap, String symKey, boolean isAsync, TransactionCallback<Map<String, Object>> callback) {
                BaseUAvpActivity.this.signProtectData(signType, paramMap, symKey, isAsync, callback);
            }

        };
    }

    private void initEpaCallBack() {
        // Adapts the EPA callback interface to this activity's TransactionCallback-based methods;
        // the field keeps the adapter so it can be passed to the service below.
        epaCallback = new AdsRpaCallback() {
            @Override
            public void getAccessToken(RpaTransactionCallback<String> transactionCallback) {
                // The token is fetched synchronously and delivered at once; this path never
                // reports onFailure.
                transactionCallback.onSuccess(BaseUAvpActivity.this.getAccessToken(VpdUtils.getAuthMode()));
            }

            @Override
            public void sendPowerOnCommand(String resource, RpaTransactionCallback<Integer> callback) {
                BaseUAvpActivity.this.sendPowerOnCommand(resource, new TransactionCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> map) {
                        AdsLogUtil.w(TAG, "sendPwrOn success");
                        // The response map is discarded; success is always reported to the EPA
                        // side as 0.
                        callback.onSuccess(0);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the EPA callback's onFailure receives the code and message.
                        AdsLogUtil.w(TAG, "sendPwrOn failed, code is " + code + " and msg is " + message);
                        callback.onFailure(code, message);
                    }
                });
            }

            @Override
            public void sendPowerOffCommand(String resource, RpaTransactionCallback<Integer> callback) {
                BaseUAvpActivity.this.sendPowerOffCommand(resource, new TransactionCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> map) {
                        AdsLogUtil.w(TAG, "sendPwrOff success");
                        // Same handling as power-on: the map is dropped and success is reported as
                        // 0.
                        callback.onSuccess(0);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        AdsLogUtil.w(TAG, "sendPwrOff failed, code is " + code + " and msg is " + message);
                        callback.onFailure(code, message);
                    }
                });
            }

            @Override
            public void signProtectData(String signType, Map<String, Object> paramMap, String symKey, boolean isAsync, RpaTransactionCallback<Map<String, Object>> callback) {
                BaseUAvpActivity.this.signProtectData(signType, paramMap, symKey, isAsync, new TransactionCallback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> map) {
                        // Unlike the power commands, signing passes the result map through
                        // unchanged.
                        callback.onSuccess(map);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A signing failure reaches the EPA callback's onFailure too.
                        callback.onFailure(code, message);
                    }
                });
            }
        };

        // Depends on vehicleInfo and vpdSdkVer, which onCreate sets before calling this method.
        AdsService.getInstance().startEpaService(this, vehicleInfo, epaCallback, vpdSdkVer);
    }

    private VehicleInfo getVehicleInfo() {
        VehicleInfo info = new VehicleInfo();
        info.setSource(String.valueOf(source));
        info.setToken(getAccessToken(VpdUtils.getAuthMode()));
        info.setVehicleId(UAvpConfig.getInstance().getVehicleId());
        info.setVehicleType(UAvpConfig.getInstance().getVehicleType());
        info.setUserId(UAvpConfig.getInstance().getAccountId());

        // Maps env to an uppercase name; any unlisted value, such as "dev", falls back to GAMMA. A
        // null env makes the String switch throw NullPointerException.
        switch (env) {
            case "pre":
                info.setEnv("PRE");
                break;
            case "gamma":
                info.setEnv("GAMMA");
                break;
            case "product":
                info.setEnv("PRODUCT");
                break;
            default:
                info.setEnv("GAMMA");
                break;
        }

        AdsLogUtil.i(TAG, "env:" + env);
        return info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Logging is set up before anything else so the steps that follow are written to the log
        // file. getExternalFilesDir can return null when external storage is unavailable; the log
        // path is then left unset.
        if (getExternalFilesDir("/xcar/log/adsrpalog") != null) {
            AdsLogUtil.setFilePath(getExternalFilesDir("/xcar/log/adsrpalog").getPath());
        }
        AdsLogUtil.initLog(this);
        // The provider and vehicle info are prepared before super.onCreate runs, and the EPA
        // service is started only after it returns.
        initProvider();
        AdsLogUtil.i(TAG, "onCreate");
        env = AdsUtil.getEnv();
        source = AdsUtil.getSource();
        vpdSdkVer = AdsUtil.getVpdSdkVersion();
        AdsLogUtil.i(TAG, "source: " + source + ", vpdSdkVer: " + vpdSdkVer);

        // getVehicleInfo reads env and source, so the lines above that set them must run first.
        vehicleInfo = getVehicleInfo();
        AdsUtil.initCarTypeAndImg(vehicleInfo);

        super.onCreate(savedInstanceState);
        initEpaCallBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsLogUtil.i(TAG, "onResume");
        // Turns the EPA service on each time the activity comes to the front; onPause stops it.
        AdsService.getInstance().switchEpaServiceStatus(this, true, false);
        // Must run before handleHopLogic, because it is the call that still sees isFirstIn true on
        // the first resume.
        initEpaLoading(View.VISIBLE);
        handleHopLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        AdsLogUtil.i(TAG, "onPause");
        AdsService.getInstance().stopEpaService();
        // If the activity pauses within the first second, the cancelled timer leaves the loading
        // view visible; the next onResume hides it because isFirstIn is false by then.
        TimeUtil.cancelTimer(countDownTimer);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdsLogUtil.i(TAG, "onBackPressed");
    }

    @Override
    public boolean showRpaRda() {
        return AdsService.getInstance().isRpaAvailable();
    }

    @Override
    public void startRdaActivity() {
        // Hands over the service's listener before launching, and sends the service's info (not
        // the vehicleInfo field) as JSON under the key VehicleInfo.
        AdsParamUtil.setAdsRpaListener(AdsService.getInstance().listener);
        Intent intent = new Intent(this, RDAMainActivity.class);
        intent.putExtra("VehicleInfo", new Gson().toJson(AdsService.getInstance().info));
        startActivity(intent);
    }

    @Override
    public void startRpaActivity() {
        // Same handoff as startRdaActivity, but opens RPAMainActivity.
        AdsParamUtil.setAdsRpaListener(AdsService.getInstance().listener);
        Intent intent = new Intent(this, RPAMainActivity.class);
        intent.putExtra("VehicleInfo", new Gson().toJson(AdsService.getInstance().info));
        startActivity(intent);
    }
}
