/*
 * Process-wide registry of named LiveData channels. Any component calling with(key, type) for the
 * same key shares one BusMutableLiveData instance. Screens observe with a lifecycle owner and get
 * only values set after they subscribed.
 */
package com.huawei.ads.rpacommon.rpa;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Named LiveData channels shared by the parking screens and services: with(key, type) returns the
 * same channel for the same key, creating it on first use.
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    /**
     * One entry per key, kept for the life of the process. The map is a plain HashMap, so it is
     * touched only inside the synchronized with.
     */
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * The channel of a key.
     *
     * @param key channel name
     * @param type type of the values
     * @param <T> type of the values
     * @return the channel
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusMutableLiveData<T> with(String key, Class<T> type) {
        // The cast is unchecked, so using one key with two types compiles but fails with
        // ClassCastException when a value is read as the wrong type.
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        return (BusMutableLiveData<T>) liveData;
    }

    /**
     * One channel of the bus. A screen's observer (observe with a lifecycle owner) gets the values
     * set after it registers, not the one an earlier screen left in the channel; getValue and
     * observeForever see the held value as LiveData does.
     *
     * @param <T> type of the values
     */
    public static class BusMutableLiveData<T> extends MutableLiveData<T> {
        /**
         * Counts setValue calls and is compared against the count taken when an observer
         * registers.
         */
        private int version;

        @Override
        public void setValue(T value) {
            // The count is bumped before dispatch, so observers called from super.setValue already
            // see the new version.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Worked trace: if the channel was set twice, start is 2. LiveData replays the held
            // value on start, but 2 > 2 fails, so the replay is dropped. The next setValue makes
            // the version 3, and that value is delivered.
            int start = version;
            super.observe(owner, value -> {
                if (version > start) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
