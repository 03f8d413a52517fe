package com.huawei.ads.uavp.controlcommon.listener;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.bo.SvsEnvInfo;

/**
 * Listener for obtaining SVS environment information
 *
 */
public interface SvsInfoGetListener {
    /**
     * Triggered when the SVS environment information is obtained.
     */
    void onSvsInfoObtained(@NonNull SvsEnvInfo svsEnvInfo);
}
