package com.huawei.ads.uavp.controlcommon.listener;

/**
 * interface SwitchFloorCallBack
 *
 */
public interface SwitchFloorCallBack {
    /**
     * switchFloor
     *
     */
    void switchFloor(int currentFloor);
}
