/*
 * Holds navigation screen state as live data (lock state, route, battery flag, mode bits, pictures
 * and target) and turns it into map camera commands. applyViewMode reads the mode bits and the
 * current route to choose between centring on the car and an overview. Centring first switches
 * floors when the shown floor differs from the car's floor, and each path then records the lock
 * state. bindRouteSource resets batteryOk to true and attaches routeData to it as a source, and
 * onRouteChanged recomputes that flag from the device battery level. onCleared recycles the
 * current pictures and destroys the map view.
 */
package com.huawei.ads.uavp.embed;

import app.observer.ResetPwdObserver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.huawei.ads.location.view.BaseSdMapView;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

import java.util.Collections;
import java.util.List;

public final class NavigationViewModel implements Clearable {
    private static final String TAG = "UserActionData";

    public final MainLiveData<Boolean> lockState = new MainLiveData<>(false);
    public final MainLiveData<ElementRoute> routeData = new MainLiveData<>();
    public final MediatorLiveData<Boolean> batteryOk = new MediatorLiveData<>();
    public final MainLiveData<Integer> modeData = new MainLiveData<>();
    public final MainLiveData<List<Bitmap>> pictures = new MainLiveData<>();
    public final MainLiveData<List<Bitmap>> alternatePictures = new MainLiveData<>();
    public final MainLiveData<TargetData> targetData = new MainLiveData<>();
    public StartTaskTagListener startTaskTagListener;
    public BaseSdMapView sdMapView;
    public UAvpMapView mapView;

    /**
     * Static entry point that forwards a route to updateBatteryState; a null route leaves
     * batteryOk unchanged.
     */
    public static void onRouteChanged(NavigationViewModel navigationViewModel, ElementRoute route) {
        navigationViewModel.updateBatteryState(route);
    }

    /**
     * Returns true only when it switched the map to the car's floor. associateMapView true centres
     * on the car and false shows an overview, and lockState becomes the inverse of
     * associateMapView in both branches.
     */
    public final boolean applyViewMode(boolean associateMapView) {
        boolean floorSwitched = false;
        if (isModeActive()) {
            if (associateMapView) {
                if (MapInfoConfig.getInstance().getCurrentShowFloor() !=
                        MapInfoConfig.getInstance().getCurrentCarFloor()) {
                    UAvpModule.switchFloor(mapView, MapInfoConfig.getInstance().getCurrentCarFloor(), false);
                    floorSwitched = true;
                }
                UAvpModule.selfCarCentered(false, true);
            } else {
                UAvpModule.overview(false, true);
            }
            // Passes 1 when the 0x10 bit of the mode is set, otherwise 2.
            UAvpModule.setDrivingLockMode(isDrivingLocked() ? 1 : 2);
            lockState.setValueSafely(!associateMapView);

            return floorSwitched;
        }

        if (associateMapView) {
            // With no active mode, a missing route means centring in search state, which also
            // selects lock mode 1 instead of 2.
            ElementRoute navRoute = routeData.getValue();
            boolean selfCenteredInSearch = navRoute == null;
            if (MapInfoConfig.getInstance().getCurrentShowFloor() !=
                    MapInfoConfig.getInstance().getCurrentCarFloor()) {
                UAvpModule.switchFloor(mapView, MapInfoConfig.getInstance().getCurrentCarFloor(), false);
                floorSwitched = true;
                // center again shortly after the floor switch
                new Handler().postDelayed(() -> {
                    UAvpModule.selfCarCentered(selfCenteredInSearch, false);
                    UAvpModule.setDrivingLockMode(selfCenteredInSearch ? 1 : 2);
                }, 200);
            }
            UAvpModule.selfCarCentered(selfCenteredInSearch, false);
            UAvpModule.setDrivingLockMode(selfCenteredInSearch ? 1 : 2);
        } else {
            UAvpModule.overview(true, false);
        }
        lockState.setValueSafely(!associateMapView);

        return floorSwitched;
    }

    @NonNull
    public final LiveData<Boolean> getLockStateData() {
        return lockState;
    }

    @NonNull
    public final LiveData<Integer> getModeData() {
        return modeData;
    }

    public final void bindRouteSource() {
        // batteryOk starts as true. Removing the source before adding it lets repeated calls
        // rebind, since MediatorLiveData rejects the same source added again with a different
        // observer.
        MainLiveData.setBooleanValue(batteryOk, true);
        batteryOk.removeSource(routeData);
        batteryOk.addSource(routeData, new ResetPwdObserver(this, 6));
    }

