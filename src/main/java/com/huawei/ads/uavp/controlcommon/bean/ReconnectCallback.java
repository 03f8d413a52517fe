/*
 * Pairs a string key with a PCallback for AvpConditionDto results. Both are final, fixed at
 * construction and returned unchanged by the getters.
 */
package com.huawei.ads.uavp.controlcommon.bean;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;

public class ReconnectCallback {
    private final String mKey;
    private final PCallback<AvpConditionDto> mPCallback;

    public ReconnectCallback(String key, PCallback<AvpConditionDto> pCallback) {
        this.mKey = key;
        this.mPCallback = pCallback;
    }

    public String getKey() {
        return this.mKey;
    }

    public PCallback<AvpConditionDto> getPCallback() {
        return this.mPCallback;
    }
}
