/*
 * Resumes an OTA download through the OtaUpgradeProcessor sequence. It proceeds only when the
 * fresh state is DOWNLOADING or DOWNLOAD_PAUSE, calls resumeDownload with that status's task base,
 * and counts as confirmed once the vehicle's online status reads "ONLINE".
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

public class ResumeDownloadProcessor extends OtaUpgradeProcessor {
    public ResumeDownloadProcessor(EnvConfig envConfig, long vehicleId, QueryUpgradeStatusResp initialUpgradeStatus,
        ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, initialUpgradeStatus, callback);
    }

    @Override
    public void execute(QueryUpgradeStatusResp queryUpgradeStatusResponse,
        ICallback<Void, BasicError> callback) {
        // The base class's callback is passed on unchanged, so resumeDownload's outcome either
        // starts confirmation polling or ends the flow.
        VehMngApiFactory.getOtaUpgradeMng()
            .resumeDownload(envConfig, vehicleId, queryUpgradeStatusResponse.getTaskBase(), callback);
    }

    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp queryUpgradeStatusResponse) {
        // Only the online status is checked; the download state is not, so polling stops on the
        // first response that reports ONLINE.
        return "ONLINE".equals(queryUpgradeStatusResponse.getOnlineStatus());
    }

    @Override
    public boolean isValidState(QueryUpgradeStatusResp queryUpgradeStatusResponse) {
        return canResumeDownloadState(queryUpgradeStatusResponse);
    }
}
