/*
 * Runnable for the two outcomes of a wallet service call, with the kind fixed by the constructor
 * used. The (Exception, String, int) constructor sets kind 1, and run hands the exception to
 * handleWalletServiceException. The (String, IBleWalletService, int) constructor sets kind 0, and
 * run hands the service to callWalletService. Both pass the wallet, the text and the code.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import com.huawei.wallet.ble.service.IBleWalletService;

public final class WalletBindTask implements Runnable {

    public final HWWalletService wallet;
    /**
     * Holds the exception for kind 1 and the service for kind 0; run casts it back according to
     * kind.
     */
    public final Object payload;
    public final String text;
    public final int code;
    public final int kind;

    public WalletBindTask(HWWalletService wallet, Exception e, String arg, int errorCode) {
        this.kind = 1;
        this.wallet = wallet;
        this.payload = e;
        this.text = arg;
        this.code = errorCode;
    }

    public WalletBindTask(HWWalletService wallet, String arg, IBleWalletService service, int code) {
        this.kind = 0;
        this.wallet = wallet;
        this.text = arg;
        this.payload = service;
        this.code = code;
    }


    private final void execute() {
        // The cast holds because only the kind-0 constructor stores an IBleWalletService here.
        IBleWalletService payload = (IBleWalletService) this.payload;
        int code = this.code;
        HWWalletService.callWalletService(this.wallet, this.text, payload, code);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:

                execute();

                return;
            default:

                Exception payload = (Exception) this.payload;
                HWWalletService.handleWalletServiceException(this.wallet, payload, this.text, this.code);

                return;
        }
    }

}
