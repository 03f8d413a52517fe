/*
 * Logs each lifecycle event its owner reports, at info level, with the source owner and the event;
 * the owner it is built with goes to its base class.
 */
package com.huawei.ads.uavp.controlcommon.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.uavpbase.lifecycleobserver.BaseLifecycleObserver;
import com.huawei.ads.uavp.uavpbase.log.Log;

public class LogLifecycleChangedObserver extends BaseLifecycleObserver implements LifecycleEventObserver {

    public LogLifecycleChangedObserver(@NonNull LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The tag text differs from the class name, so search the logs by this string.
        Log.i("LogLifecycleOwnerObserver", "onStateChanged => source = ", source, ", event = ", event);
    }
}
