/*
 * Adapter tied to one device uuid. Each BLEConnectCallback.Callback event is passed unchanged to
 * the matching service method, with that uuid added as the first argument. One instance is needed
 * per connection, because the uuid is fixed when the object is built.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.connect.BLEConnectCallback;

/**
 * Hands the events of one BLEAutoConnect to the service, tagged with the device uuid.
 */
public final class ConnectCallback implements BLEConnectCallback.Callback {
    private final BLEForegroundService service;

    private final String uuid;

    public ConnectCallback(BLEForegroundService service, String uuid) {
        this.service = service;
        this.uuid = uuid;
    }

    @Override
    public void bondStatus(int bondStatus) {
        service.onBondStatusChanged(uuid, bondStatus);
    }

    /**
     * The status argument goes on as the third argument of onConnectStatusChanged, after the
     * connection state.
     */
    @Override
    public void connectStatus(int connectStatus, int status) {
        service.onConnectStatusChanged(uuid, connectStatus, status);
    }

    @Override
    public void onMtuChanged(int mtu) {
        service.notifyMtuChanged(uuid, mtu);
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        service.onCharacteristicChanged(uuid, data);
    }

    @Override
    public void onReadRemoteRssi(int rssi) {
        service.notifyRemoteRssi(uuid, rssi);
    }

    @Override
    public void onCharacteristicWrite(int status) {
        service.notifyCharacteristicWrite(uuid, status);
    }
}
