/*
 * Forwards each Bluetooth switch state it receives, unchanged, to onBluetoothStateChanged of the
 * service given at construction. It keeps no state of its own.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.IBluetoothStateListener;

/**
 * Passes the phone's Bluetooth switch state on to the service.
 */
public final class BluetoothStateListener implements IBluetoothStateListener {
    private final BLEForegroundService service;

    public BluetoothStateListener(BLEForegroundService service) {
        this.service = service;
    }

    @Override
    public void onBluetoothStateChanged(int state) {
        service.onBluetoothStateChanged(state);
    }
}
