/*
 * A lazily made single instance keeps a duplicate-free list of listener objects and a flag that
 * onAvailable sets and onLost clears; both callbacks also log the listener count.
 */
package netstate;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.log.AppLogger;

/**
 * The one default-network callback that screens register with: it keeps the listeners that the
 * screens hand it and whether the default network is up.
 */
public final class EventBusHolder extends ConnectivityManager.NetworkCallback {
    private static EventBusHolder instance;

    /**
     * Copy-on-write, so callbacks reading the size never clash with screens adding or removing
     * listeners.
     */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    /**
     * Volatile because the system runs network callbacks on its own thread while other threads
     * read the flag; false until the first onAvailable.
     */
    public volatile boolean networkAvailable;

    public static synchronized EventBusHolder getInstance() {
        if (instance == null) {
            instance = new EventBusHolder();
        }
        return instance;
    }

    public void addListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void register(Object listener) {
        addListener(listener);
    }

    public void unregister(Object listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    @Override
    public void onAvailable(Network network) {
        networkAvailable = true;
        AppLogger.log("EventBusHolder", AppLogger.concat("onAvailable() listeners: ", listeners.size()), 'D');
    }

    @Override
    public void onLost(Network network) {
        networkAvailable = false;
        AppLogger.log("EventBusHolder", AppLogger.concat("onLost() listeners: ", listeners.size()), 'D');
    }
}
