/*
 * Callback stored for addresses registered without one; it hands each result to
 * BLECycleScanManager.dispatchScanResult.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.scan;

/**
 * BLE周期性扫描回调处理
 *
 */
public final class DefaultScanCallback implements BLECycleScanCallback.Callback {
    @Override
    public final void onScanResult(boolean isConnectable, String macAddress) {
        BLECycleScanManager.dispatchScanResult(macAddress, isConnectable);
    }
}
