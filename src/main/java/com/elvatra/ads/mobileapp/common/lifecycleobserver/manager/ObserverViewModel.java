/*
 * Stores observers by string key in a ViewModel scope that outlives configuration changes. When
 * the scope is cleared, it calls onDestroy on each observer not yet permanently destroyed whose
 * host is still reachable. It then clears every weak reference and empties the map.
 */
package com.elvatra.ads.mobileapp.common.lifecycleobserver.manager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

/**
 * ViewModel
 * 负责管理和存储 BaseLifecycleObserver 的 HashMap
 */
public class ObserverViewModel extends ViewModel {

    public final HashMap observers = new HashMap<>();

    @Override
    public final void onCleared() {
        super.onCleared();

        for (Object object : observers.values()) {
            BaseLifecycleObserver observer = (BaseLifecycleObserver) object;
            // 尚未永久销毁的观察者在此调用 onDestroy 以释放资源。
            if (!observer.permanentlyDestroyed) {
                if (observer.ownerRef != null) {
                    LifecycleOwner owner = (LifecycleOwner) observer.ownerRef.get();
                    if (owner != null) {
                        // onDestroy also unregisters the observer from the host's lifecycle.
                        observer.onDestroy(owner);
                    }
                }
            }
            if (observer.ownerRef != null) {
                observer.ownerRef.clear();
                observer.ownerRef = null;
            }
        }
        observers.clear();
    }
}
