/*
 * Keeps the last reported reachability in a static field and posts an Intent to the LiveDataBus
 * only when a new report differs. Repeated successes or repeated failures therefore send nothing.
 * Both public entry points feed the single synchronized send.
 */
package com.huawei.business.basebiz.net;

import android.content.Intent;

import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.core.base.utils.Logger;

import java.io.IOException;

/**
 * Tells listeners on the LiveDataBus whether the backend is reachable, each time that changes: any
 * HTTP answer means reachable, a transport failure means not.
 */
public final class NetworkStatusBroadcastUtil {
    /** Action of the status intent. */
    public static final String ACTION_NETWORK_STATUS = "com.huawei.action.NETWORK_STATUS";

    /** Boolean extra: whether the backend is reachable. */
    public static final String EXTRA_IS_NET_CONNECTED = "isNetConnected";

    private static final String TAG = "NetworkStatusBroadcastUtil";

    /**
     * Null until the first report, so the very first call always posts, whichever way it goes.
     */
    private static Boolean lastConnected;

    private NetworkStatusBroadcastUtil() {
    }

    /** An answer came back. */
    public static void sendNormalBroadcast() {
        send(true);
    }

    /**
     * A call failed. Only I/O failures mean the network is down; anything else (a parse error, a
     * cancel) leaves the status as it was.
     *
     * @param cause the failure
     */
    public static void sendExceptionBroadcast(Throwable cause) {
        // For example, SocketTimeoutException and UnknownHostException are IOExceptions and report
        // false.
        if (cause instanceof IOException) {
            Logger.w(TAG, "network exception: " + cause.getClass().getSimpleName());
            send(false);
        }
    }

    /**
     * synchronized so the compare and set of lastConnected cannot interleave between threads and
     * post a duplicate.
     */
    private static synchronized void send(boolean connected) {
        if (lastConnected != null && lastConnected == connected) {
            return;
        }
        lastConnected = connected;
        Intent intent = new Intent(ACTION_NETWORK_STATUS);
        intent.putExtra(EXTRA_IS_NET_CONNECTED, connected);
        LiveDataBus.getInstance().postValue(intent);
    }
}
