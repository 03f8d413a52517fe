/*
 * Books an OTA installation at a local wall-clock time string instead of epoch milliseconds, then
 * judges from a polled upgrade status whether that booking has taken effect.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

public class AppointmentUpgradeMultiLanguageProcessor extends AppointmentUpgradeProcessor {
    private final String appointmentLocalTime;

    public AppointmentUpgradeMultiLanguageProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback, String appointmentLocalTime) {
        // Millis is passed as 0 because the appointment travels as the local time string held in
        // appointmentLocalTime.
        super(envConfig, vehicleId, upgradeStatus, callback, 0L);
        this.appointmentLocalTime = appointmentLocalTime;
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().appointmentUpgradeLocalTime(envConfig, vehicleId, appointmentLocalTime, upgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        // Both strings must have at least 14 characters, the length of the yyyyMMddHHmmss form the
        // multi-language API produces; a null or shorter value counts as not confirmed.
        if (appointmentLocalTime == null || upgradeStatus.getAppointmentLocalTime() == null || appointmentLocalTime.length() < 14 || upgradeStatus.getAppointmentLocalTime().length() < 14) {
            return false;
        }
        // Characters 8 to 11 are HHmm, so only hour and minute are compared: a requested value
        // ending in 143000 matches a returned one ending in 143059, since both give 1430.
        String expectTime = appointmentLocalTime.substring(8, 12);
        String resultTime = upgradeStatus.getAppointmentLocalTime().substring(8, 12);
        return StateType.WAITING_TIME_INSTALL.toString().equals(upgradeStatus.getState()) && isNoErrorCode(upgradeStatus.getErrorCodes()) && expectTime.equals(resultTime);
    }
}
