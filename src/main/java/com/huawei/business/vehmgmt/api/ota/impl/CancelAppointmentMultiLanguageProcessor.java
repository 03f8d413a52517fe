/*
 * Overrides nothing, so execute and both state checks come from CancelAppointmentProcessor, and
 * any change to the parent changes this class too. The constructor only forwards its four
 * arguments.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * The cancel of a booked install for the multi-language API; the same steps as its parent.
 */
public class CancelAppointmentMultiLanguageProcessor extends CancelAppointmentProcessor {
    public CancelAppointmentMultiLanguageProcessor(EnvConfig envConfig, long vehicleId,
        QueryUpgradeStatusResp upgradeStatus, ICallback<Void, BasicError> callback) {
        super(envConfig, vehicleId, upgradeStatus, callback);
    }
}
