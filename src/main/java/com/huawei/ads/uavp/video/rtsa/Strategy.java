/*
 * Combines the engine and event-handler callbacks with the per-user operations a streaming
 * strategy must offer: opening and closing a user, switching the camera, and destroying it.
 */
package com.huawei.ads.uavp.video.rtsa;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.video.controller.impl.IHRTSAEventHandler;

interface Strategy extends RTSAEngineHandler, IHRTSAEventHandler {
    void close(RTSAUser user);

    void destroy();

    void open(@NonNull RTSAUser user);

    void setCurrentRemoteUser(RTSAUser user);

    void setVideoCommandCallBack(VideoCommandCallBack commandCallBack);

    void switchCamera(@NonNull Camera camera);
}
