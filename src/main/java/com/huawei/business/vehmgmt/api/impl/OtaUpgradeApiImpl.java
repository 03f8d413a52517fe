/*
 * OTA upgrade control works on a gateway identified by gwId. Every method builds an OtaService
 * proxy from the RetrofitUtils singleton, using create(Class) when envConfig is null and
 * create(envConfig, Class) otherwise. Most methods queue the call with the caller's ICallback via
 * PageTransactionUtils.enqueueWithCallback. The two poll methods that return a value run the call
 * synchronously and hand back the body. Upgrade actions go through sendUpgrade, which posts an
 * UpgradeType code plus optional numeric or string time fields. The two cancel actions go through
 * sendUpgradeWithBase with a CancelUpgradeType code.
 */
package com.huawei.business.vehmgmt.api.impl;

import retrofit2.Response;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.IOtaUpgradeApi;
import com.huawei.business.vehmgmt.entity.bean.ota.CancelUpgradeType;
import com.huawei.business.vehmgmt.entity.bean.ota.TaskBase;
import com.huawei.business.vehmgmt.entity.bean.ota.UpgradeType;
import com.huawei.business.vehmgmt.entity.response.ota.CheckRulesResp;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceReq;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.PollCheckStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.VehicleOnlineStatusResp;
import com.huawei.business.vehmgmt.ota.OtaService;

import java.io.IOException;
import java.util.List;

import app.net.callback.PageTransactionUtils;
public class OtaUpgradeApiImpl implements IOtaUpgradeApi {
    @Override
    public void appointmentUpgrade(EnvConfig envConfig, long gwId, long upgradeTime, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        // Appointment sends the time as a Long (the long is boxed) and null for the local-time
        // string, so only one time field is set.
        sendUpgrade(envConfig, gwId, UpgradeType.APPOINTMENT.value(), upgradeTime, null, taskBase, callback);
    }

    @Override
    public void appointmentUpgradeLocalTime(EnvConfig envConfig, long gwId, String upgradeTime, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        // The local-time variant is the mirror case: a null Long and the time as a String, under a
        // different UpgradeType code.
        sendUpgrade(envConfig, gwId, UpgradeType.APPOINTMENT_LOCAL_TIME.value(), null, upgradeTime, taskBase, callback);
    }

    @Override
    public void cancelAppointment(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        // Cancels go to cancelUpgrade, not upgrade, and carry no time fields; APPOINTMENT here is
        // CancelUpgradeType's code, separate from UpgradeType.APPOINTMENT.
        sendUpgradeWithBase(envConfig, gwId, CancelUpgradeType.APPOINTMENT.value(), taskBase, callback);
    }

    @Override
    public void cancelInstall(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        // Same path as cancelAppointment, differing only in the CancelUpgradeType.INSTALL code.
        sendUpgradeWithBase(envConfig, gwId, CancelUpgradeType.INSTALL.value(), taskBase, callback);
    }

