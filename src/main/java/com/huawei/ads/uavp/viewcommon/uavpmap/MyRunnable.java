/*
 * Base for map runnables: start and end each fire the callback in the matching public field when
 * that field is non-null, and subclasses supply the work. Each method reads its field once into a
 * local before checking it.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.UAvpMapRunnable;

/**
 * 自定义 Runnable
 */
public abstract class MyRunnable implements UAvpMapRunnable {

    public Callback mStartCallback;
    public Callback mEndCallback;

    @Override
    public void end() {
        Callback endCallback = mEndCallback;
        if (endCallback != null) {
            endCallback.callback();
        }
    }

    @Override
    public void start() {
        Callback startCallback = mStartCallback;
        if (startCallback != null) {
            startCallback.callback();
        }
    }
}
