/*
 * Cameras whose mId equals their ordinal; new constants must keep the two equal.
 */
package com.huawei.ads.uavp.uavpbase.enums;

/**
 * 视频摄像头，mId与枚举顺序一致（编码时写mId，解码时按顺序取值）
 */
public enum Camera {
    /**
     * 前视
     */
    FRONT(0),
    /**
     * 后视
     */
    BACK(1),
    /**
     * 环视（俯视）
     */
    SURROUND(2),
    /**
     * 无
     */
    NONE(3);

    public final int mId;

    Camera(int id) {
        this.mId = id;
    }
}
