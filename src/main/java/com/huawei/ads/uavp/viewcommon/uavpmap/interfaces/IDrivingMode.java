/*
 * Exposes an integer driving mode that can be read and set.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.interfaces;

public interface IDrivingMode {
    int getDrivingMode();

    void setDrivingMode(int drivingMode);
}
