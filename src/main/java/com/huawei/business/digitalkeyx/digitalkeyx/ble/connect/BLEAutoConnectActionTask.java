/*
 * Runnable that holds one BLEAutoConnect call with no arguments, chosen by an int code, and runs
 * it on whichever thread runs the task.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.connect;

public final class BLEAutoConnectActionTask implements Runnable {
    public final int action;
    public final BLEAutoConnect autoConnect;

    public BLEAutoConnectActionTask(BLEAutoConnect autoConnect, int action) {
        this.action = action;
        this.autoConnect = autoConnect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        BLEAutoConnect autoConnect = this.autoConnect;
        // Codes 1 and 2 both stop the scan. Code 0 refreshes the RSSI. Any other code calls
        // readRemoteRssi directly on the instance.
        switch (action) {
            case 0:
                BLEAutoConnect.forwardRssiRefresh(autoConnect);
                return;
            case 1:
                BLEAutoConnect.forwardStopScan(autoConnect);
                return;
            case 2:
                BLEAutoConnect.forwardStopScan(autoConnect);
                return;
            default:
                autoConnect.readRemoteRssi();
                return;
        }
    }
}
