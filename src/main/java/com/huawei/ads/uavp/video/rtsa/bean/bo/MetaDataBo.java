/*
 * Stores a camera as one byte and reads that byte back into a Camera.
 */
package com.huawei.ads.uavp.video.rtsa.bean.bo;

import com.huawei.ads.uavp.uavpbase.enums.Camera;

public class MetaDataBo {
    private final Camera mCamera;

    private MetaDataBo(byte[] data) {
        if (data == null || data.length <= 0) {
            this.mCamera = Camera.NONE;
        } else {
            // The byte is signed, so values from 0x80 up read as negative and, like null, empty or
            // out-of-range input, yield NONE.
            int i = data[0];
            Camera[] values = Camera.values();
            this.mCamera = (i < 0 || i >= values.length) ? Camera.NONE : values[i];
        }
    }

    public static MetaDataBo decode(byte[] data) {
        return new MetaDataBo(data);
    }

    public static byte[] encode(Camera camera) {
        return new byte[]{(byte) camera.mId};
    }

    public Camera getCamera() {
        return this.mCamera;
    }

    @Override
    public String toString() {
        return "MetaDataBo{mCamera=" + this.mCamera + '}';
    }
}
