/*
 * Forwards annotation-based lifecycle callbacks to a BannerLifecycleObserver. Each of ON_START,
 * ON_STOP and ON_DESTROY logs the event name and then calls the matching observer method with the
 * stored owner. The constructor accepts an AdsBanner, so the banner itself receives the calls. The
 * methods fire only after this adapter is added to the owner's Lifecycle.
 */
package com.elvatra.ads.mobileapp.common.view.banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.elvatra.ads.mobileapp.common.view.banner.AdsBanner;

import app.log.AppLogger;

public class AdsBannerLifecycleObserverAdapter
        implements LifecycleObserver {
    /**
     * Passed on with every event so the observer knows which owner's lifecycle changed.
     */
    public final LifecycleOwner owner;

    public final BannerLifecycleObserver observer;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        AppLogger.log("onDestroy", AppLogger.defaultMessage(), 'I');
        // The log line is written before forwarding, so it appears even if the observer throws.
        observer.onDestroy(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        AppLogger.log("onStart", AppLogger.defaultMessage(), 'I');
        observer.onStart(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        AppLogger.log("onStop", AppLogger.defaultMessage(), 'I');
        observer.onStop(owner);
    }

    public AdsBannerLifecycleObserverAdapter(
            LifecycleOwner owner,
            AdsBanner observer) {
        this.owner = owner;
        this.observer = observer;
    }
}