    public final boolean isDrivingLocked() {
        Integer currentMode = modeData.getValue();
        // Example: mode 0x11 gives true and 0x01 gives false; a mode never set counts as not
        // locked.
        return (currentMode != null) && ((currentMode & 0x10) == 0x10);
    }

    public final boolean isModeActive() {
        return isNonZero(modeData.getValue());
    }

    @Override
    public final void onCleared() {
        // The current pictures are recycled with no replacement list, so every unrecycled bitmap
        // in it is freed; alternatePictures is not touched.
        Clearable.super.onCleared();

        recycleOldBitmaps(null, pictures.getValue());
        startTaskTagListener = null;
        if (mapView != null) {
            mapView.destroy();
        }
        mapView = null;
    }

    public void setOnStartTaskTagChangedListener(StartTaskTagListener listener) {
        startTaskTagListener = listener;
    }

    private void updateBatteryState(ElementRoute route) {
        if (route == null) {
            return;
        }

        // remaining battery in percent, 100 when it cannot be read
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        float remainingPower = 100.0F;
        try {
            Intent batteryStatus = AppUtil.getApp().registerReceiver(null, filter);
            if (batteryStatus != null) {
                // level*100/scale, for example 45 of 100 gives 45.0, and anything above 2 percent
                // counts as ok. With no sticky battery broadcast, or if the call throws, the value
                // stays 100 and the flag is true.
                remainingPower = (float) (batteryStatus.getIntExtra("level", -1) * 100)
                        / batteryStatus.getIntExtra("scale", -1);
            }
        } catch (Exception e) {
            Log.e("BatteryUtil", "getApp is null");
        }
        MainLiveData.setBooleanValue(batteryOk, remainingPower > 2);
    }

    public final void setMode(int mode) {
        // Zero clears all mode bits, and any other value is OR-ed in, so 0x01 then 0x10 gives
        // 0x11. Bits are removed only by setMode(0).
        if (mode == 0) {
            modeData.setValueSafely(0);
        } else {
            Integer currentMode = modeData.getValue();
            modeData.setValueSafely((currentMode != null ? currentMode : 0) | mode);
        }
    }

    public final boolean isNonZero(Integer value) {
        return value != null && value != 0;
    }

    @NonNull
    public final LiveData<ElementRoute> getRouteData() {
        return routeData;
    }

    public final void updateTargetData(TargetData target) {
        Log.i(TAG, "updateTargetData = ", target);
        if (target != null) {
            // Before publishing, the target's point is pinned to the floor the map currently
            // shows.
            target.getTargetPoint().setFloor(Collections.singletonList(MapInfoConfig.getInstance().
                    getCurrentShowFloor()));
        }
        targetData.setValueSafely(target);
        // 打印一下导航线路的末点
        ElementRoute elementRoute = routeData.getValue();
        if (elementRoute != null && elementRoute.getTarget() != null) {
            Log.i(TAG, "updateTargetData route.getTarget() = ", elementRoute.getTarget());
        }
    }

    /**
     * Returns 0 with no target and 1 with a target but no route. It returns 3 for a route that is
     * not cross-layer and whose target differs from the current one, and 2 otherwise, including
     * any cross-layer route.
     */
    public final int getTargetStatus() {
        TargetData currentTarget = targetData.getValue();

        if (currentTarget == null) {
            return 0;
        }
        ElementRoute route = routeData.getValue();
        if (route == null) {
            return 1;
        }
        if (!route.getIsCrossLayer() && !currentTarget.equals(route.getTarget())) {
            return 3;
        }
        return 2;
    }

    public final void recycleOldBitmaps(List<Bitmap> newBitmaps, List<Bitmap> oldBitmaps) {
        // Does nothing when both arguments are the same list. Otherwise every old bitmap not yet
        // recycled is recycled unless the new list also holds it, so bitmaps shared between the
        // lists survive a swap.
        if (oldBitmaps != null && oldBitmaps != newBitmaps) {
            for (Bitmap picture : oldBitmaps) {
                if (picture != null && !picture.isRecycled()) {
                    if (newBitmaps == null || !newBitmaps.contains(picture)) {
                        Log.e(TAG, "checkRecycleOldAvpPics => bitmap recycle = ", picture);
                        picture.recycle();
                    } else {
                        Log.e(TAG, "checkRecycleOldAvpPics => newBitmaps contains = ", picture);
                    }
                } else {
                    Log.e(TAG, "checkRecycleOldAvpPics => bitmap recycled = ", picture);
                }
            }
        }
    }

    public interface StartTaskTagListener {

    }
}
