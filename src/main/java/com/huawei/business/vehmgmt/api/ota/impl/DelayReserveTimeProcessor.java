/*
 * Asks the OTA upgrade manager to put off the install, passing the TaskBase of the given status.
 * Its allowed and done checks match AppointmentUpgradeProcessor, but it sends no time of its own.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * Puts the install off: allowed while the task waits for its install, done once it waits for a
 * time with no error.
 */
public class DelayReserveTimeProcessor extends OtaUpgradeProcessor {
    public DelayReserveTimeProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
        ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().delayReserveTime(envConfig, vehicleId, upgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        // Done only when the state is WAITING_TIME_INSTALL and isNoErrorCode accepts the error
        // codes. A null state fails the first test, because equals runs on the constant.
        return StateType.WAITING_TIME_INSTALL.toString().equals(upgradeStatus.getState())
            && isNoErrorCode(upgradeStatus.getErrorCodes());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatus) {
        return isWaitingInstallState(upgradeStatus);
    }
}
