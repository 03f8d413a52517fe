/*
 * Multi-language variant of OtaApiImpl that expresses appointment and auto-update times as
 * 14-digit yyyyMMddHHmmss local time strings and sends language codes with version queries.
 * Millisecond entry points convert to that string and delegate to the string overloads, which run
 * the multi-language processors. Actions not overridden here behave as in OtaApiImpl, including
 * the startProcess requirement.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.api.ota.IOtaMultiLanguageApi;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.core.base.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OtaMultiLanguageApiImpl extends OtaApiImpl implements IOtaMultiLanguageApi {
    private static final String TAG = "OtaApiImpl";
    private String languageCode;

    public OtaMultiLanguageApiImpl(long vehicleId) {
        super(vehicleId);
    }

    @Override
    public void appointmentUpgrade(long appointmentTimeMillis, ICallback<Void, BasicError> callback) {
        // SimpleDateFormat formats in the device's default time zone and Locale.US keeps the
        // digits ASCII; the string overload checks for startProcess, so this one needs no guard of
        // its own.
        Date date = new Date(appointmentTimeMillis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String localTime = dateFormat.format(date);
        appointmentUpgrade(localTime, callback);
    }

    @Override
    public void cancelAppointment(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "cancelAppointment should call startProcess first");
            return;
        }
        // Same guard as the parent; only the processor class differs.
        new CancelAppointmentMultiLanguageProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void delayReserveTime(ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "delayReserveTime should call startProcess first");
            return;
        }
        new DelayReserveTimeMultiLanguageProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback).process();
    }

    @Override
    public void queryCurrentVersion(@NonNull String languageCode, ICallback<QueryCurrentVersionResp, BasicError> callback) {
        // Passes the caller's language code where OtaApiImpl passes null.
        VehMngApiFactory.getOtaUpgradeMng().queryCurrentVersion(envConfig, vehicleId, languageCode, callback);
    }

    @Override
    public void queryLatestVersion(@NonNull String languageCode, ICallback<QueryLatestVersionResp, BasicError> callback) {
        VehMngApiFactory.getOtaUpgradeMng().queryLatestVersion(envConfig, vehicleId, languageCode, new ICallback<QueryLatestVersionResp, BasicError>() {
            @Override
            public void onSuccess(QueryLatestVersionResp data) {
                // Same wrapping as the parent: a newer version refreshes the poller before the
                // caller's callback, which may be null.
                if (data != null && data.isExistLatest() && upgradeStatusPoller != null) {
                    upgradeStatusPoller.refreshUpgradeStatusImmediately();
                }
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
    public void setAutoUpdatePreference(int updateType, @Nullable Long millis, ICallback<OtaPreferenceResp, BasicError> callback) {
        // The cast picks the String overload; a bare null would be ambiguous between the Long and
        // String versions and would not compile.
        if (millis == null) {
            setAutoUpdatePreference(updateType, (String) null, callback);
            return;
        }
        Date date = new Date(millis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String localTime = dateFormat.format(date);
        setAutoUpdatePreference(updateType, localTime, callback);
    }

    @Override
    public void setLanguageCode(@NonNull String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public void appointmentUpgrade(String appointmentLocalTime, ICallback<Void, BasicError> callback) {
        if (upgradeStatusPoller == null) {
            Logger.e(TAG, "appointmentUpgrade should call startProcess first");
            return;
        }
        // The time string is passed on unchecked; the processor treats a value shorter than 14
        // characters as never matching the polled status.
        new AppointmentUpgradeMultiLanguageProcessor(envConfig, vehicleId, upgradeStatusPoller.getUpgradeStatus(), callback, appointmentLocalTime).process();
    }

    @Override
    public void setAutoUpdatePreference(int updateType, @Nullable String appointmentLocalTime, ICallback<OtaPreferenceResp, BasicError> callback) {
        // Like the parent's preference methods this needs no startProcess, and a null time is
        // forwarded as is.
        new PreferenceMultiLanguageProcessor(envConfig, vehicleId, updateType, appointmentLocalTime, callback).process();
    }
}