    @Override
    public void checkStatus(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        // Only sends checkUpgrade with the task and gets no body back; getCheckStatus is read by
        // the pollCheckStatus methods further down.
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).checkUpgrade(gwId, taskBase));
    }

    @Override
    public void confirmAndReturn(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).confirmAndReturn(gwId, taskBase));
    }

    @Override
    public void countdownUpgrade(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        // Countdown, postpone, resume download, start download and upgrade now all call
        // sendUpgrade with both time fields null, so only the UpgradeType code tells them apart.
        sendUpgrade(envConfig, gwId, UpgradeType.COUNTDOWN.value(), null, null, taskBase, callback);
    }

    @Override
    public void delayReserveTime(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        sendUpgrade(envConfig, gwId, UpgradeType.POSTPONE.value(), null, null, taskBase, callback);
    }

    @Override
    public void getCheckRules(EnvConfig envConfig, long gwId, ICallback<List<CheckRulesResp>, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).getCheckRules(gwId));
    }

    @Override
    public PollCheckStatusResp pollCheckStatus(EnvConfig envConfig, long gwId) throws IOException {
        // execute() runs the request on the calling thread and blocks until it completes, so this
        // must be called off the Android main thread; network failures surface as the declared
        // IOException.
        Response response = (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).getCheckStatus(gwId).execute();
        // isSuccessful() is true only for HTTP 2xx codes; the raw Response needs the cast, and a
        // 2xx with no body can still yield null.
        if (response.isSuccessful()) {
            return (PollCheckStatusResp) response.body();
        }
        // Non-2xx answers are not raised as errors; callers get null and must treat it as no
        // status.
        return null;
    }

    @Override
    public QueryUpgradeStatusResp pollQueryUpgradeStatus(EnvConfig envConfig, long gwId) throws IOException {
        // Same synchronous pattern as pollCheckStatus, with the count fixed at 120, the same value
        // the callback overload of queryUpgradeStatus defaults to.
        Response response = (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).getUpgradeStatus(gwId, 120).execute();
        if (response.isSuccessful()) {
            return (QueryUpgradeStatusResp) response.body();
        }
        return null;
    }

    @Override
    public void queryCurrentVersion(EnvConfig envConfig, long gwId, @Nullable String type, ICallback<QueryCurrentVersionResp, BasicError> callback) {
        // type may be null and is forwarded as is to getCurrentVersion; queryLatestVersion below
        // does the same with getLatestVersion.
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).getCurrentVersion(gwId, type));
    }

    @Override
    public void queryLatestVersion(EnvConfig envConfig, long gwId, @Nullable String type, ICallback<QueryLatestVersionResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).getLatestVersion(gwId, type));
    }

    @Override
    public void queryPreference(EnvConfig envConfig, long gwId, ICallback<OtaPreferenceResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).getPreference(gwId));
    }

    @Override
    public void queryUpgradeStatus(EnvConfig envConfig, long gwId, ICallback<QueryUpgradeStatusResp, BasicError> callback) {
        // Defaults count to 120 and delegates to the four-argument overload; for example
        // queryUpgradeStatus(cfg, 7, cb) sends getUpgradeStatus(7, 120).
        queryUpgradeStatus(envConfig, gwId, 120, callback);
    }

    @Override
    public void queryVehicleOnlineStatus(EnvConfig envConfig, long gwId, ICallback<VehicleOnlineStatusResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).getOnlineStatus(gwId));
    }

    @Override
    public void resumeDownload(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        // Both time fields are null here; see countdownUpgrade.
        sendUpgrade(envConfig, gwId, UpgradeType.RESUME_DOWNLOAD.value(), null, null, taskBase, callback);
    }

    @Override
    public void setPreference(EnvConfig envConfig, long gwId, int otaType, @NonNull OtaPreferenceReq preference, ICallback<Void, BasicError> callback) {
        // otaType and the non-null preference are sent together with gwId, and the callback gets
        // no body on success.
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).setPreference(gwId, otaType, preference));
    }

    @Override
    public void startDownload(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        sendUpgrade(envConfig, gwId, UpgradeType.START_DOWNLOAD.value(), null, null, taskBase, callback);
    }

    @Override
    public void upgradeNow(EnvConfig envConfig, long gwId, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        sendUpgrade(envConfig, gwId, UpgradeType.NOW.value(), null, null, taskBase, callback);
    }

    @Override
    public void queryUpgradeStatus(EnvConfig envConfig, long gwId, int count, ICallback<QueryUpgradeStatusResp, BasicError> callback) {
        // count is passed unchecked to getUpgradeStatus; the shorter overload and
        // pollQueryUpgradeStatus both use 120.
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).getUpgradeStatus(gwId, count));
    }

    /**
     * Shared by every upgrade action. type is an UpgradeType code, and in the calls from this
     * class at most one of upgradeTime and upgradeTimeLocal is non-null.
     */
    private void sendUpgrade(EnvConfig envConfig, long gwId, int type, Long upgradeTime, String upgradeTimeLocal, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class))
                .upgrade(gwId, type, upgradeTime, upgradeTimeLocal, taskBase));
    }

    /**
     * Cancel counterpart of sendUpgrade: type is a CancelUpgradeType code and no time is sent.
     */
    private void sendUpgradeWithBase(EnvConfig envConfig, long gwId, int type, TaskBase taskBase, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class))
                .cancelUpgrade(gwId, type, taskBase));
    }

    @Override
    public void pollCheckStatus(EnvConfig envConfig, long gwId, ICallback<PollCheckStatusResp, BasicError> callback) {
        // Queued counterpart of the blocking pollCheckStatus above, using the same getCheckStatus
        // call; the outcome goes to the callback rather than to a return value.
        PageTransactionUtils.enqueueWithCallback(callback, (envConfig == null
                ? RetrofitUtils.getInstance().create(OtaService.class)
                : RetrofitUtils.getInstance().create(envConfig, OtaService.class)).getCheckStatus(gwId));
    }
}
