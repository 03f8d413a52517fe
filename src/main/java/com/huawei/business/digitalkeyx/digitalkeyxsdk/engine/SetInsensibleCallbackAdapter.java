/*
 * Serves as both a SetInsensibleCallback and a calibration callback, forwarding each event to a
 * static DigitalKeyEngineImpl method with the stored engine, caller callback and flag. For
 * onResponse, the kind fixed at construction picks the route: 0 to invokeInsensibleResult, 1 to
 * invokeBondInsensible, anything else to invokeCommonInsensibleResult. onResult ignores kind and
 * always goes to invokeCaliHwResult.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;

public final class SetInsensibleCallbackAdapter
        implements
        DigitalKeyEngineCallback.SetInsensibleCallback,
        CalibrationCallback.Callback {
    public final DigitalKeyEngineImpl engine;
    public final DigitalKeyEngineCallback.SetInsensibleCallback callback;
    public final boolean flag;
    public final int kind;

    public SetInsensibleCallbackAdapter(final DigitalKeyEngineImpl engine, final DigitalKeyEngineCallback.SetInsensibleCallback callback, final boolean flag, final int kind) {
        this.kind = kind;
        this.engine = engine;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * Sets the same fields as the first constructor with flag and callback swapped in the
     * parameter list; the two differ only in argument order.
     */
    public SetInsensibleCallbackAdapter(final DigitalKeyEngineImpl engine, final boolean flag, final DigitalKeyEngineCallback.SetInsensibleCallback callback, final int kind) {
        this.kind = kind;
        this.engine = engine;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void onResponse(final int code) {
        final int kind = this.kind;
        final DigitalKeyEngineImpl engine = this.engine;
        final boolean flag = this.flag;
        DigitalKeyEngineCallback.SetInsensibleCallback callback = this.callback;
        switch (kind) {
            case 0:
                DigitalKeyEngineImpl.invokeInsensibleResult(engine, callback, flag, code);
                return;
            case 1:
                DigitalKeyEngineImpl.invokeBondInsensible(engine, callback, flag, code);
                return;
            default:
                DigitalKeyEngineImpl.invokeCommonInsensibleResult(engine, callback, flag, code);
        }
    }

    @Override
    public final void onResult(final String result) {
        DigitalKeyEngineCallback.SetInsensibleCallback callback = this.callback;
        DigitalKeyEngineImpl engine = this.engine;
        boolean flag = this.flag;
        // The calibration string is handed on exactly as received, null included.
        DigitalKeyEngineImpl.invokeCaliHwResult(engine, callback, flag, result);
    }
}
