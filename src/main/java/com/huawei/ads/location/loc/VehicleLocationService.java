/*
 * Keeps the most recent vehicle position by registering itself once as a vehicle listener on
 * LocationController. Updates arrive through onVehicleLocChanged and are read back through
 * getVehicleLocationLatLng, and both use the same lock.
 */
package com.huawei.ads.location.loc;

import androidx.annotation.Nullable;

import com.huawei.ads.location.listener.VehicleLocationListener;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.AdsLocLogManager;

/**
 * 车辆定位服务
 *
 */
public class VehicleLocationService implements VehicleLocationListener {
    public static class KSingletonHelper {
        private static final VehicleLocationService INSTANCE = new VehicleLocationService();

        private KSingletonHelper() {
        }

        public static VehicleLocationService get() {
            return INSTANCE;
        }
    }

    public static synchronized VehicleLocationService getInstance() {
        return KSingletonHelper.get();
    }

    private boolean registered;

    private AvpLatLng lastLatLng;

    private final Object lock = new Object();

    /**
     * The registered flag makes repeated calls do nothing.
     */
    public void deregisterListener() {
        if (!registered) {
            return;
        }
        AdsLocLogManager.getLog().i("VehicleLocationService", "VehicleLocationService deregister");
        registered = false;
        LocationController.getInstance().removeVehicleLocationListener(this);
    }

    @Nullable
    public AvpLatLng getVehicleLocationLatLng() {
        // Returns null while deregistered, even if a position is stored. After registering again,
        // the old position is returned until a new update arrives.
        if (!registered) {
            return null;
        }
        synchronized (lock) {
            return lastLatLng;
        }
    }

    @Override
    public void onVehicleLocChanged(double lat, double lng, double rotate) {
        synchronized (lock) {
            // A new AvpLatLng is stored for each update, and the rotate value is discarded.
            lastLatLng = new AvpLatLng(lat, lng);
        }
    }

    public void registerListener() {
        // Stops this instance from being added twice to the controller's list, which would
        // otherwise accept the duplicate.
        if (registered) {
            return;
        }
        AdsLocLogManager.getLog().i("VehicleLocationService", "VehicleLocationService register");
        registered = true;
        LocationController.getInstance().addVehicleLocationListeners(this);
    }
}
