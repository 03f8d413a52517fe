package com.huawei.ads.uavp.servicecommon.core.bus;

/**
 * Station.
 */

public enum Station {
    /**
     * controller msg
     */
    CONTROLLER,

    /**
     * stream msg
     */
    STREAM
}
