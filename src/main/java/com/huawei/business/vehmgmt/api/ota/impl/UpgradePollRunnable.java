/*
 * Performs exactly one upgrade-status query on the held poller each time run is called; mode is
 * stored but run never reads it.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

/**
 * 升级状态轮询 Runnable：执行一次升级状态查询
 *
 */
public final class UpgradePollRunnable implements Runnable {
    public final int mode;

    public final UpgradeStatusPoller poller;

    public UpgradePollRunnable(UpgradeStatusPoller poller, int mode) {
        this.mode = mode;
        this.poller = poller;
    }

    @Override
    public final void run() {
        poller.queryUpgradeStatus();
    }
}
