/*
 * Binder stub that forwards command data, procedure status and Bluetooth status events to the
 * HWWalletService singleton. Each call adds the device type this listener was made for, so the
 * service can tell which registration an event came through. Nothing here switches threads.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import com.huawei.wallet.ble.service.BleProcedureStatus;

/**
 * The listener that HWWalletService registers with the wallet's (or health app's) BLE car key
 * service, one per device type; the wallet calls it on a binder thread.
 */
public class IBleWalletListener extends com.huawei.wallet.ble.service.IBleWalletListener.Stub {
    private final String deviceType;

    public IBleWalletListener(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void notifyCommand(String address, String commandData) {
        HWWalletService.getInstance().notifyCommand(deviceType, address, commandData);
    }

    @Override
    public void notifyProcedureStatus(String address, BleProcedureStatus status) {
        HWWalletService.getInstance().notifyProcedureStatus(deviceType, address, status);
    }

    @Override
    public void notifyBluetoothStatus(String address, int bluetoothStatus) {
        HWWalletService.getInstance().notifyBluetoothStatus(deviceType, address, bluetoothStatus);
    }
}
