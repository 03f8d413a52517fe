/*
 * Defers a remote-view change for one string value to a later run. Mode 0 calls
 * runCreateRemoteView and any other mode calls runDeleteRemoteView, so an unknown mode deletes the
 * view instead of creating it.
 */
package com.huawei.ads.uavp.video.rtsa;

public final class StringEngineTask implements Runnable {
    public final int mode;
    public final RTSAEngine engine;
    public final String value;

    public StringEngineTask(RTSAEngine engine, String value, int mode) {
        this.mode = mode;
        this.engine = engine;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        String value = this.value;
        RTSAEngine engine = this.engine;
        switch (mode) {
            case 0:
                engine.runCreateRemoteView(value);
                return;
            default:
                engine.runDeleteRemoteView(value);
                return;
        }
    }
}
