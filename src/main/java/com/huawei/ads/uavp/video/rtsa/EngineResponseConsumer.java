package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

import functions.Consumer2;

/**
 * Routes a token request's outcome back to the engine, by mode.
 */
public final class EngineResponseConsumer implements Consumer2 {
    public final int mode;
    public final RTSAEngine engine;

    public EngineResponseConsumer(RTSAEngine engine, int mode) {
        this.mode = mode;
        this.engine = engine;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        RTSAEngine engine = this.engine;
        // Mode 1 expects a StandardResponse and any other mode a Throwable; a mismatched object
        // throws ClassCastException.
        switch (mode) {
            case 1:
                RTSAEngine.runTokenSuccess(engine, (StandardResponse) obj);
                return;
            default:
                RTSAEngine.runTokenError(engine, (Throwable) obj);
                return;
        }
    }
}
