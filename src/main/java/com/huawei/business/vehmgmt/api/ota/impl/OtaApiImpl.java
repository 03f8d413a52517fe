/*
 * Entry point for one vehicle's OTA upgrade flow: init stores the environment and a shared
 * countdown length, startProcess starts an UpgradeStatusPoller, and most user actions then build a
 * processor from the poller's latest status and run it. Queries and preference changes go straight
 * to the OTA manager from VehMngApiFactory or to a PreferenceProcessor and do not need the poller.
 * Push messages of type otaStatus and newly found versions make the poller refresh at once. After
 * stopProcess, poller-based actions log an error and return without calling their callback.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.api.ota.IOtaApi;
import com.huawei.business.vehmgmt.api.ota.IUpgradeStatusListener;
import com.huawei.business.vehmgmt.entity.response.ota.CheckRulesResp;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class OtaApiImpl implements IOtaApi {
    private static final String TAG = "OtaApiImpl";
    /**
     * Static, so one value is shared by every instance; it stays null until init receives a value
     * in 30..120, and queryUpgradeStatus refuses to run while it is null.
     */
    private static Integer countdownSeconds;
    /**
     * Null before startProcess and after stopProcess; each action that needs the current upgrade
     * status checks it first.
     */
    protected UpgradeStatusPoller upgradeStatusPoller;
    /**
     * Null when init(int) was used; startProcess registers the switch-url receiver only in that
     * case.
     */
    protected EnvConfig envConfig;
    protected long vehicleId;
    /**
     * Created anew by each startProcess and removed by stopProcess.
     */
    private BroadcastReceiver eventReceiver;

    public OtaApiImpl(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public void addUpgradeStatusListener(IUpgradeStatusListener listener) {
        // Without a poller the listener is dropped with only a log line, so listeners must be
        // added after startProcess.
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "addUpgradeStatusListener should call startProcess first");
            return;
        }
        upgradeStatusPoller.addUpgradeStatusListener(listener);
    }

    @Override
    public void appointmentUpgrade(long millis, ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "appointmentUpgrade should call startProcess first");
            return;
        }
        // The processor gets the poller's current status snapshot; when the guard above returns
        // early the callback is not invoked at all.
        new AppointmentUpgradeProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback, millis).process();
    }

    @Override
    public void cancelAppointment(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "cancelAppointment should call startProcess first");
            return;
        }
        new CancelAppointmentProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void cancelCountDown(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "cancelCountDown should call startProcess first");
            return;
        }
        new CancelCountdownProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void confirmAndReturn(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "confirmAndReturn should call startProcess first");
            return;
        }
        new ConfirmAndReturnProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void delayReserveTime(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "delayReserveTime should call startProcess first");
            return;
        }
        new DelayReserveTimeProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void getCheckRules(long functionCode, ICallback<List<CheckRulesResp>, BasicError> callback) {
        // Needs neither startProcess nor the vehicle id; envConfig is still null here if init was
        // never called.
        VehMngApiFactory.getOtaUpgradeMng().getCheckRules(envConfig, functionCode, callback);
    }

    @Override
    public void init(int countdownSeconds) {
        // Delegates with a null environment, which is also what turns on the switch-url receiver
        // in startProcess.
        init(null, countdownSeconds);
    }

    @Override
    public void onReceiveMessage(String content) {
        try {
            // JSON with type otaStatus triggers a refresh; other types, including a missing type
            // for which optString gives an empty string, are ignored, and text that is not a JSON
            // object is only logged.
            JSONObject json = new JSONObject(content);
            String type = json.optString("type");
            if (Objects.equals(type, "otaStatus")) {
                if (upgradeStatusPoller == null) {
                    Logger.e(TAG, "onReceiveMessage should call startProcess first");
                    return;
                }
                upgradeStatusPoller.refreshUpgradeStatusImmediately();
            }
        } catch (JSONException e) {
            Logger.e(TAG, "onReceiveMessage ", e);
        }
    }

    @Override
    public void queryCurrentVersion(ICallback<QueryCurrentVersionResp, BasicError> callback) {
        // A null language code is passed; the multi-language subclass supplies a real one.
        VehMngApiFactory.getOtaUpgradeMng().queryCurrentVersion(envConfig, vehicleId, null, callback);
    }

    @Override
    public void queryLatestVersion(ICallback<QueryLatestVersionResp, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().queryLatestVersion(envConfig, vehicleId, null, new ICallback<QueryLatestVersionResp, BasicError>() {
            @Override
            public void onSuccess(QueryLatestVersionResp data) {
                // When a newer version exists the poller is refreshed straight away, so status
                // listeners see the new task without waiting for the next poll; this runs before
                // the caller's callback.
                if (data != null && data.isExistLatest() && upgradeStatusPoller != null) {
                    upgradeStatusPoller.refreshUpgradeStatusImmediately();
                }
                // The caller's callback is optional in all three branches.
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onNetworkError(Throwable t) {
                if (callback != null) {
                    callback.onNetworkError(t);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                if (callback != null) {
                    callback.onBusinessError(error);
                }
            }
        });
    }

    @Override
    public void queryPreference(ICallback<OtaPreferenceResp, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().queryPreference(envConfig, vehicleId, callback);
    }

    @Override
    public void queryUpgradeStatus(ICallback<QueryUpgradeStatusResp, BasicError> callback) {
        // Without a valid init the request is skipped and the callback is never called.
        if (countdownSeconds == null) {
            Logger.e(TAG, "queryUpgradeStatus should call init first");
            return;
        }
        VehMngApiFactory.getOtaUpgradeMng().queryUpgradeStatus(envConfig, vehicleId, countdownSeconds, callback);
    }

    @Override
    public void removeUpgradeStatusListener(IUpgradeStatusListener listener) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "removeUpgradeStatusListener should call startProcess first");
            return;
        }
        upgradeStatusPoller.removeUpgradeStatusListener(listener);
    }

    @Override
    public void resumeDownload(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "resumeDownload should call startProcess first");
            return;
        }
        new ResumeDownloadProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void setAutoUpdatePreference(int updateType, @Nullable Long millis, ICallback<OtaPreferenceResp, BasicError> callback) {
        // Preference changes do not depend on the poller, so they also work before startProcess.
        new PreferenceProcessor(envConfig, vehicleId, updateType, millis, callback).process();
    }

    @Override
    public void setDownloadTypePreference(int updateType, ICallback<OtaPreferenceResp, BasicError> callback) {
        new PreferenceProcessor(envConfig, vehicleId, updateType, callback).process();
    }

    @Override
    public void startCountDown(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "startCountDown should call startProcess first");
            return;
        }
        new StartCountdownProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void startDownload(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "startDownload should call startProcess first");
            return;
        }
        new StartDownloadProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void startProcess() {
        Logger.i(TAG, "start process");
        // Stopping the old poller first keeps a repeated startProcess from leaving two polling
        // loops running.
        if (upgradeStatusPoller != null) {
            Logger.i(TAG, "first stop");
            upgradeStatusPoller.stopQueryUpgradeStatus();
            upgradeStatusPoller = null;
        }
        upgradeStatusPoller = new UpgradeStatusPoller(envConfig, vehicleId);
        upgradeStatusPoller.startQueryUpgradeStatus();
        eventReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A switch_url_action broadcast ends the whole process, stopping the poller and
                // removing this receiver.
                if ("switch_url_action".equals(intent.getAction())) {
                    stopProcess();
                }
            }
        };
        // Only when no explicit environment was given is the receiver registered, against the
        // application context.
        if (envConfig == null) {
            Logger.i(TAG, "register switch url receiver");
            IntentFilter filter = new IntentFilter("switch_url_action");
            LiveDataBus.getInstance().observeReceiver(Utils.getApp(), eventReceiver, filter);
        }
    }

    @Override
    public void stopProcess() {
        Logger.i(TAG, "stop process");
        if (upgradeStatusPoller != null) {
            upgradeStatusPoller.stopQueryUpgradeStatus();
            upgradeStatusPoller = null;
        }
        LiveDataBus.getInstance().removeReceiver(eventReceiver);
    }

    @Override
    public void upgradeNow(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "upgradeNow should call startProcess first");
            return;
        }
        new UpgradeNowProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void init(EnvConfig envConfig, int countdownSeconds) {
        // envConfig is stored before the range check, so an out-of-range countdown still updates
        // the environment while keeping any earlier countdown value; init(cfg, 20) sets cfg but
        // leaves countdownSeconds as it was.
        this.envConfig = envConfig;
        if (countdownSeconds < 30 || countdownSeconds > 120) {
            Logger.e(TAG, "seconds should between 30 and 120");
            return;
        }
        // Written through the class, so the value also applies to instances created earlier.
        OtaApiImpl.countdownSeconds = countdownSeconds;
    }
}
