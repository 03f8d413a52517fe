package com.huawei.ads.uavp.controlcommon.listener;

/**
 * Called to start switching to the given floor number.
 */
public interface OnSwitchFloorListener {
    /**
     * Triggered to initiate a floor switch.
     */
    void onSwitchFloor(int floor);
}
