/*
 * Per-user state for a remote video room: a fixed user id, a room id assigned later, the texture
 * view that renders the user's video and a streaming flag. Every field except the id is mutable
 * and stays null or false until it is set.
 */
package com.huawei.ads.sdk.epa.data.rtc;

import com.huawei.ads.sdk.epa.view.DecodeTextureView;

/**
 * A remote user of the RTSA room (the car's camera): its room, the view that shows its video and
 * whether its stream is on.
 */
public class RTSAUser {
    private final String mUserId;

    private String mRoomId;

    private DecodeTextureView decodeAbleTextureView;

    /**
     * False until setmIsStreaming(true) is called.
     */
    private boolean mIsStreaming;

    public RTSAUser(String userId) {
        this.mUserId = userId;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    public DecodeTextureView getDecodeAbleTextureView() {
        return decodeAbleTextureView;
    }

    public void setDecodeAbleTextureView(DecodeTextureView decodeAbleTextureView) {
        this.decodeAbleTextureView = decodeAbleTextureView;
    }

    public boolean ismIsStreaming() {
        return mIsStreaming;
    }

    public void setmIsStreaming(boolean isStreaming) {
        this.mIsStreaming = isStreaming;
    }
}
