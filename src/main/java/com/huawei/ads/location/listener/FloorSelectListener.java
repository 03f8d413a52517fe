/*
 * Gets the chosen floor by name, the same names used as keys in AvpSDData.
 */
package com.huawei.ads.location.listener;

/**
 * Told which floor of the parking area was chosen.
 */
public interface FloorSelectListener {
    void onFloorChanged(String floor);
}
