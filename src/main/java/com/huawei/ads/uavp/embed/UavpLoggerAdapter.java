/*
 * Adapts the location library's Logger interface to UavpLogger, forwarding each level's tag and
 * message unchanged to the matching static method.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.uavp.uavpbase.log.UavpLogger;

public final class UavpLoggerAdapter implements AdsLocLogManager.Logger {

    @Override
    public final void d(String TAG, String msg) {
        UavpLogger.d(TAG, msg);
    }

    @Override
    public final void e(String TAG, String msg) {
        UavpLogger.e(TAG, msg);
    }

    @Override
    public final void i(String TAG, String msg) {
        UavpLogger.i(TAG, msg);
    }

    @Override
    public final void v(String TAG, String msg) {
        UavpLogger.v(TAG, msg);
    }

    @Override
    public final void w(String TAG, String msg) {
        UavpLogger.w(TAG, msg);
    }
}
