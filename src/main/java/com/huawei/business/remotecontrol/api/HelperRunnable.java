/*
 * Runs one VehicleStatusHelper poll step from a Handler: index 0 calls runPoll, 1 calls
 * runPollDelay and any other value calls runContinuePoll. VehicleStatusHelper posts index 0 from
 * poll, 1 from pollDelay and 2 from continuePoll, and all three end in pollInternal(null).
 */
package com.huawei.business.remotecontrol.api;

/**
 * 轮询任务
 */
public final class HelperRunnable implements Runnable {

    public final int index;
    public final VehicleStatusHelper helper;

    /**
     * 构造函数
     *
     * @param helper 车辆状态辅助器
     * @param index 触发标识
     */
    public HelperRunnable(VehicleStatusHelper helper, int index) {
        this.index = index;
        this.helper = helper;
    }

    @Override
    public final void run() {
        int i = index;
        VehicleStatusHelper vehicleStatusHelper = helper;
        switch (i) {
            case 0:
                VehicleStatusHelper.runPoll(vehicleStatusHelper);
                return;
            case 1:
                VehicleStatusHelper.runPollDelay(vehicleStatusHelper);
                return;
            default:
                VehicleStatusHelper.runContinuePoll(vehicleStatusHelper);
        }
    }
}
