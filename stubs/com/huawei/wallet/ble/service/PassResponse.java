// Stand-in for the wallet app's BLE car-key service interface (the wallet SDK is not served; the
// wallet app and its Bluetooth service, a device, are not rebuilt): the answer of a pass query.
package com.huawei.wallet.ble.service;

import java.util.List;

public class PassResponse extends Response {
    private final String passDeviceId;
    private final int deviceType;
    private final List<PassCardInfo> cardInfoList;

    public PassResponse(int resultCode, String passDeviceId, int deviceType, List<PassCardInfo> cardInfoList) {
        super(resultCode);
        this.passDeviceId = passDeviceId;
        this.deviceType = deviceType;
        this.cardInfoList = cardInfoList;
    }

    public String getPassDeviceId() {
        return passDeviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public List<PassCardInfo> getCardInfoList() {
        return cardInfoList;
    }
}
