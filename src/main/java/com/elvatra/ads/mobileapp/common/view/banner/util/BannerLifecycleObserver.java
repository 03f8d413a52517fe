/*
 * Callback contract for a banner's start, stop and destroy events. Each callback receives the
 * LifecycleOwner whose lifecycle raised it.
 */
package com.elvatra.ads.mobileapp.common.view.banner.util;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface BannerLifecycleObserver
        extends LifecycleObserver {
    void onDestroy(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
