/*
 * Declares one no-argument callback, onExitVpd, for implementers to react to.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

public interface ExitVpdCallBack {
    void onExitVpd();
}
