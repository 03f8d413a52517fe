/*
 * Adapts the platform's GATT callback to BLEAutoConnect by forwarding each event, arguments
 * unchanged, to a matching method on the connection. It keeps no state beyond that reference. It
 * shares the simple name of its superclass, which is why the extends clause spells out
 * android.bluetooth.BluetoothGattCallback. Any file that imports the platform class must fully
 * qualify one of the two.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.connect;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * GATT callbacks arrive on a binder thread; each is handed to the connection, which posts it to
 * the main looper.
 */
public final class BluetoothGattCallback extends android.bluetooth.BluetoothGattCallback {
    /**
     * Set once. Every event for the GATT this callback is registered with goes to this one
     * connection.
     */
    private final BLEAutoConnect autoConnect;

    public BluetoothGattCallback(BLEAutoConnect autoConnect) {
        this.autoConnect = autoConnect;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // status and newState pass through unfiltered, so a failed status still reaches the
        // connection.
        autoConnect.onConnectionStateResult(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        autoConnect.onServicesDiscoveredResult(gatt, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        autoConnect.onCharacteristicWriteResult(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        autoConnect.onCharacteristicChangedResult(gatt, characteristic);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        autoConnect.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        // rssi is forwarded together with status. Nothing here checks whether the read succeeded.
        autoConnect.onRssiReadResult(gatt, rssi, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // mtu and status are forwarded as a pair. This method does not skip a failed negotiation.
        autoConnect.onMtuChangedResult(gatt, mtu, status);
    }
}
