/*
 * Forwards the binding events of one service connection to the HWWalletService singleton, together
 * with the device type given at construction. The raw binder is wrapped with
 * IBleWalletService.Stub.asInterface before it is passed on.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import android.content.ComponentName;
import android.os.IBinder;

import com.huawei.wallet.ble.service.IBleWalletService;

/**
 * Connection to the wallet's (PHONE) or health app's (WATCH) BLE car key service; every event is
 * passed to HWWalletService with the device type it was bound for.
 */
public class ServiceConnection implements android.content.ServiceConnection {
    private final String deviceType;

    public ServiceConnection(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        HWWalletService.getInstance().onServiceConnected(deviceType, IBleWalletService.Stub.asInterface(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        HWWalletService.getInstance().onServiceDisconnected(deviceType);
    }

    /**
     * A died binding and a null binding both go to onBindingDied. The boolean tells them apart: it
     * is true only for the null binding.
     */
    @Override
    public void onBindingDied(ComponentName name) {
        HWWalletService.getInstance().onBindingDied(false, deviceType);
    }

    @Override
    public void onNullBinding(ComponentName name) {
        HWWalletService.getInstance().onBindingDied(true, deviceType);
    }
}
