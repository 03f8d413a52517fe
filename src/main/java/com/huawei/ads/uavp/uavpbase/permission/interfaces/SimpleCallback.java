package com.huawei.ads.uavp.uavpbase.permission.interfaces;

/**
 * support callback for providing authorization results.
 *
 */
public interface SimpleCallback extends BaseCallback {
    /**
     * Obtain the callback of the authorization result.
     *
     * @param isGranted {@code true}: authorized; {@code false}: authorization failed
     */
    void onRequest(boolean isGranted);
}
