package com.huawei.ads.uavp.uavpbase.permission.interfaces;

/**
 * can be called back upon authorization.
 *
 */
public interface SingleCallback extends BaseCallback {
    /**
     * Callback on authorized success
     */
    void onGranted();
}
