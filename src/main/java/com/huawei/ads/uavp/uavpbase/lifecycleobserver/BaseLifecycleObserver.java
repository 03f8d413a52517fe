/*
 * Observes a LifecycleOwner that it holds only weakly. It registers itself on the main thread when
 * constructed and removes itself when the owner is destroyed, after the inherited destroy logging.
 */
package com.huawei.ads.uavp.uavpbase.lifecycleobserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;

import java.lang.ref.WeakReference;

public class BaseLifecycleObserver implements LogLifecycleObserver {
    /**
     * Weak, so this observer does not keep the owner alive after destruction.
     */
    @NonNull
    public final WeakReference<LifecycleOwner> mOwner;

    public BaseLifecycleObserver(@NonNull LifecycleOwner owner) {
        mOwner = new WeakReference<>(owner);
        // Goes through ThreadUtil.runOnMain because the androidx Lifecycle requires addObserver to
        // be called on the main thread.
        ThreadUtil.runOnMain(() -> owner.getLifecycle().addObserver(this));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogLifecycleObserver.super.onDestroy(owner);
        owner.getLifecycle().removeObserver(this);
    }
}
