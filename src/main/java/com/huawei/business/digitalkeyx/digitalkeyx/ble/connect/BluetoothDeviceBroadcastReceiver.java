/*
 * Forwards every non-null broadcast it receives to the BLEAutoConnect it was built with.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.connect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Bond state and pairing request broadcasts of the system, handed to the connection they were
 * registered for; it keeps only those for its own MAC address.
 */
public final class BluetoothDeviceBroadcastReceiver extends BroadcastReceiver {
    /**
     * A strong reference, so the connection stays reachable for as long as this receiver is
     * registered.
     */
    private final BLEAutoConnect autoConnect;

    public BluetoothDeviceBroadcastReceiver(BLEAutoConnect autoConnect) {
        this.autoConnect = autoConnect;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Drops null intents here, so onPairingIntent is never given null.
        if (intent != null) {
            autoConnect.onPairingIntent(intent);
        }
    }
}
