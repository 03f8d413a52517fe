/*
 * Runs one of three queries against a target object, chosen by kind. Kind 0 asks the OTA API for
 * the upgrade status of the target's vehicle, and kinds 1 and any other value call queryPreference
 * on two different preference processors.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.vehmgmt.api.ota.OtaApiFactory;

/**
 * OTA 通用调度 Runnable：按 kind 将执行分发给对应的处理器
 *
 */
public final class OtaDispatchRunnable implements Runnable {
    public final int kind;

    /**
     * Its runtime type must match kind, because run casts it without checking and a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public OtaDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                OtaUpgradeProcessor processor = (OtaUpgradeProcessor) this.target;
                OtaApiFactory.getOtaApi(processor.vehicleId).queryUpgradeStatus(processor.queryUpgradeStatusAfterExecutedCallback);
                break;
            case 1:
                ((PreferenceMultiLanguageProcessor) this.target).queryPreference();
                break;
            default:
                ((PreferenceProcessor) this.target).queryPreference();
                break;
        }
    }
}
