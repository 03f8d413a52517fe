/*
 * Extends androidx DefaultLifecycleObserver so that the destroy event is logged with the observer
 * and its owner; overriders keep the log by calling this default through super.
 */
package com.huawei.ads.uavp.uavpbase.lifecycleobserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.uavpbase.log.Log;

public interface LogLifecycleObserver extends DefaultLifecycleObserver {
    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
        Log.i("Clearable", this, " onDestroy => owner = ", owner);
    }
}
