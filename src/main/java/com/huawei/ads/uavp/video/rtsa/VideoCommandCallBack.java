/*
 * Only a failed camera switch is reported; a successful switch has no callback.
 */
package com.huawei.ads.uavp.video.rtsa;

/**
 * Results of the camera commands that the video strategy sends to the vehicle.
 */
public interface VideoCommandCallBack {
    void onSwitchCameraFailed();
}
