/*
 * Process-wide singleton that forwards the RpaCallBack calls to a provider set through
 * setProvider. Until a provider is set, or after onCleared, showRpaRda returns false and the two
 * start methods only log. onCleared drops both the instance and the provider, so the next
 * getInstance builds a fresh manager that needs setProvider again.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.RpaCallBack;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * Rpa Management class
 *
 */
public class RpaRemoteManager implements RpaCallBack, Clearable {
    private static final String TAG = "RpaRemoteManager";

    private static volatile RpaRemoteManager sInstance;

    // The RpaCallBack that calls are forwarded to.
    private RpaCallBack mController;

    private RpaRemoteManager() {}

    public static synchronized RpaRemoteManager getInstance() {
        if (sInstance == null) {
            sInstance = new RpaRemoteManager();
        }
        return sInstance;
    }

    @Override
    public void onCleared() {
        Clearable.super.onCleared();

        sInstance = null;
        mController = null;
    }

    public void setProvider(RpaCallBack provider) {
        mController = provider;
    }

    @Override
    public boolean showRpaRda() {
        // With no provider this returns false without making any call.
        return mController != null && mController.showRpaRda();
    }

    @Override
    public void startRdaActivity() {
        Log.i(TAG, "startRdaActivity click");
        if (mController != null) {
            mController.startRdaActivity();
        }
    }

    @Override
    public void startRpaActivity() {
        Log.i(TAG, "startRpaActivity click");
        if (mController != null) {
            mController.startRpaActivity();
        }
    }
}
