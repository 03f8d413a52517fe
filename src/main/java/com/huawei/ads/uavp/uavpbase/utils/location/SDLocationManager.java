/*
 * Process-wide singleton that registers itself with LocationController in its constructor and
 * relays each onDeviceLocChanged callback to its own copy-on-write listener list. startUp creates
 * a location strategy once and requests updates, and stopLocation pauses it. destroyLocation tears
 * the strategy down and clears the singleton, so the next getInstance builds a fresh manager.
 */
package com.huawei.ads.uavp.uavpbase.utils.location;

import android.content.Context;

import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.loc.AMapLocationStrategy;
import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.loc.LocationStrategy;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.location.utils.PrivacyStatementUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class SDLocationManager implements DeviceLocationListener {
    private static volatile SDLocationManager sInstance;

    private LocationStrategy mStrategy;
    private CopyOnWriteArrayList<DeviceLocationListener> mListeners;
    private CoordConversion mCoordConversion;
    private boolean isStoppedLoc = true;

    private SDLocationManager() {
        LocationController.getInstance().addDeviceLocationListener(this);
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static SDLocationManager getInstance() {
        if (sInstance == null) {
            synchronized (SDLocationManager.class) {
                if (sInstance == null) {
                    sInstance = new SDLocationManager();
                }
            }
        }
        return sInstance;
    }

    public void addListener(DeviceLocationListener listener) {
        // The list is created on first use and set back to null by destroyLocation, so it is
        // rebuilt here after a teardown.
        if (mListeners == null) {
            mListeners = new CopyOnWriteArrayList<>();
        }
        mListeners.add(listener);
    }

    public void destroyLocation() {
        if (mStrategy != null) {
            mStrategy.stopLocation();
            mStrategy.destroyLocation();
        }
        isStoppedLoc = true;
        sInstance = null;
        mStrategy = null;
        mListeners = null;
    }

    public CoordConversion getCoordinateConversion() {
        return mCoordConversion;
    }

    public boolean isStoppedLoc() {
        return isStoppedLoc;
    }

    @Override
    public void onDeviceLocChanged(double lat, double lon, float accuracy) {
        // No listener has been added yet, or the manager was destroyed.
        if (mListeners == null) {
            return;
        }
        for (DeviceLocationListener listener: mListeners) {
            listener.onDeviceLocChanged(lat, lon, accuracy);
        }
    }

    public void removeListener(DeviceLocationListener listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    public void setCoordinateConversion(CoordConversion coordConversion) {
        mCoordConversion = coordConversion;
    }

    public void startUp(Context context) {
        // Privacy compliance is applied before any strategy exists or requests a location;
        // repeated startUp calls reuse the same strategy and just request again.
        PrivacyStatementUtils.privacyCompliance(context);
        if (mStrategy == null) {
            mStrategy = new AMapLocationStrategy(context);
        }
        mStrategy.requestLocation();
        isStoppedLoc = false;
    }

    public void stopLocation() {
        if (mStrategy != null) {
            mStrategy.stopLocation();
        }
        isStoppedLoc = true;
    }
}
