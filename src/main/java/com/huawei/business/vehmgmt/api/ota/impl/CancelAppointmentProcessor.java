/*
 * Sends the cancel through the OTA upgrade manager with the TaskBase of the given status. The
 * valid-state check and the done check both test only whether the state equals
 * WAITING_TIME_INSTALL.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * Cancels a booked install: allowed while the task waits for its booked time, done once it no
 * longer does.
 */
public class CancelAppointmentProcessor extends OtaUpgradeProcessor {
    public CancelAppointmentProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
        ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().cancelAppointment(envConfig, vehicleId, upgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        // This is the exact negation of isValidState, so every status is either allowed or done,
        // never both. Any other state, including a null one, counts as done, because equals on the
        // constant returns false for null.
        return !StateType.WAITING_TIME_INSTALL.toString().equals(upgradeStatus.getState());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatus) {
        return StateType.WAITING_TIME_INSTALL.toString().equals(upgradeStatus.getState());
    }
}
