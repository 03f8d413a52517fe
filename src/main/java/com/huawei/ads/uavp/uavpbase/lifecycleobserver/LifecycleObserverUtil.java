/*
 * Keeps one observer instance per observer class and per LifecycleOwner by caching observers in an
 * ObserverViewModel obtained for that owner. Keys are a fixed prefix plus the class's canonical
 * name, so a later register or subscribe for the same class finds the cached entry. register adds
 * the given observer to the lifecycle and caches it. subscribe returns the cached instance or
 * builds one reflectively. Both call registerObserver first so the view model tracks the owner's
 * lifecycle.
 */
package com.huawei.ads.uavp.uavpbase.lifecycleobserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.uavpbase.extensions.ViewModelExt;
import com.huawei.ads.uavp.uavpbase.log.Log;

public class LifecycleObserverUtil {
    private static final String TAG = "LifecycleObserverUtil";
    private static final String KEY_PREFIX = "com.huawei.ads.uavp.uavpbase.lifecycleobserver.manager.";
    private static final String DEFAULT_KEY = "DefaultKey";

    /**
     * createKey relies on this buffer holding exactly the prefix plus the default key between
     * calls.
     */
    private static final StringBuilder KEY_BUILDER = new StringBuilder(KEY_PREFIX + DEFAULT_KEY);

    private LifecycleObserverUtil() {
    }

    @NonNull
    private static String createKey(String canonicalName) {
        // For a canonical name a.b.Foo the key becomes the prefix, then DefaultKey, then .a.b.Foo;
        // the delete then cuts the builder back to this saved length.
        int defaultLength = KEY_BUILDER.length();
        KEY_BUILDER.append(".").append(canonicalName);
        String key = KEY_BUILDER.toString();
        KEY_BUILDER.delete(defaultLength, KEY_BUILDER.length());
        return key;
    }

    @Nullable
    private static ObserverViewModel getViewModel(@NonNull LifecycleOwner owner) {
        return ViewModelExt.getViewModel(owner, ObserverViewModel.class);
    }

    /**
     * Add observer to current lifecycle
     */
    public static void register(@NonNull LifecycleOwner owner, LifecycleObserver observer) {
        // A null observer is ignored before the lifecycle is touched.
        if (observer == null) {
            return;
        }
        owner.getLifecycle().addObserver(observer);
        ObserverViewModel model = getViewModel(owner);
        // With no view model, the observer stays added to the lifecycle but is not cached.
        if (model == null) {
            return;
        }
        model.registerObserver(owner);
        String key = createKey(observer.getClass().getCanonicalName());
        // An earlier entry for the same class is kept, and the new instance is not cached.
        if (model.get(key) != null) {
            return;
        }
        model.put(key, observer);
    }

    /**
     * Get an observer instance by its class
     */
    @Nullable
    public static <O extends BaseLifecycleObserver> O subscribe(LifecycleOwner owner, Class<O> clazz) {
        if (owner == null || clazz == null) {
            return null;
        }
        LifecycleObserver observer;
        String canonicalName = clazz.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, so such classes cannot be
        // keyed.
        if (canonicalName == null) {
            Log.e(TAG, "subscribe() Could Not Create Observer");
            return null;
        }
        // Lookup and creation run under the class lock, so concurrent subscribers for one owner
        // and class share one instance.
        synchronized (LifecycleObserverUtil.class) {
            ObserverViewModel model = getViewModel(owner);
            if (model == null) {
                return null;
            }
            model.registerObserver(owner);

            String key = createKey(canonicalName);
            observer = model.get(key);
            if (observer == null) {
                try {
                    // Needs a public constructor taking exactly a LifecycleOwner;
                    // BaseLifecycleObserver's constructor then adds the new instance to the
                    // owner's lifecycle.
                    observer = clazz.getConstructor(LifecycleOwner.class).newInstance(owner);
                } catch (Exception e) {
                    Log.ex(TAG, e, " subscribe(", clazz.getSimpleName(), ") Could Not Create Observer");
                    return null;
                }
                model.put(key, observer);
            }
        }
        try {
            // Logs and returns null if the cached object is not an instance of clazz.
            return clazz.cast(observer);
        } catch (Exception e) {
            Log.ex(TAG, e, " subscribe(", clazz.getSimpleName(), ") Could Not Cast Observer");
            return null;
        }
    }
}
