/*
 * Turns the reply to setting the insensible flag in the wallet into one result code for the
 * caller's SetInsensibleCallback: business and network errors both report
 * SYNC_HW_WALLET_INSENSIBLE_ERROR (10104) after logging the device id, and success reports SUCCESS
 * (0) without logging.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

class InsensibleResultCallback implements ICallback<Void, BasicError> {
    final DigitalKeyEngineImpl engine;
    final DigitalKeyEngineCallback.SetInsensibleCallback callback;

    public InsensibleResultCallback(DigitalKeyEngineImpl engine, DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onBusinessError(BasicError error) {
        DKLog.e("DigitalKeyEngineImpl", DigitalKeyEngineImpl.peekEngineInfo(engine).getDeviceId() + " set insensible to hw wallet fail, onBusinessError " + error);
        DigitalKeyEngineCallback.SetInsensibleCallback setInsensibleCallback = this.callback;
        // A null callback is allowed; the failure then shows up only in the log.
        if (setInsensibleCallback != null) {
            setInsensibleCallback.onResponse(DigitalKeyEngineCallback.Code.SYNC_HW_WALLET_INSENSIBLE_ERROR);
        }
    }

    @Override
    public void onNetworkError(Throwable error) {
        DKLog.e("DigitalKeyEngineImpl", DigitalKeyEngineImpl.peekEngineInfo(engine).getDeviceId() + " set insensible to hw wallet fail, onNetworkError");
        DigitalKeyEngineCallback.SetInsensibleCallback setInsensibleCallback = this.callback;
        if (setInsensibleCallback != null) {
            setInsensibleCallback.onResponse(DigitalKeyEngineCallback.Code.SYNC_HW_WALLET_INSENSIBLE_ERROR);
        }
    }

    @Override
    public void onSuccess(Void aVoid) {
        DigitalKeyEngineCallback.SetInsensibleCallback setInsensibleCallback = this.callback;
        // With a null callback a success leaves no trace, since this path writes no log.
        if (setInsensibleCallback != null) {
            setInsensibleCallback.onResponse(DigitalKeyEngineCallback.Code.SUCCESS);
        }
    }
}
