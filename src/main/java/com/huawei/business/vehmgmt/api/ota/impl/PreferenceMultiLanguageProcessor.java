/*
 * Variant of PreferenceProcessor that confirms auto-update by a local time string instead of a
 * numeric update time. It goes through the type-2 constructor with a null update time, then stores
 * the local time, and its isExpected differs from the parent's only where auto-update is on.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.os.SystemClock;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.core.base.utils.Logger;

import java.util.Objects;

public class PreferenceMultiLanguageProcessor extends PreferenceProcessor {
    private static final String TAG = "PreferenceMultiLanguageProcessor";

    public PreferenceMultiLanguageProcessor(EnvConfig envConfig, long vehicleId, int autoUpdate, String updateLocalTime,
        ICallback<OtaPreferenceResp, BasicError> callback) {
        // The (int, Long) overload sets type to 2, so confirmation always follows the auto-update
        // rules.
        super(envConfig, vehicleId, autoUpdate, null, callback);
        otaPreferenceReq.setAutoUpdate(autoUpdate);
        otaPreferenceReq.setUpdateTime(null);
        otaPreferenceReq.setUpdateLocalTime(updateLocalTime);
    }

    /**
     * When both sides have auto-update 1, success needs a non-null requested local time equal to
     * the returned one; a null requested time never matches, so polling runs until the one-minute
     * timeout with error 100. When both have 2, times are not compared.
     */
    @Override
    public void isExpected(OtaPreferenceResp result) {
        if (result != null && result.getParas() != null) {
            if (type == 1 && Objects.equals(otaPreferenceReq.getDownloadType(),
                result.getParas().getDownloadType())) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                return;
            } else if (type == 2) {
                if (otaPreferenceReq.getAutoUpdate() == 1 && result.getParas().getAutoUpdate() == 1) {
                    if (otaPreferenceReq.getUpdateLocalTime() != null
                            && otaPreferenceReq.getUpdateLocalTime().equals(result.getParas().getUpdateLocalTime())) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        return;
                    }
                } else if (otaPreferenceReq.getAutoUpdate() == 2 && result.getParas().getAutoUpdate() == 2) {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                    return;
                }
            }
        }
        if (SystemClock.elapsedRealtime() - loopStartTime > ONE_MINUTES_WAITING_TIME) {
            if (callback != null) {
                callback.onBusinessError(new BasicError(100, "query preference overtime"));
            }
            return;
        }
        Logger.i(TAG, "[queryPreference.poll] not expected preference, continue query.");
        // queryPreference passes its result back to isExpected, so each retry runs this override
        // again.
        handler.postDelayed(() -> queryPreference(), QUERY_UPGRADE_STATUS_INTERVAL);
    }
}
