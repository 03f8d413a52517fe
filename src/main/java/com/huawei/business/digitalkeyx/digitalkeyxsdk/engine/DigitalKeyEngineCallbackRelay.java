/*
 * Lets one object act as the vehicle-status, wallet-card and protocol auth listener at once,
 * routing each callback to a matching static invoke method on DigitalKeyEngineImpl together with
 * the engine it was built with. It keeps no state beyond that engine reference.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.ProtocolCallbacks;

public final class DigitalKeyEngineCallbackRelay
        implements
        DigitalKeyEngineCallback.VehicleStatusCallback,
        DigitalKeyEngineCallback.CheckHWWalletCardCallback,
        ProtocolCallbacks.AuthCallback {
    public final DigitalKeyEngineImpl engine;

    public DigitalKeyEngineCallbackRelay(final DigitalKeyEngineImpl digitalKeyEngineImpl) {
        this.engine = digitalKeyEngineImpl;
    }

    @Override
    public final void cardExist(final String hwId, final boolean hasHwWalletCard, final int errCode) {
        DigitalKeyEngineImpl.invokeNoCardBroadcast(engine, hwId, hasHwWalletCard, errCode);
    }

    @Override
    public final void notifyAuth(final int code, final byte[] publicKey) {
        DigitalKeyEngineImpl.invokeBleAuthResult(engine, code, publicKey);
    }

    /**
     * The byte array named deviceId here is the result argument of VehicleStatusCallback and is
     * passed on as given.
     */
    @Override
    public final void onResponse(final int code, final byte[] deviceId, final VehicleStatusBean vehicleStatusBean) {
        DigitalKeyEngineImpl.invokeCentralLockReport(engine, code, deviceId, vehicleStatusBean);
    }
}
