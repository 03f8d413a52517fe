package com.huawei.ads.uavp.controlcommon.listener;

/**
 * OnMapModeStateChangedListener
 *
 */
public interface OnMapModeStateChangedListener {
    /**
     * Triggered when the map mode changes.
     */
    void onChanged(int modeState);
}
