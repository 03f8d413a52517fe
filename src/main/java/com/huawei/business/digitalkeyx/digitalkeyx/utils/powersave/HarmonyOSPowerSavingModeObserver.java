/*
 * Reads the power-saving mode state from the system settings and forwards it to
 * PowerSavingManager. When the observed setting changes, onChange hops to the main thread,
 * re-reads the integer value and passes it to onHarmonyOSPowerSavingModeChanged. The static
 * methods can also be called directly to push the current value without a change event.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.powersave;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;

/**
 * 鸿蒙省电模式监听器
 *
 */
public class HarmonyOSPowerSavingModeObserver extends ContentObserver {
    /**
     * 系统设置中鸿蒙省电模式状态的键
     */
    public static final String HARMONY_OS_SMART_MODE_STATUS = "SmartModeStatus";

    private static final String TAG = "HarmonyOSPowerSavingModeObserver";


    public HarmonyOSPowerSavingModeObserver() {
        super(new Handler(Looper.myLooper()));
    }

    public static void notifyPowerSavingModeChanged() {
        dispatchModeChanged();
    }

    public static int getCurrentPowerSavingModeMode() {
        try {
            return Settings.System.getInt(Utils.getApp().getContentResolver(),
                    HARMONY_OS_SMART_MODE_STATUS);

        } catch (Settings.SettingNotFoundException e) {
            DKLog.e(TAG, "HarmonyOSPowerSavingModeObserver SettingNotFoundException " + e);
            // -1 stands for "setting absent", so PowerSavingManager receives -1 rather than an
            // exception when the key does not exist.
            return -1;
        }
    }

    private static void dispatchModeChanged() {
        int dracoMode = getCurrentPowerSavingModeMode();
        PowerSavingManager.getInstance().onHarmonyOSPowerSavingModeChanged(dracoMode);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Context context = Utils.getApp();
        if (context == null) {
            return;
        }
        // onChange runs on the thread of the handler given at construction, so posting to the main
        // looper makes the read and the manager callback always run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(HarmonyOSPowerSavingModeObserver::notifyPowerSavingModeChanged);
    }
}
