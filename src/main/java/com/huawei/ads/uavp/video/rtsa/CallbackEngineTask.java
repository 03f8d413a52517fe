/*
 * Defers one of two engine cleanups, each given a callback, to a later run. Mode 0 calls
 * runDestroy and any other mode calls runDeleteAllRemoteView, so an unexpected mode deletes remote
 * views rather than destroying the engine.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.uavp.uavpbase.callback.Callback;

public final class CallbackEngineTask implements Runnable {
    public final int mode;
    public final RTSAEngine engine;
    public final Callback callback;

    public CallbackEngineTask(RTSAEngine engine, Callback callback, int mode) {
        this.mode = mode;
        this.engine = engine;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Callback callback = this.callback;
        RTSAEngine engine = this.engine;
        switch (mode) {
            case 0:
                engine.runDestroy(callback);
                return;
            default:
                engine.runDeleteAllRemoteView(callback);
                return;
        }
    }
}
