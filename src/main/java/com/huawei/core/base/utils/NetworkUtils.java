/*
 * Reports whether the active network is connected, using the ConnectivityManager of the context
 * from Utils.getApp(). No context or no service counts as offline.
 */
package com.huawei.core.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * Whether the device has a connected network.
     *
     * @return true when an active network is connected
     */
    public static boolean isNetworkAvailable() {
        Context context = Utils.getApp();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, and a network that is
        // still connecting is not isConnected, so both read as false.
        return info != null && info.isConnected();
    }
}
