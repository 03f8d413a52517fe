package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AvpVideoNetWorkState.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AvpVideoNetWorkState {
    /**
     * AVP_NETWORK_STATE_CONNECTED
     */
    int AVP_NETWORK_STATE_CONNECTED = 0;

    /**
     * AVP_NETWORK_STATE_RECONNECTED
     */
    int AVP_NETWORK_STATE_RECONNECTED = 1;

    /**
     * AVP_NETWORK_STATE_FAILED
     */
    int AVP_NETWORK_STATE_FAILED = 2;

    /**
     * AVP_NETWORK_STATE_RECONNECTING
     */
    int AVP_NETWORK_STATE_RECONNECTING = 3;
}
