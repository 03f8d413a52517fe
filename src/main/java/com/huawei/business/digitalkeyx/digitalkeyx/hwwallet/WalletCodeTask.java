/*
 * Runnable that passes a numeric code, the wallet service and a text to one of four
 * HWWalletService handlers chosen by kind. The two constructors differ only in the order of code
 * and text, and both store the same fields.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

public final class WalletCodeTask implements Runnable {

    public final HWWalletService wallet;
    public final int code;
    public final String text;
    public final int kind;

    public WalletCodeTask(HWWalletService wallet, int code, String text, int kind) {
        this.kind = kind;
        this.wallet = wallet;
        this.code = code;
        this.text = text;
    }

    public WalletCodeTask(HWWalletService wallet, String text, int code, int kind) {
        this.kind = kind;
        this.wallet = wallet;
        this.text = text;
        this.code = code;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HWWalletService wallet = this.wallet;
        int code = this.code;
        String text = this.text;
        // Kind 0 calls handleResultCode, 1 handleStatusCode, 2 handleErrorCode, and any other
        // value handleReturnCode; all receive (code, wallet, text).
        switch (kind) {
            case 0:
                HWWalletService.handleResultCode(code, wallet, text);
                return;
            case 1:
                HWWalletService.handleStatusCode(code, wallet, text);
                return;
            case 2:
                HWWalletService.handleErrorCode(code, wallet, text);
                return;
            default:
                HWWalletService.handleReturnCode(code, wallet, text);
                return;
        }
    }
}
