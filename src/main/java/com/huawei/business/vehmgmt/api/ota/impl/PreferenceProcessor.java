/*
 * Sets an OTA preference for a vehicle, then polls the stored preference until it reads back as
 * requested. process() sends setPreference; on success it records loopStartTime and calls
 * queryPreference, and every outcome of that query goes to isExpected. isExpected then reports
 * success, reports a timeout after one minute, or posts another queryPreference to the main-thread
 * Handler after 2 seconds. The type field decides which fields are compared.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceReq;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.core.base.utils.Logger;

import java.util.Objects;

public class PreferenceProcessor {
    private static final String TAG = "PreferenceProcessor";
    private final long vehicleId;
    protected final ICallback<OtaPreferenceResp, BasicError> callback;

    private final EnvConfig envConfig;

    /**
     * 1 from the download-type constructor and 2 from the auto-update constructor; it is also sent
     * with setPreference.
     */
    protected final int type;

    /**
     * Filled by the constructor, sent by process(), then used as the reference when checking each
     * queried response.
     */
    protected final OtaPreferenceReq otaPreferenceReq = new OtaPreferenceReq();

    protected final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set in process()'s success path before the first query; the timeout is measured from there.
     */
    protected long loopStartTime;

    protected static final int QUERY_UPGRADE_STATUS_INTERVAL = 2000; // ms

    protected static final long ONE_MINUTES_WAITING_TIME = 60000;

    public PreferenceProcessor(EnvConfig envConfig, long vehicleId, int downloadType,
        ICallback<OtaPreferenceResp, BasicError> callback) {
        this.envConfig = envConfig;
        this.vehicleId = vehicleId;
        this.type = 1;
        otaPreferenceReq.setDownloadType(downloadType);
        this.callback = callback;
    }

    public PreferenceProcessor(EnvConfig envConfig, long vehicleId, int autoUpdate, Long updateTime,
        ICallback<OtaPreferenceResp, BasicError> callback) {
        this.envConfig = envConfig;
        this.vehicleId = vehicleId;
        this.type = 2;
        otaPreferenceReq.setAutoUpdate(autoUpdate);
        otaPreferenceReq.setUpdateTime(updateTime);
        this.callback = callback;
    }

    /**
     * Type 1 matches when the download types are equal. Type 2 matches when both sides have
     * auto-update 1 and equal update times (two nulls count as equal), or when both have
     * auto-update 2. Example: a request of 1 against a stored 2 does not match and keeps polling.
     * Null callbacks are skipped on every path.
     */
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
                    if (Objects.equals(otaPreferenceReq.getUpdateTime(), result.getParas().getUpdateTime())) {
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
        // Uses >, so a response arriving exactly 60000 ms after the start still schedules a retry.
        if (SystemClock.elapsedRealtime() - loopStartTime > ONE_MINUTES_WAITING_TIME) {
            if (callback != null) {
                callback.onBusinessError(new BasicError(100, "query preference overtime"));
            }
            return;
        }
        Logger.i(TAG, "[queryPreference.poll] not expected preference, continue query.");
        handler.postDelayed(() -> queryPreference(), QUERY_UPGRADE_STATUS_INTERVAL);
    }

    /**
     * Both error paths pass null to isExpected, so query failures are retried like a mismatch
     * until the window ends, not reported.
     */
    public void queryPreference() {
        VehMngApiFactory.getOtaUpgradeMng().queryPreference(envConfig, vehicleId,
            new ICallback<OtaPreferenceResp, BasicError>() {
                @Override
                public void onBusinessError(BasicError error) {
                    isExpected(null);
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    isExpected(null);
                }

                @Override
                public void onSuccess(OtaPreferenceResp result) {
                    isExpected(result);
                }
            });
    }

    /**
     * setPreference failures go straight to the callback with no retry; only its success starts
     * the confirmation loop.
     */
    public void process() {
        Logger.i(TAG, "[execute] call setPreference");
        VehMngApiFactory.getOtaUpgradeMng().setPreference(envConfig, vehicleId, type, otaPreferenceReq,
            new ICallback<Void, BasicError>() {
                @Override
                public void onBusinessError(BasicError error) {
                    if (callback != null) {
                        callback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    if (callback != null) {
                        callback.onNetworkError(throwable);
                    }
                }

                @Override
                public void onSuccess(Void result) {
                    // Must be set before queryPreference, or the first timeout check would compare
                    // against a stale or zero start time.
                    loopStartTime = SystemClock.elapsedRealtime();
                    queryPreference();
                }
            });
    }
}
