/*
 * Runnable that passes a wallet Response to a static HWWalletService handler chosen by kind: 0
 * calls handleResponse, any other value handleSendResponse.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import com.huawei.wallet.ble.service.Response;

public final class WalletResponseTask implements Runnable {

    public final Response response;
    public final int kind;

    public WalletResponseTask(Response payload, int kind) {
        this.kind = kind;
        this.response = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Response response = this.response;
        switch (kind) {
            case 0:

                HWWalletService.handleResponse(response);

                return;

            default:

                HWWalletService.handleSendResponse(response);

                return;

        }
    }
}
