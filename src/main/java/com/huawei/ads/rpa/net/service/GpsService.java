/*
 * Gets a device location from the GPS provider and hands it to an RPAResultCallback. startService
 * first tries the last known fix and registers a LocationListener only when there is none.
 * removeLocationListener later unregisters that stored listener. Both paths stop early unless fine
 * and coarse location permission are both granted.
 */
package com.huawei.ads.rpa.net.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.service.callback.RPAResultCallback;

public class GpsService {
    private static final String TAG = "GpsService";
    private LocationListener locationListener = null;

    /**
     * True when either permission is missing, so one denied permission blocks the whole service.
     */
    private boolean notHasGpsPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    public void removeLocationListener(Context context) {
        if (notHasGpsPermission(context)) {
            return;
        }

        // Only a listener created by startService is removed, and the field still holds its
        // reference afterwards.
        if (locationListener != null) {
            LocationManager lm = (LocationManager) context.getSystemService(Service.LOCATION_SERVICE);
            lm.removeUpdates(locationListener);
        }
    }

    public void startService(final Context context, final RPAResultCallback<Location> callback) {
        final LocationManager lm = (LocationManager) context.getSystemService(Service.LOCATION_SERVICE);
        // With no location service the callback still fires, with null, whereas a missing
        // permission below returns without any callback.
        if (lm == null) {
            callback.result(null);
            return;
        }

        if (notHasGpsPermission(context)) {
            return;
        }
        Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            callback.result(location);
            return;
        }

        // Overwrites any earlier listener reference, so removeLocationListener unregisters only
        // the most recent one.
        locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.result(location);
                }

                @Override
                public void onProviderDisabled(String provider) {
                    AdsLogUtil.d(TAG, "gps is unavaliable");
                }

                @Override
                public void onProviderEnabled(String provider) {
                    AdsLogUtil.d(TAG, "gps is avaliable");
                    // getLastKnownLocation may return null, and that null is passed to the
                    // callback as is.
                    Location location = lm.getLastKnownLocation(provider);
                    callback.result(location);
                }
            };

        // Updates arrive at most once every 2000 ms and only after at least 8 metres of movement,
        // and each one is forwarded to the callback.
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER,
            2000L, 8.0F, locationListener);
    }
}
