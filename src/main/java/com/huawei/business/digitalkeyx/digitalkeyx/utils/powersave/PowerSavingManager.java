/*
 * Lazily created singleton that keeps a list of callbacks and at most one content observer on a
 * system setting. The first registration installs the observer, and the last unregistration
 * removes it. onHarmonyOSPowerSavingModeChanged passes each value to a snapshot of the list. The
 * list has no locking, so register, unregister and dispatch must all run on one thread.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.powersave;

import android.provider.Settings;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 省电模式管理: watches the system's power saving setting through HarmonyOSPowerSavingModeObserver
 * while at least one callback is registered, and passes each change on to the callbacks.
 */
public class PowerSavingManager {
    private static final String TAG = "PowerSavingManager";

    private static final Object LOCK = new Object();

    /**
     * volatile makes sure the double-checked creation in getInstance hands out a fully built
     * instance.
     */
    private static volatile PowerSavingManager instance;

    private final List<PowerSavingCallback.Callback> callbacks = new ArrayList<>();

    private HarmonyOSPowerSavingModeObserver observer;

    private PowerSavingManager() {
    }

    public static PowerSavingManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PowerSavingManager();
                }
            }
        }
        return instance;
    }

    /**
     * 当前省电模式，-1 表示系统没有该设置
     */
    public int getPowerSavingMode() {
        // Returns -1 when no application is available, without reading the setting.
        if (Utils.getApp() == null) {
            return -1;
        }
        return HarmonyOSPowerSavingModeObserver.getCurrentPowerSavingModeMode();
    }

    public void registerPowerSavingModeCallback(@Nullable PowerSavingCallback.Callback callback) {
        if (callback == null || Utils.getApp() == null) {
            return;
        }
        // Registering the same callback twice keeps one entry, so it is called once per change.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // One observer serves all callbacks. false means URIs below the setting's URI are not
        // watched.
        if (observer == null) {
            observer = new HarmonyOSPowerSavingModeObserver();
            Utils.getApp().getContentResolver().registerContentObserver(
                Settings.System.getUriFor(HarmonyOSPowerSavingModeObserver.HARMONY_OS_SMART_MODE_STATUS), false,
                observer);
        }
    }

    public void unRegisterPowerSavingModeCallback(@Nullable PowerSavingCallback.Callback callback) {
        if (callback != null) {
            callbacks.remove(callback);
        }
        // The observer is removed only when no callback is left. The field is cleared even when
        // the app is gone, so a later registration creates a new observer.
        if (callbacks.isEmpty() && observer != null) {
            if (Utils.getApp() != null) {
                Utils.getApp().getContentResolver().unregisterContentObserver(observer);
            }
            observer = null;
        }
    }

    /**
     * Called on the main thread by HarmonyOSPowerSavingModeObserver with the mode read from the
     * system setting.
     */
    public void onHarmonyOSPowerSavingModeChanged(int powerSavingMode) {
        DKLog.i(TAG, "power saving mode:" + powerSavingMode);
        // Iterates over a copy, so a callback may unregister itself during dispatch.
        for (PowerSavingCallback.Callback callback : new ArrayList<>(callbacks)) {
            callback.onPowerSavingModeChanged(powerSavingMode);
        }
    }
}
