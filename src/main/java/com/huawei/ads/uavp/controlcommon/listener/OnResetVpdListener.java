package com.huawei.ads.uavp.controlcommon.listener;

/**
 * OnResetVpdListener
 *
 */
public interface OnResetVpdListener {
    /**
     * reset vpd
     *
     */
    void onResetVpd();

    /**
     * is in task
     *
     */
    boolean isInTask();
}
