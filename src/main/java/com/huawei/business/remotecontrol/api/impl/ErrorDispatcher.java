/*
 * Delivers one deferred error to an ICallback when run on a Handler. The code picks how the
 * untyped payload is cast and reported. 0 is a business error, 1 is a network error that is also
 * broadcast, 2 is an HTTP response passed to RemoteCtrlManagerImpl. Any other value is a command
 * error. The payload must match its code, or the cast throws ClassCastException.
 */
package com.huawei.business.remotecontrol.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.NetworkStatusBroadcastUtil;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;

import retrofit2.Response;

public final class ErrorDispatcher implements Runnable {

    public final ICallback callback;

    public final int code;

    public final Object payload;

    public ErrorDispatcher(ICallback callback, Object payload, int code) {
        this.code = code;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int code = this.code;
        ICallback callback = this.callback;
        Object payload = this.payload;
        // The switch returns in each listed case, so control reaches the final dispatch only for
        // codes other than 0, 1 or 2.
        switch (code) {
            case 0:
                callback.onBusinessError((BasicError) payload);
                return;
            case 1:
                NetworkStatusBroadcastUtil.sendExceptionBroadcast((Throwable) payload);
                callback.onNetworkError((Throwable) payload);
                return;
            case 2:
                RemoteCtrlManagerImpl.reportHttpError(callback, (Response) payload);
                return;
        }
        RemoteCtrlManagerImpl.dispatchCommandError(callback, (RemoteCtrlCommandError) payload);
    }

    /**
     * Shortcut for network failures: it fixes the code at 1, so run broadcasts the exception and
     * then calls onNetworkError.
     */
    public ErrorDispatcher(Throwable t, ICallback callback) {
        code = 1;
        payload = t;
        this.callback = callback;
    }
}
