/*
 * Controls a video stream by opening a URL, closing with a completion callback, switching cameras
 * and leaving with an Integer result callback. It also takes view-destroy and app-resume flags,
 * restarts frame retries and attaches a nullable VideoListener.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.enums.Camera;

public interface VideoController {
    void open(String url);

    void close(Callback callback);

    void switchCamera(Camera video);

    void leave(PCallback<Integer> whether, boolean tragger);

    void setVideoViewDestroyState(boolean value);

    void isAppOnResume(boolean value);

    void setListener(@Nullable VideoListener l);

    void startVideoFrameRetry();
}
