package com.elvatra.ads.mobileapp.common.view.banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.elvatra.ads.mobileapp.common.view.banner.AdsBanner;

import app.log.Logger2;

/**
 * Forwards annotated lifecycle events to a BannerLifecycleObserver, passing the stored owner each
 * time. Each event is logged before it is forwarded.
 */
public class AdsBannerLifecycleObserverAdapter
        implements LifecycleObserver {
    public final LifecycleOwner owner;

    public final BannerLifecycleObserver observer;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Logger2.log("onDestroy", Logger2.defaultMessage(), 'I');
        observer.onDestroy(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Logger2.log("onStart", Logger2.defaultMessage(), 'I');
        observer.onStart(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Logger2.log("onStop", Logger2.defaultMessage(), 'I');
        observer.onStop(owner);
    }

    public AdsBannerLifecycleObserverAdapter(
            LifecycleOwner owner,
            AdsBanner observer) {
        this.owner = owner;
        this.observer = observer;
    }
}
