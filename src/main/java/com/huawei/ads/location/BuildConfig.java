package com.huawei.ads.location;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.ads.location";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "gaode";
    public static final String MAP_SDK_TYPE = "gaode" + "-" + "amap" + "-" + "sdk";

    /**
     * 包版本信息
     */
    public static final String componentVersion = "1.5.29.001";

    /**
     * 版本发布时间
     */
    public static final String releaseTime = "2025/05/29 15:53:03";
}
