/*
 * Forwards power-on and power-off commands through a process-wide singleton to a controller
 * installed with setProvider, then reports each outcome to an optional PowerResultListener. Both
 * send methods return false without sending when no controller is set, yet still notify the
 * listener and log whether a controller was present. onCleared drops the shared instance and the
 * controller, so the next getInstance call builds a fresh manager with no provider.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.VehicleRemoteController;
import com.huawei.ads.uavp.uavpbase.listener.PowerResultListener;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import java.util.Map;

/**
 * VehicleRemoteManager
 */
public class VehicleRemoteManager implements VehicleRemoteController, Clearable {
    private static final String TAG = "VehicleRemoteManager";

    /**
     * Set lazily under the class lock in getInstance and reset to null by onCleared.
     */
    private static volatile VehicleRemoteManager sInstance;

    private VehicleRemoteController mController;
    private PowerResultListener mResultListener;

    private VehicleRemoteManager() {

    }

    public static synchronized VehicleRemoteManager getInstance() {
        if (sInstance == null) {
            sInstance = new VehicleRemoteManager();
        }
        return sInstance;
    }

    @Override
    public void onCleared() {
        Clearable.super.onCleared();
        // Only the static reference is cleared, so callers still holding the old object keep it
        // while getInstance hands out a new one.
        sInstance = null;
        mController = null;
    }

    @Override
    public boolean sendPowerOffCommand(@NonNull String mapID, @NonNull TransactionCallback<Map<String, Object>> transactionCallback) {
        // Stays false when no controller is installed, so the listener below is told the command
        // failed rather than that it was skipped.
        boolean isSuccess = false;
        if (mController != null) {
            isSuccess = mController.sendPowerOffCommand(mapID, transactionCallback);
        }
        if (mResultListener != null) {
            // 1: power off
            mResultListener.onPowerResult(1, isSuccess);
        }
        Log.i(TAG, "powerOff sendPowerOffCommand = ", isSuccess, " mController == null is ", mController == null);
        return isSuccess;
    }

    @Override
    public boolean sendPowerOnCommand(@NonNull String mapID, @NonNull TransactionCallback<Map<String, Object>> transactionCallback) {
        boolean isSuccess = false;
        if (mController != null) {
            isSuccess = mController.sendPowerOnCommand(mapID, transactionCallback);
        }
        if (mResultListener != null) {
            // 0: power on
            mResultListener.onPowerResult(0, isSuccess);
        }
        Log.i(TAG, "powerOn sendPowerOnCommand = ", isSuccess, " mController == null is ", mController == null);
        return isSuccess;
    }

    public void setProvider(VehicleRemoteController controller) {
        mController = controller;
    }

    public void setResultListener(PowerResultListener resultListener) {
        mResultListener = resultListener;
    }
}
