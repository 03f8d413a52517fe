package netstate;

import android.net.ConnectivityManager;
import android.net.Network;

import app.log.Logger2;

/**
 * Logs the comings and goings of the default network of the main page.
 */
public class NetworkCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        Logger2.log("NetworkCallback", Logger2.concat("onAvailable() network: ", network), 'I');
    }

    @Override
    public void onLost(Network network) {
        Logger2.log("NetworkCallback", Logger2.concat("onLost() network: ", network), 'I');
    }
}
