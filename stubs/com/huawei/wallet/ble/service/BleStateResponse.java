// Stand-in for the wallet app's BLE car-key service interface (the wallet SDK is not served; the
// wallet app and its Bluetooth service, a device, are not rebuilt): the Bluetooth state of a car key.
package com.huawei.wallet.ble.service;

public class BleStateResponse extends Response {
    private final int state;

    public BleStateResponse(int resultCode, int state) {
        super(resultCode);
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
