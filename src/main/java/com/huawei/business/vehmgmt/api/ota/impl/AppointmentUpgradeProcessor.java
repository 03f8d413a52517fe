/*
 * Pairs the booking request with its two state checks. execute sends the stored upgrade time and
 * the TaskBase of the given status to the OTA upgrade manager. isValidState allows the action only
 * in a waiting-install state, and isExpectedStatus tells when the booking has taken hold.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * Books the install for a time: allowed while the task waits for its install, done once the task
 * waits for that time with no error.
 */
public class AppointmentUpgradeProcessor extends OtaUpgradeProcessor {
    /**
     * Set once at construction and sent unchanged on every execute, so repeated calls book the
     * same time.
     */
    private final long upgradeTime;

    public AppointmentUpgradeProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
        ICallback<Void, BasicError> callback, long upgradeTime) {
        super(envConfig, vehicleId, upgradeStatus, callback);
        this.upgradeTime = upgradeTime;
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().appointmentUpgrade(envConfig, vehicleId, upgradeTime, upgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        // Both tests must pass, so a WAITING_TIME_INSTALL status that still lists error codes is
        // not yet done. A null state never matches, because equals is called on the constant.
        return StateType.WAITING_TIME_INSTALL.toString().equals(upgradeStatus.getState())
            && isNoErrorCode(upgradeStatus.getErrorCodes());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatus) {
        return isWaitingInstallState(upgradeStatus);
    }
}
