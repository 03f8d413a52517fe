/*
 * Keeps no state: both callbacks only log the network object they are given, so it cannot answer
 * whether a network is up.
 */
package netstate;

import android.net.ConnectivityManager;
import android.net.Network;

import app.log.AppLogger;

/**
 * Logs the comings and goings of the default network of the main page.
 */
public class NetworkCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        AppLogger.log("NetworkCallback", AppLogger.concat("onAvailable() network: ", network), 'I');
    }

    @Override
    public void onLost(Network network) {
        AppLogger.log("NetworkCallback", AppLogger.concat("onLost() network: ", network), 'I');
    }
}
