package com.huawei.ads.uavp.uavpbase.utils.network;

/**
 * Network change listener:
 * monitor network status changes
 */
public interface NetWorkChangeListener {
    /**
     * network connected
     */
    default void onNetAvailable() {
    }

    /**
     * network disconnected
     */
    default void onNetLost() {
    }
}
