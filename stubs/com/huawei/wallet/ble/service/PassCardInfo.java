// Stand-in for the wallet app's BLE car-key service interface (the wallet SDK is not served; the
// wallet app and its Bluetooth service, a device, are not rebuilt): a pass (car key card) in the wallet.
package com.huawei.wallet.ble.service;

public class PassCardInfo {
    private final String passId;

    public PassCardInfo(String passId) {
        this.passId = passId;
    }

    public String getPassId() {
        return passId;
    }
}
