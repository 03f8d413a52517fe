/*
 * Extends the RTSA event callbacks with engine-level hooks. Every hook defaults to a no-op, or to
 * false for isEngineNull, so implementers override only what they need.
 */
package com.huawei.ads.uavp.video.rtsa;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.video.controller.impl.IHRTSAEventHandler;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;

public interface RTSAEngineHandler extends IHRTSAEventHandler {
    default void engineInitFinish() {
    }

    default void rtsaTokenErrorRelease() {
    }

    default boolean isEngineNull() {
        return false;
    }

    default void onTextureViewUpdate() {
    }

    /**
     * Receives the command already decoded into a CommandOptionBo, unlike the raw-byte callback on
     * the base handler.
     */
    default void onRemoteCommandPacket(@NonNull String userId, @NonNull CommandOptionBo commandOptionBo) {

    }

    default void onFrameVideoChange(Camera camera) {
    }

    default void onDecodeFrameSuccess(Camera camera) {
    }
}
