/*
 * Runs the car-search availability check for a host: the host first stores its callback and, if it
 * wants, its page in the singleton, then calls checkAvailabilityAndStartService. The vehicle data
 * is validated locally, the cloud query's result is moved to the main thread, and the answer
 * becomes onServiceAvailable or onServiceUnavailable with an ErrCodeConstants code. Cloud answers
 * are dropped when a registered host page has closed meanwhile.
 */
package com.huawei.ads.carsearch;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.ads.carsearch.callback.SvsCallBack;
import com.huawei.ads.carsearch.data.constant.ErrCodeConstants;
import com.huawei.ads.carsearch.data.sd.bean.vehicle.env.VehicleInfo;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AuthInfoDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Entry of the car-search (SVS) service: keeps the host's callback, asks the cloud (through the
 * SDK's web client, with the car's vehicle token) whether the service is open for the car, and
 * tells the host on the main thread, which then opens the home or the exception page.
 */
public final class SvsAuthManager {
    private static final String TAG = "SvsAuthManager";

    /**
     * Built eagerly when the class loads, so getInstance needs no locking.
     */
    private static final SvsAuthManager INSTANCE = new SvsAuthManager();

    /**
     * Shared with SvsHomeActivity, which reads the car from it; it stays set until replaced,
     * including by null.
     */
    private SvsCallBack svsCallBack;

    /**
     * The host page that stands while the check runs (the service shows no loading page of its
     * own over it); a result that arrives after that page has gone is dropped.
     */
    private WeakReference<Activity> hostActivity;

    private SvsAuthManager() {
    }

    public static SvsAuthManager getInstance() {
        return INSTANCE;
    }

    public void setSvsCallBack(SvsCallBack callBack) {
        this.svsCallBack = callBack;
    }

    public SvsCallBack getSvsCallBack() {
        return svsCallBack;
    }

    public void avoidActivityLoadingFindPage(Activity activity) {
        // Passing null clears the page, after which isHostAlive always answers true and every
        // cloud answer is delivered.
        this.hostActivity = activity == null ? null : new WeakReference<>(activity);
    }

    /**
     * Checks that the service is open for the host's car; the answer goes to the callback set last.
     */
    public void checkAvailabilityAndStartService() {
        // Read once so the answer goes to the callback set at call time, even if setSvsCallBack
        // runs again before it arrives.
        SvsCallBack callBack = svsCallBack;
        if (callBack == null) {
            AdsLogUtil.w(TAG, "checkAvailabilityAndStartService no callback");
            return;
        }
        VehicleInfo vehicleInfo = callBack.getVehicleInfo();
        // A missing car, id or token fails at once on the caller's thread, without the host check,
        // and no query is sent.
        if (vehicleInfo == null || TextUtils.isEmpty(vehicleInfo.getVehicleId())
                || TextUtils.isEmpty(vehicleInfo.getuToken())) {
            callBack.onServiceUnavailable(ErrCodeConstants.SVS_NO_VEHICLE, "no vehicle or user token");
            return;
        }
        WebApi.getInstance().getAvailability()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAvailability(callBack, response),
                        throwable -> deliverUnavailable(callBack, ErrCodeConstants.SVS_QUERY_FAILED,
                                String.valueOf(throwable.getMessage())));
    }

    private void onAvailability(SvsCallBack callBack, StandardResponse<AuthInfoDto> response) {
        if (!isHostAlive()) {
            AdsLogUtil.w(TAG, "availability arrived after the host page closed");
            return;
        }
        if (response == null || !response.isSuccess() || response.getData() == null) {
            // Example: a failed response with code 500 and message busy gives the description "500
            // busy".
            String description = response == null ? "no response" : response.getCode() + " " + response.getMessage();
            callBack.onServiceUnavailable(ErrCodeConstants.SVS_QUERY_FAILED, description);
            return;
        }
        if (!response.getData().isAuthed()) {
            callBack.onServiceUnavailable(ErrCodeConstants.SVS_SERVICE_CLOSED, "car search is closed for the vehicle");
            return;
        }
        callBack.onServiceAvailable();
    }

    private void deliverUnavailable(SvsCallBack callBack, String errorCode, String description) {
        if (isHostAlive()) {
            callBack.onServiceUnavailable(errorCode, description);
        }
    }

    private boolean isHostAlive() {
        Activity activity = hostActivity == null ? null : hostActivity.get();
        // True when no page was registered; otherwise the page must still be referenced, not
        // finishing and not destroyed.
        return hostActivity == null || activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
