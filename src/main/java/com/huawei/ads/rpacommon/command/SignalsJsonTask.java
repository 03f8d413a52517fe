package com.huawei.ads.rpacommon.command;

import com.huawei.ads.rpacommon.constants.CarType;

/*
 * Type 0 converts the signal json file to an entity, any other type builds the signal map from it.
 */
final class SignalsJsonTask implements Runnable {
    private final int taskType;
    private final CommandUtils utils;
    private final CarType carType;

    SignalsJsonTask(CommandUtils utils, CarType carType, int taskType) {
        this.taskType = taskType;
        this.utils = utils;
        this.carType = carType;
    }

    @Override
    public final void run() {
        // Type 0 parses the car type's signal file. Every other value builds the signal map, which
        // needs that parse already cached for the same car type.
        int i = taskType;
        CarType carType = this.carType;
        CommandUtils commandUtils = utils;
        switch (i) {
            case 0:
                commandUtils.convertSignalsJson(carType);
                return;
            default:
                commandUtils.buildSignalMap(carType);
        }
    }
}
