/*
 * Declares the two listener types the BLE foreground service reports to. Callback receives bond,
 * connection, write, notification, MTU and optional Bluetooth switch events, each tagged with the
 * device uuid. ReadRSSICallback receives RSSI reads.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

/**
 * Callbacks of BLEForegroundService to its clients, keyed by the device uuid they registered.
 */
public interface BLEForegroundServiceCallback {
    interface Callback {
        /**
         * 配对状态: 30 none, 31 bonding, 32 bonded
         */
        void bondStatus(String uuid, int bondStatus);

        /**
         * 连接状态: 20 disconnected, 21 connecting, 22 connected, 23 services found, 24 ready to write
         */
        void connectStatus(String uuid, int connectStatus, int errorCode);

        void onCharacteristicWrite(String uuid, int status);

        void onCharacteristicChanged(String uuid, byte[] data);

        void onMtuChanged(String uuid, int mtu);

        default void onBluetoothStateChanged(int state) {
        }
    }

    interface ReadRSSICallback {
        void onReadRemoteRssi(String uuid, int rssi);
    }
}
