/*
 * Relays two wallet service callbacks to static hooks on the stored DigitalKeyManagerImpl. addPass
 * results go to onKeyStatusChangedOf, and getPassDeviceId results go to setDeviceIdAndStartOf,
 * with the arguments passed on unchanged.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;

/**
 * HWWalletCallbackForwarder
 *
 */
public final class HWWalletCallbackForwarder implements HWWalletServiceCallback.GetPassDeviceIdCallback,
        HWWalletServiceCallback.AddPassCallback {
    public final DigitalKeyManagerImpl manager;

    public HWWalletCallbackForwarder(DigitalKeyManagerImpl digitalKeyManagerImpl) {
        this.manager = digitalKeyManagerImpl;
    }

    @Override // HWWalletServiceCallback.AddPassCallback
    public final void addPass(int i) {
        // The int result is handed over as received; no mapping or check happens here.
        DigitalKeyManagerImpl.onKeyStatusChangedOf(this.manager, i);
    }

    @Override // HWWalletServiceCallback.GetPassDeviceIdCallback
    public final void getPassDeviceId(int i, String str, int i2) {
        DigitalKeyManagerImpl.setDeviceIdAndStartOf(this.manager, i, str, i2);
    }
}
