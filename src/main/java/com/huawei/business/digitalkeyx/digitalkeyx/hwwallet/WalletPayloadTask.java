/*
 * Runnable for wallet requests that carry a callback, and for their failures. The three-argument
 * constructor fixes kind 2 and stores an exception and message for handleTaskException. The
 * four-argument constructor takes kind from the caller: 0 runs runGetPassDeviceId and 1 runs
 * runRegisterListener, each with the wallet, the text and the payload cast to the matching
 * callback type.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

public final class WalletPayloadTask implements Runnable {

    public final HWWalletService wallet;
    /**
     * An Exception for kind 2, otherwise the callback whose type matches kind.
     */
    public final Object payload;
    public final String text;
    public final int kind;

    public WalletPayloadTask(HWWalletService wallet, Exception error, String errorMsg) {
        this.kind = 2;
        this.wallet = wallet;
        this.payload = error;
        this.text = errorMsg;
    }


    public WalletPayloadTask(HWWalletService wallet, String text, Object payload, int kind) {
        this.kind = kind;
        this.wallet = wallet;
        this.text = text;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HWWalletService wallet = this.wallet;
        String text = this.text;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                HWWalletService.runGetPassDeviceId(wallet, text, (HWWalletServiceCallback.GetPassDeviceIdCallback) payload);
                return;
            case 1:
                HWWalletService.runRegisterListener(wallet, text, (HWWalletServiceCallback.RegisterListenerCallback) payload);
                return;
            default:
                HWWalletService.handleTaskException(wallet, (Exception) payload, text);
                return;
        }
    }
}
