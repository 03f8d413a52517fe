/*
 * Bluetooth link states, each paired with the int code that getValue exposes.
 */
package com.huawei.ads.rpacommon.bluetooth;

/**
 * State of the Bluetooth link to the car.
 */
public enum BluetoothStatus {
    CONNECTED(0),
    BT_WEAK(1),
    DISCONNECT(2);

    private final int value;

    BluetoothStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
