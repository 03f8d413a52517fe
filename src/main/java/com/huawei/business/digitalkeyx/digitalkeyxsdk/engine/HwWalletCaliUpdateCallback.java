/*
 * Handles the reply to uploading wallet calibration data: both failures are only logged, and only
 * success caches the uploaded string in CalibrationManager under the engine's cali id.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationManager;

class HwWalletCaliUpdateCallback implements ICallback<Void, BasicError> {
    /**
     * Engine info is read through peekEngineInfo when the reply arrives, so the logged device id
     * and the cache key reflect the engine's state at that moment, not when the request was sent.
     */
    final DigitalKeyEngineImpl engine;
    final String caliData;

    public HwWalletCaliUpdateCallback(DigitalKeyEngineImpl engine, String caliData) {
        this.engine = engine;
        this.caliData = caliData;
    }

    @Override
    public void onBusinessError(BasicError error) {
        DKLog.e("DigitalKeyEngineImpl", DigitalKeyEngineImpl.peekEngineInfo(engine).getDeviceId() + " update hw wallet cali data error " + error);
    }

    @Override
    public void onNetworkError(Throwable t) {
        DKLog.e("DigitalKeyEngineImpl", DigitalKeyEngineImpl.peekEngineInfo(engine).getDeviceId() + " update hw wallet cali data network error");
    }

    @Override
    public void onSuccess(Void data) {
        DKLog.i("DigitalKeyEngineImpl", DigitalKeyEngineImpl.peekEngineInfo(engine).getDeviceId() + " update hw wallet cali data success");
        CalibrationManager.getInstance().cacheHWWalletCaliBean(DigitalKeyEngineImpl.peekEngineInfo(engine).getCaliId(), this.caliData);
    }
}
