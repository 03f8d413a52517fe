/*
 * Adapts an RxJava Consumer to the engine's token handlers. Mode 1 casts the value to
 * StandardResponse for runTokenSuccess, and any other mode casts it to Throwable for
 * runTokenError. A value of the wrong type for the mode throws ClassCastException.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class EngineResponseConsumer implements Consumer {
    public final int mode;
    public final RTSAEngine engine;

    public EngineResponseConsumer(RTSAEngine engine, int mode) {
        this.mode = mode;
        this.engine = engine;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        int mode = this.mode;
        RTSAEngine engine = this.engine;
        switch (mode) {
            case 1:
                engine.runTokenSuccess((StandardResponse) obj);
                return;
            default:
                engine.runTokenError((Throwable) obj);
                return;
        }
    }
}
