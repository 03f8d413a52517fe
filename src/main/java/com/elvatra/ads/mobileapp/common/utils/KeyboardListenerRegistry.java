/*
 * Holds the layout listener for each keyboard host so it can be detached later.
 */
package com.elvatra.ads.mobileapp.common.utils;

import androidx.annotation.NonNull;

import java.util.HashMap;

public abstract class KeyboardListenerRegistry {
    public static final HashMap<KeyboardHost, KeyboardLayoutListener> listeners = new HashMap<>();

    /**
     * Removes the host's entry, unregisters its listener from the view tree observer and clears
     * the listener's host reference; unknown hosts are ignored.
     */
    public static void removeListener(@NonNull final KeyboardHost listener) {
        if (listeners.isEmpty()) return;
        KeyboardLayoutListener listener1 = listeners.remove(listener);
        if (listener1 == null) return;
        listener1.view.getViewTreeObserver().removeOnGlobalLayoutListener(listener1);
        listener1.listener = null;
    }
}
