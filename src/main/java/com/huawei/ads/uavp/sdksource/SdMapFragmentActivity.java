/*
 * Base activity that holds an SD map view and forwards lifecycle and display calls to it. The map
 * view is unset until initMapView runs, so each forwarding method does nothing before then, and
 * initMapView itself needs mViewModel to be assigned first. Location is started and stopped
 * through the SDLocationManager singleton, and supportLoc starts GPS only once location has
 * stopped.
 */
package com.huawei.ads.uavp.sdksource;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.ads.location.view.BaseSdMapView;
import com.huawei.ads.location.view.SdMapView;
import com.huawei.ads.uavp.controlcommon.UAvpCallbackHub;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.Skin;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.location.GpsManager;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.viewcommon.utils.ImageUtil;

public class SdMapFragmentActivity extends FragmentActivity {
    public final String TAG = "SdMapFragmentActivity";
    public BaseUAvpViewModel mViewModel;
    private BaseSdMapView mSdMapView;

    /**
     * Static, so it can start location updates with the application context without an activity
     * instance.
     */
    public static void startLocationUpdates() {
        SDLocationManager.getInstance().startUp(AppUtil.getApp());
    }

    public void convertToSdView() {
        if (this.mSdMapView == null) {
            return;
        }
        Log.i(TAG, "SdButtonClickListener onShowSdMapRelationPos!");
        this.mSdMapView.onShowSdMapRelationPos();
    }

    public void finishSdMap() {
        SDLocationManager.getInstance().destroyLocation();
    }

    public void initMapView(SdMapView sdMapView, Bundle savedInstanceState) {
        this.mSdMapView = sdMapView;
        // The car marker bitmap comes from the current skin's resource for the configured vehicle
        // type.
        sdMapView.onCreateMap(SdMapFragmentActivity.this, savedInstanceState,
            ImageUtil.drawableToBitmap(null, Skin.get().getCarRes(UAvpModule.getVehicleType())));
        // Throws NullPointerException if mViewModel has not been assigned before this call.
        this.mViewModel.setShowPanelFlag(true);
    }

    public void initOnlySdMapStatus(boolean isDayMode) {
        if (this.mSdMapView != null) {
            this.mSdMapView.onShowSdSelfCarCenter(isDayMode, false);
            this.mSdMapView.initSdMapTouchEvent();
        }
    }

    public void onDestroySdMap() {
        if (this.mSdMapView != null) {
            this.mSdMapView.onDestroyMap();
        }
    }

    public void onPauseSdMap() {
        if (this.mSdMapView != null) {
            this.mSdMapView.onPauseMap();
        }
    }

    public void onResumeSdMap() {
        if (this.mSdMapView != null) {
            this.mSdMapView.onResumeMap();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The superclass saves its state first, then the map writes its own state into the same
        // bundle.
        super.onSaveInstanceState(outState);
        if (this.mSdMapView != null) {
            this.mSdMapView.onSaveInstanceStateMap(this, outState);
        }
    }

    public void supportLoc() {
        // GPS is started only when the location manager reports it stopped; otherwise the call
        // does nothing.
        if (SDLocationManager.getInstance().isStoppedLoc()) {
            GpsManager.getInstance().startGps(this, new UAvpCallbackHub(7));
        }
    }
}
