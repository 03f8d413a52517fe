/*
 * Runnable that passes a single payload to one of five static HWWalletService methods chosen by
 * kind, casting the payload to the type that method expects. Kind 0 takes the wallet service, and
 * kinds 1, 2, 3 and any other value take the pass-device-id, register-listener, add-pass and
 * query-card-info callbacks. A kind paired with a payload of another type fails with
 * ClassCastException when run.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

public final class WalletObjectTask implements Runnable {

    public final Object payload;
    public final int kind;

    public WalletObjectTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                HWWalletService.runServiceTask((HWWalletService) payload);
                return;
            case 1:
                HWWalletService.notifyGetPassDeviceIdCallback((HWWalletServiceCallback.GetPassDeviceIdCallback) payload);
                return;
            case 2:
                HWWalletService.notifyRegisterListenerCallback((HWWalletServiceCallback.RegisterListenerCallback) payload);
                return;
            case 3:
                HWWalletService.notifyAddPassCallback((HWWalletServiceCallback.AddPassCallback) payload);
                return;
            default:
                HWWalletService.notifyQueryPassCardInfoCallback((HWWalletServiceCallback.QueryPassCardInfoCallback) payload);
                return;
        }
    }
}
