/*
 * A per-vehicle OTA interface. Unlike IOtaUpgradeApi, its calls take no gateway id, EnvConfig or
 * TaskBase, so an implementation must hold those itself; OtaApiFactory keeps one instance per
 * vehicle id. Status updates reach the listeners added here, and the actions report success or a
 * BasicError through ICallback.
 */
package com.huawei.business.vehmgmt.api.ota;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.response.ota.CheckRulesResp;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import java.util.List;

public interface IOtaApi {
    /**
     * Each added listener receives IUpgradeStatusListener callbacks; pair every add with
     * removeUpgradeStatusListener using the same instance.
     */
    void addUpgradeStatusListener(IUpgradeStatusListener listener);

    void appointmentUpgrade(long millis, ICallback<Void, BasicError> callback);

    void cancelAppointment(ICallback<Void, BasicError> callback);

    void cancelCountDown(ICallback<Void, BasicError> callback);

    void confirmAndReturn(ICallback<Void, BasicError> callback);

    void delayReserveTime(ICallback<Void, BasicError> callback);

    void getCheckRules(long functionCode, ICallback<List<CheckRulesResp>, BasicError> callback);

    /**
     * Takes the countdown length in seconds; the overload at the end also takes an EnvConfig, and
     * it is the only place this interface accepts one.
     */
    void init(int countdownSeconds);

    void onReceiveMessage(String content);

    void queryCurrentVersion(ICallback<QueryCurrentVersionResp, BasicError> callback);

    void queryLatestVersion(ICallback<QueryLatestVersionResp, BasicError> callback);

    void queryPreference(ICallback<OtaPreferenceResp, BasicError> callback);

    void queryUpgradeStatus(ICallback<QueryUpgradeStatusResp, BasicError> callback);

    void removeUpgradeStatusListener(IUpgradeStatusListener listener);

    void resumeDownload(ICallback<Void, BasicError> callback);

    /**
     * millis is a boxed Long, so a caller may pass null; what null means is up to the
     * implementation.
     */
    void setAutoUpdatePreference(int updateType, Long millis, ICallback<OtaPreferenceResp, BasicError> callback);

    void setDownloadTypePreference(int updateType, ICallback<OtaPreferenceResp, BasicError> callback);

    void startCountDown(ICallback<Void, BasicError> callback);

    void startDownload(ICallback<Void, BasicError> callback);

    void startProcess();

    void stopProcess();

    void upgradeNow(ICallback<Void, BasicError> callback);

    void init(EnvConfig envConfig, int countdownSeconds);
}
