/*
 * Receives video events: app resume state, decode and creation success, signal failure, missing or
 * reversed frame data, camera and channel changes, camera switch results and retries, engine
 * restart requests, init reset and remote reconnection progress as an int.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

import com.huawei.ads.uavp.uavpbase.enums.Camera;

public interface VideoListener {
    void isAppOnResume(boolean isAppOnResume);

    void onDecodeFrameSuccess(Camera front);

    void onCreateVideoSuccess();

    void onSignalFail();

    void onFrameDataReversionCallBack();

    void onNoFrameDataReceiveCallBack();

    void onFrameVideoChange(Camera camera, String channelName);

    void onSwitchCameraSuccess(Camera camera);

    void resetVideoInitState();

    void appRestartEngine();

    void retrySwitchCamera();

    void notifySwitchCameraFailedShowVideo();

    void setRemoteServiceReconnection(int retryProgress);
}
