/*
 * Runnable that passes the wallet and two strings, stored as an sn and a message, to one of four
 * HWWalletService methods chosen by kind. Kind 0 calls handleCommand, 1 handleMessage, 2
 * sendMessage, and any other value forwardMessage; each receives first then second.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

public final class WalletTextPairTask implements Runnable {

    public final HWWalletService wallet;
    public final String first;
    public final String second;
    public final int kind;

    public WalletTextPairTask(HWWalletService wallet, String sn, String message, int kind) {
        this.kind = kind;
        this.wallet = wallet;
        this.first = sn;
        this.second = message;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String second = this.second;
        String first = this.first;
        HWWalletService wallet = this.wallet;
        switch (kind) {
            case 0:
                HWWalletService.handleCommand(wallet, first, second);
                return;
            case 1:
                HWWalletService.handleMessage(wallet, first, second);
                return;
            case 2:
                HWWalletService.sendMessage(wallet, first, second);
                return;
            default:
                HWWalletService.forwardMessage(wallet, first, second);
                return;
        }
    }
}
