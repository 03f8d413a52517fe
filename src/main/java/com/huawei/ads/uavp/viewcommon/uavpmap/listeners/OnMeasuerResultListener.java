/*
 * Callback delivering a measured result as integer width and height.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

public interface OnMeasuerResultListener {
    void onResult(int width, int height);
}
