/*
 * Process-wide holder of session state: vehicle and account identity, map id, log path, login and
 * certificate flags, and two error codes that decide the E2E signing and remote-login checks.
 * getInstance creates the single instance lazily. getConfig loads host settings once from a
 * bundled JSON asset. onCleared drops the instance, so the next getInstance starts from defaults.
 * Setters turn a null identity string into "" and a null remote code into 10, so the identity
 * getters never return null.
 */
package com.huawei.ads.uavp.servicecommon.core.config;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.PathUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * UAvpConfig
 */
public final class UAvpConfig implements Clearable {
    /**
     * Volatile, so double-checked getInstance never hands another thread a partly built object.
     */
    private static volatile UAvpConfig sInstance;
    @NonNull
    private int mdcId;

    @NonNull
    private String mVehicleId = "";

    @NonNull
    private String mVehicleType = "";

    @NonNull
    private String mAccountId = "";

    private HostConfig mHostConfig;

    /**
     * Starts at -1, which isCertException counts as a failure and isAllowE2eSign rejects, until
     * setE2eResErrorCode runs.
     */
    private int mE2eResErrorCode = -1;

    /**
     * Starts at 10, which matches none of 15, 16 or 17, so it does not block isE2eSignSuccess.
     */
    private int mRemoteErrorCode = 10;

    private int mSource;

    private List<Integer> mSplitList;

    private boolean mIsStartPageSyncCert = false;

    private boolean mIsStartPagePowerOn = false;

    /**
     * mapId
     */
    private String mMapId;

    private boolean isLoginSuccess = false;

    private boolean isReportedSyncedCert = false;

    private boolean isVersionThree = false;

    private String mLogPath;

    private boolean mIsWrongTime = false;

    private UAvpConfig() {
    }

