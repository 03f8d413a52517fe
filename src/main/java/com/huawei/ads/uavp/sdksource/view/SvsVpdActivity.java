/*
 * Base activity that sends the user into the SVS service. initSvsInfo registers a callback with
 * the SvsAuthManager singleton. That callback builds vehicle info from the given env and source
 * plus configured vehicle values, and it picks the next screen from availability results.
 * jumpSvsActivity asks the manager to check availability and start the service. An available
 * service opens the SVS home screen. An unavailable one opens the exception screen, unless
 * jumpToSvs is false and the error is a service-closed error, in which case jumpUAvpActivity runs
 * instead. Both screens replace this activity with no transition animation.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.Intent;

import com.huawei.ads.carsearch.SvsAuthManager;
import com.huawei.ads.carsearch.callback.SvsCallBack;
import com.huawei.ads.carsearch.data.constant.ErrCodeConstants;
import com.huawei.ads.carsearch.data.sd.bean.vehicle.env.VehicleInfo;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.svs.view.AdsSvsExceptionActivity;
import com.huawei.ads.sdk.svs.view.AdsSvsHomeActivity;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

public abstract class SvsVpdActivity extends SourceSdkBaseUAvpActivity {
    private final String TAG = "BaseUAvpActivity";
    /**
     * Starts as null; jumpToSvsExceptionActivity only takes the fallback when a caller sets it
     * to false.
     */
    public Boolean jumpToSvs = null;

    private void jumpToSvsExceptionActivity(String errorCode) {
        AdsLogUtil.i(TAG, "jumpToSvsExceptionActivity in");
        // Both conditions must hold. When jumpToSvs is null or true, a service-closed error still
        // opens the exception screen.
        if (Boolean.FALSE.equals(jumpToSvs) && ErrCodeConstants.isSvsServiceCloseError(errorCode)) {
            jumpUAvpActivity();
            AdsLogUtil.w(TAG, "jumpToSvsExceptionActivity isSvsServiceCloseError");
            return;
        }
        Intent intent = new Intent(this, AdsSvsExceptionActivity.class);
        // The error code is passed under the "errorCode" extra so the exception screen gets the
        // reason.
        intent.putExtra("errorCode", errorCode);
        startActivity(intent);
        // Passing 0, 0 turns off the enter and exit animations, and finish() removes this activity
        // so back does not return here.
        overridePendingTransition(0, 0);
        finish();
    }

    private void jumpToSvsHomeActivity() {
        AdsLogUtil.i(TAG, "jumpToSvsHomeActivity in");
        Intent intent = new Intent(this, AdsSvsHomeActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    public void initSvsInfo(String env, int source, AuthModeEnum authMode) {
        SvsAuthManager.getInstance().setSvsCallBack(new SvsCallBack() {
            @Override
            public VehicleInfo getVehicleInfo() {
                // A new VehicleInfo is built on each call, so the token and vehicle values are
                // read fresh each time the manager asks.
                VehicleInfo vehicleInfo = new VehicleInfo();
                vehicleInfo.setEnv(env);
                vehicleInfo.setSource(source);
                // The token comes from the auth mode that VpdUtils reports when this runs.
                vehicleInfo.setuToken(getAccessToken(VpdUtils.getAuthMode()));
                vehicleInfo.setVehicleId(UAvpConfig.getInstance().getVehicleId());
                vehicleInfo.setVehicleType(UAvpConfig.getInstance().getVehicleType());
                vehicleInfo.setVehicleImgId(EpaUtil.carImgId);
                return vehicleInfo;
            }

            @Override
            public void onServiceAvailable() {
                jumpToSvsHomeActivity();
            }

            @Override
            public void onServiceUnavailable(String errorCode, String description) {
                AdsLogUtil.i(TAG, "Svs is unavailable. Code is: " + errorCode + ", message is: " + description);
                jumpToSvsExceptionActivity(errorCode);
            }
        });
        SvsAuthManager.getInstance().avoidActivityLoadingFindPage(this);
    }

    /**
     * Empty here. It is the service-closed fallback target of jumpToSvsExceptionActivity, so an
     * overriding class decides what that fallback does.
     */
    public void jumpUAvpActivity(){
    }
    public void jumpSvsActivity() {
        AdsLogUtil.i(TAG, "jumpSvsActivity in");
        SvsAuthManager.getInstance().checkAvailabilityAndStartService();
    }
}
