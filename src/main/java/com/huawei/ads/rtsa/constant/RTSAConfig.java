package com.huawei.ads.rtsa.constant;

/**
 * 产品配置信息配置类
 *
 */
public class RTSAConfig {
    /**
     * 视频窗口宽度，单位：像素。
     */
    public static final int OTHER_WIDTH = 1280;
    /**
     * 视频窗口高度，单位：像素。
     */
    public static final int OTHER_HEIGHT = 720;

    /**
     * IPM 推流的宽度
     */
    public static final int IPM_WIDTH = 480;

    /**
     * IPM 推流的高度
     */
    public static final int IPM_HEIGHT = 480;

}
