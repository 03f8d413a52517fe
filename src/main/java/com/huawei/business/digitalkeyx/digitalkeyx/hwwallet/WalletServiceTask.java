/*
 * Runnable that holds the wallet, a text argument and an IBleWalletService binding, and passes all
 * three to HWWalletService. Kind 0 calls runWithWalletService, any other value
 * finishWithWalletService.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import com.huawei.wallet.ble.service.IBleWalletService;

public final class WalletServiceTask implements Runnable {
    public final HWWalletService wallet;
    public final String text;
    public final IBleWalletService service;
    public final int kind;

    public WalletServiceTask(HWWalletService wallet, String arg, IBleWalletService service, int kind) {
        this.kind = kind;
        this.wallet = wallet;
        this.text = arg;
        this.service = service;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HWWalletService wallet = this.wallet;
        IBleWalletService service = this.service;
        String text = this.text;
        // Every kind other than 0, negative values included, takes the finishing path.
        switch (kind) {
            case 0:
                HWWalletService.runWithWalletService(wallet, text, service);
                return;
            default:
                HWWalletService.finishWithWalletService(wallet, text, service);
                return;
        }
    }
}
