/*
 * Requests the package download for the TaskBase of the given status through the OTA upgrade
 * manager. canStartDownloadState decides whether the request may go, and the done check accepts
 * two kinds of state.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * Starts the package download: allowed before any download, done once the task downloads or has
 * downloaded.
 */
public class StartDownloadProcessor extends OtaUpgradeProcessor {
    public StartDownloadProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp upgradeStatus,
        ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().startDownload(envConfig, vehicleId, upgradeStatus.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatus) {
        // A state that canResumeDownloadState accepts counts as done, as does DOWNLOADED; any
        // other state, null included, fails.
        return canResumeDownloadState(upgradeStatus)
            || StateType.DOWNLOADED.toString().equals(upgradeStatus.getState());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatus) {
        return canStartDownloadState(upgradeStatus);
    }
}
