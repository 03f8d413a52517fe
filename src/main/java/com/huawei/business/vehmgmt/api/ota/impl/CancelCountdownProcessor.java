/*
 * Cancels a running install countdown for one vehicle through the OTA manager and judges the
 * outcome from later upgrade statuses.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

class CancelCountdownProcessor extends OtaUpgradeProcessor {
    public CancelCountdownProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().cancelInstall(envConfig, vehicleId, upgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        // Any state other than COUNTDOWN counts as the expected result of the cancel, including
        // states that carry errors.
        return !StateType.COUNTDOWN.toString().equals(upgradeStatus.getState());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatus) {
        // The cancel is accepted from the countdown state and from the condition-check state, as
        // judged by the inherited helpers.
        return isCountDownState(upgradeStatus) || isConditionCheckState(upgradeStatus);
    }
}
