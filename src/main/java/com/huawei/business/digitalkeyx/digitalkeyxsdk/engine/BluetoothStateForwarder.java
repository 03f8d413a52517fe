/*
 * Passes each Bluetooth state change to the engine's onBleEvent with the state int unchanged; a
 * forwarder built with a null engine drops every event.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.IBluetoothStateListener;

final class BluetoothStateForwarder implements IBluetoothStateListener {
    private final DigitalKeyEngineImpl engine;

    public BluetoothStateForwarder(DigitalKeyEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public void onBluetoothStateChanged(int state) {
        if (this.engine != null) {
            this.engine.onBleEvent(state);
        }
    }
}
