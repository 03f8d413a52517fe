/*
 * Holds a string-keyed map of lifecycle observers for one owner and clears it both when the view
 * model is cleared and when the observed owner is destroyed. registerObserver acts once per map
 * lifetime: it subscribes this view model to the owner's lifecycle and stores a
 * BaseLifecycleObserver under a reserved key whose presence marks that subscription.
 */
package com.huawei.ads.uavp.uavpbase.lifecycleobserver;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.uavpbase.base.LogViewModel;

import java.util.HashMap;
import java.util.Map;

public class ObserverViewModel extends LogViewModel implements LogLifecycleObserver {
    /**
     * Reserved marker key; an entry under it means registerObserver has already subscribed.
     */
    private static final String KEY = "BaseLifecycleObserver_" + System.currentTimeMillis();
    private final Map<String, LifecycleObserver> mMap = new HashMap<>();

    public ObserverViewModel(@NonNull Application application) {
        super(application);
    }

    public final LifecycleObserver get(String key) {
        return mMap.get(key);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        mMap.clear();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogLifecycleObserver.super.onDestroy(owner);
        // Clearing also drops the marker entry, so a later registerObserver subscribes again.
        mMap.clear();
        owner.getLifecycle().removeObserver(this);
    }

    public final void put(String key, LifecycleObserver object) {
        // Existing entries are never replaced; the first observer stored under a key is the one
        // kept.
        if (!mMap.containsKey(key)) {
            mMap.put(key, object);
        }
    }

    public void registerObserver(@NonNull LifecycleOwner owner) {
        LifecycleObserver lifecycleObserver = mMap.get(KEY);
        if (lifecycleObserver == null) {
            owner.getLifecycle().addObserver(this);
            BaseLifecycleObserver observer = new BaseLifecycleObserver(owner);
            mMap.put(KEY, observer);
        }
    }
}
