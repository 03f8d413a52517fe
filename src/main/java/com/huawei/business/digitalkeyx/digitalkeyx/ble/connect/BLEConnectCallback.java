/*
 * Groups, in a nested Callback, the events a BLEAutoConnect reports: bonding, connection state,
 * MTU, incoming data, RSSI and write results.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.connect;

/**
 * Callbacks of one BLEAutoConnect, always on the main thread.
 */
public interface BLEConnectCallback {
    interface Callback {
        void bondStatus(int bondStatus);

        void connectStatus(int connectStatus, int status);

        void onMtuChanged(int mtu);

        void onCharacteristicChanged(byte[] data);

        void onReadRemoteRssi(int rssi);

        void onCharacteristicWrite(int status);
    }
}
