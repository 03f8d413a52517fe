/*
 * Sends install-now with the TaskBase of the given status and is allowed from a waiting-install
 * state. It counts as done as soon as the state reaches INSTALL_CHECK, INSTALLING or INSTALLED, so
 * completion does not wait for the install to end.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

import java.util.Arrays;

/**
 * Installs at once: allowed while the task waits for its install, done once the install checks,
 * runs or has finished.
 */
public class UpgradeNowProcessor extends OtaUpgradeProcessor {
    public UpgradeNowProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
        ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().upgradeNow(envConfig, vehicleId, upgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        // The list is built on every call, and contains compares with equals, so a null state or
        // any state outside these three returns false.
        return Arrays.asList(StateType.INSTALL_CHECK.toString(), StateType.INSTALLING.toString(),
            StateType.INSTALLED.toString()).contains(upgradeStatus.getState());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatus) {
        return isWaitingInstallState(upgradeStatus);
    }
}
