/*
 * Static access point that holds one LifecycleOwner through a weak reference and resolves
 * ViewModels and lifecycle observers against it. init replaces the owner and release drops it.
 * Until init runs, and after release, lookups return null and callbacks are skipped. The
 * doOnViewModel and subscribe variants fetch the object and, when both it and the callback exist,
 * pass it to the callback; the RPCallback forms also return the callback's result.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.callback.RPCallback;
import com.huawei.ads.uavp.uavpbase.extensions.ViewModelExt;
import com.huawei.ads.uavp.uavpbase.lifecycleobserver.BaseLifecycleObserver;
import com.huawei.ads.uavp.uavpbase.lifecycleobserver.LifecycleObserverUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.lang.ref.WeakReference;

public class LifeRoom {
    private static final String TAG = "LifeRoom";

    /**
     * Weak, so this holder does not keep the owner alive; get() can return null even though
     * release was never called.
     */
    private static WeakReference<LifecycleOwner> sLifecycleOwner;

    private LifeRoom() {
    }

    @Nullable
    public static <R, V extends ViewModel> R doOnViewModel(Class<V> tClass, RPCallback<R, V> callback) {
        V viewModel = getViewModel(tClass);
        if (viewModel == null || callback == null) {
            return null;
        }
        return callback.callback(viewModel);
    }

    @Nullable
    public static LifecycleOwner getLifecycleOwner() {
        return sLifecycleOwner != null ? sLifecycleOwner.get() : null;
    }

    @Nullable
    public static <V extends ViewModel> V getViewModel(Class<V> tClass) {
        if (sLifecycleOwner == null) {
            Log.e(TAG, "getViewModel => lifecycleOwner = NULL");
            return null;
        }

        // If the owner has already been collected, get() yields null and that null is passed on.
        // The log above only covers the cases where init never ran or release ran.
        return ViewModelExt.getViewModel(sLifecycleOwner.get(), tClass);
    }

    public static void init(LifecycleOwner lifecycleOwner) {
        if (sLifecycleOwner != null) {
            sLifecycleOwner.clear();
        }
        // Any previous owner is replaced, so only the owner from the latest init is used.
        sLifecycleOwner = new WeakReference<>(lifecycleOwner);
        Log.i(TAG, "init => lifecycleOwner");
    }

    public static void release() {
        if (sLifecycleOwner != null) {
            sLifecycleOwner.clear();
        }
        sLifecycleOwner = null;
        Log.i(TAG, "release => lifecycleOwner = NULL");
    }

    @Nullable
    public static <O extends BaseLifecycleObserver> O subscribe(Class<O> tClass) {
        // Returns null without calling LifecycleObserverUtil when no owner reference is held.
        return sLifecycleOwner != null ? LifecycleObserverUtil.subscribe(sLifecycleOwner.get(), tClass) : null;
    }

    @Nullable
    public static <R, O extends BaseLifecycleObserver>
    R subscribe(Class<O> tClass, RPCallback<R, O> callback) {
        O observer = sLifecycleOwner != null ? LifecycleObserverUtil.subscribe(sLifecycleOwner.get(), tClass) : null;
        if (observer == null || callback == null) {
            return null;
        }
        return callback.callback(observer);
    }

    @Nullable
    public static <V extends ViewModel> void doOnViewModel(Class<V> tClass, PCallback<V> callback) {
        V viewModel = getViewModel(tClass);
        if (viewModel == null || callback == null) {
            return;
        }
        callback.callback(viewModel);
    }

    public static <O extends BaseLifecycleObserver> void subscribe(Class<O> tClass, PCallback<O> callback) {
        O observer = sLifecycleOwner != null ? LifecycleObserverUtil.subscribe(sLifecycleOwner.get(), tClass) : null;
        if (observer == null || callback == null) {
            return;
        }
        callback.callback(observer);
    }
}
