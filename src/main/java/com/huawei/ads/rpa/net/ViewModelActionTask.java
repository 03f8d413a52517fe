/*
 * Wraps one MainActivityViewModel action so it can be posted to the view model's main-thread
 * handler. run reads dataInterface and vehicleInfo when it runs, not when the task is built, so
 * both must be set by then.
 */
package com.huawei.ads.rpa.net;

final class ViewModelActionTask implements Runnable {

    // 0: power on, 1: power off, otherwise: check car status
    final int actionCode;
    final MainActivityViewModel viewModel;

    ViewModelActionTask(MainActivityViewModel viewModel, int actionCode) {
        this.actionCode = actionCode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (actionCode) {
            case 0:
                viewModel.dataInterface.sendPowerOnCommand(viewModel.vehicleInfo.getVehicleId(), viewModel.pwrCallback);
                break;
            case 1:
                viewModel.dataInterface.sendPowerOffCommand(viewModel.vehicleInfo.getVehicleId(), viewModel.pwrOffCallback);
                break;
            // Reached with code 2 from handleVersion.
            default:
                viewModel.checkCarStatusDelay();
                break;
        }
    }
}
