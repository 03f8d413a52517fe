/*
 * Packs a camera-command flag and a target camera into a two-byte option block and reads it back.
 * The first byte holds the camera in its low seven bits and the flag in its high bit, and the
 * second byte stays zero.
 */
package com.huawei.ads.uavp.video.rtsa.bean.bo;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.Camera;

public class CommandOptionBo {
    /**
     * Matches the two-byte array that encode builds, of which only the first byte carries data.
     */
    public static final int LENGTH = 2;
    private final boolean mIsCameraCommand;
    private final Camera mTargetCamera;

    public CommandOptionBo(boolean isCameraCommand, Camera camera) {
        this.mIsCameraCommand = isCameraCommand;
        this.mTargetCamera = camera;
    }

    public static CommandOptionBo decode(@NonNull byte[] data) {
        // Masking with 127 drops the flag bit, so the index runs from 0 to 127, and an index past
        // the end of the enum falls back to Camera.NONE.
        int i = data[0] & Byte.MAX_VALUE;
        Camera[] values = Camera.values();
        return new CommandOptionBo((data[0] & Byte.MIN_VALUE) != 0, values.length <= i ? Camera.NONE : values[i]);
    }

    @NonNull
    public static byte[] encode(boolean isCameraCommand, Camera camera) {
        byte[] data = new byte[2];
        // Low 7 bits hold the camera id, the high bit flags a camera command
        data[0] = (byte) (camera.mId & Byte.MAX_VALUE);
        if (isCameraCommand) {
            // Example: id 3 with the flag set gives 0x83, which is stored as the signed byte -125.
            data[0] = (byte) (data[0] | Byte.MIN_VALUE);
        }
        return data;
    }

    public Camera getTargetCamera() {
        return this.mTargetCamera;
    }

    public boolean isCameraCommand() {
        return this.mIsCameraCommand;
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return "CommandOptionBo{mIsCameraCommand=" + this.mIsCameraCommand + ", mTargetCamera=" + this.mTargetCamera + '}';
    }

    @NonNull
    public byte[] encode() {
        return encode(this.mIsCameraCommand, this.mTargetCamera);
    }
}
