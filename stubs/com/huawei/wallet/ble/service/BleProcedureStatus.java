// Stand-in for the wallet app's BLE car-key service interface (the wallet SDK is not served; the
// wallet app and its Bluetooth service, a device, are not rebuilt): the status of a named procedure (such as "auth") of a car key.
package com.huawei.wallet.ble.service;

public class BleProcedureStatus {
    private final String name;
    private final int executeStatus;
    private final int resultCode;

    public BleProcedureStatus(String name, int executeStatus, int resultCode) {
        this.name = name;
        this.executeStatus = executeStatus;
        this.resultCode = resultCode;
    }

    public String getName() {
        return name;
    }

    public int getExecuteStatus() {
        return executeStatus;
    }

    public int getResultCode() {
        return resultCode;
    }
}
