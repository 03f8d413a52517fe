/*
 * Static network helper built on the platform ConnectivityManager, fetched lazily from the
 * application context. registerNetworkCallback attaches one shared NetworkChangeCallback as the
 * default-network callback, which fans onAvailable and onLost out to each NetWorkChangeListener
 * added through addListener; capability changes and unavailability are only logged.
 * isConnectedNetwork answers on demand from the active network's capabilities.
 * unRegisterNetworkCallback detaches the callback and drops both the cached manager and the
 * listener list, which addListener recreates.
 */
package com.huawei.ads.uavp.uavpbase.utils.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetWorkUtil {
    private static final String TAG = "NetWorkUtil";
    /**
     * One callback instance serves both register and unregister, since the platform unregisters by
     * the same object that was registered.
     */
    private static final NetworkChangeCallback NETWORK_CHANGE_LISTENER = new NetworkChangeCallback();
    private static volatile ConnectivityManager sManager;

    /**
     * Copy-on-write list, so it can be changed on other threads while the callback thread iterates
     * it.
     */
    private static volatile List<NetWorkChangeListener> sNetworkListeners = new CopyOnWriteArrayList<NetWorkChangeListener>();

    public static void addListener(NetWorkChangeListener listener) {
        if (listener == null) {
            return;
        }
        // unRegisterNetworkCallback nulls the list, so it is rebuilt here; a null listener is
        // ignored rather than stored.
        if (sNetworkListeners == null) {
            sNetworkListeners = new CopyOnWriteArrayList<>();
        }
        sNetworkListeners.add(listener);
    }

    private static ConnectivityManager getManager() {
        if (sManager == null) {
            // Double-checked locking on the ConnectivityManager class object; the volatile field
            // publishes the manager to other threads.
            synchronized (ConnectivityManager.class) {
                if (sManager == null) {
                    sManager = (ConnectivityManager) AppUtil.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
                }
            }
        }
        return sManager;
    }

    /**
     * Check if the network is connected
     *
     * @return returns true if the network is connected
     */
    @SuppressLint("NewApi")
    public static boolean isConnectedNetwork() {
        final ConnectivityManager manager = getManager();
        // A missing manager, active network or capabilities object each means not connected.
        if (manager == null) {
            return false;
        }

        final Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        final NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return false;
        }
        // Only the internet capability is tested, not validation, so a network that claims
        // internet access without being validated still counts as connected.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void registerNetworkCallback() {
        Log.i(TAG, "registerNetworkCallback");
        final ConnectivityManager manager = getManager();
        if (manager != null) {
            manager.registerDefaultNetworkCallback(NETWORK_CHANGE_LISTENER);
        }
    }

    public static void removeListener(NetWorkChangeListener listener) {
        if (sNetworkListeners == null) {
            return;
        }
        sNetworkListeners.remove(listener);
    }

    public static void unRegisterNetworkCallback() {
        Log.i(TAG, "unRegisterNetworkCallback");
        // Uses the cached field rather than getManager, so if no manager was ever fetched there is
        // nothing to unregister. Unregistering a callback that is not registered throws, and that
        // is logged and swallowed.
        if (sManager != null) {
            try {
                sManager.unregisterNetworkCallback(NETWORK_CHANGE_LISTENER);
            } catch (Exception e) {
                Log.ex(TAG, e, "unregisterNetworkCallback Catch An Exception");
            }
        }
        sManager = null;
        if (sNetworkListeners != null) {
            sNetworkListeners.clear();
        }
        sNetworkListeners = null;
    }

    /**
     * network callback
     */
    public static class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(@NonNull Network network) {
            Log.i(TAG, "onAvailable() network connected: ", network);
            super.onAvailable(network);
            // Reads the volatile field once into a local so that a concurrent
            // unRegisterNetworkCallback setting it to null cannot change the list midway through
            // this dispatch.
            final List<NetWorkChangeListener> listeners = sNetworkListeners;
            if (CheckUtil.isEmpty(listeners)) {
                return;
            } for (NetWorkChangeListener listener: listeners) {
                listener.onNetAvailable();
            }
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Only logs which transport carries a validated network; no listener is notified here.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i(TAG, "onCapabilitiesChanged() WIFI network connected: ", network);
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i(TAG, "onCapabilitiesChanged() cellular connected: ", network);
                } else {
                    Log.i(TAG, "onCapabilitiesChanged() other network connected: ", network);
                }
            } else {
                Log.i(TAG, "onCapabilitiesChanged() has no NetworkCapabilities.NET_CAPABILITY_VALIDATED: ", network);
            }
        }

        @Override
        public void onLost(@NonNull Network network) {
            Log.i(TAG, "onLost() network disconnected: ", network);
            super.onLost(network);
            // Same single read of the volatile list as in onAvailable.
            final List<NetWorkChangeListener> listeners = sNetworkListeners;
            if (CheckUtil.isEmpty(listeners)) {
                return;
            } for (NetWorkChangeListener listener: listeners) {
                listener.onNetLost();
            }
        }

        @Override
        public void onUnavailable() {
            Log.i(TAG, "onUnavailable()");
            super.onUnavailable();
        }
    }
}
