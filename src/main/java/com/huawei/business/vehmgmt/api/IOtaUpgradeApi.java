/*
 * Sends each OTA action for one gateway id under a given EnvConfig: bookings, cancels, downloads,
 * installs, preferences, and version and status queries. Actions that change a task take the
 * TaskBase of the current task and report only success (Void) or a BasicError through an
 * ICallback, while queries hand back their own response type. The two poll methods instead block
 * and return the response directly, throwing IOException on transport failure, so the caller waits
 * for the result and must handle that exception itself.
 */
package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.bean.ota.TaskBase;
import com.huawei.business.vehmgmt.entity.response.ota.CheckRulesResp;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceReq;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.PollCheckStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.VehicleOnlineStatusResp;
import java.io.IOException;
import java.util.List;

public interface IOtaUpgradeApi {
    /**
     * Books the install with the time as a long; the next method takes it as a String instead, so
     * a caller sends whichever form it holds.
     */
    void appointmentUpgrade(EnvConfig envConfig, long gwId, long upgradeTime, TaskBase taskBase, ICallback<Void, BasicError> callback);

    void appointmentUpgradeLocalTime(EnvConfig envConfig, long gwId, String upgradeTime, TaskBase taskBase, ICallback<Void, BasicError> callback);

    void cancelAppointment(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback);

    void cancelInstall(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback);

    void checkStatus(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback);

    void confirmAndReturn(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback);

    void countdownUpgrade(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback);

    void delayReserveTime(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback);

    void getCheckRules(EnvConfig envConfig, long gwId, ICallback<List<CheckRulesResp>, BasicError> callback);

    /**
     * Blocking form: it returns the response or throws IOException, while the pollCheckStatus
     * overload at the end of the interface reports through an ICallback instead.
     */
    PollCheckStatusResp pollCheckStatus(EnvConfig envConfig, long gwId) throws IOException;

    /**
     * Blocking, like pollCheckStatus above, but it returns the same QueryUpgradeStatusResp type
     * that the callback-based queryUpgradeStatus delivers.
     */
    QueryUpgradeStatusResp pollQueryUpgradeStatus(EnvConfig envConfig, long gwId) throws IOException;

    void queryCurrentVersion(EnvConfig envConfig, long gwId, String type, ICallback<QueryCurrentVersionResp, BasicError> callback);

    void queryLatestVersion(EnvConfig envConfig, long gwId, String type, ICallback<QueryLatestVersionResp, BasicError> callback);

    void queryPreference(EnvConfig envConfig, long gwId, ICallback<OtaPreferenceResp, BasicError> callback);

    void queryUpgradeStatus(EnvConfig envConfig, long gwId, ICallback<QueryUpgradeStatusResp, BasicError> callback);

    void queryVehicleOnlineStatus(EnvConfig envConfig, long gwId, ICallback<VehicleOnlineStatusResp, BasicError> callback);

    void resumeDownload(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback);

    /**
     * Unlike the other write calls, this one takes an int otaType and an OtaPreferenceReq rather
     * than a TaskBase.
     */
    void setPreference(EnvConfig envConfig, long gwId, int otaType, OtaPreferenceReq preference, ICallback<Void, BasicError> callback);

    void startDownload(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback);

    void upgradeNow(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback);

    /**
     * Overload that adds an int count to the status query; its callback type matches the
     * two-argument form above.
     */
    void queryUpgradeStatus(EnvConfig envConfig, long gwId, int count, ICallback<QueryUpgradeStatusResp, BasicError> callback);

    void pollCheckStatus(EnvConfig envConfig, long gwId, ICallback<PollCheckStatusResp, BasicError> callback);
}
