/*
 * Receives the broadcasts that the system sends to the PendingIntent registered by
 * BLECycleScanManager.startSystemScan on Android O and later. An error code in the intent is
 * logged, then each scan result that carries a device address goes to the manager singleton's
 * forwardScanResult, which follows the same path as direct scan callbacks.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.scan;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

import java.util.List;

/**
 * ble扫描广播接收器
 *
 */
public class BLEScanBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            DKLog.e("BLEScanBroadcastReceiver", "on scan intent is null");
            return;
        }
        // -1 means the intent carries no error code.
        int errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1);
        if (errorCode != -1) {
            // An already-started scan is logged as info, then also reaches the error line with an
            // empty description.
            if (errorCode == ScanCallback.SCAN_FAILED_ALREADY_STARTED) {
                DKLog.i("BLEScanBroadcastReceiver", " is scanning");
            }
            String message = "";
            switch (errorCode) {
                case 4:
                    message = "无法启动电源优化扫描";
                    break;
                case 3:
                    message = "系统内部错误，无法开启扫描";
                    break;
                case 2:
                    message = "应用未注册，无法开启扫描";
                    break;
                default:
                    break;
            }
            DKLog.e("BLEScanBroadcastReceiver", "on scan code " + errorCode + " " + message);
        }
        // Defaults to -1 when absent; the path behind forwardScanResult ignores this value.
        int callbackType = intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, -1);
        List<ScanResult> results = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
        // Results are read even after an error code; a missing list is only logged.
        if (results == null) {
            DKLog.e("BLEScanBroadcastReceiver", "on scan list parse fail");
        } else {
            for (ScanResult result : results) {
                // 避免空mac导致的不合法
                if (result.getDevice() != null && result.getDevice().getAddress() != null) {
                    BLECycleScanManager.getInstance().forwardScanResult(callbackType, result);
                }
            }
        }
    }
}
