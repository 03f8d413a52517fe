/*
 * Runnable that passes an exception to one of three HWWalletService logging methods chosen by
 * kind: 0 calls logServiceException, 1 logCommandException, and any other value
 * logCallbackException.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

public final class WalletErrorTask implements Runnable {

    public final Exception error;
    public final int kind;


    public WalletErrorTask(Exception error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Exception error = this.error;
        switch (kind) {
            case 0:
                HWWalletService.logServiceException(error);
                return;
            case 1:
                HWWalletService.logCommandException(error);
                return;
            default:
                HWWalletService.logCallbackException(error);
                return;
        }
    }
}
