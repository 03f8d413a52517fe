/*
 * Hands every scan result that carries a device to the BLEAutoConnect given through setAutoConnect
 * by calling its onConnectTimeout. Results that come before an auto-connect is set are dropped.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.connect;

import android.bluetooth.le.ScanResult;

/**
 * Scan for the one device to bond with (the scan is filtered by its MAC address): the first
 * result ends the scan window early and the bond is created.
 */
public final class ScanCallback extends android.bluetooth.le.ScanCallback {
    private BLEAutoConnect autoConnect;

    public void setAutoConnect(BLEAutoConnect autoConnect) {
        this.autoConnect = autoConnect;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        // The field is read once, so the null check and the call always see the same object even
        // if setAutoConnect runs in between.
        BLEAutoConnect connect = autoConnect;
        if (connect != null && result != null && result.getDevice() != null) {
            connect.onConnectTimeout();
        }
    }
}
