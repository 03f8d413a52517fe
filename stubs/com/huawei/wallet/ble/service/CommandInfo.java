// Stand-in for the wallet app's BLE car-key service interface (the wallet SDK is not served; the
// wallet app and its Bluetooth service, a device, are not rebuilt): a command for the car.
package com.huawei.wallet.ble.service;

public class CommandInfo {
    private String macAddress;
    private String commandData;
    private boolean encrypt;
    private int direction;

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setCommandData(String commandData) {
        this.commandData = commandData;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
