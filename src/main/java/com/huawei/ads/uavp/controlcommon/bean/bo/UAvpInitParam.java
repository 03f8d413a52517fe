/*
 * Immutable bundle of settings the host passes in on entry: vehicle and account ids, log folder,
 * environment, auth mode and source code. All fields are final and are set only by the
 * constructor, with no null checks.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;

/**
 * 进入UAVP时宿主传入的初始化参数.
 */
public class UAvpInitParam {
    private final String mVehicleId;
    private final String mVehicleType;
    private final String mAccountId;
    private final String mLogPath;
    private final ADSEnvironmentType mEnvironmentType;
    private final AuthModeEnum mAuthMode;
    private final int mSource;

    public UAvpInitParam(String vehicleId, String vehicleType, String accountId, String logPath,
            ADSEnvironmentType environmentType, AuthModeEnum authMode, int source) {
        this.mVehicleId = vehicleId;
        this.mVehicleType = vehicleType;
        this.mAccountId = accountId;
        this.mLogPath = logPath;
        this.mEnvironmentType = environmentType;
        this.mAuthMode = authMode;
        this.mSource = source;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public AuthModeEnum getAuthMode() {
        return mAuthMode;
    }

    /**
     * 环境名（product、pre、gamma），未设置时为null
     *
     * @return 环境名
     */
    public String getEnv() {
        // A null environment type gives null here instead of throwing.
        return mEnvironmentType == null ? null : mEnvironmentType.getEnvType();
    }

    public String getLogPath() {
        return mLogPath;
    }

    public int getSource() {
        return mSource;
    }

    public String getVehicleId() {
        return mVehicleId;
    }

    public String getVehicleType() {
        return mVehicleType;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out the vehicle id, account id and log path; the environment is printed through
        // getEnv, so a missing environment prints as null.
        return "UAvpInitParam{mVehicleType=" + mVehicleType + ", mEnv=" + getEnv() + ", mAuthMode=" + mAuthMode
                + ", mSource=" + mSource + '}';
    }
}
