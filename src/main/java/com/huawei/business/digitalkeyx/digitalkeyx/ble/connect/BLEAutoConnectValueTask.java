/*
 * Runnable that carries one int to one of four BLEAutoConnect forwarders, picked by an action code
 * that is fixed when the task is built.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.connect;

public final class BLEAutoConnectValueTask implements Runnable {
    public final int action;
    public final BLEAutoConnect autoConnect;
    public final int value;

    /**
     * The value comes before the action code. If the two are swapped when a task is built, the
     * code is sent as the value and the wrong forwarder may be picked.
     */
    public BLEAutoConnectValueTask(BLEAutoConnect autoConnect, int value, int action) {
        this.action = action;
        this.autoConnect = autoConnect;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        int value = this.value;
        BLEAutoConnect autoConnect = this.autoConnect;
        switch (action) {
            // 0 is characteristic write, 1 is bond change, 2 is services discovered, and any other
            // code is descriptor write.
            case 0:
                BLEAutoConnect.forwardCharacteristicWrite(autoConnect, value);
                return;
            case 1:
                BLEAutoConnect.forwardBondChange(autoConnect, value);
                return;
            case 2:
                BLEAutoConnect.forwardServicesDiscovered(autoConnect, value);
                return;
            // Any code outside 0 to 2, for example 3 or -1, lands here.
            default:
                BLEAutoConnect.forwardDescriptorWrite(autoConnect, value);
                return;
        }
    }
}
