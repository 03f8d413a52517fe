/*
 * Turns a numeric code into a deferred error report so it can be posted to a Handler: code 0
 * reports a signing failure through SignedRequestCallback, and any other code reports a timeout
 * through RemoteCtrlManagerImpl.
 */
package com.huawei.business.remotecontrol.api.impl;

import com.huawei.business.basebiz.net.callback.ICallback;

public final class CallbackDispatcher implements Runnable {

    public final ICallback callback;

    public final int code;

    public CallbackDispatcher(int code, ICallback callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int code = this.code;
        ICallback callback = this.callback;
        // 0: signing failed, otherwise: timeout
        switch (code) {
            case 0:
                SignedRequestCallback.reportSignFailure(callback);
                return;
        }
        RemoteCtrlManagerImpl.notifyTimeoutError(callback);
    }
}
