/*
 * Called with the sending user and the camera of a decoded frame, or with no arguments when
 * decoding fails.
 */
package com.huawei.ads.uavp.video.rtsa;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.Camera;

/**
 * Tells the video strategy which camera the frame just decoded shows, and that decoding failed.
 */
public interface TextureViewActionCallBack {
    void currDecodeFrameCamera(String userId, @NonNull Camera currentRenderCamera);

    void mediaDecodeError();
}
