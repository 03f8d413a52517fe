/*
 * Runnable that BLECycleScanManager posts 500 ms after Bluetooth turns on (kind 1) or after
 * power-saving mode 4 ends (kind 0); running it calls startSystemScan.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.scan;

public final class ScanRestartTask implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BLECycleScanManager manager;

    public /* synthetic */ ScanRestartTask(BLECycleScanManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
        }
        this.manager.startSystemScan();
    }
}
