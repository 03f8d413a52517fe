/*
 * Adapts an RKE response into one of two static engine handlers, passing along the caller's
 * callback so the engine can report back to it: kind 0 goes to invokeRkeCallbackResult and every
 * other kind to invokeRkeResult. The kind is fixed at construction, so one instance always takes
 * the same route.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

public final class RKEControlCallbackAdapter implements DigitalKeyEngineCallback.RKEControlCallback {
    public final int kind;
    public final DigitalKeyEngineImpl engine;
    public final DigitalKeyEngineCallback.RKEControlCallback callback;

    public RKEControlCallbackAdapter(final DigitalKeyEngineImpl engine, final DigitalKeyEngineCallback.RKEControlCallback callback, final int kind) {
        this.kind = kind;
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public final void onResponse(final int code) {
        final int kind = this.kind;
        final DigitalKeyEngineCallback.RKEControlCallback callback = this.callback;
        final DigitalKeyEngineImpl engine = this.engine;
        switch (kind) {
            case 0:
                DigitalKeyEngineImpl.invokeRkeCallbackResult(engine,callback, code);
                return;
            default:
                DigitalKeyEngineImpl.invokeRkeResult(engine,callback, code);
                return;
        }
    }
}
