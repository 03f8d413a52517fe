/*
 * Runnable that passes the wallet and one string to a card-related HWWalletService method chosen
 * by kind: 0 calls handleCardId, 1 startCardTask, 2 stopCardTask, and any other value
 * refreshCardTask.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

public final class WalletTextTask implements Runnable {


    public final HWWalletService wallet;
    public final String text;
    public final int kind;

    /**
     * Unlike the sibling task classes, this constructor takes kind as its first argument.
     */
    public WalletTextTask(int kind, HWWalletService wallet, String text) {
        this.kind = kind;
        this.wallet = wallet;
        this.text = text;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String text = this.text;
        HWWalletService wallet = this.wallet;
        switch (kind) {
            case 0:
                HWWalletService.handleCardId(wallet, text);
                return;
            case 1:
                HWWalletService.startCardTask(wallet, text);
                return;
            case 2:
                HWWalletService.stopCardTask(wallet, text);
                return;
            default:
                HWWalletService.refreshCardTask(wallet, text);
                return;
        }
    }
}
