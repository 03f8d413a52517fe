/*
 * Sends confirm-and-return with the TaskBase of the given status. The action is allowed only in a
 * state that isDissatisfyInstallConditionState accepts, and it is done once isWaitingInstallState
 * accepts the status; both tests come from OtaUpgradeProcessor.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * Confirms an install whose conditions the car did not meet and sends the task back to waiting:
 * allowed in that state, done once the task waits again without such an error.
 */
public class ConfirmAndReturnProcessor extends OtaUpgradeProcessor {
    public ConfirmAndReturnProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
        ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().confirmAndReturn(envConfig, vehicleId, upgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        // Unlike the booking and delay processors, this check tests neither WAITING_TIME_INSTALL
        // nor error codes; any status that isWaitingInstallState accepts counts as done.
        return isWaitingInstallState(upgradeStatus);
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatus) {
        return isDissatisfyInstallConditionState(upgradeStatus);
    }
}
