/*
 * Receives LocationManager callbacks for GpsManager, which registers it for the gps and network
 * providers. The status, disable and location-change callbacks only log. When a provider is
 * enabled and a location permission is held, a fresh fix is fetched and fed to the manager. The
 * manager's updateLocation or updateLastKnownLocation then decides whether to store it and notify.
 */
package com.huawei.ads.uavp.uavpbase.utils.location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.secure.android.common.exception.NoPermissionCheckerException;
import com.huawei.secure.android.common.util.PermissionUtil;

public class GpsManager$adsGive implements LocationListener {
    public final GpsManager gpsManager;

    public GpsManager$adsGive(GpsManager manager) {
        this.gpsManager = manager;
    }

    /**
     * 处理当前定位结果
     *
     * @param location location
     */
    private void onCurrentLocation(Location location) {
        // getCurrentLocation may hand back null when no fix could be obtained, so null is logged
        // and dropped before the queue is touched.
        Log.i("GpsManager", "onProviderEnabled getCurrentLocation ", location != null);
        if (location == null) {
            return;
        }
        this.gpsManager.mLocationQueue.add(location);
        this.gpsManager.updateLocation();
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Fixes passed here are only logged, so the periodic updates requested by GpsManager do
        // not reach the queue through this listener.
        Log.i("GpsManager", "onLocationChanged");
    }

    @Override
    public void onProviderDisabled(@NonNull String str) {
        Log.i("GpsManager", "onProviderDisabled provider = ", str);
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void onProviderEnabled(@NonNull String str) {
        Log.i("GpsManager", "onProviderEnabled provider = ", str);
        try {
            // Either fine or coarse permission is enough; with neither, enabling a provider does
            // nothing.
            if (PermissionUtil.checkSelfPermission(AppUtil.getApp(), "android.permission.ACCESS_FINE_LOCATION") || PermissionUtil.checkSelfPermission(AppUtil.getApp(), "android.permission.ACCESS_COARSE_LOCATION")) {
                // On API 30 and above, the current location is requested with the main executor and
                // a callback into onCurrentLocation. Older versions reuse the last known location
                // synchronously instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    // The null argument means no cancellation signal, so this request cannot be
                    // cancelled from here.
                    this.gpsManager.getManager().getCurrentLocation(str, null, AppUtil.getApp().getMainExecutor(),
                            location -> onCurrentLocation(location));
                } else {
                    Log.i("GpsManager", "onProviderEnabled updateLastKnownLocation");
                    this.gpsManager.updateLastKnownLocation(this.gpsManager.getLastKnownLocation());
                }
            }
        } catch (NoPermissionCheckerException e) {
            Log.e("GpsManager", "onProviderEnabled e = ", e);
        }
    }

    @Override
    public void onStatusChanged(String str, int i, Bundle bundle) {
        Log.i("GpsManager", "onStatusChanged status = ", Integer.valueOf(i));
    }
}
