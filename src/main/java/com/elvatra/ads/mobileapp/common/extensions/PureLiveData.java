/*
 * Extends MutableLiveData with an integer flag per group of observers, each group keyed by the
 * identity hash of a ViewModelStore. observe picks the lifecycle owner and store to use, and
 * observeWithStore registers the store's entry and wraps the observer in a
 * FilteredLiveDataObserver carrying that hash. setValue and postValue set the lowest bit of every
 * entry whenever a non-null value arrives, so all groups see the same flag change.
 */
package com.elvatra.ads.mobileapp.common.extensions;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dialog.FilteredLiveDataObserver;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class PureLiveData<T> extends MutableLiveData<T> {
    /**
     * Value given to a store's entry the first time an observer registers with it.
     */
    public static final int START_VERSION;
    /**
     * Raw-typed map from Integer identity hashes of ViewModelStores to Integer flags, so entries
     * are cast when read.
     */
    public final ArrayMap versions;

    static {
        START_VERSION = 0;
    }

    public PureLiveData() {
        this.versions = new ArrayMap();
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            observeWithStore(fragment.getViewLifecycleOwner(), fragment.getViewModelStore(), observer);
        } else if (owner instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) owner;
            observeWithStore(activity, activity.getViewModelStore(), observer);
        } else {
            observeWithStore(owner, ((ViewModelStoreOwner) owner).getViewModelStore(), observer);
        }
    }

    // Observers are grouped by the identity hash of their ViewModelStore.
    public final void observeWithStore(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore,
            Observer<T> observer) {
        Object hash = new Integer(System.identityHashCode(viewModelStore));
        ArrayMap arrayMap = versions;
        // computeIfAbsent leaves an existing entry untouched, so a second observer on the same
        // store shares its flag instead of resetting it to START_VERSION.
        arrayMap.computeIfAbsent(hash, key -> START_VERSION);
        super.observe(lifecycleOwner, new FilteredLiveDataObserver(this, ((Integer) hash).intValue(), observer));
    }

    // Sets the lowest bit on every registered store's entry when a non-null value arrives.
    public final void markPending(Object value) {
        // A null value leaves every flag as it is; otherwise OR-ing 1 sets bit 0 and keeps higher
        // bits, e.g. 0 becomes 1, 2 becomes 3, and 1 stays 1.
        if (value != null) {
            for (Map.Entry entry : (Set<Map.Entry>) versions.entrySet()) {
                int i = ((Integer) entry.getValue()).intValue();
                entry.setValue(Integer.valueOf(1 | i));
            }
        }
    }

    @Override
    public final void postValue(T value) {
        // The flag update is posted to the main looper so the map is only iterated on the main
        // thread, even when postValue is called from another thread.
        new Handler(Looper.getMainLooper()).post(() -> markPending(value));
        super.postValue(value);
    }

    @Override
    public final void setValue(T value) {
        // Flags are set before super.setValue so they are already in place when active observers
        // are dispatched during that call.
        markPending(value);
        super.setValue(value);
    }

    /**
     * Starts with the given list as the initial value, cast to T, and an empty flag map.
     */
    public PureLiveData(ArrayList list) {
        super((T) list);
        this.versions = new ArrayMap();
    }
}