    /**
     * getInstance
     *
     * @return UAvpConfig
     */
    @NonNull
    public static UAvpConfig getInstance() {
        // The outer null test skips the lock once the instance exists; the inner test stops two
        // threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (UAvpConfig.class) {
                if (sInstance == null) {
                    sInstance = new UAvpConfig();
                }
            }
        }
        return sInstance;
    }

    @NonNull
    public String getAccountId() {
        return mAccountId;
    }

    /**
     * getConfig
     *
     * @return HostConfig hostConfig
     */
    public HostConfig getConfig() {
        if (mHostConfig != null) {
            return mHostConfig;
        }
        try (InputStream in = AppUtil.getApp()
            .getAssets()
            .open("uavpConfig.json")) {
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            String jsonStr = new String(buffer, StandardCharsets.UTF_8);
            mHostConfig = new Gson().fromJson(jsonStr, HostConfig.class);
        } catch (IOException e) {
            Log.i("UAvpConfig","domain config null");
        }
        // A failed read, or JSON that Gson maps to null such as an empty file, falls back to an
        // empty HostConfig. That result is cached too, so getConfig never returns null.
        if (mHostConfig == null) {
            mHostConfig = new HostConfig();
        }
        return mHostConfig;
    }

    /**
     * getE2eResHeader
     *
     * @return headers
     */
    @NonNull
    public Map<String, Object> getE2eResHeader() {
        // Builds a new one-entry map per call with "videoMode" set to 0, so a caller can add
        // entries without affecting later calls.
        Map<String, Object> headers = new ArrayMap<>(1);
        headers.put("videoMode", 0);
        return headers;
    }

    public boolean getIsStartPagePowerOn() {
        return mIsStartPagePowerOn;
    }

    public boolean getIsStartPageSyncCert() {
        return this.mIsStartPageSyncCert;
    }

    public boolean getIsWrongTime() {
        return mIsWrongTime;
    }

    public String getLogPath() {
        return mLogPath;
    }

    /**
     * getMapId
     *
     * @param from from
     * @return mapId
     */
    public String getMapId(String from) {
        // Logs the caller tag, the current value and the instance, then returns mMapId, which is
        // null until setMapId runs.
        Log.i("UAvpConfig", from, " : getMapId => mapId = ", mMapId, ", this = ", this);
        return mMapId;
    }

    public int getMdcId() {
        return mdcId;
    }

    public int getRemoteErrorCode() {
        return mRemoteErrorCode;
    }

    public int getSource() {
        return mSource;
    }

    public List<Integer> getSplitList() {
        return mSplitList;
    }

    @NonNull
    public String getVehicleId() {
        return mVehicleId;
    }

    @NonNull
    public String getVehicleType() {
        return mVehicleType;
    }

    public boolean isAllowE2eSign() {
        // Allows signing for every code except the initial -1 and the timeout code 7; for example,
        // 3 is allowed even though isE2eSignError reports it as a sign error.
        return mE2eResErrorCode != -1 && mE2eResErrorCode != 7;
    }

    public boolean isCertError() {
        return mE2eResErrorCode == -100;
    }

    public boolean isCertException() {
        // True for -1, -100 and 7 only; sign errors 1 to 6 do not count as certificate exceptions.
        return mE2eResErrorCode == -1 || isCertError() || isCertTimeout();
    }

    public boolean isCertTimeout() {
        return mE2eResErrorCode == 7;
    }

    public boolean isE2eSignError() {
        return mE2eResErrorCode >= 1 && mE2eResErrorCode <= 6;
    }

    public boolean isE2eSignSuccess() {
        // Needs E2E code 0 or 8 and a remote code outside 15 to 17. For example, E2E 0 with remote
        // 16 gives false, because isRemoteDriverInconsistent holds.
        if (mE2eResErrorCode == 0 || mE2eResErrorCode == 8) {
            return mRemoteErrorCode != 15 && mRemoteErrorCode != 16 && mRemoteErrorCode != 17;
        }
        return false;
    }

    public boolean isLoginCertError() {
        return mRemoteErrorCode == 17;
    }


    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public boolean isRemoteDriverInconsistent() {
        return mRemoteErrorCode == 16;
    }

    public boolean isRemoteNoPrivacy() {
        return mRemoteErrorCode == 15;
    }

    public boolean isReportedSyncedCert() {
        return isReportedSyncedCert;
    }

    public boolean isVersionThree() {
        return isVersionThree;
    }

    @Override
    public void onCleared() {
        // Code holding the old reference keeps its state, while the next getInstance builds a
        // fresh instance with defaults.
        Clearable.super.onCleared();
        sInstance = null;
    }

    public void setAccountId(String accountId) {
        this.mAccountId = accountId == null ? "" : accountId;
    }

    public void setE2eResErrorCode(int e2eResErrorCode) {
        mE2eResErrorCode = e2eResErrorCode;
    }

    public void setIsStartPagePowerOn(boolean isStartPagePowerOn) {
        this.mIsStartPagePowerOn = isStartPagePowerOn;
    }

    public void setIsStartPageSyncCert(boolean isStartPageSyncCert) {
        this.mIsStartPageSyncCert = isStartPageSyncCert;
    }

    public void setIsWrongTime(boolean isWrongTime) {
        mIsWrongTime = isWrongTime;
    }

    public void setLogPath(String logPath) {
        // A path that CheckUtil reports as empty is replaced with the directory PathUtil gives for
        // "log/uavp/".
        this.mLogPath = CheckUtil.isEmpty(logPath) ? PathUtil.getExternalFilesDir("log/uavp/") : logPath;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        isLoginSuccess = loginSuccess;
    }

    /**
     * setMapId
     *
     * @param mapId mapId
     */
    public void setMapId(String mapId) {
        mMapId = mapId;
        Log.i("UAvpConfig", "setMapId => mapId = ", mapId);
    }

    public void setMdcId(int mdcId) {
        this.mdcId = mdcId;
    }

    public void setRemoteErrorCode(Integer remoteErrorCode) {
        // Maps null to the starting code 10, so unboxing never throws here.
        mRemoteErrorCode = remoteErrorCode == null ? 10 : remoteErrorCode;
    }

    public void setReportedSyncedCert(boolean reportedSyncedCert) {
        isReportedSyncedCert = reportedSyncedCert;
    }

    public void setSource(int source) {
        this.mSource = source;
    }

    public void setSplitList(List<Integer> splitList) {
        this.mSplitList = splitList;
    }

    public void setVehicleId(String vehicleId) {
        this.mVehicleId = vehicleId == null ? "" : vehicleId;
    }

    public void setVehicleType(String vehicleType) {
        this.mVehicleType = vehicleType == null ? "" : vehicleType;
    }

    public void setVersionThree(boolean versionThree) {
        isVersionThree = versionThree;
    }
}
