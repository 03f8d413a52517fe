/*
 * Extends NetworkCallback so that, after the parent's handling, losing a network shows the
 * not-connected toast.
 */
package app.discovery.ui;

import android.net.Network;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import netstate.NetworkCallback;

public final class NetworkCallbackImpl extends NetworkCallback {
    @Override
    public void onLost(final Network network) {
        super.onLost(network);
        AppUtils2.showStringToast(R.string.common_network_not_connect);
    }
}
