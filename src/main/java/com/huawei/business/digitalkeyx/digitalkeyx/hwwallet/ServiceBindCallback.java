/*
 * Forwards a wallet bind result to one of three static handlers, chosen by the kind fixed at
 * construction.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.hwwallet;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerImpl;

public final class ServiceBindCallback implements HWWalletServiceCallback.ServiceCallback {

    public final int kind;

    public ServiceBindCallback(int kind){
        this.kind=kind;
    }

    @Override
    public final void bindService(boolean success, int code) {
        // Kind 0 goes to HWWalletService.onBindServiceResult, 1 to onRebindServiceResult, and any
        // other value to DigitalKeyManagerImpl.onBindServiceResult. Each handler takes code first
        // and success second, the reverse of the callback's parameter order.
        switch (kind) {
            case 0:
                HWWalletService.onBindServiceResult(code,success);
                return;
            case 1:
                HWWalletService.onRebindServiceResult(code,success);
                return;
            default:
                DigitalKeyManagerImpl.onBindServiceResult(code,success);
                return;
        }
    }
}
