/*
 * Adapts one target object and a flag to two unrelated callback shapes: an RxJava mapping step and
 * a calibration result callback.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;

import io.reactivex.rxjava3.functions.Function;

public final class ResultCallbackAdapter implements Function, CalibrationCallback.Callback {
    public final boolean flag;
    /**
     * Its runtime type must match the interface in use: RetryManagement for apply and
     * DigitalKeyEngineImpl for onResult; otherwise the cast throws ClassCastException.
     */
    public final Object target;

    public ResultCallbackAdapter(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // obj must be a StandardResponse for the cast to succeed.
        return RetryManagement.validateConditionResponse((RetryManagement) this.target, this.flag, (StandardResponse) obj);
    }

    @Override
    public final void onResult(String str) {
        DigitalKeyEngineImpl.invokeForwardCaliData((DigitalKeyEngineImpl) this.target, this.flag, str);
    }
}
