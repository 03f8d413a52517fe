// Stand-in for the wallet app's BLE car-key service interface (the wallet SDK is not served; the
// wallet app and its Bluetooth service, a device, are not rebuilt): a call's result code.
package com.huawei.wallet.ble.service;

public class Response {
    private final int resultCode;

    public Response(int resultCode) {
        this.resultCode = resultCode;
    }

    /** 0 on success. */
    public int getResultCode() {
        return resultCode;
    }
}
