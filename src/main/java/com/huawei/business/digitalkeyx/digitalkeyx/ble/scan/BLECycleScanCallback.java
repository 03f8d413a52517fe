/*
 * Declares the listener of the periodic BLE scan. It is told about each registered device that is
 * found, with its MAC address and whether it is connectable. onBluetoothStateChanged has an empty
 * default body.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.scan;

/**
 * BLE周期性扫描回调
 */
public interface BLECycleScanCallback {
    interface Callback {
        /**
         * 扫描到注册的设备
         *
         * @param isConnectable 是否可连接
         * @param macAddress    mac地址
         */
        void onScanResult(boolean isConnectable, String macAddress);

        /**
         * 手机蓝牙开关状态变化
         *
         * @param state BluetoothAdapter 状态
         */
        default void onBluetoothStateChanged(int state) {
        }
    }
}
