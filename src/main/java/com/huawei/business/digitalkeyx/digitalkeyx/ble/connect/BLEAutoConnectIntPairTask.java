/*
 * Runnable that carries two ints to one BLEAutoConnect forwarder, chosen by an action code, for
 * events that report a pair of values.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.connect;

public final class BLEAutoConnectIntPairTask implements Runnable {
    public final int action;
    public final BLEAutoConnect autoConnect;
    public final int firstValue;
    public final int secondValue;

    /**
     * The action code comes last, after both values.
     */
    public BLEAutoConnectIntPairTask(BLEAutoConnect autoConnect, int firstValue, int secondValue, int action) {
        this.action = action;
        this.autoConnect = autoConnect;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        BLEAutoConnect autoConnect = this.autoConnect;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        // Code 0 forwards an RSSI read, code 1 a connection-state change, and any other code an
        // MTU change. In every case the two values reach the forwarder in the order they were
        // given to the constructor.
        switch (action) {
            case 0:
                BLEAutoConnect.forwardReadRssi(autoConnect, firstValue, secondValue);
                return;
            case 1:
                BLEAutoConnect.forwardConnectionState(autoConnect, firstValue, secondValue);
                return;
            default:
                BLEAutoConnect.forwardMtuChanged(autoConnect, firstValue, secondValue);
                return;
        }
    }
}
