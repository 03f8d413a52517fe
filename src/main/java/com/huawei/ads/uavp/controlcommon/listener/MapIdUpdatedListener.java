package com.huawei.ads.uavp.controlcommon.listener;

/**
 * MapIdUpdatedListener
 *
 */
public interface MapIdUpdatedListener {
    /**
     * notifyMapIdUpdate
     *
     */
    void notifyMapIdUpdate(String mapId);
}
