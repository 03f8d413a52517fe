/*
 * Single-method callback; the failure report arrives as a string-keyed map.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

import java.util.Map;

/**
 * Tells the host app that the valet-parking SDK failed; the map holds error codes and texts.
 */
public interface SdkCallBack {
    void onFailure(Map<String, Object> errors);
}
