/*
 * Receives a success flag for a power result of a given int type.
 */
package com.huawei.ads.uavp.uavpbase.listener;

public interface PowerResultListener {
    void onPowerResult(int type, boolean success);
}
