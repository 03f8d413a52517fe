/*
 * Runnable that calls one of two static engine actions chosen by kind: 0 shows the Bluetooth tip
 * and any other value queries PEPS status, so an unexpected kind falls through to the query.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

public final class DigitalKeyEngineTask implements Runnable {
    public final DigitalKeyEngineImpl engine;
    public final int kind;

    public DigitalKeyEngineTask(final DigitalKeyEngineImpl engine, final int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final DigitalKeyEngineImpl engine = this.engine;
        switch (kind) {
            case 0:
                DigitalKeyEngineImpl.invokeShowBluetoothTip(engine);
                return;
            default:
                DigitalKeyEngineImpl.invokeQueryPepsStatus(engine);
        }
    }
}
