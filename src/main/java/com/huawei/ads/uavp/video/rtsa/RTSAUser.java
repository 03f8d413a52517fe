/*
 * Holds one stream user's id, room, camera and streaming flag. Ids pass through checkId both on
 * creation and on every setUserId, and room membership is worked out from the room id.
 */
package com.huawei.ads.uavp.video.rtsa;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.util.UUID;

final class RTSAUser {

    private static final String TAG = "RTSAUser";

    private Camera mCamera;

    private boolean mIsStreaming;

    private String mRoomId;

    @NonNull
    private String mUserId;

    public RTSAUser(@NonNull String userId) {
        mCamera = Camera.NONE;
        mUserId = checkId(userId);
    }

    /**
     * A null or empty id becomes a random 32-character UUID without hyphens. Ids of 66 characters
     * or more are cut to their first 64, while a 65-character id is kept whole.
     */
    private static String checkId(String id) {
        if (id == null || id.isEmpty()) {
            // 生成不含连字符的随机ID
            id = UUID.randomUUID().toString().replace("-", "");
        }

        if (id.length() > 65) {
            return id.substring(0, 64);
        }

        return id;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public String getRoomId() {
        return mRoomId;
    }

    @NonNull
    public String getUserId() {
        return mUserId;
    }

    /**
     * A null room id and an empty room id both count as not in a room.
     */
    public boolean isInRoom() {
        return mRoomId != null && !mRoomId.isEmpty();
    }

    public boolean isStreaming() {
        return mIsStreaming;
    }

    public void setCamera(Camera camera, String methodName) {
        Log.i(TAG, " === getCamera() ===  ", camera, " methodName : ", methodName);
        mCamera = camera;
    }

    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    public void setStreaming(boolean status) {
        this.mIsStreaming = status;
    }

    public void setUserId(String userId) {
        mUserId = checkId(userId);
    }
}
